/*
 * Binds a status indicator layout: an image view and a status text inside a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind resolves both children and throws, naming
 * the first missing one, if either is absent.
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

public final class ElementGpsStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGpsIndicator;

  @NonNull
  public final AppCompatTextView tvGpsStatus;

  private ElementGpsStatusIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGpsIndicator, @NonNull AppCompatTextView tvGpsStatus) {
    this.rootView = rootView;
    this.ivGpsIndicator = ivGpsIndicator;
    this.tvGpsStatus = tvGpsStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementGpsStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.element_gps_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementGpsStatusIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up first. If both children are missing, the message names
    // ivGpsIndicator.
    missingId: {
      id = R.id.ivGpsIndicator;
      AppCompatImageView ivGpsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsIndicator == null) {
        break missingId;
      }

      id = R.id.tvGpsStatus;
      AppCompatTextView tvGpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsStatus == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ElementGpsStatusIndicatorBinding((ConstraintLayout) rootView, ivGpsIndicator,
          tvGpsStatus);
    }
    // Reached only by a break, so id is the first child id that was not found. Its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
