/*
 * Binds the header layout element_opportunity_item_header to typed references: the root
 * ConstraintLayout, a highlight container and divider, and seven text views for title, subtitle,
 * details, extras and the top and bottom highlights. inflate builds the layout, adds it to the
 * parent only on request, and delegates to bind. bind resolves every child by id in a fixed order
 * and throws at the first one that is absent. The resulting object holds only final references,
 * which callers read directly.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementOpportunityItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself instead of searching
   * children, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout highlightContainer;

  /**
   * It is typed as plain View, so bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View highlightDivider;

  @NonNull
  public final AppCompatTextView tvLocationExtra;

  @NonNull
  public final AppCompatTextView tvOpportunityDetails;

  @NonNull
  public final AppCompatTextView tvOpportunityExtra;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightBottom;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightTop;

  @NonNull
  public final AppCompatTextView tvOpportunitySubtitle;

  @NonNull
  public final AppCompatTextView tvOpportunityTitle;

  private ElementOpportunityItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout highlightContainer,
      @NonNull View highlightDivider, @NonNull AppCompatTextView tvLocationExtra,
      @NonNull AppCompatTextView tvOpportunityDetails,
      @NonNull AppCompatTextView tvOpportunityExtra,
      @NonNull AppCompatTextView tvOpportunityHighlightBottom,
      @NonNull AppCompatTextView tvOpportunityHighlightTop,
      @NonNull AppCompatTextView tvOpportunitySubtitle,
      @NonNull AppCompatTextView tvOpportunityTitle) {
    this.rootView = rootView;
    this.container = container;
    this.highlightContainer = highlightContainer;
    this.highlightDivider = highlightDivider;
    this.tvLocationExtra = tvLocationExtra;
    this.tvOpportunityDetails = tvOpportunityDetails;
    this.tvOpportunityExtra = tvOpportunityExtra;
    this.tvOpportunityHighlightBottom = tvOpportunityHighlightBottom;
    this.tvOpportunityHighlightTop = tvOpportunityHighlightTop;
    this.tvOpportunitySubtitle = tvOpportunitySubtitle;
    this.tvOpportunityTitle = tvOpportunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater uses parent only for layout params. The
    // add below happens only when asked, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.element_opportunity_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id first and then searches the root's children. The first null breaks out
      // with id still naming that child, so later lookups are skipped and only one missing view is
      // reported even when several are absent.
      id = R.id.highlightContainer;
      LinearLayout highlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.highlightDivider;
      View highlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (highlightDivider == null) {
        break missingId;
      }

      id = R.id.tvLocationExtra;
      AppCompatTextView tvLocationExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationExtra == null) {
        break missingId;
      }

      id = R.id.tvOpportunityDetails;
      AppCompatTextView tvOpportunityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDetails == null) {
        break missingId;
      }

      id = R.id.tvOpportunityExtra;
      AppCompatTextView tvOpportunityExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityExtra == null) {
        break missingId;
      }

      id = R.id.tvOpportunityHighlightBottom;
      AppCompatTextView tvOpportunityHighlightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityHighlightBottom == null) {
        break missingId;
      }

      id = R.id.tvOpportunityHighlightTop;
      AppCompatTextView tvOpportunityHighlightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityHighlightTop == null) {
        break missingId;
      }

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

      // rootView and container receive the same instance, once per parameter.
      return new ElementOpportunityItemHeaderBinding((ConstraintLayout) rootView, container,
          highlightContainer, highlightDivider, tvLocationExtra, tvOpportunityDetails,
          tvOpportunityExtra, tvOpportunityHighlightBottom, tvOpportunityHighlightTop,
          tvOpportunitySubtitle, tvOpportunityTitle);
    }
    // Turns the numeric id into its package:type/name form for the message, for example the
    // tvOpportunityTitle entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
