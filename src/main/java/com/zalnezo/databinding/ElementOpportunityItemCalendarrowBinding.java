/*
 * Binds the calendar row layout to seven image fields, ivDay1 to ivDay7, so callers reach each
 * image without calling findViewById. inflate builds the layout and hands its root to bind. bind
 * looks up the seven images in ascending order and throws a NullPointerException naming the first
 * one missing. A returned binding therefore holds all seven images. The root is exposed only
 * through getRoot, since this binding keeps no separate root-layout field.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemCalendarrowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven image fields are filled in the same numbered order the constructor takes them.
   */
  @NonNull
  public final ImageView ivDay1;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay3;

  @NonNull
  public final ImageView ivDay4;

  @NonNull
  public final ImageView ivDay5;

  @NonNull
  public final ImageView ivDay6;

  @NonNull
  public final ImageView ivDay7;

  private ElementOpportunityItemCalendarrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDay1, @NonNull ImageView ivDay2, @NonNull ImageView ivDay3,
      @NonNull ImageView ivDay4, @NonNull ImageView ivDay5, @NonNull ImageView ivDay6,
      @NonNull ImageView ivDay7) {
    this.rootView = rootView;
    this.ivDay1 = ivDay1;
    this.ivDay2 = ivDay2;
    this.ivDay3 = ivDay3;
    this.ivDay4 = ivDay4;
    this.ivDay5 = ivDay5;
    this.ivDay6 = ivDay6;
    this.ivDay7 = ivDay7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemCalendarrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built unattached, with the parent used only for layout params.
    View root = inflater.inflate(R.layout.element_opportunity_item_calendarrow, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemCalendarrowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. For example,
    // if ivDay1 through ivDay4 exist but ivDay5 does not, the block is left with id equal to
    // R.id.ivDay5, and ivDay6 and ivDay7 are never searched.
    missingId: {
      id = R.id.ivDay1;
      // The search covers all descendants under the root, so the images may sit inside nested
      // groups.
      ImageView ivDay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1 == null) {
        break missingId;
      }

      id = R.id.ivDay2;
      ImageView ivDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay2 == null) {
        break missingId;
      }

      id = R.id.ivDay3;
      ImageView ivDay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay3 == null) {
        break missingId;
      }

      id = R.id.ivDay4;
      ImageView ivDay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay4 == null) {
        break missingId;
      }

      id = R.id.ivDay5;
      ImageView ivDay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay5 == null) {
        break missingId;
      }

      id = R.id.ivDay6;
      ImageView ivDay6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay6 == null) {
        break missingId;
      }

      id = R.id.ivDay7;
      ImageView ivDay7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay7 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ElementOpportunityItemCalendarrowBinding((ConstraintLayout) rootView, ivDay1, ivDay2,
          ivDay3, ivDay4, ivDay5, ivDay6, ivDay7);
    }
    // getResourceName converts the failing id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
