/*
 * Binds the drill item layout, which has an image, a description and a title, to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up ivDrill, tvDrillDesc and
 * tvDrillTitle in that order and throws a NullPointerException naming the first one it cannot
 * find. A returned binding therefore has all three fields set, and the root is reached through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemDrillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrill;

  @NonNull
  public final AppCompatTextView tvDrillDesc;

  @NonNull
  public final AppCompatTextView tvDrillTitle;

  private ElementOpportunityItemDrillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrill, @NonNull AppCompatTextView tvDrillDesc,
      @NonNull AppCompatTextView tvDrillTitle) {
    this.rootView = rootView;
    this.ivDrill = ivDrill;
    this.tvDrillDesc = tvDrillDesc;
    this.tvDrillTitle = tvDrillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached, with the parent used only for layout params.
    View root = inflater.inflate(R.layout.element_opportunity_item_drill, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemDrillBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the failing view. For example,
    // if ivDrill is found but tvDrillDesc is not, the message names tvDrillDesc and tvDrillTitle
    // is never searched.
    missingId: {
      id = R.id.ivDrill;
      // Only views below the root are searched; the root itself cannot match.
      AppCompatImageView ivDrill = ViewBindings.findChildViewById(rootView, id);
      if (ivDrill == null) {
        break missingId;
      }

      id = R.id.tvDrillDesc;
      AppCompatTextView tvDrillDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDrillDesc == null) {
        break missingId;
      }

      id = R.id.tvDrillTitle;
      AppCompatTextView tvDrillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrillTitle == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ElementOpportunityItemDrillBinding((ConstraintLayout) rootView, ivDrill, tvDrillDesc,
          tvDrillTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
