/*
 * Binds the webview element layout, a ConstraintLayout root holding one WebView found by id.
 * inflate creates the tree and hands it to bind, which returns the holder or throws when the
 * WebView is absent.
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
import com.zalnezo.R;

public final class ElementWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewElement;

  private ElementWebviewBinding(@NonNull ConstraintLayout rootView,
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
  public static ElementWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root joins parent through addView when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.element_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWebviewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block just separates the success return from the shared
    // failure path.
    missingId: {
      id = R.id.webViewElement;
      WebView webViewElement = ViewBindings.findChildViewById(rootView, id);
      if (webViewElement == null) {
        break missingId;
      }

      // The root cast happens only after the WebView is found, so a root of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new ElementWebviewBinding((ConstraintLayout) rootView, webViewElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
