/*
 * Binds the element_opportunities_header layout, a ConstraintLayout root with an image button, an
 * image view, a ProgressBar and a text view, to final fields. inflate builds the tree and passes
 * it to bind, which finds the four children by id in order and returns a binding or throws naming
 * the first one missing.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivClose;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvHeaderInfo;

  private ElementOpportunitiesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivClose, @NonNull AppCompatImageView ivHeaderImage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvHeaderInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeaderImage = ivHeaderImage;
    this.progressBar = progressBar;
    this.tvHeaderInfo = tvHeaderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent shape the root's layout params; the
    // addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_opportunities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out here. For example, with progressBar and tvHeaderInfo both absent,
    // id still holds R.id.progressBar at the break, so only that name is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      AppCompatImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHeaderInfo;
      AppCompatTextView tvHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInfo == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child was found.
      return new ElementOpportunitiesHeaderBinding((ConstraintLayout) rootView, ivClose,
          ivHeaderImage, progressBar, tvHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
