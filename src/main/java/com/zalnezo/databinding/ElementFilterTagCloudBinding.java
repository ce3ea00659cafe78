/*
 * Binds the tag cloud layout: a LinearLayout that holds the tags, a HorizontalScrollView, and a
 * results text view, all under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind resolves the three children in a fixed order and stops at the first missing one.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementFilterTagCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterTagCloudHolder;

  @NonNull
  public final HorizontalScrollView tagScrollView;

  @NonNull
  public final TextView tvResults;

  private ElementFilterTagCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterTagCloudHolder, @NonNull HorizontalScrollView tagScrollView,
      @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.filterTagCloudHolder = filterTagCloudHolder;
    this.tagScrollView = tagScrollView;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterTagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it. With false,
    // the view is returned unattached and the caller adds it.
    View root = inflater.inflate(R.layout.element_filter_tag_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterTagCloudBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. The error path
    // therefore names the first absent child: if both tagScrollView and tvResults are missing,
    // only tagScrollView is reported.
    missingId: {
      id = R.id.filterTagCloudHolder;
      LinearLayout filterTagCloudHolder = ViewBindings.findChildViewById(rootView, id);
      if (filterTagCloudHolder == null) {
        break missingId;
      }

      id = R.id.tagScrollView;
      HorizontalScrollView tagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagScrollView == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found. A root of the wrong type
      // therefore surfaces as ClassCastException rather than as the missing-view error.
      return new ElementFilterTagCloudBinding((ConstraintLayout) rootView, filterTagCloudHolder,
          tagScrollView, tvResults);
    }
    // getResourceName converts the int id into its resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
