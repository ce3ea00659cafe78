/*
 * Gives typed access to a rating layout under a ConstraintLayout root. It holds a rating bar, a
 * comment field, a flexbox of tags, three header texts and two Groups. inflate builds the tree and
 * delegates to bind. bind resolves eight children by id in a fixed order and throws on the first
 * absent one, naming it. The fields are final and assigned once in the private constructor, so the
 * binding always reflects the tree it was built from.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnezo.R;
import com.zalnezo.ui.shared.ratingbar.SvgRatingBar;

public final class ElementFinishedWorkoutRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etComment;

  /**
   * A Group is a ConstraintLayout helper: changing its visibility applies to every view it
   * references, so each group shows or hides its members as one unit.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupTags;

  @NonNull
  public final SvgRatingBar ratingBar;

  /**
   * Same object as rootView; bind sets it by casting the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final AppCompatTextView tvCommentHeader;

  @NonNull
  public final AppCompatTextView tvRatingHeader;

  @NonNull
  public final AppCompatTextView tvTagsHeader;

  private ElementFinishedWorkoutRatingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etComment, @NonNull Group groupComment, @NonNull Group groupTags,
      @NonNull SvgRatingBar ratingBar, @NonNull ConstraintLayout root,
      @NonNull FlexboxLayout tagsContainer, @NonNull AppCompatTextView tvCommentHeader,
      @NonNull AppCompatTextView tvRatingHeader, @NonNull AppCompatTextView tvTagsHeader) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.groupComment = groupComment;
    this.groupTags = groupTags;
    this.ratingBar = ratingBar;
    this.root = root;
    this.tagsContainer = tagsContainer;
    this.tvCommentHeader = tvCommentHeader;
    this.tvRatingHeader = tvRatingHeader;
    this.tvTagsHeader = tvTagsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFinishedWorkoutRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.element_finished_workout_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFinishedWorkoutRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both groupTags and tvTagsHeader are
    // missing, groupTags is checked first, so the message names it.
    missingId: {
      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.groupComment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.groupTags;
      Group groupTags = ViewBindings.findChildViewById(rootView, id);
      if (groupTags == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after the first four children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tagsContainer;
      FlexboxLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tvCommentHeader;
      AppCompatTextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      id = R.id.tvRatingHeader;
      AppCompatTextView tvRatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingHeader == null) {
        break missingId;
      }

      id = R.id.tvTagsHeader;
      AppCompatTextView tvTagsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsHeader == null) {
        break missingId;
      }

      return new ElementFinishedWorkoutRatingItemBinding((ConstraintLayout) rootView, etComment,
          groupComment, groupTags, ratingBar, root, tagsContainer, tvCommentHeader, tvRatingHeader,
          tvTagsHeader);
    }
    // id still holds the last id tried, which is the missing one. Its resource name is put in the
    // message so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
