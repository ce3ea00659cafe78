/*
 * Binds the shared toolbar image button layout, whose single view is the AppCompatImageButton
 * root. inflate creates the view and defers to bind, which rejects a null root and casts it.
 * btToolbar and getRoot therefore name the same button.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class SharedToolbarImageButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton btToolbar;

  private SharedToolbarImageButtonBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton btToolbar) {
    this.rootView = rootView;
    this.btToolbar = btToolbar;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedToolbarImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the button itself. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shared_toolbar_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedToolbarImageButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException rather than a missing-view
    // error.
    AppCompatImageButton btToolbar = (AppCompatImageButton) rootView;

    return new SharedToolbarImageButtonBinding((AppCompatImageButton) rootView, btToolbar);
  }
}
