/*
 * Binds a ConstraintLayout-rooted settings screen to a confirm button, a FrameLayout that holds a
 * fragment, and a toolbar. bind finds the three by id under the root in that order and throws a
 * NullPointerException naming the first missing id. Otherwise it keeps them in final fields
 * through the private constructor.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.ProgressButton;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivitySettingsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton bConfirm;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivitySettingsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton bConfirm, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first null, so at most one missing view is reported per call, even when
   * several are absent.
   */
  @NonNull
  public static ActivitySettingsSectionBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.bConfirm;
      ProgressButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      // The resource id is fragment_container while the field is fragmentContainer. A missing-view
      // error for this view therefore names "fragment_container", not the field name.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root runs last, only once bConfirm, fragmentContainer and toolbar have all
      // been found.
      return new ActivitySettingsSectionBinding((ConstraintLayout) rootView, bConfirm,
          fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
