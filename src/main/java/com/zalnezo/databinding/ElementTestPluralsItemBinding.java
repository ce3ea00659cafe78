/*
 * Binds the plurals test item layout: its ConstraintLayout root, exposed both as the root and as
 * mainHolder, and a TextView found by id. inflate creates the view and delegates to bind, which
 * throws when the TextView is absent.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.R;

public final class ElementTestPluralsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainHolder;

  @NonNull
  public final TextView textView;

  private ElementTestPluralsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainHolder, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mainHolder = mainHolder;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestPluralsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is attached by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_test_plurals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestPluralsItemBinding bind(@NonNull View rootView) {
    // mainHolder is the root itself cast to ConstraintLayout, not a child looked up by id. This
    // cast runs first, so a root of another type fails with ClassCastException before any lookup.
    ConstraintLayout mainHolder = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ElementTestPluralsItemBinding((ConstraintLayout) rootView, mainHolder, textView);
    }
    // Reached only when the text view lookup returned null; the message carries the resource name
    // of R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
