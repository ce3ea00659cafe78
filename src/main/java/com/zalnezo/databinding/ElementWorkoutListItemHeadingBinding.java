/*
 * Binds the workout list heading layout: a ConstraintLayout root that is also exposed as holder,
 * and an AppCompatTextView found by id. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the text view's id when it is absent.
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
import com.zalnezo.R;

public final class ElementWorkoutListItemHeadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final AppCompatTextView textView;

  private ElementWorkoutListItemHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout holder, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.holder = holder;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWorkoutListItemHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_workout_list_item_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutListItemHeadingBinding bind(@NonNull View rootView) {
    // holder is the root view itself. This cast runs before any lookup, so a root that is not a
    // ConstraintLayout fails with ClassCastException even when the text view exists.
    ConstraintLayout holder = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ElementWorkoutListItemHeadingBinding((ConstraintLayout) rootView, holder, textView);
    }
    // Reached only after the text view lookup broke out; getResourceName turns the stored id into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
