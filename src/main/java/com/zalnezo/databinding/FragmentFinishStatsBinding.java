/*
 * Binds the finish stats layout to a BottomActionControl and a RecyclerView named statsList under
 * a ConstraintLayout root; bind returns both in one holder or throws for the first one absent.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;

public final class FragmentFinishStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomActionControl bottomControl;

  @NonNull
  public final RecyclerView statsList;

  private FragmentFinishStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomActionControl bottomControl, @NonNull RecyclerView statsList) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.statsList = statsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bottomControl is checked before statsList; if both are missing, only R.id.bottomControl
    // reaches the message, because the break skips the second lookup.
    missingId: {
      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.statsList;
      RecyclerView statsList = ViewBindings.findChildViewById(rootView, id);
      if (statsList == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root that still contains both ids throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentFinishStatsBinding((ConstraintLayout) rootView, bottomControl, statsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
