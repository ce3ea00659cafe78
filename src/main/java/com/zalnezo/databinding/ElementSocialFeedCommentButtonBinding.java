/*
 * Wraps element_social_feed_comment_button. inflate builds the tree, and bind resolves a button, a
 * Material text field with its input-layout wrapper, and a progress bar, storing them with the
 * ConstraintLayout root. Callers use the public final fields to read entered text and switch
 * views. bind throws on the first missing child instead of returning.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementSocialFeedCommentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final TextInputLayout commentEditTextLayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so only bind constructs the holder, after all four children are found.
   */
  private ElementSocialFeedCommentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commentButton, @NonNull TextInputEditText commentEditText,
      @NonNull TextInputLayout commentEditTextLayout, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.commentButton = commentButton;
    this.commentEditText = commentEditText;
    this.commentEditTextLayout = commentEditTextLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSocialFeedCommentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params, but adding the view is left to attachToParent; when that
    // flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.element_social_feed_comment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a failed bind leaves the view in parent.
    return bind(root);
  }

  @NonNull
  public static ElementSocialFeedCommentButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.commentButton;
      AppCompatButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      // Each view is found by its own id, independently of the other; commentEditText is checked
      // before commentEditTextLayout, so when both are missing the message names commentEditText.
      id = R.id.commentEditText;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentEditTextLayout;
      TextInputLayout commentEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentEditTextLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ElementSocialFeedCommentButtonBinding((ConstraintLayout) rootView, commentButton,
          commentEditText, commentEditTextLayout, progress);
    }
    // id holds the missing view at this point, e.g. it resolves to "com.zalnezo:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
