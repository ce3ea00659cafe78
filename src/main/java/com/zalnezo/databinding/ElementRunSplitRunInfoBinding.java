/*
 * Binds the split run info row, which holds one required text view under a ConstraintLayout root;
 * inflate builds the row unattached, adds it to parent when asked, and passes it to bind.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementRunSplitRunInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvRunInfo;

  private ElementRunSplitRunInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvRunInfo) {
    this.rootView = rootView;
    this.tvRunInfo = tvRunInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRunSplitRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_run_split_run_info, parent, false);
    // Adding to the parent requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRunSplitRunInfoBinding bind(@NonNull View rootView) {
    // With only one child to resolve, the lookup and the failure path are written inline, without
    // a labeled block; a missing tvRunInfo throws a NullPointerException that names its resource.
    int id = R.id.tvRunInfo;
    AppCompatTextView tvRunInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvRunInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast expects the root to be a ConstraintLayout and throws ClassCastException otherwise.
    return new ElementRunSplitRunInfoBinding((ConstraintLayout) rootView, tvRunInfo);
  }
}
