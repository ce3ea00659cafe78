/*
 * Binds the filter screen layout to a BottomActionControl, a FlexboxLayout, a LinearLayout named
 * loadingCard, a ScrollView and a CustomToolbar under a ConstraintLayout root. bind resolves the
 * five children in turn and returns them in one holder, or throws naming the first one missing;
 * callers read the final fields directly.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The finish-stats binding also looks up a view by R.id.bottomControl; each binding holds its
   * own reference to the view found under its own root.
   */
  @NonNull
  public final BottomActionControl bottomControl;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout loadingCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomActionControl bottomControl, @NonNull FlexboxLayout flexboxLayout,
      @NonNull LinearLayout loadingCard, @NonNull ScrollView scrollView,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.flexboxLayout = flexboxLayout;
    this.loadingCard = loadingCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is bottomControl, flexboxLayout, loadingCard, scrollView, toolbar; a missing
    // scrollView leaves id as R.id.scrollView, so the toolbar is never checked and that id is what
    // the message names.
    missingId: {
      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      LinearLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root of another ViewGroup type that
      // still holds these ids fails here with ClassCastException.
      return new FragmentFilterBinding((ConstraintLayout) rootView, bottomControl, flexboxLayout,
          loadingCard, scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
