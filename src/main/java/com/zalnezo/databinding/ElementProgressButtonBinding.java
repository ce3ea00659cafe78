/*
 * Binds the progress button layout, in which a button and a progress bar each sit in their own
 * FrameLayout container inside a ConstraintLayout root. inflate creates the tree unattached, adds
 * it to parent when asked, and delegates to bind. bind resolves the four children by id and
 * throws, naming the first one it cannot find. progressButtonContainer and getRoot return the same
 * root object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressButtonContainer;

  @NonNull
  public final FrameLayout progressContainer;

  private ElementProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull FrameLayout buttonContainer,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressButtonContainer,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.progressButtonContainer = progressButtonContainer;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // addView below attaches it when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.element_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProgressButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressButtonContainer needs no lookup since it is the root; id still holds its
      // progressBar value here, which has no effect because id is reassigned before the next
      // possible break.
      ConstraintLayout progressButtonContainer = (ConstraintLayout) rootView;

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The rootView field and progressButtonContainer both receive the same cast root, so changes
      // made through either one affect a single view.
      return new ElementProgressButtonBinding((ConstraintLayout) rootView, button, buttonContainer,
          progressBar, progressButtonContainer, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
