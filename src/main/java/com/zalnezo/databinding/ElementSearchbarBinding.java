/*
 * Holds typed references to the views of the element_searchbar layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds eight child
 * views by ID, takes the root itself as parentView, and hands everything to the private
 * constructor. rootView and parentView therefore always refer to the same object. A missing child
 * ID ends binding with a NullPointerException that names the first absent view in lookup order.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementSearchbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClearIcon;

  @NonNull
  public final AppCompatImageButton ibFilterIcon;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  /**
   * Typed as a ViewFlipper, not an image view, so callers work with it as a container that
   * switches between child views.
   */
  @NonNull
  public final ViewFlipper ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivSearchSearch;

  /**
   * Same object as the private root, exposed as a public named field.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ConstraintLayout searchBarHolder;

  @NonNull
  public final AppCompatEditText searchView;

  /**
   * Typed as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View separator;

  private ElementSearchbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClearIcon, @NonNull AppCompatImageButton ibFilterIcon,
      @NonNull AppCompatImageView ivSearchBack, @NonNull ViewFlipper ivSearchIcon,
      @NonNull AppCompatImageView ivSearchSearch, @NonNull ConstraintLayout parentView,
      @NonNull ConstraintLayout searchBarHolder, @NonNull AppCompatEditText searchView,
      @NonNull View separator) {
    this.rootView = rootView;
    this.ibClearIcon = ibClearIcon;
    this.ibFilterIcon = ibFilterIcon;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchSearch = ivSearchSearch;
    this.parentView = parentView;
    this.searchBarHolder = searchBarHolder;
    this.searchView = searchView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters during inflation; it is attached to only when attachToParent
   * is true, and must then be non-null because addView is called on it.
   */
  @NonNull
  public static ElementSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchbarBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after a break can name it.
    int id;
    // Any null lookup breaks out to the error path; the lookup order decides which ID is reported
    // first when several are absent.
    missingId: {
      id = R.id.ibClearIcon;
      AppCompatImageButton ibClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibClearIcon == null) {
        break missingId;
      }

      id = R.id.ibFilterIcon;
      AppCompatImageButton ibFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ibFilterIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchBack;
      AppCompatImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ViewFlipper ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchSearch;
      AppCompatImageView ivSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchSearch == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because findChildViewById does not match the root
      // view itself. No ID check is made here, and a root of another type throws
      // ClassCastException before searchBarHolder is searched.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.searchBarHolder;
      ConstraintLayout searchBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHolder == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ElementSearchbarBinding((ConstraintLayout) rootView, ibClearIcon, ibFilterIcon,
          ivSearchBack, ivSearchIcon, ivSearchSearch, parentView, searchBarHolder, searchView,
          separator);
    }
    // Only reached by a break; id still holds the failed lookup's ID, which is resolved to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
