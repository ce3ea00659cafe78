/*
 * Wraps an already inflated view tree whose root is a ScrollView, exposing its twelve required
 * children through typed final fields. There is no inflate here, so the caller creates the tree
 * and passes its root to bind. bind looks up each child in a fixed order and reports the first
 * missing one by resource name. Otherwise it passes every reference to the private constructor,
 * and the binding keeps no other state.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentBrowseMusicBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so that view must be the ScrollView itself rather
   * than one of its children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView goButton;

  @NonNull
  public final AppCompatImageView musicIcon;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final RelativeLayout ourPickHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout pumaPickContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView settingSubTitle;

  @NonNull
  public final AppCompatTextView settingTitle;

  @NonNull
  public final ConstraintLayout settingsBox;

  @NonNull
  public final AppCompatImageView settingsIcon;

  /**
   * Declared as a plain View, so any class of view with this id satisfies bind.
   */
  @NonNull
  public final View view;

  private FragmentBrowseMusicBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView goButton, @NonNull AppCompatImageView musicIcon,
      @NonNull AppCompatTextView noData, @NonNull RelativeLayout ourPickHeader,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout pumaPickContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView settingSubTitle,
      @NonNull AppCompatTextView settingTitle, @NonNull ConstraintLayout settingsBox,
      @NonNull AppCompatImageView settingsIcon, @NonNull View view) {
    this.rootView = rootView;
    this.goButton = goButton;
    this.musicIcon = musicIcon;
    this.noData = noData;
    this.ourPickHeader = ourPickHeader;
    this.progressBar = progressBar;
    this.pumaPickContainer = pumaPickContainer;
    this.recyclerView = recyclerView;
    this.settingSubTitle = settingSubTitle;
    this.settingTitle = settingTitle;
    this.settingsBox = settingsBox;
    this.settingsIcon = settingsIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent child. Throws ClassCastException if a
   * child's class does not fit its variable or the root is not a ScrollView.
   */
  @NonNull
  public static FragmentBrowseMusicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The twelve lookups run in this order, and the first null breaks out with id still set. For
    // example, if settingsBox is absent but the nine earlier children are found, id equals
    // R.id.settingsBox. settingsIcon and view are then never looked up, and the message ends with
    // the settingsBox resource name.
    missingId: {
      id = R.id.goButton;
      AppCompatImageView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      AppCompatImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.noData;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.ourPickHeader;
      RelativeLayout ourPickHeader = ViewBindings.findChildViewById(rootView, id);
      if (ourPickHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pumaPickContainer;
      RelativeLayout pumaPickContainer = ViewBindings.findChildViewById(rootView, id);
      if (pumaPickContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingSubTitle;
      AppCompatTextView settingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSubTitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.settingsBox;
      ConstraintLayout settingsBox = ViewBindings.findChildViewById(rootView, id);
      if (settingsBox == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all twelve children are found, so a tree missing a
      // child reports that child even when its root is of the wrong class.
      return new FragmentBrowseMusicBinding((ScrollView) rootView, goButton, musicIcon, noData,
          ourPickHeader, progressBar, pumaPickContainer, recyclerView, settingSubTitle,
          settingTitle, settingsBox, settingsIcon, view);
    }
    // The resource name replaces the bare int so the exception points at a named child of the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
