/*
 * Wraps an already inflated screen layout whose root is a ConstraintLayout, with typed references
 * to its page indicator, toolbar and pager. bind is the only way to build the object. It looks up
 * each child by id in a fixed order. It then either returns a binding that holds all three
 * children or throws, naming the first id it could not find.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPager;
import com.zalnezo.R;
import com.zalnezo.ui.shared.list.ViewPagerIndicatorBlack;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityWhatIsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicatorBlack indicator;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final SmartToolkitPager viewPagerWhatIsNew;

  private ActivityWhatIsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicatorBlack indicator, @NonNull CustomToolbar toolbar,
      @NonNull SmartToolkitPager viewPagerWhatIsNew) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.viewPagerWhatIsNew = viewPagerWhatIsNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which name is reported. If both indicator and toolbar are absent, id
   * still holds R.id.indicator when the block breaks, so the message names indicator.
   */
  @NonNull
  public static ActivityWhatIsNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicatorBlack indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerWhatIsNew;
      SmartToolkitPager viewPagerWhatIsNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerWhatIsNew == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, even though every child was found.
      return new ActivityWhatIsNewBinding((ConstraintLayout) rootView, indicator, toolbar,
          viewPagerWhatIsNew);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
