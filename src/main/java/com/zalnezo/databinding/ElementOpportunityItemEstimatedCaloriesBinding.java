/*
 * Binds the layout element_opportunity_item_estimated_calories and its two text views. inflate
 * builds the tree, using parent only for layout params unless attachToParent is true, and then
 * bind finds tvCalories and tvEstimated under the root and stores them with it. All fields are
 * final, so a binding stays tied to one view tree.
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

public final class ElementOpportunityItemEstimatedCaloriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvEstimated;

  private ElementOpportunityItemEstimatedCaloriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCalories, @NonNull TextView tvEstimated) {
    this.rootView = rootView;
    this.tvCalories = tvCalories;
    this.tvEstimated = tvEstimated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemEstimatedCaloriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_opportunity_item_estimated_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemEstimatedCaloriesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order, and any break skips the constructor. Because id
    // is set before each lookup, a break leaves it naming the missing child. For example, if
    // tvCalories is found but tvEstimated is not, the message names tvEstimated.
    missingId: {
      id = R.id.tvCalories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tvEstimated;
      TextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      return new ElementOpportunityItemEstimatedCaloriesBinding((ConstraintLayout) rootView,
          tvCalories, tvEstimated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
