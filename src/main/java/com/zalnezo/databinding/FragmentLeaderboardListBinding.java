/*
 * Binds the leaderboard list layout under a LinearLayout root to a TabLayout filterTabs, a
 * RecyclerView, a SwipeRefreshLayout and an included layout wrapped in its own
 * SharedLeaderboardErrorBinding. bind resolves each in turn and returns one holder, or throws for
 * the first missing view.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalnezo.R;

public final class FragmentLeaderboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout filterTabs;

  @NonNull
  public final RecyclerView leaderboardList;

  /**
   * Not a view but a nested binding; the included layout's root and children are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final SharedLeaderboardErrorBinding noItemsToDisplay;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentLeaderboardListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout filterTabs, @NonNull RecyclerView leaderboardList,
      @NonNull SharedLeaderboardErrorBinding noItemsToDisplay,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.filterTabs = filterTabs;
    this.leaderboardList = leaderboardList;
    this.noItemsToDisplay = noItemsToDisplay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filterTabs;
      TabLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.leaderboardList;
      RecyclerView leaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardList == null) {
        break missingId;
      }

      id = R.id.noItemsToDisplay;
      View noItemsToDisplay = ViewBindings.findChildViewById(rootView, id);
      if (noItemsToDisplay == null) {
        break missingId;
      }
      // The included layout's root is found first, then its own bind resolves the views inside it;
      // a failure there throws from that nested bind, before refreshLayout is ever searched.
      SharedLeaderboardErrorBinding binding_noItemsToDisplay = SharedLeaderboardErrorBinding.bind(noItemsToDisplay);

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another ViewGroup
      // type holding these ids throws ClassCastException here.
      return new FragmentLeaderboardListBinding((LinearLayout) rootView, filterTabs,
          leaderboardList, binding_noItemsToDisplay, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
