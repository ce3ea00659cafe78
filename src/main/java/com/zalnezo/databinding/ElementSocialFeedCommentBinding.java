/*
 * Wraps element_social_feed_comment. inflate builds the tree, and bind resolves eight required
 * children: two ConstraintLayouts, a CircleImageView, four AppCompatTextViews and a plain View. It
 * returns them with the ConstraintLayout root in one holder. Callers fill in and wire up the views
 * through its public final fields. bind fails with a NullPointerException naming the first absent
 * id rather than returning a partial holder.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementSocialFeedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView flagOrDeleteButton;

  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Typed as a plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only path to an instance and all eight fields are always set.
   */
  private ElementSocialFeedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull AppCompatTextView commentText,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView flagOrDeleteButton,
      @NonNull ConstraintLayout foregroundView, @NonNull CircleImageView userImage,
      @NonNull AppCompatTextView userName, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.commentText = commentText;
    this.date = date;
    this.flagOrDeleteButton = flagOrDeleteButton;
    this.foregroundView = foregroundView;
    this.userImage = userImage;
    this.userName = userName;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attachToParent alone controls adding it; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.element_social_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSocialFeedCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in name order, so with backgroundView and viewSeparator both missing, the
      // message names backgroundView.
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.commentText;
      AppCompatTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flagOrDeleteButton;
      AppCompatTextView flagOrDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (flagOrDeleteButton == null) {
        break missingId;
      }

      id = R.id.foregroundView;
      ConstraintLayout foregroundView = ViewBindings.findChildViewById(rootView, id);
      if (foregroundView == null) {
        break missingId;
      }

      id = R.id.userImage;
      // Assigning the result to a CircleImageView variable casts it, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view exception.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after every child lookup
      // has succeeded.
      return new ElementSocialFeedCommentBinding((ConstraintLayout) rootView, backgroundView,
          commentText, date, flagOrDeleteButton, foregroundView, userImage, userName, viewSeparator);
    }
    // Resolves to a name such as "com.zalnezo:id/date" for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
