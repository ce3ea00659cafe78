/*
 * Wraps element_social_feed_intro. inflate builds the tree, and bind resolves eight required
 * children. One of them, feedIntro, is wrapped in its own ElementNewFeedIntroBinding rather than
 * stored as a plain view. That nested bind runs inside this one, so a single call yields the outer
 * views and the inner binding together. A missing outer view ends bind with an exception, and any
 * exception from the nested bind leaves this method unchanged.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementSocialFeedIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView dateAndName;

  /**
   * Holds a binding object rather than a view: bind builds it from the child found under
   * R.id.feedIntro.
   */
  @NonNull
  public final ElementNewFeedIntroBinding feedIntro;

  @NonNull
  public final AppCompatTextView tracScore;

  @NonNull
  public final ConstraintLayout tracScoreHolder;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final ProgressBar userImageProgress;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so every field, including the nested binding, is set once by bind.
   */
  private ElementSocialFeedIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView dateAndName,
      @NonNull ElementNewFeedIntroBinding feedIntro, @NonNull AppCompatTextView tracScore,
      @NonNull ConstraintLayout tracScoreHolder, @NonNull CircleImageView userImage,
      @NonNull ProgressBar userImageProgress, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.dateAndName = dateAndName;
    this.feedIntro = feedIntro;
    this.tracScore = tracScore;
    this.tracScoreHolder = tracScoreHolder;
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
  public static ElementSocialFeedIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attachToParent alone decides whether it is added; a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.element_social_feed_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSocialFeedIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.dateAndName;
      AppCompatTextView dateAndName = ViewBindings.findChildViewById(rootView, id);
      if (dateAndName == null) {
        break missingId;
      }

      id = R.id.feedIntro;
      // Looked up as a plain View because it is passed to the nested bind rather than stored in a
      // field.
      View feedIntro = ViewBindings.findChildViewById(rootView, id);
      if (feedIntro == null) {
        break missingId;
      }
      // This runs before tracScore and the later ids are checked, so an exception from the nested
      // bind surfaces ahead of any later missing outer view; no try block wraps it.
      ElementNewFeedIntroBinding binding_feedIntro = ElementNewFeedIntroBinding.bind(feedIntro);

      id = R.id.tracScore;
      AppCompatTextView tracScore = ViewBindings.findChildViewById(rootView, id);
      if (tracScore == null) {
        break missingId;
      }

      id = R.id.tracScoreHolder;
      ConstraintLayout tracScoreHolder = ViewBindings.findChildViewById(rootView, id);
      if (tracScoreHolder == null) {
        break missingId;
      }

      id = R.id.userImage;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup and the nested bind have succeeded.
      return new ElementSocialFeedIntroBinding((ConstraintLayout) rootView, appCompatTextView,
          dateAndName, binding_feedIntro, tracScore, tracScoreHolder, userImage, userImageProgress,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the feedIntro child itself is absent, id is R.id.feedIntro and the message
    // names it; failures inside that child come from the nested bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
