/*
 * Wraps the text card layout, whose one required child is a WebView under a ConstraintLayout root.
 * inflate builds the tree from element_content_card_text and hands it to bind. bind finds the
 * WebView by id and either returns the binding or throws, naming the missing id.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementContentCardTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewElement;

  private ElementContentCardTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewElement) {
    this.rootView = rootView;
    this.webViewElement = webViewElement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentCardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. addView attaches the view afterward, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.element_content_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentCardTextBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    missingId: {
      id = R.id.webViewElement;
      WebView webViewElement = ViewBindings.findChildViewById(rootView, id);
      if (webViewElement == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout raises
      // ClassCastException.
      return new ElementContentCardTextBinding((ConstraintLayout) rootView, webViewElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
