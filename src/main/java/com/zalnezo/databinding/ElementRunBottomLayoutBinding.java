/*
 * Binds a bottom control layout made of settings and music indicator image buttons, a
 * MusicBottomControl, a RunSwitchLayout and a nested workoutControl ConstraintLayout. inflate
 * creates the tree unattached, adds it to parent when asked, and calls bind, which finds the five
 * children under the root by id in the order the fields are declared. bind either fills every
 * field or throws, so the widget fields are never null on an instance it returns.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.run.RunSwitchLayout;
import com.zalnezo.ui.shared.workoutcontrol.MusicBottomControl;

public final class ElementRunBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSettings;

  @NonNull
  public final MusicBottomControl musicControl;

  @NonNull
  public final AppCompatImageButton musicIndicator;

  @NonNull
  public final RunSwitchLayout pauseButtonContainer;

  @NonNull
  public final ConstraintLayout workoutControl;

  private ElementRunBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSettings, @NonNull MusicBottomControl musicControl,
      @NonNull AppCompatImageButton musicIndicator, @NonNull RunSwitchLayout pauseButtonContainer,
      @NonNull ConstraintLayout workoutControl) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.musicControl = musicControl;
    this.musicIndicator = musicIndicator;
    this.pauseButtonContainer = pauseButtonContainer;
    this.workoutControl = workoutControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementRunBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, so bind receives the inflated root itself;
    // if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.element_run_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementRunBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSettings;
      AppCompatImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.musicControl;
      // findChildViewById is generic, so the assigned type is checked here: a view with this id
      // that is not a MusicBottomControl fails with ClassCastException instead of the missing-view
      // error.
      MusicBottomControl musicControl = ViewBindings.findChildViewById(rootView, id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.musicIndicator;
      AppCompatImageButton musicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (musicIndicator == null) {
        break missingId;
      }

      id = R.id.pauseButtonContainer;
      RunSwitchLayout pauseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pauseButtonContainer == null) {
        break missingId;
      }

      id = R.id.workoutControl;
      // workoutControl is a ConstraintLayout found below the root, separate from the view returned
      // by getRoot, so it is looked up like the other children.
      ConstraintLayout workoutControl = ViewBindings.findChildViewById(rootView, id);
      if (workoutControl == null) {
        break missingId;
      }

      return new ElementRunBottomLayoutBinding((ConstraintLayout) rootView, btnSettings,
          musicControl, musicIndicator, pauseButtonContainer, workoutControl);
    }
    // If musicControl and workoutControl are both absent, the message names musicControl, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
