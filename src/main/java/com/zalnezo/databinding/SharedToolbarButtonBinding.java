/*
 * Binds the shared toolbar button layout, whose root view is itself the AppCompatButton. inflate
 * inflates the layout and calls bind, which casts the root, so btToolbar and getRoot return the
 * same button.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class SharedToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btToolbar;

  private SharedToolbarButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btToolbar) {
    this.rootView = rootView;
    this.btToolbar = btToolbar;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the button itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.shared_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedToolbarButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: a root that is not an AppCompatButton throws ClassCastException
    // here.
    AppCompatButton btToolbar = (AppCompatButton) rootView;

    return new SharedToolbarButtonBinding((AppCompatButton) rootView, btToolbar);
  }
}
