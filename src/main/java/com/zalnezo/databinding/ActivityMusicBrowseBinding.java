/*
 * Holds typed references to the views of a screen rooted in a LinearLayout: a search view, a tab
 * layout, a pager, a toolbar and a plain view. The static bind method finds these five children in
 * a fixed order, builds the object only when all exist, and otherwise throws with the first
 * missing view's resource name.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenderio.toolkit.kotlin.UI.ViewPagers.ToolkitPager;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityMusicBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View focusThief;

  /**
   * This is the appcompat SearchView; a framework android.widget.SearchView under this id would
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ToolkitPager viewPager;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ActivityMusicBrowseBinding(@NonNull LinearLayout rootView, @NonNull View focusThief,
      @NonNull SearchView searchView, @NonNull TabLayout tabLayout,
      @NonNull CustomToolbar toolbar, @NonNull ToolkitPager viewPager) {
    this.rootView = rootView;
    this.focusThief = focusThief;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be an inflated LinearLayout, otherwise the cast in the return statement throws.
   */
  @NonNull
  public static ActivityMusicBrowseBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The first assignment sets id before any break, so the error tail always names the lookup
    // that returned null.
    missingId: {
      id = R.id.focusThief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ToolkitPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor is reached only after all five non-null checks.
      return new ActivityMusicBrowseBinding((LinearLayout) rootView, focusThief, searchView,
          tabLayout, toolbar, viewPager);
    }
    // The id is turned into its full resource name for the message; an id the resources do not
    // know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
