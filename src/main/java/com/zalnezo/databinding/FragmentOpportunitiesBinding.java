/*
 * Binds a ConstraintLayout screen that wraps a HomePageRecyclerViewParent and a
 * SwipeRefreshLayout. The root view also fills the opportunitiesContainer field, so getRoot and
 * that field return the same object. bind finds the two children below the root and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.home.start.HomePageRecyclerViewParent;

public final class FragmentOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind fills both from the one root argument.
   */
  @NonNull
  public final ConstraintLayout opportunitiesContainer;

  @NonNull
  public final HomePageRecyclerViewParent recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentOpportunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout opportunitiesContainer,
      @NonNull HomePageRecyclerViewParent recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.opportunitiesContainer = opportunitiesContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunitiesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of the wrong type therefore throws
      // ClassCastException even when both children are missing.
      ConstraintLayout opportunitiesContainer = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      HomePageRecyclerViewParent recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Searched from the root rather than from inside recyclerView, so the lookup does not depend
      // on how the two views are nested.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOpportunitiesBinding((ConstraintLayout) rootView,
          opportunitiesContainer, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
