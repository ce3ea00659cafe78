/*
 * Gives typed access to six text views inside the element_feed_run_calories layout, whose root is
 * a constraint layout. inflate creates the view tree and passes it to bind. bind looks up each
 * text view by id, from calorieText to tvCaloriesTitle. It returns a binding only when all six are
 * present, and otherwise throws naming the first id that was missing.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementFeedRunCaloriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calorieText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView durationTitle;

  @NonNull
  public final AppCompatTextView paceText;

  @NonNull
  public final AppCompatTextView paceTitle;

  @NonNull
  public final AppCompatTextView tvCaloriesTitle;

  private ElementFeedRunCaloriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calorieText, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatTextView durationTitle, @NonNull AppCompatTextView paceText,
      @NonNull AppCompatTextView paceTitle, @NonNull AppCompatTextView tvCaloriesTitle) {
    this.rootView = rootView;
    this.calorieText = calorieText;
    this.durationText = durationText;
    this.durationTitle = durationTitle;
    this.paceText = paceText;
    this.paceTitle = paceTitle;
    this.tvCaloriesTitle = tvCaloriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFeedRunCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params; a
    // true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_feed_run_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFeedRunCaloriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calorieText;
      // findChildViewById searches below the root's children and returns null if the id is not
      // there; the result is cast to AppCompatTextView on assignment, so a view of a different
      // type throws ClassCastException.
      AppCompatTextView calorieText = ViewBindings.findChildViewById(rootView, id);
      if (calorieText == null) {
        break missingId;
      }

      id = R.id.durationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      AppCompatTextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.paceText;
      AppCompatTextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.paceTitle;
      AppCompatTextView paceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paceTitle == null) {
        break missingId;
      }

      id = R.id.tvCaloriesTitle;
      AppCompatTextView tvCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      // The checks stop at the first gap. For example, with paceText and tvCaloriesTitle both
      // missing, the break happens at paceText and the message names only that id.
      if (tvCaloriesTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, and the root is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException here.
      return new ElementFeedRunCaloriesBinding((ConstraintLayout) rootView, calorieText,
          durationText, durationTitle, paceText, paceTitle, tvCaloriesTitle);
    }
    // getResourceName turns the id into a name such as com.zalnezo:id/paceText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The success path returns inside the block, so this throw runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
