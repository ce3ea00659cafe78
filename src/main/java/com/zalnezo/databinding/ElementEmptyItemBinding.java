/*
 * Wraps the element_empty_item layout, whose FrameLayout root is the only view bound. inflate
 * builds the tree, and bind only checks and casts the root.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementEmptyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ElementEmptyItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementEmptyItemBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null at run time. With no child
    // lookups, this is the only failure bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ElementEmptyItemBinding((FrameLayout) rootView);
  }
}
