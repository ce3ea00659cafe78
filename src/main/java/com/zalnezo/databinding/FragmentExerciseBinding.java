/*
 * Gives typed access to the fragment_exercise layout: a ConstraintLayout root with a placeholder
 * image, a Media3 PlayerView, a ProgressBar and a CustomToolbar. inflate loads the layout and
 * passes its root to bind, which also serves views inflated some other way. bind finds the four
 * children by ID in that order and builds the holder only when each lookup succeeds, so its public
 * fields are non-null. A failed lookup ends the search and raises an exception naming that ID.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView videoView;

  private FragmentExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbar customToolbar, @NonNull AppCompatImageView placeholder, @NonNull ProgressBar progressBar, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.placeholder = placeholder;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null from any lookup skips the remaining ones and sends control to the error path after
      // the block.
      id = R.id.placeholder;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The cast means only a ConstraintLayout root can be bound; anything else throws
      // ClassCastException.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, customToolbar, placeholder, progressBar, videoView);
    }
    // getResourceName gives the id's full package:type/name, for example the progressBar id when
    // placeholder and videoView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
