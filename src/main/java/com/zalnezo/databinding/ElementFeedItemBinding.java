/*
 * Gives typed access to the fourteen child views of the element_feed_item layout, which has a
 * constraint layout root. inflate builds the tree, optionally attaches it, and then calls bind.
 * bind resolves each child by id in a fixed order, from commentText to userName, and builds the
 * binding only when all of them are present. Otherwise it reports just the first id that was
 * missing. The fields are final and filled once in the private constructor, so a binding always
 * points at the views of a single inflated tree.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatImageView commentsButton;

  @NonNull
  public final AppCompatTextView dateAndName;

  @NonNull
  public final AppCompatImageView feedBackground;

  @NonNull
  public final AppCompatCheckBox likeButton;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final AppCompatTextView privateUserTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ProgressBar userImageProgress;

  @NonNull
  public final AppCompatTextView userName;

  private ElementFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentText, @NonNull AppCompatImageView commentsButton,
      @NonNull AppCompatTextView dateAndName, @NonNull AppCompatImageView feedBackground,
      @NonNull AppCompatCheckBox likeButton, @NonNull LinearLayout likeContainer,
      @NonNull AppCompatImageView likeImage, @NonNull AppCompatTextView likeText,
      @NonNull FrameLayout mask, @NonNull AppCompatTextView privateUserTitle,
      @NonNull ProgressBar progress, @NonNull CircleImageView userImage,
      @NonNull ProgressBar userImageProgress, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentsButton = commentsButton;
    this.dateAndName = dateAndName;
    this.feedBackground = feedBackground;
    this.likeButton = likeButton;
    this.likeContainer = likeContainer;
    this.likeImage = likeImage;
    this.likeText = likeText;
    this.mask = mask;
    this.privateUserTitle = privateUserTitle;
    this.progress = progress;
    this.userImage = userImage;
    this.userImageProgress = userImageProgress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params without attaching it, so
    // with attachToParent true, parent must not be null at addView.
    View root = inflater.inflate(R.layout.element_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commentText;
      // findChildViewById searches only below the root's direct children and returns null when
      // nothing matches; the found view is cast to the variable's type on assignment, so a type
      // mismatch throws ClassCastException instead of breaking out.
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentsButton;
      AppCompatImageView commentsButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.dateAndName;
      AppCompatTextView dateAndName = ViewBindings.findChildViewById(rootView, id);
      if (dateAndName == null) {
        break missingId;
      }

      id = R.id.feedBackground;
      AppCompatImageView feedBackground = ViewBindings.findChildViewById(rootView, id);
      if (feedBackground == null) {
        break missingId;
      }

      id = R.id.likeButton;
      // likeButton is typed as a check box, so the view with this id must be an AppCompatCheckBox
      // or the assignment fails with ClassCastException.
      AppCompatCheckBox likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeImage;
      AppCompatImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.likeText;
      AppCompatTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.mask;
      FrameLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.privateUserTitle;
      AppCompatTextView privateUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateUserTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress and userImageProgress have the same type and differ only by id, so swapping the
      // ids in the layout would still bind without error.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.userImage;
      // userImage needs the CircleImageView class from the imported library, not a plain image
      // view.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userImageProgress;
      ProgressBar userImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (userImageProgress == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups found a view. For example, if likeButton
      // and mask were both absent, the break at likeButton would already have left the block, and
      // mask would never be checked.
      return new ElementFeedItemBinding((ConstraintLayout) rootView, commentText, commentsButton,
          dateAndName, feedBackground, likeButton, likeContainer, likeImage, likeText, mask,
          privateUserTitle, progress, userImage, userImageProgress, userName);
    }
    // getResourceName yields a readable name such as com.zalnezo:id/userName for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the success path returns from inside the block, this line runs only after a break,
    // so id holds the id whose lookup gave null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
