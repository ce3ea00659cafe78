/*
 * Binds a ConstraintLayout root to a RecyclerView and a TextView, looked up by id in that order.
 * It works like the goal-step binding except for the root type. bind returns an instance only when
 * both views are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentSignUpStepPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  private FragmentSignUpStepPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only with both views found. A root that is not a ConstraintLayout fails this cast
      // with ClassCastException.
      return new FragmentSignUpStepPreferencesBinding((ConstraintLayout) rootView, recyclerView,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
