/*
 * Binds a bottom-sheet row with a text, an icon and a progress bar under a ConstraintLayout root.
 * It uses the same ids as the action row, without ivCheck. inflate creates the row from
 * element_bottomsheet_progress, attaches it to parent when asked, then calls bind. bind resolves
 * actionText, ivAction and progress in that order. It returns the binding only when all three
 * exist and otherwise throws with the resource name of the first absent id.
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

public final class ElementBottomsheetProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final ProgressBar progress;

  private ElementBottomsheetProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatImageView ivAction,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.ivAction = ivAction;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the row is added to parent before bind inspects it, so a bind
   * failure leaves the row attached. A null parent with the flag set to true fails at addView.
   */
  @NonNull
  public static ElementBottomsheetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_bottomsheet_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ivAction absent, actionText is found, id becomes R.id.ivAction, and the null
   * check breaks out. getResourceName then turns that id into the name shown in the message.
   */
  @NonNull
  public static ElementBottomsheetProgressBinding bind(@NonNull View rootView) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ElementBottomsheetProgressBinding((ConstraintLayout) rootView, actionText, ivAction,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
