/*
 * Binds the playlist item layout to six typed child views plus its ConstraintLayout root. inflate
 * creates the tree without attaching it, adds it to parent on request, and passes it to bind. bind
 * resolves every child by id in a fixed order and either returns a binding with all fields set or
 * throws. Callers reach the widgets through the public final fields and the root through getRoot.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementProfilePlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFollowing;

  @NonNull
  public final ConstraintLayout foregroundSwipeLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView tvAdditionalBottom;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ElementProfilePlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFollowing, @NonNull ConstraintLayout foregroundSwipeLayout,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView tvAdditionalBottom,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btFollowing = btFollowing;
    this.foregroundSwipeLayout = foregroundSwipeLayout;
    this.imageView = imageView;
    this.tvAdditionalBottom = tvAdditionalBottom;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfilePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters here; addView below adds the item when
    // attachToParent is set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.element_profile_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfilePlaylistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btFollowing;
      // The lookups run in this order, which decides which id the exception names: if both
      // imageView and tvTitle are absent, the message reports imageView.
      AppCompatButton btFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btFollowing == null) {
        break missingId;
      }

      id = R.id.foregroundSwipeLayout;
      // foregroundSwipeLayout is a separate ConstraintLayout found below the root, not the root
      // itself, and it is required like the other children.
      ConstraintLayout foregroundSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundSwipeLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalBottom;
      AppCompatTextView tvAdditionalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalBottom == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ElementProfilePlaylistItemBinding((ConstraintLayout) rootView, btFollowing,
          foregroundSwipeLayout, imageView, tvAdditionalBottom, tvSubTitle, tvTitle);
    }
    // Turns the last id assigned before the break into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
