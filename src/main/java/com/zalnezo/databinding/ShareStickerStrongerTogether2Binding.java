/*
 * Binds the share_sticker_stronger_together_2 layout, which adds an included bottom-info element
 * to six Guidelines and a sticker image. bind resolves the include first and wraps it in its own
 * NewShareStickerBottomInfoElementBinding. It then resolves the Guidelines and the
 * AppCompatImageView, and the first id not found ends the search with NullPointerException.
 * inflate inflates the layout and then calls bind. The root ConstraintLayout also serves as
 * stickerContainer.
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

public final class ShareStickerStrongerTogether2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included element. Its child views are reached through this object, not
   * through fields of the outer binding.
   */
  @NonNull
  public final NewShareStickerBottomInfoElementBinding bottomInfo;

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

  private ShareStickerStrongerTogether2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NewShareStickerBottomInfoElementBinding bottomInfo,
      @NonNull Guideline glPaddingBottom, @NonNull Guideline glTopTrainer,
      @NonNull Guideline ivForeverStartGuide, @NonNull Guideline ivHorizontalStartGuide,
      @NonNull Guideline ivPumaEndGuide, @NonNull Guideline ivPumaStartGuide,
      @NonNull AppCompatImageView pageSticker, @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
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
  public static ShareStickerStrongerTogether2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. addView then attaches it
    // only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.share_sticker_stronger_together_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStickerStrongerTogether2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so the code after the labeled block can name the view whose search
    // returned null.
    int id;
    missingId: {
      id = R.id.bottomInfo;
      View bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }
      // The nested bind runs before any outer Guideline is checked. Any failure inside the
      // included element therefore surfaces ahead of a missing Guideline in the outer layout.
      NewShareStickerBottomInfoElementBinding bottomInfoBinding = NewShareStickerBottomInfoElementBinding.bind(bottomInfo);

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

      // No lookup here: the root is cast, so stickerContainer and getRoot share one object, and a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new ShareStickerStrongerTogether2Binding((ConstraintLayout) rootView, bottomInfoBinding,
          glPaddingBottom, glTopTrainer, ivForeverStartGuide, ivHorizontalStartGuide, ivPumaEndGuide,
          ivPumaStartGuide, pageSticker, stickerContainer);
    }
    // Example: if bottomInfo exists but ivHorizontalStartGuide does not, the break happens with id
    // equal to R.id.ivHorizontalStartGuide, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
