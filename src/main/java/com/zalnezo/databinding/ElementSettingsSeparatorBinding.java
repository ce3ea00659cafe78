/*
 * Binds the element_settings_separator layout, whose ConstraintLayout root has no child views to
 * look up. bind therefore only checks and casts the root.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementSettingsSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ElementSettingsSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * As in the other layouts, the root is added to parent by hand only when attachToParent is true,
   * and parent must then be non-null.
   */
  @NonNull
  public static ElementSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_settings_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSettingsSeparatorBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null succeeds, so this check is what
    // keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ElementSettingsSeparatorBinding((ConstraintLayout) rootView);
  }
}
