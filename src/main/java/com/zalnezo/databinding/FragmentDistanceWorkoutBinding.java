/*
 * Gives typed access to the fragment_distance_workout layout: a FrameLayout root with a Google
 * Maps MapView, the FrameLayout around it, a GpsStatusIndicator and a foreground FrameLayout. The
 * inflate overloads inflate the layout and pass its root to bind, which also accepts a view
 * inflated some other way. bind resolves the four children by ID and constructs the holder only
 * when all are found, so the fields are never null on a built instance.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.MapView;
import com.zalnezo.R;
import com.zalnezo.ui.run.GpsStatusIndicator;

public final class FragmentDistanceWorkoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout foregroundContainer;

  @NonNull
  public final GpsStatusIndicator gpsIndicatorRun;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final MapView mapView;

  private FragmentDistanceWorkoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout foregroundContainer, @NonNull GpsStatusIndicator gpsIndicatorRun, @NonNull FrameLayout mapContainer, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.foregroundContainer = foregroundContainer;
    this.gpsIndicatorRun = gpsIndicatorRun;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistanceWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; addView below adds the root instead, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_distance_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistanceWorkoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order mapView, mapContainer, gpsIndicatorRun, foregroundContainer, and
      // the first one not found ends the block.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.gpsIndicatorRun;
      GpsStatusIndicator gpsIndicatorRun = ViewBindings.findChildViewById(rootView, id);
      if (gpsIndicatorRun == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      FrameLayout foregroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContainer == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new FragmentDistanceWorkoutBinding((FrameLayout) rootView, foregroundContainer, gpsIndicatorRun, mapContainer, mapView);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
