/*
 * Binds a bottom social bar whose root is a LinearLayout. It holds two text views, a comments
 * icon, a like checkbox and a nested LinearLayout for the like area. bind resolves the five
 * children by id in declaration order and builds the binding only when every lookup returned a
 * view. Otherwise it throws with the resource name of the first id that came back null. Callers
 * pass in a view tree that was already inflated elsewhere.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ContentSocialBottombarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bottomCommentText;

  @NonNull
  public final AppCompatImageView bottomCommentsIcon;

  @NonNull
  public final AppCompatCheckBox bottomLikeButton;

  /**
   * bottomLikeContainer is its own LinearLayout child, separate from the root; getRoot returns the
   * outer LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomLikeContainer;

  @NonNull
  public final AppCompatTextView bottomLikeText;

  private ContentSocialBottombarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bottomCommentText,
      @NonNull AppCompatImageView bottomCommentsIcon,
      @NonNull AppCompatCheckBox bottomLikeButton,
      @NonNull LinearLayout bottomLikeContainer,
      @NonNull AppCompatTextView bottomLikeText) {
    this.rootView = rootView;
    this.bottomCommentText = bottomCommentText;
    this.bottomCommentsIcon = bottomCommentsIcon;
    this.bottomLikeButton = bottomLikeButton;
    this.bottomLikeContainer = bottomLikeContainer;
    this.bottomLikeText = bottomLikeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before its result is tested, so at the break id always equals the id of
   * the view that was null. For example, with only bottomLikeText absent, four lookups succeed and
   * the message names bottomLikeText.
   */
  @NonNull
  public static ContentSocialBottombarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottomCommentText;
      AppCompatTextView bottomCommentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentText == null) {
        break missingId;
      }

      id = R.id.bottomCommentsIcon;
      AppCompatImageView bottomCommentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentsIcon == null) {
        break missingId;
      }

      id = R.id.bottomLikeButton;
      AppCompatCheckBox bottomLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomLikeButton == null) {
        break missingId;
      }

      id = R.id.bottomLikeContainer;
      LinearLayout bottomLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLikeContainer == null) {
        break missingId;
      }

      id = R.id.bottomLikeText;
      AppCompatTextView bottomLikeText = ViewBindings.findChildViewById(rootView, id);
      if (bottomLikeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // here instead of the missing-view error.
      return new ContentSocialBottombarBinding((LinearLayout) rootView, bottomCommentText,
          bottomCommentsIcon, bottomLikeButton, bottomLikeContainer, bottomLikeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
