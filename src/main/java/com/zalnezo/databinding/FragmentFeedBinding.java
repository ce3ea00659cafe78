/*
 * Binds the feed layout, whose root is a FrameLayout, to a pager, a TabLayout and a plain View
 * held as toolbarView; bind resolves all three under the root and returns them in one holder, or
 * throws for the first one missing.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPager;
import com.zalnezo.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartToolkitPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, so callers that need a specific toolbar type must cast it themselves.
   */
  @NonNull
  public final View toolbarView;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull SmartToolkitPager pager,
      @NonNull TabLayout tabLayout, @NonNull View toolbarView) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is pager, tabLayout, toolbarView; a missing tabLayout, for instance, breaks out
    // with id equal to R.id.tabLayout, and that is the name reported.
    missingId: {
      id = R.id.pager;
      SmartToolkitPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentFeedBinding((FrameLayout) rootView, pager, tabLayout, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
