/*
 * Collects four views under a ConstraintLayout root into public final fields: a ProgressButton, a
 * RecyclerView, a SearchBar and a CustomToolbar. bind looks them up in that order and returns an
 * instance only when all four exist. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first missing id.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.home.searchbar.SearchBar;
import com.zalnezo.ui.shared.ProgressButton;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentSignUpStepCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton bConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentSignUpStepCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton bConfirm, @NonNull RecyclerView recyclerView,
      @NonNull SearchBar searchBar, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bConfirm;
      ProgressButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all four children were found. A root of another class throws
      // ClassCastException here.
      return new FragmentSignUpStepCountryBinding((ConstraintLayout) rootView, bConfirm,
          recyclerView, searchBar, toolbar);
    }
    // The message carries the resource name, such as com.zalnezo:id/searchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
