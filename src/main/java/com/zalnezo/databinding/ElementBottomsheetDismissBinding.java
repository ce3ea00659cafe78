/*
 * Binds a bottom-sheet dismiss row made of a text view and a plain ImageView under a
 * ConstraintLayout root. inflate creates the row, optionally attaches it, and delegates to bind.
 * bind fetches actionText, then ivAction, and throws naming the first missing id.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementBottomsheetDismissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * This field is typed as a plain ImageView, not the AppCompatImageView used in the action and
   * progress rows, though it shares their id R.id.ivAction.
   */
  @NonNull
  public final ImageView ivAction;

  private ElementBottomsheetDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull ImageView ivAction) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.ivAction = ivAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBottomsheetDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops inflate from attaching the row. Here parent only supplies layout
    // params, and the row is attached through addView below.
    View root = inflater.inflate(R.layout.element_bottomsheet_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBottomsheetDismissBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.actionText;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ElementBottomsheetDismissBinding((ConstraintLayout) rootView, actionText, ivAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
