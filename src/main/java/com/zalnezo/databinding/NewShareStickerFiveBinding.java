/*
 * Binds the fifth share sticker layout, which nests two copies of the same side element layout,
 * under bottomInfo and sideInfo, alongside guidelines, an image and two frame containers. inflate
 * creates the layout without attaching it, optionally adds it to a parent, then hands the root to
 * bind. bind looks up each child in field order. For the two nested elements, it finds the
 * included root view and delegates to NewShareStickerFiveSideElementBinding.bind, which checks
 * that element's own children. The outer root is also exposed as stickerContainer, so that field
 * and getRoot return the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class NewShareStickerFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding rather than a view; its getRoot gives the included element's root,
   * and its fields give that element's children.
   */
  @NonNull
  public final NewShareStickerFiveSideElementBinding bottomInfo;

  @NonNull
  public final Guideline guidePaddingBottom2;

  @NonNull
  public final Guideline guidePaddingEnd;

  @NonNull
  public final Guideline guidePaddingStart;

  @NonNull
  public final Guideline guidePaddingStart2;

  @NonNull
  public final Guideline guidePaddingStart3;

  @NonNull
  public final Guideline guidePaddingTop;

  @NonNull
  public final Guideline ivForeverEndGuide;

  @NonNull
  public final AppCompatImageView ivPuma;

  @NonNull
  public final NewShareStickerFiveSideElementBinding sideInfo;

  @NonNull
  public final FrameLayout stickerBottomContainer;

  /**
   * The same object as the private root, taken from the cast root in bind rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  @NonNull
  public final FrameLayout stickerSideContainer;

  private NewShareStickerFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewShareStickerFiveSideElementBinding bottomInfo,
      @NonNull Guideline guidePaddingBottom2, @NonNull Guideline guidePaddingEnd,
      @NonNull Guideline guidePaddingStart, @NonNull Guideline guidePaddingStart2,
      @NonNull Guideline guidePaddingStart3, @NonNull Guideline guidePaddingTop,
      @NonNull Guideline ivForeverEndGuide, @NonNull AppCompatImageView ivPuma,
      @NonNull NewShareStickerFiveSideElementBinding sideInfo,
      @NonNull FrameLayout stickerBottomContainer, @NonNull ConstraintLayout stickerContainer,
      @NonNull FrameLayout stickerSideContainer) {
    this.rootView = rootView;
    this.bottomInfo = bottomInfo;
    this.guidePaddingBottom2 = guidePaddingBottom2;
    this.guidePaddingEnd = guidePaddingEnd;
    this.guidePaddingStart = guidePaddingStart;
    this.guidePaddingStart2 = guidePaddingStart2;
    this.guidePaddingStart3 = guidePaddingStart3;
    this.guidePaddingTop = guidePaddingTop;
    this.ivForeverEndGuide = ivForeverEndGuide;
    this.ivPuma = ivPuma;
    this.sideInfo = sideInfo;
    this.stickerBottomContainer = stickerBottomContainer;
    this.stickerContainer = stickerContainer;
    this.stickerSideContainer = stickerSideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the sticker's own root, which bind
    // requires; parent, if given, is used only for layout params here.
    View root = inflater.inflate(R.layout.new_share_sticker_five, parent, false);
    // Adding by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerFiveBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to the view just searched, so the first
    // absent view in field order is reported. Example: if ivPuma and stickerSideContainer are both
    // absent, the guidelines pass and the message names ivPuma.
    missingId: {
      id = R.id.bottomInfo;
      View bottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a child inside the element is
      // absent. That failure bypasses this block's handler and is raised before any later outer
      // id, such as guidePaddingBottom2, is checked.
      NewShareStickerFiveSideElementBinding bottomInfoBinding = NewShareStickerFiveSideElementBinding.bind(bottomInfo);

      id = R.id.guidePaddingBottom2;
      Guideline guidePaddingBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingBottom2 == null) {
        break missingId;
      }

      id = R.id.guidePaddingEnd;
      Guideline guidePaddingEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingEnd == null) {
        break missingId;
      }

      id = R.id.guidePaddingStart;
      Guideline guidePaddingStart = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingStart == null) {
        break missingId;
      }

      id = R.id.guidePaddingStart2;
      Guideline guidePaddingStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingStart2 == null) {
        break missingId;
      }

      id = R.id.guidePaddingStart3;
      Guideline guidePaddingStart3 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingStart3 == null) {
        break missingId;
      }

      id = R.id.guidePaddingTop;
      Guideline guidePaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingTop == null) {
        break missingId;
      }

      id = R.id.ivForeverEndGuide;
      Guideline ivForeverEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivForeverEndGuide == null) {
        break missingId;
      }

      id = R.id.ivPuma;
      AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
      if (ivPuma == null) {
        break missingId;
      }

      id = R.id.sideInfo;
      View sideInfo = ViewBindings.findChildViewById(rootView, id);
      if (sideInfo == null) {
        break missingId;
      }
      // Uses the same element binding as bottomInfo, but the nested lookups search only beneath
      // the view found for sideInfo.
      NewShareStickerFiveSideElementBinding sideInfoBinding = NewShareStickerFiveSideElementBinding.bind(sideInfo);

      id = R.id.stickerBottomContainer;
      FrameLayout stickerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerBottomContainer == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is stickerContainer. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even though all earlier children
      // were found.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      id = R.id.stickerSideContainer;
      FrameLayout stickerSideContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerSideContainer == null) {
        break missingId;
      }

      // Reached only when every outer lookup and both nested binds succeed.
      return new NewShareStickerFiveBinding((ConstraintLayout) rootView, bottomInfoBinding,
          guidePaddingBottom2, guidePaddingEnd, guidePaddingStart, guidePaddingStart2,
          guidePaddingStart3, guidePaddingTop, ivForeverEndGuide, ivPuma, sideInfoBinding,
          stickerBottomContainer, stickerContainer, stickerSideContainer);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
