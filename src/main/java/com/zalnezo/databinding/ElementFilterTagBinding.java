/*
 * Binds a layout whose root is itself the only view, a text view. No id lookup is needed, so bind
 * cannot fail on a missing child.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementFilterTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFilterTag;

  private ElementFilterTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFilterTag) {
    this.rootView = rootView;
    this.tvFilterTag = tvFilterTag;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.element_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterTagBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming "rootView" instead of a failure
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvFilterTag and rootView are the same object. A root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView tvFilterTag = (AppCompatTextView) rootView;

    return new ElementFilterTagBinding((AppCompatTextView) rootView, tvFilterTag);
  }
}
