/*
 * Wraps the element_snackbar layout. inflate builds the tree, and bind resolves the image, holder
 * and text children, returning them with the ConstraintLayout root in one holder of final fields.
 * bind throws on the first missing child, so a returned binding always has all three.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout snackbarHolder;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Private, so bind alone creates instances and no field is ever left unset.
   */
  private ElementSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout snackbarHolder,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.snackbarHolder = snackbarHolder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that only the attachToParent branch adds it; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.element_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This check comes after ivImage, so when both views are missing the message names ivImage.
      id = R.id.snackbarHolder;
      ConstraintLayout snackbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (snackbarHolder == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new ElementSnackbarBinding((ConstraintLayout) rootView, ivImage, snackbarHolder,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvText is absent, id still holds R.id.tvText from its last assignment,
    // and that id's full resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
