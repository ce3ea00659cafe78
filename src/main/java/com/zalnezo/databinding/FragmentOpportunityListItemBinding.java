/*
 * Binds one list entry laid out in a FrameLayout: a CardView, an OpportunityItemHeader, a
 * top-cropped cover image and a ProgressBar for that cover. bind resolves the four children
 * beneath the root in order and stops with a NullPointerException naming the first id it cannot
 * find. Otherwise it casts the root and stores every view in a final field.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemHeader;
import com.zalnezo.ui.shared.TopCropImageView;

public final class FragmentOpportunityListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final OpportunityItemHeader itemHeader;

  @NonNull
  public final TopCropImageView ivCover;

  @NonNull
  public final ProgressBar progressBarCover;

  private FragmentOpportunityListItemBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull OpportunityItemHeader itemHeader, @NonNull TopCropImageView ivCover,
      @NonNull ProgressBar progressBarCover) {
    this.rootView = rootView;
    this.card = card;
    this.itemHeader = itemHeader;
    this.ivCover = ivCover;
    this.progressBarCover = progressBarCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunityListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      OpportunityItemHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.ivCover;
      TopCropImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progressBarCover;
      ProgressBar progressBarCover = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCover == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a FrameLayout shows up as ClassCastException
      // only after all four children were found.
      return new FragmentOpportunityListItemBinding((FrameLayout) rootView, card, itemHeader,
          ivCover, progressBarCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
