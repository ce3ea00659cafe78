/*
 * Binds the home container layout to an AppBarLayout, a CollapsingToolbarLayout, a
 * CoordinatorLayout, a FrameLayout slot fragmentContainer, a CustomToolbar, a SearchBar, a
 * MainTabLayout and a background View, all under a ConstraintLayout root. bind looks up each child
 * by id and returns one holder, or throws naming the first missing one. The root is exposed twice,
 * through getRoot and as homeContainer.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnezo.R;
import com.zalnezo.ui.home.searchbar.SearchBar;
import com.zalnezo.ui.shared.MainTabLayout;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View background;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Refers to the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout homeContainer;

  @NonNull
  public final CustomToolbar homeToolbar;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final MainTabLayout tabLayout;

  private FragmentHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View background,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout homeContainer, @NonNull CustomToolbar homeToolbar,
      @NonNull SearchBar searchBar, @NonNull MainTabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeContainer = homeContainer;
    this.homeToolbar = homeToolbar;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight children are searched in this order; homeContainer needs no search and cannot fail, so
    // it never appears in the missing-view message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Field names are camelCase but two ids are snake_case: collapsingToolbar is found by
      // R.id.collapsing_toolbar and fragmentContainer by R.id.fragment_container, so renaming
      // either the id or the lookup means changing both.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since findChildViewById only searches below the
      // view it is given; the cast also makes a non-ConstraintLayout root throw ClassCastException
      // here, before the toolbar, search bar and tabs are checked.
      ConstraintLayout homeContainer = (ConstraintLayout) rootView;

      id = R.id.homeToolbar;
      CustomToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MainTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView and homeContainer are passed as the same reference, so both fields point at one
      // ConstraintLayout.
      return new FragmentHomeContainerBinding((ConstraintLayout) rootView, appBarLayout, background,
          collapsingToolbar, coordinatorLayout, fragmentContainer, homeContainer, homeToolbar,
          searchBar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
