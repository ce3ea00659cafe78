/*
 * Binds a RelativeLayout screen that places a ChallengeActionButton and a BottomActionControl
 * beside an included overview section. The overview child is passed to
 * FragmentOverviewBinding.bind, which then finds its header, video and list views by searching
 * only inside that child. A missing id, whether at this level or inside the nested bind, ends the
 * call with a NullPointerException.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeActionButton;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;

public final class FragmentOpportunityOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChallengeActionButton actionButton;

  @NonNull
  public final BottomActionControl bottomControl;

  /**
   * Nested binding whose getRoot is the child with id overview in this layout.
   */
  @NonNull
  public final FragmentOverviewBinding overview;

  private FragmentOpportunityOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ChallengeActionButton actionButton, @NonNull BottomActionControl bottomControl,
      @NonNull FragmentOverviewBinding overview) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomControl = bottomControl;
    this.overview = overview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpportunityOverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionButton;
      ChallengeActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.overview;
      // This child must be an InterceptCoordinatorLayout, because FragmentOverviewBinding.bind
      // casts its root to that type. A view of another class makes that cast throw
      // ClassCastException, and this bind throws it on.
      View overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }
      FragmentOverviewBinding binding_overview = FragmentOverviewBinding.bind(overview);

      // This point is reached only after the nested bind has returned, so every view of the
      // overview section is already resolved when the outer binding is built.
      return new FragmentOpportunityOverviewBinding((RelativeLayout) rootView, actionButton,
          bottomControl, binding_overview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
