/*
 * Binds the progress row from R.layout.element_challenge_progress_item: a progress bar and four
 * text views added directly into a caller's parent. inflate always attaches the layout to parent
 * and binds parent itself, so getRoot returns the parent. bind returns a binding only when all
 * five children are found and otherwise throws, naming the first missing one.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementChallengeProgressItemBinding implements ViewBinding {
  /**
   * The caller's container, not a view from the layout, so it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgressFinished;

  @NonNull
  public final AppCompatTextView tvProgressState;

  @NonNull
  public final AppCompatTextView tvProgressTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every argument passed its null check.
   */
  private ElementChallengeProgressItemBinding(@NonNull View rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvProgressFinished,
      @NonNull AppCompatTextView tvProgressState, @NonNull AppCompatTextView tvProgressTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressFinished = tvProgressFinished;
    this.tvProgressState = tvProgressState;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChallengeProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" instead of failing later inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches since parent is non-null; bind then works on parent.
    inflater.inflate(R.layout.element_challenge_progress_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ElementChallengeProgressItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each null lookup breaks out with id left at that child's id, checked in field order from
    // progressBar to tvTitle.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressFinished;
      AppCompatTextView tvProgressFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFinished == null) {
        break missingId;
      }

      id = R.id.tvProgressState;
      AppCompatTextView tvProgressState = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressState == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      AppCompatTextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is used uncast, so any View container works.
      return new ElementChallengeProgressItemBinding(rootView, progressBar, tvProgressFinished,
          tvProgressState, tvProgressTime, tvTitle);
    }
    // getResourceName gives the readable resource name of the id that failed, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
