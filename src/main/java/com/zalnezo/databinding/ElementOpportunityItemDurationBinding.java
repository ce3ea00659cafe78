/*
 * Binds the layout element_opportunity_item_duration to its single text view. inflate builds the
 * view tree and hands its root to bind, which finds the tvDuration child and wraps it with the
 * ConstraintLayout root. Callers then reach the text through the public field and the root through
 * getRoot, with no further lookups.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  private ElementOpportunityItemDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_opportunity_item_duration, parent, false);
    // Attaching is done here, not by the inflater, so a null parent combined with attachToParent
    // true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ElementOpportunityItemDurationBinding((ConstraintLayout) rootView, tvDuration);
    }
    // This is reached only through break, so id still holds the failed lookup and the message
    // gives R.id.tvDuration in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
