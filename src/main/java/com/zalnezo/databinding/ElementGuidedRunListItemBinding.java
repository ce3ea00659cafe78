/*
 * Binds the list item layout by inflating it straight into a parent the caller supplies, so that
 * parent becomes rootView. bind then resolves two BorderImageView and two text children beneath
 * that parent. It throws, with the first missing id's name, if any child is absent. Because the
 * parent is the root, getRoot returns a plain View.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderio.toolkit.kotlin.UI.elements.BorderImageView;
import com.zalnezo.R;

public final class ElementGuidedRunListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BorderImageView ivBackground;

  @NonNull
  public final BorderImageView ivImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ElementGuidedRunListItemBinding(@NonNull View rootView,
      @NonNull BorderImageView ivBackground, @NonNull BorderImageView ivImage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementGuidedRunListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws a NullPointerException naming "parent" before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater.inflate adds the inflated content to
    // parent. The return value is not kept, because bind searches parent directly.
    inflater.inflate(R.layout.element_guided_run_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ElementGuidedRunListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      BorderImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivImage;
      BorderImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast here: rootView stays the parent passed to inflate, so any View that contains the
      // four ids is accepted.
      return new ElementGuidedRunListItemBinding(rootView, ivBackground, ivImage, tvSubtitle,
          tvTitle);
    }
    // id holds the first id whose lookup failed. For example, if ivImage is missing, the message
    // names R.id.ivImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
