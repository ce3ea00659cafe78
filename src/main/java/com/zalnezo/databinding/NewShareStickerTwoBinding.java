/*
 * Wraps the new_share_sticker_two layout, exposing only its ConstraintLayout root, which getRoot
 * returns and stickerContainer also holds. bind performs no child lookups, so any content inside
 * the layout is accepted as it is.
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

public final class NewShareStickerTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stickerContainer;

  private NewShareStickerTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The root is added through addView only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.new_share_sticker_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both this field and rootView come from the same cast, so they are one object.
    ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

    return new NewShareStickerTwoBinding((ConstraintLayout) rootView, stickerContainer);
  }
}
