/*
 * Binds the fourth share sticker layout: four padding guidelines and an image view inside a
 * ConstraintLayout root, which is also exposed as stickerContainer. inflate produces the root
 * without attaching it, optionally adds it to the given parent, and passes it to bind. bind looks
 * up the five children in field order and builds the holder only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class NewShareStickerFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidePaddingBottom;

  @NonNull
  public final Guideline guidePaddingEnd;

  @NonNull
  public final Guideline guidePaddingStart;

  @NonNull
  public final Guideline guidePaddingTop;

  @NonNull
  public final AppCompatImageView ivPuma;

  /**
   * Refers to the same object as the private root; it is assigned from the cast root in bind, not
   * found by id.
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  private NewShareStickerFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidePaddingBottom, @NonNull Guideline guidePaddingEnd,
      @NonNull Guideline guidePaddingStart, @NonNull Guideline guidePaddingTop,
      @NonNull AppCompatImageView ivPuma, @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.guidePaddingBottom = guidePaddingBottom;
    this.guidePaddingEnd = guidePaddingEnd;
    this.guidePaddingStart = guidePaddingStart;
    this.guidePaddingTop = guidePaddingTop;
    this.ivPuma = ivPuma;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the sticker's own root for bind instead of
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_share_sticker_four, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewShareStickerFourBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding that view's id, so the throw names it.
    // Example: with guidePaddingStart absent, the bottom and end guidelines pass and the message
    // names guidePaddingStart.
    missingId: {
      id = R.id.guidePaddingBottom;
      Guideline guidePaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingBottom == null) {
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

      id = R.id.guidePaddingTop;
      Guideline guidePaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (guidePaddingTop == null) {
        break missingId;
      }

      id = R.id.ivPuma;
      AppCompatImageView ivPuma = ViewBindings.findChildViewById(rootView, id);
      if (ivPuma == null) {
        break missingId;
      }

      // No lookup is made: the root itself is the container. The cast throws ClassCastException
      // for a root that is not a ConstraintLayout, even after all five children were found.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new NewShareStickerFourBinding((ConstraintLayout) rootView, guidePaddingBottom,
          guidePaddingEnd, guidePaddingStart, guidePaddingTop, ivPuma, stickerContainer);
    }
    // Resolves the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
