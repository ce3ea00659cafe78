/*
 * Binds a layout that is inflated straight into a given parent, exposing its single text view.
 * Unlike the other bindings, inflate has no attach flag: the parent is required, the layout's
 * contents are added to it, and the parent itself becomes the binding's root.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemContainsRunBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent inflate was given, not a view built from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvText;

  private ElementOpportunityItemContainsRunBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemContainsRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent is rejected up front, because the layout can only be placed into an existing
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate call attaches the layout's views to parent as they are built, so there is no
    // separate root to add.
    inflater.inflate(R.layout.element_opportunity_item_contains_run, parent);
    // bind receives the parent, so tvText is searched for among the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ElementOpportunityItemContainsRunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvText is the only required child, so a failure always names it.
      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View.
      return new ElementOpportunityItemContainsRunBinding(rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
