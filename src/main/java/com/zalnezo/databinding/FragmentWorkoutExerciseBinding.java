/*
 * Wraps an inflated ConstraintLayout hierarchy with seventeen typed child references: images, text
 * views, a media3 PlayerView, and matching forward and rewind groups of arrows, timer text,
 * background and click view. bind resolves each child by id in alphabetical field order and stops
 * at the first one that is absent. Only when all seventeen are found does it cast the root and
 * call the private constructor. The resulting object never changes, and getRoot hands back the
 * same root that bind received.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentWorkoutExerciseBinding implements ViewBinding {
  /**
   * Same object as the view given to bind. It is cast only after every child lookup succeeds, so a
   * wrong root type shows up as ClassCastException, not as the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exerciseImage;

  /**
   * First of five forward-side views. The rewind side mirrors them with the same types from
   * rewindFirstArrow to rewindVideoClickView. bind checks all five forward views before
   * infoContainer and progressView, and those two before the rewind five.
   */
  @NonNull
  public final AppCompatImageView forwardFirstArrow;

  @NonNull
  public final AppCompatImageView forwardSecondArrow;

  @NonNull
  public final AppCompatTextView forwardTimerText;

  @NonNull
  public final ConstraintLayout forwardVideoBackground;

  /**
   * Declared as plain View, as is progressView, so any view class under these ids passes bind.
   * Callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View forwardVideoClickView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatImageView rewindFirstArrow;

  @NonNull
  public final AppCompatImageView rewindSecondArrow;

  @NonNull
  public final AppCompatTextView rewindTimerText;

  @NonNull
  public final ConstraintLayout rewindVideoBackground;

  @NonNull
  public final View rewindVideoClickView;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView tvSkipInfo;

  /**
   * findChildViewById's generic result is cast to PlayerView at the assignment in bind. A view of
   * another class under this id therefore throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final AppCompatTextView workoutTitle;

  /**
   * Private; bind is its only caller. Many neighbouring parameters share a type, such as the two
   * arrow images on each side or the two ConstraintLayout backgrounds. Swapping arguments would
   * still compile, so the order here must match bind's call exactly.
   */
  private FragmentWorkoutExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exerciseImage, @NonNull AppCompatImageView forwardFirstArrow,
      @NonNull AppCompatImageView forwardSecondArrow, @NonNull AppCompatTextView forwardTimerText,
      @NonNull ConstraintLayout forwardVideoBackground, @NonNull View forwardVideoClickView,
      @NonNull LinearLayout infoContainer, @NonNull View progressView,
      @NonNull AppCompatImageView rewindFirstArrow, @NonNull AppCompatImageView rewindSecondArrow,
      @NonNull AppCompatTextView rewindTimerText, @NonNull ConstraintLayout rewindVideoBackground,
      @NonNull View rewindVideoClickView, @NonNull AppCompatTextView timerText,
      @NonNull AppCompatTextView tvSkipInfo, @NonNull PlayerView videoView,
      @NonNull AppCompatTextView workoutTitle) {
    this.rootView = rootView;
    this.exerciseImage = exerciseImage;
    this.forwardFirstArrow = forwardFirstArrow;
    this.forwardSecondArrow = forwardSecondArrow;
    this.forwardTimerText = forwardTimerText;
    this.forwardVideoBackground = forwardVideoBackground;
    this.forwardVideoClickView = forwardVideoClickView;
    this.infoContainer = infoContainer;
    this.progressView = progressView;
    this.rewindFirstArrow = rewindFirstArrow;
    this.rewindSecondArrow = rewindSecondArrow;
    this.rewindTimerText = rewindTimerText;
    this.rewindVideoBackground = rewindVideoBackground;
    this.rewindVideoClickView = rewindVideoClickView;
    this.timerText = timerText;
    this.tvSkipInfo = tvSkipInfo;
    this.videoView = videoView;
    this.workoutTitle = workoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutExerciseBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below.
    int id;
    missingId: {
      // The first lookup that returns null decides which id is reported, even if later views are
      // also absent.
      id = R.id.exerciseImage;
      AppCompatImageView exerciseImage = ViewBindings.findChildViewById(rootView, id);
      if (exerciseImage == null) {
        break missingId;
      }

      id = R.id.forwardFirstArrow;
      AppCompatImageView forwardFirstArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardFirstArrow == null) {
        break missingId;
      }

      id = R.id.forwardSecondArrow;
      AppCompatImageView forwardSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardSecondArrow == null) {
        break missingId;
      }

      id = R.id.forwardTimerText;
      AppCompatTextView forwardTimerText = ViewBindings.findChildViewById(rootView, id);
      if (forwardTimerText == null) {
        break missingId;
      }

      id = R.id.forwardVideoBackground;
      ConstraintLayout forwardVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (forwardVideoBackground == null) {
        break missingId;
      }

      id = R.id.forwardVideoClickView;
      View forwardVideoClickView = ViewBindings.findChildViewById(rootView, id);
      if (forwardVideoClickView == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rewindFirstArrow;
      AppCompatImageView rewindFirstArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewindFirstArrow == null) {
        break missingId;
      }

      id = R.id.rewindSecondArrow;
      AppCompatImageView rewindSecondArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewindSecondArrow == null) {
        break missingId;
      }

      id = R.id.rewindTimerText;
      AppCompatTextView rewindTimerText = ViewBindings.findChildViewById(rootView, id);
      if (rewindTimerText == null) {
        break missingId;
      }

      id = R.id.rewindVideoBackground;
      ConstraintLayout rewindVideoBackground = ViewBindings.findChildViewById(rootView, id);
      if (rewindVideoBackground == null) {
        break missingId;
      }

      id = R.id.rewindVideoClickView;
      View rewindVideoClickView = ViewBindings.findChildViewById(rootView, id);
      if (rewindVideoClickView == null) {
        break missingId;
      }

      id = R.id.timerText;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tvSkipInfo;
      AppCompatTextView tvSkipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipInfo == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.workoutTitle;
      AppCompatTextView workoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so no field of the new binding
      // is null.
      return new FragmentWorkoutExerciseBinding((ConstraintLayout) rootView, exerciseImage,
          forwardFirstArrow, forwardSecondArrow, forwardTimerText, forwardVideoBackground,
          forwardVideoClickView, infoContainer, progressView, rewindFirstArrow, rewindSecondArrow,
          rewindTimerText, rewindVideoBackground, rewindVideoClickView, timerText, tvSkipInfo,
          videoView, workoutTitle);
    }
    // If exerciseImage through progressView are found but rewindFirstArrow is absent, id holds
    // R.id.rewindFirstArrow. getResourceName turns it into its full package:type/entry name, so
    // the message ends in id/rewindFirstArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
