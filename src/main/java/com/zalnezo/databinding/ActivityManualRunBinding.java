/*
 * Holds typed references to the views of a form screen rooted in a ConstraintLayout: six row
 * containers, seven text views, one editable distance field, a divider, a save button and a
 * toolbar. The static bind method looks up all seventeen children in a fixed order. It passes them
 * with the root to the private constructor only when every lookup returned a view. On the first
 * null the search stops and a NullPointerException names that view's resource id. getRoot returns
 * the root already typed as ConstraintLayout.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityManualRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The one editable field bound here; the other values on this screen are bound as
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText etDistance;

  /**
   * The six layout fields are the row containers, each found separately from the root rather than
   * through one another.
   */
  @NonNull
  public final ConstraintLayout layoutCalories;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final ConstraintLayout layoutRunType;

  @NonNull
  public final ConstraintLayout layoutTempo;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * These seven AppCompatTextView fields share one type, so their order in the constructor and in
   * bind must match by position for each to hold the right view.
   */
  @NonNull
  public final AppCompatTextView tvCalories;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvRunType;

  @NonNull
  public final AppCompatTextView tvTempo;

  /**
   * Eighteen parameters in the same order as the fields. Swapping two with the same type, such as
   * layoutDate and layoutDuration, compiles but binds the wrong view.
   */
  private ActivityManualRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull View divider,
      @NonNull AppCompatEditText etDistance, @NonNull ConstraintLayout layoutCalories,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutDistance,
      @NonNull ConstraintLayout layoutDuration, @NonNull ConstraintLayout layoutRunType,
      @NonNull ConstraintLayout layoutTempo, @NonNull CustomToolbar toolbar,
      @NonNull AppCompatTextView tvCalories, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDistanceUnit, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvInformation, @NonNull AppCompatTextView tvRunType,
      @NonNull AppCompatTextView tvTempo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.etDistance = etDistance;
    this.layoutCalories = layoutCalories;
    this.layoutDate = layoutDate;
    this.layoutDistance = layoutDistance;
    this.layoutDuration = layoutDuration;
    this.layoutRunType = layoutRunType;
    this.layoutTempo = layoutTempo;
    this.toolbar = toolbar;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDuration = tvDuration;
    this.tvInformation = tvInformation;
    this.tvRunType = tvRunType;
    this.tvTempo = tvTempo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated; a root that is not a ConstraintLayout fails at the cast in
   * the return statement.
   */
  @NonNull
  public static ActivityManualRunBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Seventeen checks run top to bottom and stop at the first null. With tvDate and tvTempo both
    // missing, only tvDate is reported because the search never reaches tvTempo.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The divider is checked like every other view, so a layout without it cannot be bound even
      // though it is a plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The result is cast to AppCompatEditText, so under this id a view that is not an
      // AppCompatEditText throws ClassCastException.
      id = R.id.etDistance;
      AppCompatEditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.layoutCalories;
      ConstraintLayout layoutCalories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalories == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutDuration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R.id.layoutRunType;
      ConstraintLayout layoutRunType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunType == null) {
        break missingId;
      }

      id = R.id.layoutTempo;
      ConstraintLayout layoutTempo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempo == null) {
        break missingId;
      }

      // The toolbar sits between the layout rows and the text views in this order; moving checks
      // changes which view is reported when several are missing.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCalories;
      AppCompatTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      AppCompatTextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvRunType;
      AppCompatTextView tvRunType = ViewBindings.findChildViewById(rootView, id);
      if (tvRunType == null) {
        break missingId;
      }

      // The last check; passing it means all seventeen references are non-null.
      id = R.id.tvTempo;
      AppCompatTextView tvTempo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempo == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only, so this list must follow
      // the parameter order exactly.
      return new ActivityManualRunBinding((ConstraintLayout) rootView, btnSave, divider, etDistance,
          layoutCalories, layoutDate, layoutDistance, layoutDuration, layoutRunType, layoutTempo,
          toolbar, tvCalories, tvDate, tvDistanceUnit, tvDuration, tvInformation, tvRunType, tvTempo);
    }
    // Reached from any of the seventeen breaks; the full resource name, for example one ending in
    // id/tvTempo, makes the missing view clear in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
