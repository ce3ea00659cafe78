/*
 * Gives typed access to the element_feed_likes_list_item layout, a constraint layout root with an
 * avatar image and three text views. inflate builds the tree and hands it to bind. bind looks up
 * the children by id in field order and throws on the first one that is absent. holder is the root
 * itself, so the binding holds five views but performs only four lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementFeedLikesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final AppCompatTextView trainerLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTimeElapsed;

  private ElementFeedLikesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout holder,
      @NonNull AppCompatTextView trainerLabel, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTimeElapsed) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.holder = holder;
    this.trainerLabel = trainerLabel;
    this.tvName = tvName;
    this.tvTimeElapsed = tvTimeElapsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFeedLikesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true then adds the
    // view, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.element_feed_likes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFeedLikesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civAvatar;
      // findChildViewById does not match the root itself and gives null on a missing id; the
      // returned view is cast to CircleImageView on assignment.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // holder is the root cast directly, not a lookup, so it cannot trigger the missing-view
      // exception and is the same object as rootView.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.trainerLabel;
      AppCompatTextView trainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainerLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeElapsed;
      AppCompatTextView tvTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeElapsed == null) {
        break missingId;
      }

      return new ElementFeedLikesListItemBinding((ConstraintLayout) rootView, civAvatar, holder,
          trainerLabel, tvName, tvTimeElapsed);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // that id into a readable name and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
