/*
 * Binds one playlist row of the music list. It holds a plain separator view, two image views for
 * the track image and its source, and two text views for description and title. inflate builds the
 * row and always passes its root to bind. bind looks the views up in a fixed order and returns a
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

/** Class will bind the element_music_list_item_playlist.xml file. */
public final class ElementMusicListItemPlaylistBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View operations such as visibility apply to it without a
   * cast.
   */
  @NonNull public final View bottomSeparator;

  @NonNull public final AppCompatImageView ivMusicImage;

  @NonNull public final AppCompatImageView ivMusicSource;

  @NonNull public final AppCompatTextView tvMusicDesc;

  @NonNull public final AppCompatTextView tvMusicTitle;

  private ElementMusicListItemPlaylistBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator,
      @NonNull AppCompatImageView ivMusicImage,
      @NonNull AppCompatImageView ivMusicSource,
      @NonNull AppCompatTextView tvMusicDesc,
      @NonNull AppCompatTextView tvMusicTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.ivMusicImage = ivMusicImage;
    this.ivMusicSource = ivMusicSource;
    this.tvMusicDesc = tvMusicDesc;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMusicListItemPlaylistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the row to it happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_music_list_item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMusicListItemPlaylistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The order bottomSeparator, ivMusicImage, ivMusicSource, tvMusicDesc, tvMusicTitle decides
    // what is reported. For example, with ivMusicSource and tvMusicTitle both missing, the break
    // happens at ivMusicSource and its name appears in the message.
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.ivMusicImage;
      AppCompatImageView ivMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicImage == null) {
        break missingId;
      }

      id = R.id.ivMusicSource;
      AppCompatImageView ivMusicSource = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSource == null) {
        break missingId;
      }

      id = R.id.tvMusicDesc;
      AppCompatTextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDesc == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      AppCompatTextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // five lookups succeed.
      return new ElementMusicListItemPlaylistBinding((ConstraintLayout) rootView, bottomSeparator,
          ivMusicImage, ivMusicSource, tvMusicDesc, tvMusicTitle);
    }
    // id still holds the id of the failed lookup, so the resource name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
