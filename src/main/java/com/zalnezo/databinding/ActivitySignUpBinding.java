/*
 * Binds a ConstraintLayout-rooted sign-up screen to a confirm button, a step pager and a toolbar.
 * bind resolves the three ids under the root in that order and throws a NullPointerException
 * naming the first one absent. Otherwise it returns an instance that holds them in final fields.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitSwipeControlledPager;
import com.zalnezo.R;
import com.zalnezo.ui.shared.ProgressButton;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton bConfirm;

  @NonNull
  public final SmartToolkitSwipeControlledPager stepPager;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton bConfirm, @NonNull SmartToolkitSwipeControlledPager stepPager,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.stepPager = stepPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup is assigned to its declared type. A view under the stepPager id that is not a
   * SmartToolkitSwipeControlledPager therefore fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.bConfirm;
      ProgressButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.stepPager;
      SmartToolkitSwipeControlledPager stepPager = ViewBindings.findChildViewById(rootView, id);
      if (stepPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reaching this return means bConfirm, stepPager and toolbar are all non-null. Only the root
      // cast can still fail here.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, bConfirm, stepPager, toolbar);
    }
    // This runs only when a lookup broke out of the block. id holds that lookup's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
