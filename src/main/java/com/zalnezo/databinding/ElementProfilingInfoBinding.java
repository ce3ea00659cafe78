/*
 * Wraps the profiling info prompt layout, finding its accept button, close icon and two prompt
 * texts in a view tree that already exists. The class offers only bind, so the caller must first
 * inflate or otherwise obtain the root view and pass it in. The binding then gives typed access to
 * those four children and to the ConstraintLayout root.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementProfilingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvPromptMessage;

  @NonNull
  public final AppCompatTextView tvPromptTitle;

  private ElementProfilingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvPromptMessage, @NonNull AppCompatTextView tvPromptTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ivClose = ivClose;
    this.tvPromptMessage = tvPromptMessage;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfilingInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order: accept button, close icon, message, title. The first absent
      // view is the one reported, so if ivClose and tvPromptTitle are both absent, the error names
      // ivClose.
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvPromptMessage;
      AppCompatTextView tvPromptMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptMessage == null) {
        break missingId;
      }

      id = R.id.tvPromptTitle;
      AppCompatTextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ElementProfilingInfoBinding((ConstraintLayout) rootView, btnAccept, ivClose,
          tvPromptMessage, tvPromptTitle);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
