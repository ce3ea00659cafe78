/*
 * Gives typed access to the element_filter_item_chip layout, whose constraint layout root holds a
 * button, a circular image and a text view. inflate builds the tree and passes it to bind. bind
 * resolves the children by id and throws for the first one that is missing. rootLayout is the root
 * itself and is never looked up.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementFilterItemChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chipBackground;

  @NonNull
  public final CircleImageView ivTrainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvFilterChip;

  private ElementFilterItemChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chipBackground, @NonNull CircleImageView ivTrainer,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvFilterChip) {
    this.rootView = rootView;
    this.chipBackground = chipBackground;
    this.ivTrainer = ivTrainer;
    this.rootLayout = rootLayout;
    this.tvFilterChip = tvFilterChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementFilterItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation, and addView attaches the view
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_filter_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementFilterItemChipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chipBackground;
      // findChildViewById searches the root's descendants, not the root, and returns null when the
      // id is absent; the result is cast to AppCompatButton on assignment.
      AppCompatButton chipBackground = ViewBindings.findChildViewById(rootView, id);
      if (chipBackground == null) {
        break missingId;
      }

      id = R.id.ivTrainer;
      CircleImageView ivTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer == null) {
        break missingId;
      }

      // rootLayout is set between two lookups, but it is the root cast directly, so it cannot fail
      // as missing and is the same object as rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvFilterChip;
      AppCompatTextView tvFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChip == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ElementFilterItemChipBinding((ConstraintLayout) rootView, chipBackground,
          ivTrainer, rootLayout, tvFilterChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, with id holding the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
