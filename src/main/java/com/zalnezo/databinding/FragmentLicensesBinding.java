/*
 * Binds the licenses layout, a FrameLayout root holding a single WebView, and returns the two in
 * one holder.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentLicensesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView licenseWebview;

  private FragmentLicensesBinding(@NonNull FrameLayout rootView,
      @NonNull WebView licenseWebview) {
    this.rootView = rootView;
    this.licenseWebview = licenseWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicensesBinding bind(@NonNull View rootView) {
    // With only one child no labeled block is needed: the single null check throws directly,
    // naming R.id.licenseWebview through getResourceName.
    int id = R.id.licenseWebview;
    WebView licenseWebview = ViewBindings.findChildViewById(rootView, id);
    if (licenseWebview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that has the WebView but is not a FrameLayout
    // throws ClassCastException.
    return new FragmentLicensesBinding((FrameLayout) rootView, licenseWebview);
  }
}
