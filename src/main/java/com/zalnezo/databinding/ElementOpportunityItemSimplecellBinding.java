/*
 * Wraps the simple-cell row, whose root is a RelativeLayout, and holds direct references to its
 * separator, arrow image and text view. Callers either call inflate, which builds the layout and
 * passes it to bind, or call bind on a view that is already inflated. Both paths end in the
 * private constructor, so every instance has all three children resolved and non-null.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemSimplecellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvText;

  private ElementOpportunityItemSimplecellBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomSeparator, @NonNull ImageView icArrow, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.icArrow = icArrow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemSimplecellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets layout params from the
    // parent; attaching happens next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_opportunity_item_simplecell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemSimplecellBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming the
    // first missing view; the views after it are not checked.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ElementOpportunityItemSimplecellBinding((RelativeLayout) rootView, bottomSeparator,
          icArrow, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
