/*
 * Binds element_opportunity_item_label_container, whose root LinearLayout is also the view exposed
 * as labelHolder. There are no child lookups, so bind cannot report a missing view.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementOpportunityItemLabelContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout labelHolder;

  private ElementOpportunityItemLabelContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout labelHolder) {
    this.rootView = rootView;
    this.labelHolder = labelHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemLabelContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_opportunity_item_label_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemLabelContainerBinding bind(@NonNull View rootView) {
    // The check is explicit because nothing else dereferences rootView before the casts. A root
    // that is not a LinearLayout throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout labelHolder = (LinearLayout) rootView;

    return new ElementOpportunityItemLabelContainerBinding((LinearLayout) rootView, labelHolder);
  }
}
