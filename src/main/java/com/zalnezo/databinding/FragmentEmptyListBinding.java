/*
 * Gives typed access to the fragment_empty_list layout: a LinearLayout root holding a
 * CustomToolbar, a RecyclerView and a BottomActionControl. Both inflate overloads end in bind,
 * which can also take a root inflated some other way. bind finds each child by ID, in the order
 * toolbar, recyclerView, bottomControl, and builds the holder only when all three exist; the first
 * lookup that fails decides the error.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomActionControl bottomControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  private FragmentEmptyListBinding(@NonNull LinearLayout rootView, @NonNull BottomActionControl bottomControl, @NonNull RecyclerView recyclerView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from attaching, so the root is added once, by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new FragmentEmptyListBinding((LinearLayout) rootView, bottomControl, recyclerView, toolbar);
    }
    // The message names the failed id: a layout with toolbar but no recyclerView yields the
    // recyclerView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
