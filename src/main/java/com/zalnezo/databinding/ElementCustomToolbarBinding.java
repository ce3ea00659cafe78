/*
 * Holds typed references to a custom toolbar layout under a ConstraintLayout root: start and end
 * action containers, an end ProgressBar, a logo image, a title holder, and title and subtitle text
 * views. inflate builds the tree from element_custom_toolbar and passes it to bind, which finds
 * seven children by id in a fixed order. If every lookup succeeds the binding is built; the first
 * failure instead throws a NullPointerException naming that id. toolbarContainer is not looked up:
 * it is the root view itself, so it and getRoot return the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout endActionContainer;

  @NonNull
  public final ProgressBar endProgress;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout startActionContainer;

  @NonNull
  public final LinearLayout titleHolder;

  /**
   * Refers to the root view, not to a child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ElementCustomToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout endActionContainer, @NonNull ProgressBar endProgress,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout startActionContainer,
      @NonNull LinearLayout titleHolder, @NonNull ConstraintLayout toolbarContainer,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.endActionContainer = endActionContainer;
    this.endProgress = endProgress;
    this.ivLogo = ivLogo;
    this.startActionContainer = startActionContainer;
    this.titleHolder = titleHolder;
    this.toolbarContainer = toolbarContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. attachToParent true
    // then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.element_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCustomToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    missingId: {
      id = R.id.endActionContainer;
      LinearLayout endActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (endActionContainer == null) {
        break missingId;
      }

      id = R.id.endProgress;
      ProgressBar endProgress = ViewBindings.findChildViewById(rootView, id);
      if (endProgress == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.startActionContainer;
      LinearLayout startActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (startActionContainer == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      LinearLayout titleHolder = ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      // This step casts the root instead of searching, so id stays at R.id.titleHolder. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the title lookups
      // run.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last lookup. For example, a layout with every view but tvTitle makes the message name
      // R.id.tvTitle's resource, after tvSubTitle was already found.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first argument and toolbarContainer are the same cast of rootView.
      return new ElementCustomToolbarBinding((ConstraintLayout) rootView, endActionContainer,
          endProgress, ivLogo, startActionContainer, titleHolder, toolbarContainer, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
