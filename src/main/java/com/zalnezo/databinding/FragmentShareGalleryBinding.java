/*
 * Binds a share gallery screen under a ConstraintLayout root: a gallery list plus a pull-up area
 * made of two linear layouts and a text view. bind looks up the four children in order and treats
 * the root itself as interceptLinearLayout, so that field and getRoot return the same object. A
 * missing child causes an exception naming its id.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentShareGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView galleryList;

  /**
   * Holds the root view itself, typed as ConstraintLayout; no lookup fills it.
   */
  @NonNull
  public final ConstraintLayout interceptLinearLayout;

  @NonNull
  public final LinearLayout pullUpContainer;

  @NonNull
  public final AppCompatTextView pullUpText;

  @NonNull
  public final LinearLayout pullUpTextContainer;

  private FragmentShareGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView galleryList, @NonNull ConstraintLayout interceptLinearLayout,
      @NonNull LinearLayout pullUpContainer, @NonNull AppCompatTextView pullUpText,
      @NonNull LinearLayout pullUpTextContainer) {
    this.rootView = rootView;
    this.galleryList = galleryList;
    this.interceptLinearLayout = interceptLinearLayout;
    this.pullUpContainer = pullUpContainer;
    this.pullUpText = pullUpText;
    this.pullUpTextContainer = pullUpTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryList;
      RecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      // The cast comes after galleryList is found, so a missing galleryList is reported before a
      // wrong root type could throw ClassCastException here.
      ConstraintLayout interceptLinearLayout = (ConstraintLayout) rootView;

      id = R.id.pullUpContainer;
      LinearLayout pullUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullUpContainer == null) {
        break missingId;
      }

      id = R.id.pullUpText;
      AppCompatTextView pullUpText = ViewBindings.findChildViewById(rootView, id);
      if (pullUpText == null) {
        break missingId;
      }

      id = R.id.pullUpTextContainer;
      LinearLayout pullUpTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullUpTextContainer == null) {
        break missingId;
      }

      // The same cast root is passed for both rootView and interceptLinearLayout, so the
      // constructor receives one object in two parameters.
      return new FragmentShareGalleryBinding(interceptLinearLayout, galleryList,
          interceptLinearLayout, pullUpContainer, pullUpText, pullUpTextContainer);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
