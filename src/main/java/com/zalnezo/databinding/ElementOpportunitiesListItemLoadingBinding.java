/*
 * Binds the loading-placeholder list item layout so callers reach its root and its card through
 * typed fields instead of repeated lookups. Callers get an instance either from inflate, which
 * builds the layout and hands it to bind, or from bind on a view that already exists. bind checks
 * for the required child and throws if it is absent, so a returned object always holds non-null
 * references.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunitiesListItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView loadingCard;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ElementOpportunitiesListItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView loadingCard, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.loadingCard = loadingCard;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesListItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while the attach step is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.element_opportunities_list_item_loading, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesListItemLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // exception after the block names that view.
    missingId: {
      id = R.id.loadingCard;
      // findChildViewById searches the root's descendants, so the root itself can never satisfy
      // this lookup; null means the layout lacks the card.
      CardView loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ElementOpportunitiesListItemLoadingBinding((ConstraintLayout) rootView, loadingCard,
          rootLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
