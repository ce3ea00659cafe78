/*
 * Binds the leave button content from R.layout.element_challenge_leave_button, a progress bar and
 * an UnderlinedTextView added directly into a caller's parent. inflate always attaches to parent
 * and then binds parent itself, so getRoot returns that parent.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.elements.UnderlinedTextView;
import com.zalnezo.R;

public final class ElementChallengeLeaveButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UnderlinedTextView tvAction;

  /**
   * Only bind calls this, after both views passed their null checks.
   */
  private ElementChallengeLeaveButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar, @NonNull UnderlinedTextView tvAction) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChallengeLeaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws with the message "parent" before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the returned view is ignored and bind is handed parent
    // directly.
    inflater.inflate(R.layout.element_challenge_leave_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ElementChallengeLeaveButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    missingId: {
      // progressBar is checked before tvAction, so it is the id named when both are missing;
      // reaching the return means both were found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      UnderlinedTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ElementChallengeLeaveButtonBinding(rootView, progressBar, tvAction);
    }
    // Reached only by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
