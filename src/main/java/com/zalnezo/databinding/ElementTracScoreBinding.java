/*
 * Binds the trac score element layout to typed references for two text views, an
 * OpportunityItemLabel and an inner ConstraintLayout, all found by id under a ConstraintLayout
 * root. inflate builds the view tree and passes it to bind. bind checks the four children in a
 * fixed order and either returns a holder with every field non-null or throws naming the first one
 * missing.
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
import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemLabel;

public final class ElementTracScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final OpportunityItemLabel containsRunHolder;

  @NonNull
  public final AppCompatTextView tracScore;

  @NonNull
  public final ConstraintLayout tracScoreHolder;

  private ElementTracScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull OpportunityItemLabel containsRunHolder, @NonNull AppCompatTextView tracScore,
      @NonNull ConstraintLayout tracScoreHolder) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.containsRunHolder = containsRunHolder;
    this.tracScore = tracScore;
    this.tracScoreHolder = tracScoreHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTracScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's XML layout params. Attaching is
    // done afterwards with addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_trac_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTracScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id of the child that
    // was not found.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.containsRunHolder;
      // The lookup result is assigned straight to the OpportunityItemLabel type. A view with this
      // id of another class fails here with ClassCastException rather than giving a null result.
      OpportunityItemLabel containsRunHolder = ViewBindings.findChildViewById(rootView, id);
      if (containsRunHolder == null) {
        break missingId;
      }

      id = R.id.tracScore;
      AppCompatTextView tracScore = ViewBindings.findChildViewById(rootView, id);
      if (tracScore == null) {
        break missingId;
      }

      id = R.id.tracScoreHolder;
      ConstraintLayout tracScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (tracScoreHolder == null) {
        break missingId;
      }

      return new ElementTracScoreBinding((ConstraintLayout) rootView, appCompatTextView,
          containsRunHolder, tracScore, tracScoreHolder);
    }
    // Example: if tracScore is missing while the first two children are present, id holds
    // R.id.tracScore and the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
