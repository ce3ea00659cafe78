/*
 * Binds the music card layout, whose root is a CardView. inflate builds the layout and passes its
 * root to bind. bind finds an image view, a MusicOverviewHeaderItem view and a progress bar, in
 * that order, and returns a binding only when all three are present. The first missing one stops
 * the lookup and is named in a NullPointerException.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.music.elements.MusicOverviewHeaderItem;

/** Class will bind the element_music_card.xml file. */
public final class ElementMusicCardBinding implements ViewBinding {
  @NonNull public final AppCompatImageView ivMusicImage;
  /**
   * Typed as MusicOverviewHeaderItem; the lookup in bind returns the view under this id with that
   * type.
   */
  @NonNull public final MusicOverviewHeaderItem musicData;
  @NonNull public final ProgressBar progressBar;
  @NonNull private final CardView rootView;

  private ElementMusicCardBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatImageView ivMusicImage,
      @NonNull MusicOverviewHeaderItem musicData,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivMusicImage = ivMusicImage;
    this.musicData = musicData;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMusicCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below runs only for attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.element_music_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMusicCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The lookup order is ivMusicImage, musicData, progressBar. For example, if both musicData and
    // progressBar are missing, id is left at R.id.musicData and the message names it.
    missingId: {
      id = R.id.ivMusicImage;
      AppCompatImageView ivMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicImage == null) {
        break missingId;
      }

      id = R.id.musicData;
      MusicOverviewHeaderItem musicData = ViewBindings.findChildViewById(rootView, id);
      if (musicData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ElementMusicCardBinding((CardView) rootView, ivMusicImage, musicData, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
