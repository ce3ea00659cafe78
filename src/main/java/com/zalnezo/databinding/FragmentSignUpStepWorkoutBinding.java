/*
 * Binds three DiscreteSeekBar views and a TextView under a ScrollView root. bind resolves
 * dsbAround, dsbFor, dsbTimesPerWeek and tvDescription in that order. Any null result ends the
 * search and throws a NullPointerException carrying that id's resource name, so a returned
 * instance never holds a null field.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.seekbar.DiscreteSeekBar;

public final class FragmentSignUpStepWorkoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three seek bars share one type, so only their ids tell them apart. Swapping ids in the
   * layout would swap these fields with no error from bind.
   */
  @NonNull
  public final DiscreteSeekBar dsbAround;

  @NonNull
  public final DiscreteSeekBar dsbFor;

  @NonNull
  public final DiscreteSeekBar dsbTimesPerWeek;

  @NonNull
  public final TextView tvDescription;

  private FragmentSignUpStepWorkoutBinding(@NonNull ScrollView rootView,
      @NonNull DiscreteSeekBar dsbAround, @NonNull DiscreteSeekBar dsbFor,
      @NonNull DiscreteSeekBar dsbTimesPerWeek, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.dsbAround = dsbAround;
    this.dsbFor = dsbFor;
    this.dsbTimesPerWeek = dsbTimesPerWeek;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepWorkoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsbAround;
      DiscreteSeekBar dsbAround = ViewBindings.findChildViewById(rootView, id);
      if (dsbAround == null) {
        break missingId;
      }

      id = R.id.dsbFor;
      DiscreteSeekBar dsbFor = ViewBindings.findChildViewById(rootView, id);
      if (dsbFor == null) {
        break missingId;
      }

      id = R.id.dsbTimesPerWeek;
      DiscreteSeekBar dsbTimesPerWeek = ViewBindings.findChildViewById(rootView, id);
      if (dsbTimesPerWeek == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentSignUpStepWorkoutBinding((ScrollView) rootView, dsbAround, dsbFor,
          dsbTimesPerWeek, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
