/*
 * Wraps the browse-opportunities page layout with typed access to its filter tag cloud and
 * recycler view. Both inflate methods end in bind, which looks up each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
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
import com.zalnezo.ui.home.search.filtertag.FilterTagCloud;

public final class FragmentBrowseOpportunitiesPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterTagCloud filterTagCloud;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBrowseOpportunitiesPageBinding(@NonNull LinearLayout rootView, @NonNull FilterTagCloud filterTagCloud, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterTagCloud = filterTagCloud;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseOpportunitiesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseOpportunitiesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself while still using parent for
    // layout parameters; the view is attached below only when requested.
    View root = inflater.inflate(R.layout.fragment_browse_opportunities_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseOpportunitiesPageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leaves id holding the ID that was not found. For
    // example, if the tag cloud exists but the recycler view does not, id is R.id.recyclerView and
    // the message carries its resource name.
    missingId: {
      id = R.id.filterTagCloud;
      FilterTagCloud filterTagCloud = ViewBindings.findChildViewById(rootView, id);
      if (filterTagCloud == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentBrowseOpportunitiesPageBinding((LinearLayout) rootView, filterTagCloud, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
