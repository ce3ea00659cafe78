/*
 * Binds a ConstraintLayout root holding one required RecyclerView. bind finds the list by id and
 * either returns the binding or throws an exception naming that id.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentWorkoutOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pauseOverviewList;

  private FragmentWorkoutOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pauseOverviewList) {
    this.rootView = rootView;
    this.pauseOverviewList = pauseOverviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutOverviewBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below.
    int id;
    missingId: {
      // There is only one lookup, so whenever the error below is thrown it names
      // pauseOverviewList.
      id = R.id.pauseOverviewList;
      RecyclerView pauseOverviewList = ViewBindings.findChildViewById(rootView, id);
      if (pauseOverviewList == null) {
        break missingId;
      }

      // The root is cast only after the list is found; a root of another type then throws
      // ClassCastException.
      return new FragmentWorkoutOverviewBinding((ConstraintLayout) rootView, pauseOverviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
