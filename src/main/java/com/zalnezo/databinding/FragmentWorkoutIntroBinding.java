/*
 * Wraps an inflated ConstraintLayout hierarchy with nine typed child references: two plain views,
 * four text views, a Guideline, a LinearLayout and a media3 PlayerView. bind checks each id in
 * alphabetical field order and throws on the first one absent. Otherwise it passes all nine views
 * to the private constructor. Fields are final and getRoot returns the root bind was given.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentWorkoutIntroBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout only after all nine lookups pass.
   * Any other root type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dimView and frame are plain View fields, so bind accepts any view class under those ids and
   * only checks that they exist.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final View frame;

  @NonNull
  public final AppCompatTextView getReadyTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout introContainer;

  @NonNull
  public final AppCompatTextView introSubTitle;

  @NonNull
  public final AppCompatTextView introTime;

  @NonNull
  public final AppCompatTextView introTitle;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind. The adjacent View pair and the run of
   * AppCompatTextView parameters would compile silently if swapped, so the argument order in bind
   * must match.
   */
  private FragmentWorkoutIntroBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull View frame, @NonNull AppCompatTextView getReadyTitle, @NonNull Guideline guideline,
      @NonNull LinearLayout introContainer, @NonNull AppCompatTextView introSubTitle,
      @NonNull AppCompatTextView introTime, @NonNull AppCompatTextView introTitle,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.frame = frame;
    this.getReadyTitle = getReadyTitle;
    this.guideline = guideline;
    this.introContainer = introContainer;
    this.introSubTitle = introSubTitle;
    this.introTime = introTime;
    this.introTitle = introTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutIntroBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below.
    int id;
    missingId: {
      // dimView is checked first, so a missing dimView is reported even when later children such
      // as videoView are also missing.
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.getReadyTitle;
      AppCompatTextView getReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (getReadyTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.introContainer;
      LinearLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.introSubTitle;
      AppCompatTextView introSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (introSubTitle == null) {
        break missingId;
      }

      id = R.id.introTime;
      AppCompatTextView introTime = ViewBindings.findChildViewById(rootView, id);
      if (introTime == null) {
        break missingId;
      }

      id = R.id.introTitle;
      AppCompatTextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // A view of another class under this id fails the implicit cast to PlayerView with
      // ClassCastException rather than reaching the null check.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached with all nine lookups non-null, so none of the final fields can be null.
      return new FragmentWorkoutIntroBinding((ConstraintLayout) rootView, dimView, frame,
          getReadyTitle, guideline, introContainer, introSubTitle, introTime, introTitle,
          videoView);
    }
    // If everything up to introTime is found but introTitle is not, id is still R.id.introTitle.
    // The message then ends in id/introTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
