/*
 * Binds a ConstraintLayout-rooted screen to a finish button, a LinearLayout for extra actions, a
 * Placeholder, an image and two text views. bind looks up the six ids under the root in
 * declaration order. It throws a NullPointerException naming the first one it cannot find, and
 * otherwise returns an instance whose final fields hold every view.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ActivityTakeoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final LinearLayout extraActionHolder;

  /**
   * This field holds a Placeholder and is required like the others, so the layout must contain a
   * Placeholder under this id or bind fails.
   */
  @NonNull
  public final Placeholder guideline;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityTakeoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull LinearLayout extraActionHolder,
      @NonNull Placeholder guideline, @NonNull AppCompatImageView ivScreen,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.extraActionHolder = extraActionHolder;
    this.guideline = guideline;
    this.ivScreen = ivScreen;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is btnFinish, extraActionHolder, guideline, ivScreen, tvInfo, tvTitle. For example,
   * with ivScreen and tvTitle both absent, the loop of checks ends at ivScreen, and only that id
   * appears in the message.
   */
  @NonNull
  public static ActivityTakeoverBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.extraActionHolder;
      LinearLayout extraActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (extraActionHolder == null) {
        break missingId;
      }

      id = R.id.guideline;
      Placeholder guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      AppCompatImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type raises a
      // ClassCastException only when no child is missing.
      return new ActivityTakeoverBinding((ConstraintLayout) rootView, btnFinish, extraActionHolder,
          guideline, ivScreen, tvInfo, tvTitle);
    }
    // This line runs only through a break, because the success path returns inside the labeled
    // block. The message shows the resource name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
