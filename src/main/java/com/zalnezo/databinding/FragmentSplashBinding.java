/*
 * Binds a single AppCompatImageView, logoHolder, under a ConstraintLayout root. bind returns an
 * instance only when that view is found; otherwise it throws a NullPointerException with the
 * view's resource name.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoHolder;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoHolder) {
    this.rootView = rootView;
    this.logoHolder = logoHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoHolder;
      AppCompatImageView logoHolder = ViewBindings.findChildViewById(rootView, id);
      if (logoHolder == null) {
        break missingId;
      }

      // The root is cast only after logoHolder is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, logoHolder);
    }
    // For example, "Missing required view with ID: com.zalnezo:id/logoHolder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
