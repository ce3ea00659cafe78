/*
 * Holds typed references to the views of a screen rooted in a ConstraintLayout: a MapView, a
 * custom graph view inside its own container, a split scale view, pace and elevation text, a
 * progress bar and a toolbar. The static bind method finds all ten children in a fixed order and
 * builds the object only when every one is present. The first missing child ends the search with
 * an exception naming its resource id. getRoot returns the root already typed as ConstraintLayout.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zalnezo.R;
import com.zalnezo.ui.finished.map.graph.GraphViewExtended;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;
import com.zalnezo.utils.SplitScaleView;

public final class ActivityFinishedMapBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot instead of a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView elevationText;

  @NonNull
  public final AppCompatTextView elevationTitles;

  /**
   * Kept as a separate field from graphView. Both are looked up from the root, not one inside the
   * other.
   */
  @NonNull
  public final ConstraintLayout graphContainer;

  @NonNull
  public final GraphViewExtended graphView;

  /**
   * bind only finds the MapView and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView paceText;

  @NonNull
  public final AppCompatTextView paceTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SplitScaleView splitView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Eleven parameters of partly identical types. Two AppCompatTextView arguments passed in swapped
   * order would still compile but wire the wrong views, so the call in bind must keep this order.
   */
  private ActivityFinishedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView elevationText, @NonNull AppCompatTextView elevationTitles,
      @NonNull ConstraintLayout graphContainer, @NonNull GraphViewExtended graphView,
      @NonNull MapView mapView, @NonNull AppCompatTextView paceText,
      @NonNull AppCompatTextView paceTitle, @NonNull ProgressBar progress,
      @NonNull SplitScaleView splitView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.elevationText = elevationText;
    this.elevationTitles = elevationTitles;
    this.graphContainer = graphContainer;
    this.graphView = graphView;
    this.mapView = mapView;
    this.paceText = paceText;
    this.paceTitle = paceTitle;
    this.progress = progress;
    this.splitView = splitView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated and be a ConstraintLayout, otherwise the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityFinishedMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The ten checks stop at the first null. With mapView and splitView both absent, id still
    // holds R.id.mapView at the break, so only that view is named.
    missingId: {
      id = R.id.elevationText;
      AppCompatTextView elevationText = ViewBindings.findChildViewById(rootView, id);
      if (elevationText == null) {
        break missingId;
      }

      id = R.id.elevationTitles;
      AppCompatTextView elevationTitles = ViewBindings.findChildViewById(rootView, id);
      if (elevationTitles == null) {
        break missingId;
      }

      id = R.id.graphContainer;
      ConstraintLayout graphContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      // Searched from rootView rather than from graphContainer, so it is found wherever it sits
      // below the root.
      id = R.id.graphView;
      GraphViewExtended graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.paceText;
      AppCompatTextView paceText = ViewBindings.findChildViewById(rootView, id);
      if (paceText == null) {
        break missingId;
      }

      id = R.id.paceTitle;
      AppCompatTextView paceTitle = ViewBindings.findChildViewById(rootView, id);
      if (paceTitle == null) {
        break missingId;
      }

      // The id name progress also appears in other layouts. The lookup is limited to this root's
      // tree, so the shared name does not cause a clash here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.splitView;
      SplitScaleView splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor runs only after all ten references are known to be non-null.
      return new ActivityFinishedMapBinding((ConstraintLayout) rootView, elevationText,
          elevationTitles, graphContainer, graphView, mapView, paceText, paceTitle, progress,
          splitView, toolbar);
    }
    // Resolves the failing int id to its full resource name for the message, for example one
    // ending in id/splitView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
