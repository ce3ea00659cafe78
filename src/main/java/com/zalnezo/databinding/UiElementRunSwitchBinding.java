/*
 * Binds a workout control layout: a ConstraintLayout root holding a play/pause image button, a
 * start control that is an AppCompatTextView, and a stop image button. inflate inflates the layout
 * and calls bind, which finds the three children in order and throws NullPointerException naming
 * the first one absent. The root is also exposed as workoutControlButtonsContainer.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class UiElementRunSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlayPause;

  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final AppCompatImageButton btnStop;

  @NonNull
  public final ConstraintLayout workoutControlButtonsContainer;

  private UiElementRunSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlayPause, @NonNull AppCompatTextView btnStart,
      @NonNull AppCompatImageButton btnStop,
      @NonNull ConstraintLayout workoutControlButtonsContainer) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.workoutControlButtonsContainer = workoutControlButtonsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiElementRunSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. addView attaches it only when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_element_run_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiElementRunSwitchBinding bind(@NonNull View rootView) {
    // Holds the id under search, so the code after the labeled block reports exactly the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btnPlayPause;
      AppCompatImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AppCompatImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // The root is reused as the container, so both fields point to one ConstraintLayout. Any
      // other root class throws ClassCastException here.
      ConstraintLayout workoutControlButtonsContainer = (ConstraintLayout) rootView;

      return new UiElementRunSwitchBinding((ConstraintLayout) rootView, btnPlayPause, btnStart,
          btnStop, workoutControlButtonsContainer);
    }
    // Example: if btnPlayPause and btnStart resolve but btnStop does not, id is R.id.btnStop here,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
