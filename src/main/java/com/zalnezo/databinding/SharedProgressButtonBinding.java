/*
 * Binds an already inflated progress-button layout whose FrameLayout root contains three
 * AppCompatButtons, a CircularProgress, a LinearLayout holder and an AppCompatTextView. Only bind
 * is offered, so callers must supply the root view themselves. bind looks up the six children in
 * declaration order and throws NullPointerException naming the first id it cannot find. Otherwise
 * every field is non-null.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolbox.ui.customelements.CircularProgress;
import com.zalnezo.R;

public final class SharedProgressButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton circularButton;

  @NonNull
  public final CircularProgress circularProgress;

  @NonNull
  public final LinearLayout downloadStartHolder;

  @NonNull
  public final AppCompatButton startDownloadButton;

  @NonNull
  public final AppCompatTextView textInformation;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Private: bind is the only way to create an instance, and it does so only after all six lookups
   * have succeeded.
   */
  private SharedProgressButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton circularButton, @NonNull CircularProgress circularProgress,
      @NonNull LinearLayout downloadStartHolder, @NonNull AppCompatButton startDownloadButton,
      @NonNull AppCompatTextView textInformation, @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.circularButton = circularButton;
    this.circularProgress = circularProgress;
    this.downloadStartHolder = downloadStartHolder;
    this.startDownloadButton = startDownloadButton;
    this.textInformation = textInformation;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedProgressButtonBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the failure path after the labeled block can
    // report which view was absent.
    int id;
    missingId: {
      id = R.id.circularButton;
      AppCompatButton circularButton = ViewBindings.findChildViewById(rootView, id);
      if (circularButton == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      // The result of findChildViewById is cast to the declared type, so a view of a different
      // class under this id throws ClassCastException rather than the missing-view error.
      CircularProgress circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.downloadStartHolder;
      LinearLayout downloadStartHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadStartHolder == null) {
        break missingId;
      }

      id = R.id.startDownloadButton;
      AppCompatButton startDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadButton == null) {
        break missingId;
      }

      id = R.id.textInformation;
      AppCompatTextView textInformation = ViewBindings.findChildViewById(rootView, id);
      if (textInformation == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new SharedProgressButtonBinding((FrameLayout) rootView, circularButton, circularProgress,
          downloadStartHolder, startDownloadButton, textInformation, tryAgainButton);
    }
    // Example: if circularButton and circularProgress are found but downloadStartHolder is not, id
    // is R.id.downloadStartHolder here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
