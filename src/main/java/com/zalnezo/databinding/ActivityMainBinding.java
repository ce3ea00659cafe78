/*
 * Holds typed references to the views of a screen rooted in a LinearLayout: a bottom navigation
 * bar and its holder, a frame for content, and a toolbar. The static bind method finds four
 * children by id and also exposes the root itself as mainLayout. It builds the object only when
 * every lookup succeeds, and otherwise throws with the missing view's resource name.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final LinearLayout bottomBarHolder;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Private; only bind creates instances, and it passes rootView twice, once as the root and once
   * as mainLayout.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull LinearLayout bottomBarHolder,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainLayout,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarHolder = bottomBarHolder;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarHolder;
      LinearLayout bottomBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHolder == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field does not; the field name is fixed by
      // the constructor parameter, not by the id.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root view itself is the main layout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // The mainLayout cast runs before this lookup. A root that is not a LinearLayout therefore
      // fails with ClassCastException before the toolbar is checked.
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomBar, bottomBarHolder,
          fragmentContainer, mainLayout, toolbar);
    }
    // Reached by any of the four breaks; id holds the id of whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
