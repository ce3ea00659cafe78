/*
 * Binds a feed content layout with a ConstraintLayout root to its list and its loading progress
 * bar. bind fetches the list first and the progress bar second. It returns the binding once both
 * exist and otherwise throws, naming whichever id failed first.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ContentSocialFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedDetailList;

  @NonNull
  public final ProgressBar feedLoadingProgress;

  private ContentSocialFeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedDetailList, @NonNull ProgressBar feedLoadingProgress) {
    this.rootView = rootView;
    this.feedDetailList = feedDetailList;
    this.feedLoadingProgress = feedLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If neither child is present, the message names feedDetailList, because the block breaks after
   * the first lookup and id is never advanced.
   */
  @NonNull
  public static ContentSocialFeedsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.feedDetailList;
      RecyclerView feedDetailList = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailList == null) {
        break missingId;
      }

      id = R.id.feedLoadingProgress;
      ProgressBar feedLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedLoadingProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ContentSocialFeedsBinding((ConstraintLayout) rootView, feedDetailList,
          feedLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
