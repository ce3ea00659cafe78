/*
 * Binds the plan list item layout: a RelativeLayout root with fifteen required descendants. These
 * are four nested RelativeLayouts, a ConstraintLayout date holder, a start button, a workout
 * image, two plain views, a progress bar and five text views. inflate builds the tree and passes
 * it to bind. bind resolves every descendant by ID in a fixed order and constructs the binding
 * only when all fifteen are found. The constructor only stores references, so callers read and
 * update the row's views through these public final fields.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementPlansItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout contentItem;

  @NonNull
  public final RelativeLayout contentItemHolder;

  @NonNull
  public final ConstraintLayout dateHolder;

  @NonNull
  public final ImageButton ibWorkoutStart;

  @NonNull
  public final ImageView ivWorkout;

  /**
   * lineSeparator and lineToday are typed only as View, so only generic View operations are
   * available on them without a cast.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final View lineToday;

  @NonNull
  public final RelativeLayout planItemContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkoutDetails;

  @NonNull
  public final TextView tvWorkoutTitle;

  /**
   * Takes the root plus all fifteen children by position. Several share a type, such as five
   * TextViews and four RelativeLayouts, so swapping two arguments of the same type would compile
   * yet bind the wrong views.
   */
  private ElementPlansItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull RelativeLayout contentItem,
      @NonNull RelativeLayout contentItemHolder, @NonNull ConstraintLayout dateHolder,
      @NonNull ImageButton ibWorkoutStart, @NonNull ImageView ivWorkout,
      @NonNull View lineSeparator, @NonNull View lineToday,
      @NonNull RelativeLayout planItemContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDayDate, @NonNull TextView tvDayName, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkoutDetails, @NonNull TextView tvWorkoutTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentItem = contentItem;
    this.contentItemHolder = contentItemHolder;
    this.dateHolder = dateHolder;
    this.ibWorkoutStart = ibWorkoutStart;
    this.ivWorkout = ivWorkout;
    this.lineSeparator = lineSeparator;
    this.lineToday = lineToday;
    this.planItemContainer = planItemContainer;
    this.progressBar = progressBar;
    this.tvDayDate = tvDayDate;
    this.tvDayName = tvDayName;
    this.tvTitle = tvTitle;
    this.tvWorkoutDetails = tvWorkoutDetails;
    this.tvWorkoutTitle = tvWorkoutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches the row
    // afterwards when asked, and throws if the parent is null.
    View root = inflater.inflate(R.layout.element_plans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPlansItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order from backgroundView to tvWorkoutTitle, and id is reassigned before each
    // one, so the exception reports only the first absent view. For example, a layout missing both
    // dateHolder and progressBar fails naming dateHolder, and progressBar is never searched.
    missingId: {
      id = R.id.backgroundView;
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.contentItem;
      RelativeLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.contentItemHolder;
      RelativeLayout contentItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentItemHolder == null) {
        break missingId;
      }

      id = R.id.dateHolder;
      ConstraintLayout dateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateHolder == null) {
        break missingId;
      }

      id = R.id.ibWorkoutStart;
      ImageButton ibWorkoutStart = ViewBindings.findChildViewById(rootView, id);
      if (ibWorkoutStart == null) {
        break missingId;
      }

      id = R.id.ivWorkout;
      ImageView ivWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkout == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.lineToday;
      View lineToday = ViewBindings.findChildViewById(rootView, id);
      if (lineToday == null) {
        break missingId;
      }

      id = R.id.planItemContainer;
      RelativeLayout planItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (planItemContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDayDate;
      TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkoutDetails;
      TextView tvWorkoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDetails == null) {
        break missingId;
      }

      id = R.id.tvWorkoutTitle;
      TextView tvWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all fifteen lookups succeed, so a root
      // of another type surfaces as ClassCastException rather than as a missing-view message.
      return new ElementPlansItemBinding((RelativeLayout) rootView, backgroundView, contentItem,
          contentItemHolder, dateHolder, ibWorkoutStart, ivWorkout, lineSeparator, lineToday,
          planItemContainer, progressBar, tvDayDate, tvDayName, tvTitle, tvWorkoutDetails,
          tvWorkoutTitle);
    }
    // getResourceName turns the int ID into its full resource name for the message. This line is
    // reached only through a break, so id always holds an ID that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
