/*
 * Binds the share_sticker_stronger_together_1 layout, a ConstraintLayout root with three
 * Guidelines and an AppCompatImageView, to final fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the children in declaration order and throws
 * NullPointerException at the first one that is absent. The root is also exposed as
 * stickerContainer, so that field and getRoot return the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ShareStickerStrongerTogether1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPaddingBottom;

  @NonNull
  public final Guideline ivForeverStartGuide;

  @NonNull
  public final Guideline ivPumaEndGuide;

  @NonNull
  public final AppCompatImageView pageSticker;

  @NonNull
  public final ConstraintLayout stickerContainer;

  private ShareStickerStrongerTogether1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPaddingBottom, @NonNull Guideline ivForeverStartGuide,
      @NonNull Guideline ivPumaEndGuide, @NonNull AppCompatImageView pageSticker,
      @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.glPaddingBottom = glPaddingBottom;
    this.ivForeverStartGuide = ivForeverStartGuide;
    this.ivPumaEndGuide = ivPumaEndGuide;
    this.pageSticker = pageSticker;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStickerStrongerTogether1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new layout root rather than parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.share_sticker_stronger_together_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStickerStrongerTogether1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves the id of the failed
    // lookup for the error message.
    int id;
    missingId: {
      id = R.id.glPaddingBottom;
      Guideline glPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (glPaddingBottom == null) {
        break missingId;
      }

      id = R.id.ivForeverStartGuide;
      Guideline ivForeverStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivForeverStartGuide == null) {
        break missingId;
      }

      id = R.id.ivPumaEndGuide;
      Guideline ivPumaEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPumaEndGuide == null) {
        break missingId;
      }

      id = R.id.pageSticker;
      AppCompatImageView pageSticker = ViewBindings.findChildViewById(rootView, id);
      if (pageSticker == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new ShareStickerStrongerTogether1Binding((ConstraintLayout) rootView, glPaddingBottom,
          ivForeverStartGuide, ivPumaEndGuide, pageSticker, stickerContainer);
    }
    // Example: if ivPumaEndGuide is absent, id is R.id.ivPumaEndGuide at the break, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
