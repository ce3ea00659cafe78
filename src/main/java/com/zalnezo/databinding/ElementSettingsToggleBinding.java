/*
 * Wraps the element_settings_toggle layout. inflate builds the view tree and hands it to bind,
 * which finds nine required children by id and stores them, with the root, in one holder of final
 * fields. bind can also be called directly on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout. Callers reach each child through the public fields instead of doing repeated
 * lookups, and getRoot gives the top view to place on screen. If a child is missing, bind throws
 * instead of returning a partly filled holder.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.elements.SwitchCompatNotify;
import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementSettingsToggleBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView goButton;

  @NonNull
  public final ConstraintLayout rightControl;

  @NonNull
  public final AppCompatTextView settingExtra;

  /**
   * Assigning the found view to this custom switch type inserts a cast in bind, so a view of
   * another class under this id throws ClassCastException there.
   */
  @NonNull
  public final SwitchCompatNotify settingSwitch;

  @NonNull
  public final AppCompatTextView settingTitle;

  @NonNull
  public final LinearLayout settingsBox;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatTextView tvExtraText;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ElementSettingsToggleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView goButton, @NonNull ConstraintLayout rightControl,
      @NonNull AppCompatTextView settingExtra, @NonNull SwitchCompatNotify settingSwitch,
      @NonNull AppCompatTextView settingTitle, @NonNull LinearLayout settingsBox,
      @NonNull AppCompatImageView settingsIcon, @NonNull AppCompatTextView tvExtraText) {
    this.rootView = rootView;
    this.divider = divider;
    this.goButton = goButton;
    this.rightControl = rightControl;
    this.settingExtra = settingExtra;
    this.settingSwitch = settingSwitch;
    this.settingTitle = settingTitle;
    this.settingsBox = settingsBox;
    this.settingsIcon = settingsIcon;
    this.tvExtraText = tvExtraText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSettingsToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which leaves attaching to the caller's flag.
    View root = inflater.inflate(R.layout.element_settings_toggle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The view is attached before bind runs, so if bind throws, the view stays in parent.
    return bind(root);
  }

  @NonNull
  public static ElementSettingsToggleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in id-name order, so when several views are missing only the first in this
      // order is named in the exception.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goButton;
      AppCompatImageView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.rightControl;
      ConstraintLayout rightControl = ViewBindings.findChildViewById(rootView, id);
      if (rightControl == null) {
        break missingId;
      }

      id = R.id.settingExtra;
      AppCompatTextView settingExtra = ViewBindings.findChildViewById(rootView, id);
      if (settingExtra == null) {
        break missingId;
      }

      id = R.id.settingSwitch;
      SwitchCompatNotify settingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.settingsBox;
      LinearLayout settingsBox = ViewBindings.findChildViewById(rootView, id);
      if (settingsBox == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      AppCompatImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.tvExtraText;
      AppCompatTextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ElementSettingsToggleBinding((ConstraintLayout) rootView, divider, goButton,
          rightControl, settingExtra, settingSwitch, settingTitle, settingsBox, settingsIcon,
          tvExtraText);
    }
    // getResourceName gives the full "package:type/entry" name, e.g.
    // "com.zalnezo:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id is always one of the nine ids assigned
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
