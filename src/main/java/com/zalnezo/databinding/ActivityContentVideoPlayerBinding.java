/*
 * Binds the video player layout, which this binding expects to hold one ContentCardVideoItem found
 * by id. bind() returns a binding around the root cast to ConstraintLayout, or throws if that view
 * is absent.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.elements.generic.ContentCardVideoItem;

public final class ActivityContentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentCardVideoItem videoItem;

  private ActivityContentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentCardVideoItem videoItem) {
    this.rootView = rootView;
    this.videoItem = videoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoItem;
      // With a single required view, a null here is the only way into the error path, so the
      // message always names videoItem.
      ContentCardVideoItem videoItem = ViewBindings.findChildViewById(rootView, id);
      if (videoItem == null) {
        break missingId;
      }

      return new ActivityContentVideoPlayerBinding((ConstraintLayout) rootView, videoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
