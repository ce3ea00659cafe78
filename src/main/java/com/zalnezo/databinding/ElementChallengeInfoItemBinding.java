/*
 * Binds the info row from R.layout.element_challenge_info_item, whose views are inflated straight
 * into a caller's parent rather than under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent. bind checks six children
 * and either returns them all or throws for the first missing id.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementChallengeInfoItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were added into, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvInfoDetails;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  private ElementChallengeInfoItemBinding(@NonNull View rootView, @NonNull View dividerBottom,
      @NonNull View dividerTop, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvInfoDetails,
      @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.tvInfoDetails = tvInfoDetails;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the views are always added to parent, so parent is required.
   */
  @NonNull
  public static ElementChallengeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; its return value is
    // ignored since bind is given parent directly.
    inflater.inflate(R.layout.element_challenge_info_item, parent);
    // Lookups search parent, so if it already holds views with these ids, from other content or an
    // earlier inflate, those may be found instead.
    return bind(parent);
  }

  @NonNull
  public static ElementChallengeInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // A null lookup breaks out with id holding that child's id; the order dividerBottom,
    // dividerTop, ivArrow, ivImage, tvInfoDetails, tvInfoTitle decides which id is named when
    // several are missing.
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvInfoDetails;
      AppCompatTextView tvInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDetails == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // No cast here, so any View root is accepted, unlike the bindings built on a
      // ConstraintLayout root.
      return new ElementChallengeInfoItemBinding(rootView, dividerBottom, dividerTop, ivArrow,
          ivImage, tvInfoDetails, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
