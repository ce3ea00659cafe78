/*
 * Binds the views of a layout whose root is a FrameLayout. The static bind finds four required
 * children by ID, in the order written, and stops at the first one that is absent. If all four are
 * present, it passes them with the cast root to the private constructor. The getRoot method
 * returns that root.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentPeopleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btConnect;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPeopleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btConnect, @NonNull LinearLayout emptyState,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in sequence, so when several views are missing the exception reports only the
   * first of them in this order.
   */
  @NonNull
  public static FragmentPeopleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btConnect;
      AppCompatButton btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast runs after every child is found, so a root of another class reaches this line and
      // throws ClassCastException.
      return new FragmentPeopleSearchBinding((FrameLayout) rootView, btConnect, emptyState,
          recyclerView, swipeRefreshLayout);
    }
    // Example: if btConnect is found but emptyState is not, id equals R.id.emptyState at the
    // break. getResourceName then gives the full name in package:type/entry form, ending in
    // id/emptyState, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
