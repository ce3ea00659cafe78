/*
 * Binds a LinearLayout-rooted search screen to a focus-holding view, a fragment container, a
 * SearchView and a toolbar. bind finds the four by id under the root, fails with a
 * NullPointerException naming the first id it cannot find, and otherwise stores them in final
 * fields set once through the private constructor.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityPeopleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is plain View, so any widget under this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View focusThief;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityPeopleSearchBinding(@NonNull LinearLayout rootView, @NonNull View focusThief,
      @NonNull FragmentContainerView fragmentContainer, @NonNull SearchView searchView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.focusThief = focusThief;
    this.fragmentContainer = fragmentContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order is focusThief, fragmentContainer, searchView, toolbar. If both searchView and
   * toolbar were absent, only searchView would be named, because the block is left at the first
   * null.
   */
  @NonNull
  public static ActivityPeopleSearchBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.focusThief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a non-LinearLayout root
      // surfaces as a ClassCastException only when all four children exist.
      return new ActivityPeopleSearchBinding((LinearLayout) rootView, focusThief,
          fragmentContainer, searchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
