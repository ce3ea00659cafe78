/*
 * Gives typed access to the share_sticker_osg_five layout: six guidelines and two image views in a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind searches for each of
 * the eight child ids in a fixed order and throws a NullPointerException naming the first absent
 * one. When all are present, bind casts the root and stores it twice, as the private rootView
 * behind getRoot and as the public stickerContainer.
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

public final class ShareStickerOsgFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Guideline field below is required; bind fails if any of the six ids is not found beneath
   * the root.
   */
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
  public final Guideline guidePaddingTop2;

  @NonNull
  public final AppCompatImageView ivOnlySeeGreat;

  @NonNull
  public final AppCompatImageView ivPuma;

  /**
   * Holds the same instance as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  private ShareStickerOsgFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidePaddingEnd, @NonNull Guideline guidePaddingStart,
      @NonNull Guideline guidePaddingStart2, @NonNull Guideline guidePaddingStart3,
      @NonNull Guideline guidePaddingTop, @NonNull Guideline guidePaddingTop2,
      @NonNull AppCompatImageView ivOnlySeeGreat, @NonNull AppCompatImageView ivPuma,
      @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.guidePaddingEnd = guidePaddingEnd;
    this.guidePaddingStart = guidePaddingStart;
    this.guidePaddingStart2 = guidePaddingStart2;
    this.guidePaddingStart3 = guidePaddingStart3;
    this.guidePaddingTop = guidePaddingTop;
    this.guidePaddingTop2 = guidePaddingTop2;
    this.ivOnlySeeGreat = ivOnlySeeGreat;
    this.ivPuma = ivPuma;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStickerOsgFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses a non-null parent for layout params only.
    // Attachment happens through addView, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.share_sticker_osg_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStickerOsgFiveBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing view. For
    // example, with guidePaddingStart2 and ivPuma both absent, the search stops at
    // guidePaddingStart2 and only that name is reported.
    missingId: {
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

      id = R.id.guidePaddingTop2;
      Guideline guidePaddingTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingTop2 == null) {
        break missingId;
      }

      id = R.id.ivOnlySeeGreat;
      AppCompatImageView ivOnlySeeGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlySeeGreat == null) {
        break missingId;
      }

      id = R.id.ivPuma;
      AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
      if (ivPuma == null) {
        break missingId;
      }

      // Runs only once all eight lookups have succeeded; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new ShareStickerOsgFiveBinding((ConstraintLayout) rootView, guidePaddingEnd,
          guidePaddingStart, guidePaddingStart2, guidePaddingStart3, guidePaddingTop,
          guidePaddingTop2, ivOnlySeeGreat, ivPuma, stickerContainer);
    }
    // The id is turned into its full resource name, such as package:id/guidePaddingStart2, and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
