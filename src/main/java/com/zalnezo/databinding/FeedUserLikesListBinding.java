/*
 * Wraps an already inflated view whose root is a ConstraintLayout, giving typed access to its
 * recyclerView and topHand children. Only bind is offered, so the caller inflates the tree itself
 * and then passes it in.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FeedUserLikesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * topHand is a plain View, so any view class with that id is accepted.
   */
  @NonNull
  public final View topHand;

  private FeedUserLikesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View topHand) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topHand = topHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedUserLikesListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // recyclerView is checked before topHand, so if both are missing only recyclerView is named in
    // the exception. The root is cast rather than searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topHand;
      View topHand = ViewBindings.findChildViewById(rootView, id);
      if (topHand == null) {
        break missingId;
      }

      return new FeedUserLikesListBinding((ConstraintLayout) rootView, recyclerView, topHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
