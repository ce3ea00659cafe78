/*
 * Wraps an already inflated ConstraintLayout tree and exposes its single required child, a pager
 * view looked up under R.id.viewPager. Only bind exists, so inflation is up to the caller.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPager;
import com.zalnezo.R;

public final class FragmentBrowseOpportunitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartToolkitPager viewPager;

  private FragmentBrowseOpportunitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartToolkitPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseOpportunitiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // With one lookup, the exception can only name viewPager. If the pager is found, the root is
    // cast to ConstraintLayout, which throws ClassCastException for a root of another class.
    missingId: {
      id = R.id.viewPager;
      SmartToolkitPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBrowseOpportunitiesBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
