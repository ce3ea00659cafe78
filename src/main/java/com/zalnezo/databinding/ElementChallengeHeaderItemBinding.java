/*
 * Binds the header row from R.layout.element_challenge_header_item, exposing the root as container
 * plus a title and a subtitle text view. bind needs only the two text views to be present. inflate
 * creates the row, optionally adds it to parent, and hands it to bind.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementChallengeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvOpportunitySubtitle;

  @NonNull
  public final AppCompatTextView tvOpportunityTitle;

  private ElementChallengeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvOpportunitySubtitle,
      @NonNull AppCompatTextView tvOpportunityTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvOpportunitySubtitle = tvOpportunitySubtitle;
    this.tvOpportunityTitle = tvOpportunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChallengeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_challenge_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementChallengeHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing text view could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The subtitle is checked before the title, so if both are missing the subtitle's id is the
      // one named.
      id = R.id.tvOpportunitySubtitle;
      AppCompatTextView tvOpportunitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunitySubtitle == null) {
        break missingId;
      }

      id = R.id.tvOpportunityTitle;
      AppCompatTextView tvOpportunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityTitle == null) {
        break missingId;
      }

      // rootView and container receive the same object here.
      return new ElementChallengeHeaderItemBinding((ConstraintLayout) rootView, container,
          tvOpportunitySubtitle, tvOpportunityTitle);
    }
    // Reached only via break, after id was set to the failing text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
