/*
 * Binds the new_share_sticker_three layout, whose only exposed view is its ConstraintLayout root,
 * published both through getRoot and as stickerContainer. Since bind looks up no child ids, it
 * checks nothing inside the layout.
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

public final class NewShareStickerThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stickerContainer;

  private NewShareStickerThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static NewShareStickerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_share_sticker_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerThreeBinding bind(@NonNull View rootView) {
    // The null check throws a NullPointerException with the message rootView instead of failing at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

    return new NewShareStickerThreeBinding((ConstraintLayout) rootView, stickerContainer);
  }
}
