/*
 * Binds a run container screen with a CoordinatorLayout root holding a background view, a frame
 * layout and a workout bottom control. bind resolves the three in that order and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.workoutcontrol.WorkoutBottomControl;

public final class FragmentRunContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so callers get no subclass-specific methods through this field.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final WorkoutBottomControl runBottomContainer;

  private FragmentRunContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View background, @NonNull FrameLayout fragmentContainer,
      @NonNull WorkoutBottomControl runBottomContainer) {
    this.rootView = rootView;
    this.background = background;
    this.fragmentContainer = fragmentContainer;
    this.runBottomContainer = runBottomContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The lookup uses the fragment_container id while the field is named fragmentContainer, so
      // the field name alone does not give the id to search for in the layout.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.runBottomContainer;
      WorkoutBottomControl runBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (runBottomContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, otherwise this cast throws ClassCastException.
      return new FragmentRunContainerBinding((CoordinatorLayout) rootView, background,
          fragmentContainer, runBottomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
