/*
 * Holds typed references to the views of the element_run_splits layout, whose root is a
 * ConstraintLayout. inflate builds the layout from resources and passes its root to bind. bind can
 * also be called directly on a view that is already inflated. It looks up ten child views by ID
 * and hands them, with the root, to the private constructor. After that the object only exposes
 * the fixed views and never looks anything up again.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.utils.ProgressLineView;

public final class ElementRunSplitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elevationText;

  @NonNull
  public final Guideline end1Guide;

  @NonNull
  public final Guideline end2Guide;

  @NonNull
  public final AppCompatTextView orderText;

  @NonNull
  public final ProgressBar paceProgress;

  @NonNull
  public final AppCompatTextView paceText;

  @NonNull
  public final FrameLayout paceTextContainer;

  @NonNull
  public final Guideline start1Guide;

  @NonNull
  public final Guideline start2Guide;

  @NonNull
  public final ProgressLineView verticalProgress;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ElementRunSplitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elevationText, @NonNull Guideline end1Guide,
      @NonNull Guideline end2Guide, @NonNull AppCompatTextView orderText,
      @NonNull ProgressBar paceProgress, @NonNull AppCompatTextView paceText,
      @NonNull FrameLayout paceTextContainer, @NonNull Guideline start1Guide,
      @NonNull Guideline start2Guide, @NonNull ProgressLineView verticalProgress) {
    this.rootView = rootView;
    this.elevationText = elevationText;
    this.end1Guide = end1Guide;
    this.end2Guide = end2Guide;
    this.orderText = orderText;
    this.paceProgress = paceProgress;
    this.paceText = paceText;
    this.paceTextContainer = paceTextContainer;
    this.start1Guide = start1Guide;
    this.start2Guide = start2Guide;
    this.verticalProgress = verticalProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters; the root is
   * then added by hand when attachToParent is true, in which case parent must be non-null because
   * addView is called on it. Either way the root goes through bind, so a layout lacking a required
   * ID fails here rather than later.
   */
  @NonNull
  public static ElementRunSplitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_run_splits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRunSplitsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Each null lookup breaks out of this labelled block; getting to the end means all ten views
    // exist and the method returns from inside the block. The order of lookups decides which ID is
    // reported when several are missing: with both end1Guide and orderText absent, end1Guide is
    // named.
    missingId: {
      id = R.id.elevationText;
      // findChildViewById searches the root's descendants, not the root itself, so a root carrying
      // this ID would not satisfy the lookup.
      AppCompatTextView elevationText = ViewBindings.findChildViewById(rootView, id);
      if (elevationText == null) {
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

      id = R.id.orderText;
      AppCompatTextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.paceProgress;
      ProgressBar paceProgress = ViewBindings.findChildViewById(rootView, id);
      if (paceProgress == null) {
        break missingId;
      }

      id = R.id.paceText;
      AppCompatTextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.paceTextContainer;
      FrameLayout paceTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (paceTextContainer == null) {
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

      id = R.id.verticalProgress;
      ProgressLineView verticalProgress = ViewBindings.findChildViewById(rootView, id);
      if (verticalProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; that
      // failure does not go through the missing-ID message.
      return new ElementRunSplitsBinding((ConstraintLayout) rootView, elevationText, end1Guide,
          end2Guide, orderText, paceProgress, paceText, paceTextContainer, start1Guide, start2Guide,
          verticalProgress);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name, of the
    // form package:id/name, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
