/*
 * Binds the side info element that the fifth sticker uses twice: two guidelines and start and end
 * text views inside a ConstraintLayout root. bind, its only factory, looks up each child by id
 * within the given root and builds the holder once all four are found. A missing child raises a
 * NullPointerException naming it. The guideline ids share names with ids in the enclosing sticker,
 * but lookups here cover only the subtree under the passed root.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.NoFontPaddingTextView;

public final class NewShareStickerFiveSideElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidePaddingEnd;

  @NonNull
  public final Guideline guidePaddingStart;

  @NonNull
  public final NoFontPaddingTextView tvSticker5InfoEnd;

  @NonNull
  public final NoFontPaddingTextView tvSticker5InfoStart;

  private NewShareStickerFiveSideElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidePaddingEnd, @NonNull Guideline guidePaddingStart,
      @NonNull NoFontPaddingTextView tvSticker5InfoEnd,
      @NonNull NoFontPaddingTextView tvSticker5InfoStart) {
    this.rootView = rootView;
    this.guidePaddingEnd = guidePaddingEnd;
    this.guidePaddingStart = guidePaddingStart;
    this.tvSticker5InfoEnd = tvSticker5InfoEnd;
    this.tvSticker5InfoStart = tvSticker5InfoStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerFiveSideElementBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result jumps past the return to the
    // throw. Example: if only tvSticker5InfoEnd is absent, both guidelines pass and the message
    // names tvSticker5InfoEnd.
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

      id = R.id.tvSticker5InfoEnd;
      NoFontPaddingTextView tvSticker5InfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker5InfoEnd == null) {
        break missingId;
      }

      id = R.id.tvSticker5InfoStart;
      NoFontPaddingTextView tvSticker5InfoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker5InfoStart == null) {
        break missingId;
      }

      // The cast requires the included root to be a ConstraintLayout; any other type throws
      // ClassCastException after the children are found.
      return new NewShareStickerFiveSideElementBinding((ConstraintLayout) rootView, guidePaddingEnd,
          guidePaddingStart, tvSticker5InfoEnd, tvSticker5InfoStart);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
