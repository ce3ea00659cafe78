/*
 * Binds the three children of an action button row from R.layout.element_challenge_action_button:
 * a button, a top divider and a progress bar. inflate produces the view and bind checks each
 * child, returning a fully populated binding or throwing for the first missing id.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementChallengeActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAction;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, after all three views were found non-null.
   */
  private ElementChallengeActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAction, @NonNull View dividerTop,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.dividerTop = dividerTop;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChallengeActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.element_challenge_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementChallengeActionButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A null lookup breaks out with id holding that child's id; btAction is checked first, then
    // dividerTop, then progressBar, and that order decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.btAction;
      AppCompatButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ElementChallengeActionButtonBinding((ConstraintLayout) rootView, btAction,
          dividerTop, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
