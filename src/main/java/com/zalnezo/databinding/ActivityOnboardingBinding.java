/*
 * Binds a ConstraintLayout-rooted screen to its finish button, its page indicator and its
 * onboarding pager. bind searches beneath the given root for the three ids in that order and
 * throws a NullPointerException naming the first one absent. Otherwise it builds an instance whose
 * final fields keep those views for the caller.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPager;
import com.zalnezo.R;
import com.zalnezo.ui.shared.list.ViewPagerIndicatorBlack;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ViewPagerIndicatorBlack indicator;

  @NonNull
  public final SmartToolkitPager vpOnboarding;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull ViewPagerIndicatorBlack indicator,
      @NonNull SmartToolkitPager vpOnboarding) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.indicator = indicator;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup result is assigned straight to its declared type. A view that exists under the id
   * but belongs to another class therefore fails with a ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicatorBlack indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      SmartToolkitPager vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnFinish, indicator,
          vpOnboarding);
    }
    // This runs only after a break, since the success path returns from inside the block. The name
    // comes back from getResourceName in the form "package:id/entry", for example ending in
    // "id/indicator" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
