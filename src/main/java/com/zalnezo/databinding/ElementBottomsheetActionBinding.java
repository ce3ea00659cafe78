/*
 * Binds one bottom-sheet action row: a text, two image views and a progress bar under a
 * ConstraintLayout root. inflate builds the row from its layout resource, optionally adds it to a
 * parent, then hands it to bind. bind resolves the four children by id in order and throws, naming
 * the first one absent. The binding holds references only and sets no state on the views.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementBottomsheetActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ProgressBar progress;

  private ElementBottomsheetActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView ivAction,
      @NonNull AppCompatImageView ivCheck, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.ivAction = ivAction;
    this.ivCheck = ivCheck;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot set to false still uses parent to build the root's layout params.
   * addView then attaches the row explicitly when attachToParent is set, so a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static ElementBottomsheetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_bottomsheet_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the row is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ElementBottomsheetActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ElementBottomsheetActionBinding((ConstraintLayout) rootView, actionText, ivAction,
          ivCheck, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
