/*
 * Binds the consent layout to typed fields. bind() looks up the consent and reject buttons, a
 * progress bar and a swipe-controlled pager by id under the given root. If all four are present,
 * it wraps them together with the root cast to ConstraintLayout, and getRoot() returns that root
 * for the hosting screen.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitSwipeControlledPager;
import com.zalnezo.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConsent;

  @NonNull
  public final AppCompatButton btReject;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final SmartToolkitSwipeControlledPager viewPager;

  private ActivityConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConsent, @NonNull AppCompatButton btReject,
      @NonNull ProgressBar loadingProgress, @NonNull SmartToolkitSwipeControlledPager viewPager) {
    this.rootView = rootView;
    this.btConsent = btConsent;
    this.btReject = btReject;
    this.loadingProgress = loadingProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a view is missing the break
    // leaves id pointing at that view. For example, if btConsent is found but btReject is not, the
    // error reports btReject and the pager is never searched.
    missingId: {
      id = R.id.btConsent;
      AppCompatButton btConsent = ViewBindings.findChildViewById(rootView, id);
      if (btConsent == null) {
        break missingId;
      }

      id = R.id.btReject;
      AppCompatButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SmartToolkitSwipeControlledPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityConsentBinding((ConstraintLayout) rootView, btConsent, btReject,
          loadingProgress, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
