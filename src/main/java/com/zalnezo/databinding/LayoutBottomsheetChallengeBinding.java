/*
 * Binds a ConstraintLayout root holding a button, two images, a plain view and two text views. It
 * exposes the root twice, through getRoot and through parentView, which bind fills by casting the
 * root instead of looking it up. Lookups run in a fixed order, and the first absent child ends
 * bind with an exception naming its id.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class LayoutBottomsheetChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Always the same instance as rootView, so any change through parentView also affects the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final View topHand;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * bind passes the same root object for both rootView and parentView; only the first three and
   * last three views come from lookups.
   */
  private LayoutBottomsheetChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout parentView,
      @NonNull View topHand, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.parentView = parentView;
    this.topHand = topHand;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetChallengeBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below.
    int id;
    missingId: {
      // btnFinish, ivClose and ivImage are checked before the parentView cast, and topHand,
      // tvDescription and tvTitle after it. With a non-ConstraintLayout root, a ClassCastException
      // is thrown before the last three are looked up.
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root layout itself serves as the parent view.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.topHand;
      // topHand is a plain View field, so any view class with this id passes; only its presence is
      // checked.
      View topHand = ViewBindings.findChildViewById(rootView, id);
      if (topHand == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // parentView and the cast here refer to the same root, so the constructor receives one
      // object twice.
      return new LayoutBottomsheetChallengeBinding((ConstraintLayout) rootView, btnFinish, ivClose,
          ivImage, parentView, topHand, tvDescription, tvTitle);
    }
    // The parentView step never sets id, so the message always names a looked-up child. If topHand
    // is missing, it ends in id/topHand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
