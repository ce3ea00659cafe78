/*
 * Binds the element_music_playlist_header layout, a ConstraintLayout root with three
 * AppCompatTextView children, to final fields. inflate creates the tree and passes it to bind,
 * which finds the three children by id in order and returns a binding or throws on the first one
 * absent.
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

public final class ElementMusicPlaylistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMusicDesc;

  @NonNull
  public final AppCompatTextView tvMusicProvider;

  @NonNull
  public final AppCompatTextView tvMusicTitle;

  private ElementMusicPlaylistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMusicDesc, @NonNull AppCompatTextView tvMusicProvider,
      @NonNull AppCompatTextView tvMusicTitle) {
    this.rootView = rootView;
    this.tvMusicDesc = tvMusicDesc;
    this.tvMusicProvider = tvMusicProvider;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementMusicPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView then attaches it only when asked, and because it calls parent, parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.element_music_playlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementMusicPlaylistHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvMusicDesc;
      // The lookup's generic result is cast to AppCompatTextView at this assignment, so a view
      // with this id but of another class throws ClassCastException instead of breaking out.
      AppCompatTextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDesc == null) {
        break missingId;
      }

      id = R.id.tvMusicProvider;
      AppCompatTextView tvMusicProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicProvider == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      AppCompatTextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new ElementMusicPlaylistHeaderBinding((ConstraintLayout) rootView, tvMusicDesc,
          tvMusicProvider, tvMusicTitle);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
