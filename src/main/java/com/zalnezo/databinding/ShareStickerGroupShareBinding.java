/*
 * Gives typed access to the share_sticker_group_share layout: three guidelines and a logo image
 * inside a ConstraintLayout root. bind checks the ids ivEndGuide, ivStartGuide, ivTopGuide and
 * logo in that order, and throws at the first one that is absent. Otherwise it builds the instance
 * with the root in both rootView and stickerContainer.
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

public final class ShareStickerGroupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline ivEndGuide;

  @NonNull
  public final Guideline ivStartGuide;

  @NonNull
  public final Guideline ivTopGuide;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Set from the root view itself rather than a child lookup, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout stickerContainer;

  private ShareStickerGroupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline ivEndGuide, @NonNull Guideline ivStartGuide, @NonNull Guideline ivTopGuide,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout stickerContainer) {
    this.rootView = rootView;
    this.ivEndGuide = ivEndGuide;
    this.ivStartGuide = ivStartGuide;
    this.ivTopGuide = ivTopGuide;
    this.logo = logo;
    this.stickerContainer = stickerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStickerGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached. addView below attaches it only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.share_sticker_group_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStickerGroupShareBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls to the throw, with id still
    // holding the failed lookup. With ivStartGuide missing, ivTopGuide and logo are never
    // searched.
    missingId: {
      id = R.id.ivEndGuide;
      Guideline ivEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivEndGuide == null) {
        break missingId;
      }

      id = R.id.ivStartGuide;
      Guideline ivStartGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivStartGuide == null) {
        break missingId;
      }

      id = R.id.ivTopGuide;
      Guideline ivTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivTopGuide == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout stickerContainer = (ConstraintLayout) rootView;

      return new ShareStickerGroupShareBinding((ConstraintLayout) rootView, ivEndGuide,
          ivStartGuide, ivTopGuide, logo, stickerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
