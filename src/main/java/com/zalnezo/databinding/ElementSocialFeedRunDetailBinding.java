/*
 * Binds the run-detail layout, whose root is a ConstraintLayout, to typed fields for its
 * fullscreen image button, map view and map progress container. Callers either call inflate, which
 * hands the new root to bind, or pass an already inflated root straight to bind. Either way, bind
 * resolves each child by id and builds the holder only when all three are present.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementSocialFeedRunDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton fullscreenImage;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout mapViewProgress;

  private ElementSocialFeedRunDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton fullscreenImage, @NonNull MapView mapView,
      @NonNull LinearLayout mapViewProgress) {
    this.rootView = rootView;
    this.fullscreenImage = fullscreenImage;
    this.mapView = mapView;
    this.mapViewProgress = mapViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSocialFeedRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent. Attaching is done separately with addView, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.element_social_feed_run_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSocialFeedRunDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id pointing at the first child not
    // found. For example, a missing map view stops the checks there, and the message names the
    // mapView id.
    missingId: {
      id = R.id.fullscreenImage;
      AppCompatImageButton fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewProgress;
      LinearLayout mapViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapViewProgress == null) {
        break missingId;
      }

      return new ElementSocialFeedRunDetailBinding((ConstraintLayout) rootView, fullscreenImage,
          mapView, mapViewProgress);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
