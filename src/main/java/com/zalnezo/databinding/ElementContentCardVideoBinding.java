/*
 * Binds the video card layout: fullscreen and play image buttons, a ProgressBar, two plain overlay
 * views and a media3 PlayerView, all beneath a ConstraintLayout root. inflate produces the tree
 * from element_content_card_video and delegates to bind. bind finds six children by id in a fixed
 * order and fails on the first absent one with a NullPointerException naming it. The root is
 * exposed twice, through getRoot and through the rootLayout field, and both refer to the same
 * object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementContentCardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivFullscreen;

  @NonNull
  public final AppCompatImageButton ivPlay;

  @NonNull
  public final ProgressBar pbVideo;

  /**
   * Same object as rootView; it comes from casting the root rather than from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vClickMask;

  @NonNull
  public final View vDarkOverlay;

  @NonNull
  public final PlayerView videoView;

  private ElementContentCardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivFullscreen, @NonNull AppCompatImageButton ivPlay,
      @NonNull ProgressBar pbVideo, @NonNull ConstraintLayout rootLayout, @NonNull View vClickMask,
      @NonNull View vDarkOverlay, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.ivPlay = ivPlay;
    this.pbVideo = pbVideo;
    this.rootLayout = rootLayout;
    this.vClickMask = vClickMask;
    this.vDarkOverlay = vDarkOverlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent gives only layout parameters. With attachToParent true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.element_content_card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentCardVideoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    missingId: {
      id = R.id.ivFullscreen;
      AppCompatImageButton ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageButton ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pbVideo;
      ProgressBar pbVideo = ViewBindings.findChildViewById(rootView, id);
      if (pbVideo == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a ConstraintLayout, before
      // the remaining lookups run. id is left unchanged because no search takes place.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vClickMask;
      View vClickMask = ViewBindings.findChildViewById(rootView, id);
      if (vClickMask == null) {
        break missingId;
      }

      id = R.id.vDarkOverlay;
      View vDarkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vDarkOverlay == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup. If it fails, id is R.id.videoView and the message names that resource, even
      // though the five earlier views were found.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ElementContentCardVideoBinding((ConstraintLayout) rootView, ivFullscreen,
          ivPlay, pbVideo, rootLayout, vClickMask, vDarkOverlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
