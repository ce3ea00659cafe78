/*
 * Wraps the element_simple_list_item layout. inflate builds the tree and passes it to bind, which
 * resolves three required children and stores them with the ConstraintLayout root in final fields.
 * A tree inflated elsewhere can go straight to bind. If any child is missing, bind throws rather
 * than returning.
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

public final class ElementSimpleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainHolder;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only bind calls this constructor, so an instance exists only after all three children were
   * found.
   */
  private ElementSimpleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainHolder, @NonNull TextView textView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.mainHolder = mainHolder;
    this.textView = textView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here, but adding the view is left to attachToParent; when that
    // flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.element_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSimpleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.mainHolder;
      ConstraintLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ElementSimpleListItemBinding((ConstraintLayout) rootView, mainHolder, textView,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvDescription is absent, id was last set to R.id.tvDescription, and its
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
