/*
 * Wraps element_social_feed_calories, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other holders here. inflate builds the tree and passes it to bind,
 * which resolves eight children: three ConstraintLayout containers and five AppCompatTextView
 * children. These are stored with the root in public final fields that callers update directly. If
 * any child is missing, bind throws instead of returning.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementSocialFeedCaloriesBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers can use LinearLayout methods without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout endContainer;

  @NonNull
  public final AppCompatTextView exerciseCalories;

  @NonNull
  public final AppCompatTextView exerciseNameUnit;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final AppCompatTextView runCalories;

  @NonNull
  public final AppCompatTextView runNameUnits;

  @NonNull
  public final ConstraintLayout startContainer;

  @NonNull
  public final AppCompatTextView totalCalories;

  /**
   * Private: bind is the only caller, so every field is set exactly once and is never null.
   */
  private ElementSocialFeedCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout endContainer, @NonNull AppCompatTextView exerciseCalories,
      @NonNull AppCompatTextView exerciseNameUnit, @NonNull ConstraintLayout middleContainer,
      @NonNull AppCompatTextView runCalories, @NonNull AppCompatTextView runNameUnits,
      @NonNull ConstraintLayout startContainer, @NonNull AppCompatTextView totalCalories) {
    this.rootView = rootView;
    this.endContainer = endContainer;
    this.exerciseCalories = exerciseCalories;
    this.exerciseNameUnit = exerciseNameUnit;
    this.middleContainer = middleContainer;
    this.runCalories = runCalories;
    this.runNameUnits = runNameUnits;
    this.startContainer = startContainer;
    this.totalCalories = totalCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSocialFeedCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent decides whether the view is added,
    // and when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.element_social_feed_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached first, so if bind throws, the view stays in parent.
    return bind(root);
  }

  @NonNull
  public static ElementSocialFeedCaloriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Containers and text views are checked in id-name order, not grouped by type; the first
      // missing id in this sequence is the one reported.
      id = R.id.endContainer;
      ConstraintLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.exerciseCalories;
      AppCompatTextView exerciseCalories = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCalories == null) {
        break missingId;
      }

      id = R.id.exerciseNameUnit;
      AppCompatTextView exerciseNameUnit = ViewBindings.findChildViewById(rootView, id);
      if (exerciseNameUnit == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.runCalories;
      AppCompatTextView runCalories = ViewBindings.findChildViewById(rootView, id);
      if (runCalories == null) {
        break missingId;
      }

      id = R.id.runNameUnits;
      AppCompatTextView runNameUnits = ViewBindings.findChildViewById(rootView, id);
      if (runNameUnits == null) {
        break missingId;
      }

      id = R.id.startContainer;
      ConstraintLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.totalCalories;
      AppCompatTextView totalCalories = ViewBindings.findChildViewById(rootView, id);
      if (totalCalories == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException,
      // and only after all eight children were found.
      return new ElementSocialFeedCaloriesBinding((LinearLayout) rootView, endContainer,
          exerciseCalories, exerciseNameUnit, middleContainer, runCalories, runNameUnits,
          startContainer, totalCalories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if runCalories and totalCalories are both missing, the break at runCalories
    // fires first, so the message names runCalories only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
