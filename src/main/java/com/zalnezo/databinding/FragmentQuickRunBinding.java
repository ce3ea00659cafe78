/*
 * Binds a quick run screen whose ConstraintLayout root holds twelve required children: label pairs
 * for average pace, calories, current pace, distance and duration, plus a data container and a
 * centre guideline. bind looks them up one at a time in a fixed order inside a labeled block and
 * builds the binding only when every lookup succeeds. The first null breaks out to an error that
 * names that id. All fields are final, so a binding keeps the views found at bind time.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentQuickRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView averagePaceLabel;

  @NonNull
  public final AppCompatTextView averagePaceSubLabel;

  @NonNull
  public final AppCompatTextView caloriesLabel;

  @NonNull
  public final AppCompatTextView caloriesSubLabel;

  @NonNull
  public final AppCompatTextView currentPaceLabel;

  @NonNull
  public final AppCompatTextView currentPaceSubLabel;

  /**
   * A nested ConstraintLayout distinct from the root, found by its own id rather than by casting
   * the root.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final AppCompatTextView distanceSubLabel;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationSubLabel;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * checked for null.
   */
  private FragmentQuickRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView averagePaceLabel,
      @NonNull AppCompatTextView averagePaceSubLabel, @NonNull AppCompatTextView caloriesLabel,
      @NonNull AppCompatTextView caloriesSubLabel, @NonNull AppCompatTextView currentPaceLabel,
      @NonNull AppCompatTextView currentPaceSubLabel,
      @NonNull ConstraintLayout dataContainer, @NonNull AppCompatTextView distanceLabel,
      @NonNull AppCompatTextView distanceSubLabel, @NonNull AppCompatTextView durationLabel,
      @NonNull AppCompatTextView durationSubLabel, @NonNull Guideline guidelineCenter) {
    this.rootView = rootView;
    this.averagePaceLabel = averagePaceLabel;
    this.averagePaceSubLabel = averagePaceSubLabel;
    this.caloriesLabel = caloriesLabel;
    this.caloriesSubLabel = caloriesSubLabel;
    this.currentPaceLabel = currentPaceLabel;
    this.currentPaceSubLabel = currentPaceSubLabel;
    this.dataContainer = dataContainer;
    this.distanceLabel = distanceLabel;
    this.distanceSubLabel = distanceSubLabel;
    this.durationLabel = durationLabel;
    this.durationSubLabel = durationSubLabel;
    this.guidelineCenter = guidelineCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickRunBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; when a lookup returns null, the break leaves this holding
    // that id, which the code after the block turns into a readable resource name.
    int id;
    missingId: {
      // Lookup order decides which view is reported when several are missing: if both
      // caloriesLabel and durationLabel are absent, the message names caloriesLabel, because the
      // block exits at the first null.
      id = R.id.averagePaceLabel;
      AppCompatTextView averagePaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (averagePaceLabel == null) {
        break missingId;
      }

      id = R.id.averagePaceSubLabel;
      AppCompatTextView averagePaceSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (averagePaceSubLabel == null) {
        break missingId;
      }

      id = R.id.caloriesLabel;
      AppCompatTextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.caloriesSubLabel;
      AppCompatTextView caloriesSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesSubLabel == null) {
        break missingId;
      }

      id = R.id.currentPaceLabel;
      AppCompatTextView currentPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaceLabel == null) {
        break missingId;
      }

      id = R.id.currentPaceSubLabel;
      AppCompatTextView currentPaceSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaceSubLabel == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      // This and the later lookups all search from rootView, so views placed inside dataContainer
      // are found without first resolving it.
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      AppCompatTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceSubLabel;
      AppCompatTextView distanceSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSubLabel == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      AppCompatTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationSubLabel;
      AppCompatTextView durationSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationSubLabel == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to ConstraintLayout, so a
      // layout with a different root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentQuickRunBinding((ConstraintLayout) rootView, averagePaceLabel,
          averagePaceSubLabel, caloriesLabel, caloriesSubLabel, currentPaceLabel,
          currentPaceSubLabel, dataContainer, distanceLabel, distanceSubLabel, durationLabel,
          durationSubLabel, guidelineCenter);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // as a resource reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends in this exception, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
