/*
 * Binds the map popup layout, whose root is a LinearLayout holding one title text view. Both
 * inflate overloads end in bind, which finds that text view. bind returns a binding or throws a
 * NullPointerException naming the missing resource.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/**
 * Class will bind the element_map_popup.xml file.
 */
public final class ElementMapPopupBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatTextView mapInfoTitle;

  private ElementMapPopupBinding(
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView mapInfoTitle) {
    this.rootView = rootView;
    this.mapInfoTitle = mapInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMapPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementMapPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params; the add below runs just for
    // attachToParent true, which then needs that parent.
    View root = inflater.inflate(R.layout.element_map_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMapPopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The only lookup is mapInfoTitle, so any throw after this block names R.id.mapInfoTitle.
    missingId: {
      id = R.id.mapInfoTitle;
      AppCompatTextView mapInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ElementMapPopupBinding((LinearLayout) rootView, mapInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
