/*
 * Binds the split table title row, made of four text views and four Guideline children inside a
 * ConstraintLayout root. inflate creates the row without attaching it, adds it to parent when
 * asked, and delegates to bind. bind resolves all eight children by id in a fixed order and throws
 * on the first one that is absent. A returned binding therefore has every field set, the
 * guidelines included.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementRunSplitTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elevationTitles;

  /**
   * A Guideline is an invisible ConstraintLayout helper view, but it is required here just like
   * the text views, so a layout without it cannot be bound.
   */
  @NonNull
  public final Guideline end1Guide;

  @NonNull
  public final Guideline end2Guide;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final AppCompatTextView paceTitle;

  @NonNull
  public final Guideline start1Guide;

  @NonNull
  public final Guideline start2Guide;

  @NonNull
  public final AppCompatTextView titleText;

  private ElementRunSplitTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elevationTitles, @NonNull Guideline end1Guide,
      @NonNull Guideline end2Guide, @NonNull AppCompatTextView orderTitle,
      @NonNull AppCompatTextView paceTitle, @NonNull Guideline start1Guide,
      @NonNull Guideline start2Guide, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.elevationTitles = elevationTitles;
    this.end1Guide = end1Guide;
    this.end2Guide = end2Guide;
    this.orderTitle = orderTitle;
    this.paceTitle = paceTitle;
    this.start1Guide = start1Guide;
    this.start2Guide = start2Guide;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRunSplitTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's own root, which bind needs; when asked,
    // addView attaches it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_run_split_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRunSplitTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is elevationTitles, the end guides, orderTitle, paceTitle, the start
      // guides, then titleText; if end2Guide and titleText are both absent, the error names
      // end2Guide.
      id = R.id.elevationTitles;
      AppCompatTextView elevationTitles = ViewBindings.findChildViewById(rootView, id);
      if (elevationTitles == null) {
        break missingId;
      }

      id = R.id.end1Guide;
      Guideline end1Guide = ViewBindings.findChildViewById(rootView, id);
      if (end1Guide == null) {
        break missingId;
      }

      id = R.id.end2Guide;
      Guideline end2Guide = ViewBindings.findChildViewById(rootView, id);
      if (end2Guide == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.paceTitle;
      AppCompatTextView paceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paceTitle == null) {
        break missingId;
      }

      id = R.id.start1Guide;
      Guideline start1Guide = ViewBindings.findChildViewById(rootView, id);
      if (start1Guide == null) {
        break missingId;
      }

      id = R.id.start2Guide;
      Guideline start2Guide = ViewBindings.findChildViewById(rootView, id);
      if (start2Guide == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point and only now is the root cast, so a root of
      // the wrong type throws ClassCastException rather than the missing-view error.
      return new ElementRunSplitTitleBinding((ConstraintLayout) rootView, elevationTitles,
          end1Guide, end2Guide, orderTitle, paceTitle, start1Guide, start2Guide, titleText);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
