/*
 * Holds references to the text views and barrier of a sticker's bottom info block, whose root is a
 * ConstraintLayout. bind is the only factory. It looks up five NoFontPaddingTextView children and
 * one Barrier by id, in the order the fields are declared, and constructs the holder only if all
 * are present. Any absent child ends the lookup at once with a NullPointerException naming that
 * child's resource.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.NoFontPaddingTextView;

public final class NewShareStickerBottomInfoElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoFontPaddingTextView stickerBigInfo;

  @NonNull
  public final NoFontPaddingTextView stickerEndBottomInfo;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view, yet it is required here just
   * like the text views; a layout without it fails to bind.
   */
  @NonNull
  public final Barrier stickerEndInfoBarrier;

  @NonNull
  public final NoFontPaddingTextView stickerEndTopInfo;

  @NonNull
  public final NoFontPaddingTextView stickerSmallBottomInfo;

  @NonNull
  public final NoFontPaddingTextView stickerSmallTopInfo;

  private NewShareStickerBottomInfoElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoFontPaddingTextView stickerBigInfo,
      @NonNull NoFontPaddingTextView stickerEndBottomInfo, @NonNull Barrier stickerEndInfoBarrier,
      @NonNull NoFontPaddingTextView stickerEndTopInfo,
      @NonNull NoFontPaddingTextView stickerSmallBottomInfo,
      @NonNull NoFontPaddingTextView stickerSmallTopInfo) {
    this.rootView = rootView;
    this.stickerBigInfo = stickerBigInfo;
    this.stickerEndBottomInfo = stickerEndBottomInfo;
    this.stickerEndInfoBarrier = stickerEndInfoBarrier;
    this.stickerEndTopInfo = stickerEndTopInfo;
    this.stickerSmallBottomInfo = stickerSmallBottomInfo;
    this.stickerSmallTopInfo = stickerSmallTopInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewShareStickerBottomInfoElementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a null result breaks out, the throw reports
    // exactly that view. Example: if stickerEndInfoBarrier is absent, the two text views before it
    // pass and the message names stickerEndInfoBarrier.
    missingId: {
      id = R.id.stickerBigInfo;
      NoFontPaddingTextView stickerBigInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerBigInfo == null) {
        break missingId;
      }

      id = R.id.stickerEndBottomInfo;
      NoFontPaddingTextView stickerEndBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerEndBottomInfo == null) {
        break missingId;
      }

      id = R.id.stickerEndInfoBarrier;
      Barrier stickerEndInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stickerEndInfoBarrier == null) {
        break missingId;
      }

      id = R.id.stickerEndTopInfo;
      NoFontPaddingTextView stickerEndTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerEndTopInfo == null) {
        break missingId;
      }

      id = R.id.stickerSmallBottomInfo;
      NoFontPaddingTextView stickerSmallBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerSmallBottomInfo == null) {
        break missingId;
      }

      id = R.id.stickerSmallTopInfo;
      NoFontPaddingTextView stickerSmallTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerSmallTopInfo == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all six children are found, and it throws
      // ClassCastException for any other root type.
      return new NewShareStickerBottomInfoElementBinding((ConstraintLayout) rootView, stickerBigInfo,
          stickerEndBottomInfo, stickerEndInfoBarrier, stickerEndTopInfo, stickerSmallBottomInfo,
          stickerSmallTopInfo);
    }
    // Resolves the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
