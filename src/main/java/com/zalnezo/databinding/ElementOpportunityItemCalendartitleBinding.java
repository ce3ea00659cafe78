/*
 * Binds the calendar title layout to an inner holder layout and seven text fields, tvDay1 to
 * tvDay7. inflate builds the layout and passes its root to bind. bind finds the holder first, then
 * each text in ascending order, and throws a NullPointerException naming the first child it cannot
 * find. A returned binding therefore has all eight children set. The root itself is reached only
 * through getRoot.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemCalendartitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holder is a child found by id, not the root; the root is kept separately in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutHolder;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  private ElementOpportunityItemCalendartitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHolder, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7) {
    this.rootView = rootView;
    this.layoutHolder = layoutHolder;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemCalendartitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached, so attaching depends only on attachToParent
    // below.
    View root = inflater.inflate(R.layout.element_opportunity_item_calendartitle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemCalendartitleBinding bind(@NonNull View rootView) {
    int id;
    // The holder is checked before any text field, so a layout missing both layoutHolder and
    // tvDay3 reports layoutHolder.
    missingId: {
      id = R.id.layoutHolder;
      ConstraintLayout layoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolder == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      // The texts are searched anywhere below the root, so they may sit inside layoutHolder or
      // beside it.
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      // For example, if tvDay1 through tvDay3 are found and tvDay4 is not, the break leaves id as
      // R.id.tvDay4, and that name appears in the exception.
      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ElementOpportunityItemCalendartitleBinding((ConstraintLayout) rootView, layoutHolder,
          tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7);
    }
    // This runs only after a break, with id holding the failing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
