/*
 * Binds the audio card from R.layout.element_content_card_audio: an info bar, a pause control, a
 * player control container, a seek bar and four text views. inflate creates the card, optionally
 * adds it to a parent, and passes it to bind. bind looks up all eight children under a
 * ConstraintLayout root and either returns the complete binding or throws, naming the first id it
 * could not find.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementContentCardAudioBinding implements ViewBinding {
  /**
   * The card's own root, cast from the inflated view; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout musicBarInfo;

  @NonNull
  public final AppCompatImageView musicControlPause;

  @NonNull
  public final RelativeLayout playerControl;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvMusicDesc;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  @NonNull
  public final AppCompatTextView tvTimeElapsed;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  /**
   * Private; bind is the only caller and passes non-null views only.
   */
  private ElementContentCardAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout musicBarInfo, @NonNull AppCompatImageView musicControlPause,
      @NonNull RelativeLayout playerControl, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView tvMusicDesc, @NonNull AppCompatTextView tvMusicTitle,
      @NonNull AppCompatTextView tvTimeElapsed, @NonNull AppCompatTextView tvTimeRemaining) {
    this.rootView = rootView;
    this.musicBarInfo = musicBarInfo;
    this.musicControlPause = musicControlPause;
    this.playerControl = playerControl;
    this.seekbar = seekbar;
    this.tvMusicDesc = tvMusicDesc;
    this.tvMusicTitle = tvMusicTitle;
    this.tvTimeElapsed = tvTimeElapsed;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent decides whether the card is added to parent now or left for the caller to add.
   */
  @NonNull
  public static ElementContentCardAudioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card rather than parent while still using
    // parent's layout params; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.element_content_card_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws after the card is already in parent.
    return bind(root);
  }

  @NonNull
  public static ElementContentCardAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each null lookup breaks out with id still holding the id being searched; the order from
    // musicBarInfo to tvTimeRemaining decides which id is reported when several are absent.
    missingId: {
      id = R.id.musicBarInfo;
      ConstraintLayout musicBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (musicBarInfo == null) {
        break missingId;
      }

      id = R.id.musicControlPause;
      AppCompatImageView musicControlPause = ViewBindings.findChildViewById(rootView, id);
      if (musicControlPause == null) {
        break missingId;
      }

      id = R.id.playerControl;
      RelativeLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvMusicDesc;
      AppCompatTextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDesc == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      AppCompatTextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeElapsed;
      AppCompatTextView tvTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      AppCompatTextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all children
      // were found.
      return new ElementContentCardAudioBinding((ConstraintLayout) rootView, musicBarInfo,
          musicControlPause, playerControl, seekbar, tvMusicDesc, tvMusicTitle, tvTimeElapsed,
          tvTimeRemaining);
    }
    // Only reached by a break, so id holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
