/*
 * Binds the views of a layout whose root is a NestedScrollView. The static bind finds six required
 * children by ID in a fixed order. It throws NullPointerException naming the first ID that has no
 * match. When all are found, the private constructor stores them alongside the root, and getRoot
 * returns that root.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.list.TagCloud;

public final class FragmentProfilePageAboutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout holderInstagramHandle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TagCloud tagCloud;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvTags;

  private FragmentProfilePageAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout holderInstagramHandle,
      @NonNull ProgressBar progressBar, @NonNull TagCloud tagCloud,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvTags) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.holderInstagramHandle = holderInstagramHandle;
    this.progressBar = progressBar;
    this.tagCloud = tagCloud;
    this.tvAbout = tvAbout;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups search the subtrees under the root's direct children. A view with the right ID but the
   * wrong class throws ClassCastException at its assignment rather than the missing-view
   * exception.
   */
  @NonNull
  public static FragmentProfilePageAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.holderInstagramHandle;
      LinearLayout holderInstagramHandle = ViewBindings.findChildViewById(rootView, id);
      if (holderInstagramHandle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tagCloud;
      // TagCloud is an app view class, and the view with this ID must be an instance of it.
      TagCloud tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvTags;
      AppCompatTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentProfilePageAboutBinding((NestedScrollView) rootView, contentContainer,
          holderInstagramHandle, progressBar, tagCloud, tvAbout, tvTags);
    }
    // Example: if contentContainer and holderInstagramHandle are found but progressBar is not, id
    // equals R.id.progressBar. The message then ends with that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
