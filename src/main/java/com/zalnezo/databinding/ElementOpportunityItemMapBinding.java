/*
 * Binds the map element layout element_opportunity_item_map: a MapView in a CardView container,
 * plus a navigation area with title and description text views. inflate builds the tree, adds it
 * to the parent only on request, and passes the root to bind. bind resolves the five children in a
 * fixed order and wraps them with the ConstraintLayout root. The binding only holds references,
 * and nothing here calls into mapView.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zalnezo.R;

public final class ElementOpportunityItemMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapNavigationContainer;

  @NonNull
  public final MapView mapView;

  /**
   * mapViewContainer and mapView are looked up separately from the root, so bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final CardView mapViewContainer;

  @NonNull
  public final AppCompatTextView tvNavigateDescription;

  @NonNull
  public final AppCompatTextView tvNavigateTitle;

  private ElementOpportunityItemMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapNavigationContainer, @NonNull MapView mapView,
      @NonNull CardView mapViewContainer, @NonNull AppCompatTextView tvNavigateDescription,
      @NonNull AppCompatTextView tvNavigateTitle) {
    this.rootView = rootView;
    this.mapNavigationContainer = mapNavigationContainer;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.tvNavigateDescription = tvNavigateDescription;
    this.tvNavigateTitle = tvNavigateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.element_opportunity_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are absent.
      // mapNavigationContainer is checked first and tvNavigateTitle last.
      id = R.id.mapNavigationContainer;
      ConstraintLayout mapNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationContainer == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      CardView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.tvNavigateDescription;
      AppCompatTextView tvNavigateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateDescription == null) {
        break missingId;
      }

      id = R.id.tvNavigateTitle;
      AppCompatTextView tvNavigateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateTitle == null) {
        break missingId;
      }

      return new ElementOpportunityItemMapBinding((ConstraintLayout) rootView,
          mapNavigationContainer, mapView, mapViewContainer, tvNavigateDescription,
          tvNavigateTitle);
    }
    // id still holds the failed lookup, for example R.id.mapView when the navigation container
    // exists but the map does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
