/*
 * Holds typed references to the views of the duration filter layout: a RangeBar and two text views
 * for the minimum and maximum, all inside a ConstraintLayout root. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id and throws, naming the
 * missing id's resource, if one is absent. The public fields are final and set once by the private
 * constructor, so the binding always reflects the tree it was built from.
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
import com.zalnezo.ui.home.filter.rangebar.RangeBar;

public final class ElementFilterItemDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeBar rangeBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvMaxDuration;

  @NonNull
  public final AppCompatTextView tvMinDuration;

  private ElementFilterItemDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeBar rangeBar, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvMaxDuration, @NonNull AppCompatTextView tvMinDuration) {
    this.rootView = rootView;
    this.rangeBar = rangeBar;
    this.rootLayout = rootLayout;
    this.tvMaxDuration = tvMaxDuration;
    this.tvMinDuration = tvMinDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, while bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.element_filter_item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterItemDurationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found. For example, if tvMaxDuration is absent, id equals R.id.tvMaxDuration
    // when the message is built.
    missingId: {
      id = R.id.rangeBar;
      RangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, and only after rangeBar was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMaxDuration;
      AppCompatTextView tvMaxDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDuration == null) {
        break missingId;
      }

      id = R.id.tvMinDuration;
      AppCompatTextView tvMinDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDuration == null) {
        break missingId;
      }

      return new ElementFilterItemDurationBinding((ConstraintLayout) rootView, rangeBar,
          rootLayout, tvMaxDuration, tvMinDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
