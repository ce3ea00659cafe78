/*
 * Gives typed access to the views of the new_share_sticker_one layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order, wraps the
 * bottomInfo child in its own binding class, and builds the instance only if every lookup
 * succeeds. The root must be a ConstraintLayout. It is kept privately for getRoot and also exposed
 * as stickerContainer, so both name one object.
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

public final class NewShareStickerOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding made from the view found under bottomInfo, not the raw View itself.
   */
  @NonNull
  public final NewShareStickerBottomInfoElementBinding bottomInfo;

  @NonNull
  public final Guideline glPaddingBottom;

  @NonNull
  public final Guideline glTopTrainer;

  @NonNull
  public final Guideline ivForeverEndGuide;

  @NonNull
  public final Guideline ivForeverStartGuide;

  @NonNull
  public final Guideline ivHorizontalStartGuide;

  @NonNull
  public final AppCompatImageView ivPuma;

  @NonNull
  public final Guideline ivPumaEndGuide;

  @NonNull
  public final Guideline ivPumaStartGuide;

  @NonNull
  public final AppCompatImageView pageSticker;

  /**
   * Not a child view: bind casts the root into this field, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  private NewShareStickerOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewShareStickerBottomInfoElementBinding bottomInfo,
      @NonNull Guideline glPaddingBottom, @NonNull Guideline glTopTrainer,
      @NonNull Guideline ivForeverEndGuide, @NonNull Guideline ivForeverStartGuide,
      @NonNull Guideline ivHorizontalStartGuide, @NonNull AppCompatImageView ivPuma,
      @NonNull Guideline ivPumaEndGuide, @NonNull Guideline ivPumaStartGuide,
      @NonNull AppCompatImageView pageSticker, @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.glPaddingBottom = glPaddingBottom;
    this.glTopTrainer = glTopTrainer;
    this.ivForeverEndGuide = ivForeverEndGuide;
    this.ivForeverStartGuide = ivForeverStartGuide;
    this.ivHorizontalStartGuide = ivHorizontalStartGuide;
    this.ivPuma = ivPuma;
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
  public static NewShareStickerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while adding
    // the view is left to addView below. With attachToParent true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.new_share_sticker_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerOneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break from this block leaves id naming the
    // first absent view in this order. If glTopTrainer were missing, the lookups stop there and
    // the message ends with a name such as package:id/glTopTrainer.
    missingId: {
      id = R.id.bottomInfo;
      View bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }
      // The nested binding is made right away, before the later ids are checked.
      NewShareStickerBottomInfoElementBinding bindingBottomInfo = NewShareStickerBottomInfoElementBinding.bind(bottomInfo);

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

      id = R.id.ivForeverEndGuide;
      Guideline ivForeverEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivForeverEndGuide == null) {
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

      id = R.id.ivPuma;
      AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
      if (ivPuma == null) {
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

      // A cast, not a lookup: a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new NewShareStickerOneBinding((ConstraintLayout) rootView, bindingBottomInfo,
          glPaddingBottom, glTopTrainer, ivForeverEndGuide, ivForeverStartGuide,
          ivHorizontalStartGuide, ivPuma, ivPumaEndGuide, ivPumaStartGuide, pageSticker,
          stickerContainer);
    }
    // Only reached through a break; getResourceName turns the last stored id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
