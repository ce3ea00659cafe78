/*
 * Gives typed access to the views of the new_share_sticker_six layout: two guidelines, an image
 * and three text views. inflate creates the tree and defers to bind, which resolves each child by
 * id in order and throws if one is absent. The root is cast to ConstraintLayout and serves both as
 * getRoot's result and as stickerContainer.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class NewShareStickerSixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTopWorkoutSubtitle;

  @NonNull
  public final Guideline ivHorizontalStartGuide;

  @NonNull
  public final AppCompatImageView ivPuma;

  @NonNull
  public final AppCompatTextView leftBottomText;

  /**
   * Same object as the private rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvTopLeft;

  private NewShareStickerSixBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTopWorkoutSubtitle, @NonNull Guideline ivHorizontalStartGuide,
      @NonNull AppCompatImageView ivPuma, @NonNull AppCompatTextView leftBottomText,
      @NonNull ConstraintLayout stickerContainer, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tvTopLeft) {
    this.rootView = rootView;
    this.glTopWorkoutSubtitle = glTopWorkoutSubtitle;
    this.ivHorizontalStartGuide = ivHorizontalStartGuide;
    this.ivPuma = ivPuma;
    this.leftBottomText = leftBottomText;
    this.stickerContainer = stickerContainer;
    this.time = time;
    this.tvTopLeft = tvTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_share_sticker_six, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerSixBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search, so breaking out leaves the id of the first missing view
    // for the message below. If leftBottomText is absent, time and tvTopLeft are never looked up.
    missingId: {
      id = R.id.glTopWorkoutSubtitle;
      Guideline glTopWorkoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (glTopWorkoutSubtitle == null) {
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

      id = R.id.leftBottomText;
      AppCompatTextView leftBottomText = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that has leftBottomText but is not a
      // ConstraintLayout throws ClassCastException before time and tvTopLeft are checked.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvTopLeft;
      AppCompatTextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      return new NewShareStickerSixBinding((ConstraintLayout) rootView, glTopWorkoutSubtitle,
          ivHorizontalStartGuide, ivPuma, leftBottomText, stickerContainer, time, tvTopLeft);
    }
    // Turns the failing id into a full resource name, for example package:id/time, and reports it
    // through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
