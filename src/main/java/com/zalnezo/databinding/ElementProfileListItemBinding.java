/*
 * Binds the profile list item layout to typed references to its views. inflate builds the view
 * tree detached from any parent, adds it to the parent when asked, and hands it to bind, which
 * looks up each required child by id. The constructor is private, so instances come only from
 * these two static methods and each holds non-null views. The root ConstraintLayout is exposed
 * both through getRoot and through the holder field, and both refer to the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementProfileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFollowing;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final AppCompatTextView trainerLabel;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvName;

  private ElementProfileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFollowing, @NonNull CircleImageView civAvatar,
      @NonNull ConstraintLayout holder, @NonNull AppCompatTextView trainerLabel,
      @NonNull AppCompatTextView tvInformation, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btFollowing = btFollowing;
    this.civAvatar = civAvatar;
    this.holder = holder;
    this.trainerLabel = trainerLabel;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the item, while parent still supplies layout
    // parameters for the root; attaching separately below means bind always receives the item's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.element_profile_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btFollowing;
      AppCompatButton btFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btFollowing == null) {
        break missingId;
      }

      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // holder needs no lookup because it is the root view itself, so it can never be missing; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.trainerLabel;
      AppCompatTextView trainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (trainerLabel == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ElementProfileListItemBinding((ConstraintLayout) rootView, btFollowing, civAvatar,
          holder, trainerLabel, tvInformation, tvName);
    }
    // Reached only after a break; getResourceName gives the id in package:type/entry form, so a
    // missing tvName yields a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
