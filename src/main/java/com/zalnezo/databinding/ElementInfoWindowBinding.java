/*
 * Binds the info window layout, a FrameLayout root with one text view. Besides the three-argument
 * inflate, a one-argument overload inflates with no parent, yielding a detached view. bind
 * resolves the text view and throws with its resource name if it is absent.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView infoText;

  private ElementInfoWindowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach set to false is required here, since true would call
    // addView on null. With no parent, no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.element_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast after the lookup. A root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new ElementInfoWindowBinding((FrameLayout) rootView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
