/*
 * Wraps the tag cloud layout, a single LinearLayout with no looked-up children, so the root itself
 * is exposed both through getRoot and as holder.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementTagCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holder;

  private ElementTagCloudBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout holder) {
    this.rootView = rootView;
    this.holder = holder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_tag_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTagCloudBinding bind(@NonNull View rootView) {
    // No id lookups are needed here. bind only rejects a null root with a NullPointerException and
    // casts the root, which fails with ClassCastException when the layout root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // holder and rootView are the same object, so changes made through either affect the one view.
    LinearLayout holder = (LinearLayout) rootView;

    return new ElementTagCloudBinding((LinearLayout) rootView, holder);
  }
}
