/*
 * Binds the element_empty_list_item layout, whose root is itself the only bound widget, a text
 * view. inflate builds the view and passes it to bind, which stores the root in both fields.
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

public final class ElementEmptyListItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ElementEmptyListItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementEmptyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false keeps the view detached, so
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.element_empty_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementEmptyListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast instead of looked up by id, so textView and rootView are the same object,
    // and a root of another type throws ClassCastException here.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ElementEmptyListItemBinding((AppCompatTextView) rootView, textView);
  }
}
