/*
 * Binds the share_sticker_osg_two layout, a ConstraintLayout root holding six Guidelines and one
 * AppCompatImageView, to typed final fields. inflate builds the view tree and passes its root to
 * bind, or callers pass an already inflated root straight to bind. bind resolves each child by id
 * in a fixed order and stops at the first absent one, so every constructed binding has all fields
 * set. stickerContainer and getRoot return the same root object.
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

public final class ShareStickerOsgTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glPaddingBottom;

  @NonNull
  public final Guideline glTopTrainer;

  @NonNull
  public final Guideline ivForeverStartGuide;

  @NonNull
  public final Guideline ivHorizontalStartGuide;

  @NonNull
  public final Guideline ivPumaEndGuide;

  @NonNull
  public final Guideline ivPumaStartGuide;

  @NonNull
  public final AppCompatImageView pageSticker;

  @NonNull
  public final ConstraintLayout stickerContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ShareStickerOsgTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glPaddingBottom, @NonNull Guideline glTopTrainer,
      @NonNull Guideline ivForeverStartGuide, @NonNull Guideline ivHorizontalStartGuide,
      @NonNull Guideline ivPumaEndGuide, @NonNull Guideline ivPumaStartGuide,
      @NonNull AppCompatImageView pageSticker, @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.glPaddingBottom = glPaddingBottom;
    this.glTopTrainer = glTopTrainer;
    this.ivForeverStartGuide = ivForeverStartGuide;
    this.ivHorizontalStartGuide = ivHorizontalStartGuide;
    this.ivPumaEndGuide = ivPumaEndGuide;
    this.ivPumaStartGuide = ivPumaStartGuide;
    this.pageSticker = pageSticker;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStickerOsgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs, while parent still supplies layout parameters. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.share_sticker_osg_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStickerOsgTwoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break out of the labeled block it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.glPaddingBottom;
      Guideline glPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (glPaddingBottom == null) {
        break missingId;
      }

      id = R.id.glTopTrainer;
      Guideline glTopTrainer = ViewBindings.findChildViewById(rootView, id);
      if (glTopTrainer == null) {
        break missingId;
      }

      id = R.id.ivForeverStartGuide;
      Guideline ivForeverStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivForeverStartGuide == null) {
        break missingId;
      }

      id = R.id.ivHorizontalStartGuide;
      Guideline ivHorizontalStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalStartGuide == null) {
        break missingId;
      }

      id = R.id.ivPumaEndGuide;
      Guideline ivPumaEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPumaEndGuide == null) {
        break missingId;
      }

      id = R.id.ivPumaStartGuide;
      Guideline ivPumaStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPumaStartGuide == null) {
        break missingId;
      }

      id = R.id.pageSticker;
      AppCompatImageView pageSticker = ViewBindings.findChildViewById(rootView, id);
      if (pageSticker == null) {
        break missingId;
      }

      // The root itself serves as the container, so stickerContainer and rootView are one object.
      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new ShareStickerOsgTwoBinding((ConstraintLayout) rootView, glPaddingBottom, glTopTrainer,
          ivForeverStartGuide, ivHorizontalStartGuide, ivPumaEndGuide, ivPumaStartGuide, pageSticker,
          stickerContainer);
    }
    // Example: if glPaddingBottom is found but glTopTrainer is not, id still holds
    // R.id.glTopTrainer here, so getResourceName gives that id's full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
