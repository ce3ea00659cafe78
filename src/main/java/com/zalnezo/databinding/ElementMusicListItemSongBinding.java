/*
 * Binds the element_music_list_item_song layout to typed fields: a ConstraintLayout root plus a
 * plain View, an image button, an image view and two text views. inflate builds the view tree and
 * passes its root to bind. bind looks the five children up by id in a fixed order and either
 * returns a binding holding all of them or throws naming the first absent id. getRoot hands back
 * that same root object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementMusicListItemSongBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageButton ivMusicControl;

  @NonNull
  public final ImageView ivMusicImage;

  @NonNull
  public final TextView tvMusicDesc;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private ElementMusicListItemSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull AppCompatImageButton ivMusicControl,
      @NonNull ImageView ivMusicImage, @NonNull TextView tvMusicDesc,
      @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.ivMusicControl = ivMusicControl;
    this.ivMusicImage = ivMusicImage;
    this.tvMusicDesc = tvMusicDesc;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMusicListItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets its layout params; attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.element_music_list_item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMusicListItemSongBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that lookup's
    // id, so only the first absent view is reported: if both text views are missing, the break at
    // tvMusicDesc fires and tvMusicTitle is never checked.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.ivMusicControl;
      AppCompatImageButton ivMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicControl == null) {
        break missingId;
      }

      id = R.id.ivMusicImage;
      ImageView ivMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicImage == null) {
        break missingId;
      }

      id = R.id.tvMusicDesc;
      TextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDesc == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new ElementMusicListItemSongBinding((ConstraintLayout) rootView, bottomSeparator,
          ivMusicControl, ivMusicImage, tvMusicDesc, tvMusicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
