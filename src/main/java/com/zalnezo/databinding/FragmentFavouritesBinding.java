/*
 * Gives typed access to the fragment_favourites layout: a LinearLayout root with a CustomToolbar,
 * a SearchBar, a results TextView and a RecyclerView. The inflate overloads load the layout and
 * forward the root to bind, which a caller may also use on a view inflated some other way. bind
 * resolves the children by ID in that order and builds the holder only when all four are found, so
 * no public field is ever null.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnezo.R;
import com.zalnezo.ui.home.searchbar.SearchBar;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvResults;

  private FragmentFavouritesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SearchBar searchBar, @NonNull CustomToolbar toolbar, @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding with addView afterwards keeps one path; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another view type makes this cast throw
      // ClassCastException.
      return new FragmentFavouritesBinding((LinearLayout) rootView, recyclerView, searchBar, toolbar, tvResults);
    }
    // id names the failed lookup: a layout with toolbar and searchBar but no tvResults produces a
    // message naming tvResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
