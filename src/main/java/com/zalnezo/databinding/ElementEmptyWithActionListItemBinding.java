/*
 * Gives typed access to the views of the element_empty_with_action_list_item layout: a constraint
 * layout root holding a button and a text view. inflate creates the tree and hands it to bind.
 * bind looks up each child by id in a fixed order and throws on the first one it cannot find.
 * layoutEmpty is the root itself rather than a looked-up child.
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

public final class ElementEmptyWithActionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final AppCompatTextView tvText;

  private ElementEmptyWithActionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout layoutEmpty,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutEmpty = layoutEmpty;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementEmptyWithActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so it can supply layout params; attaching happens separately below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_empty_with_action_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementEmptyWithActionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches below the root's children and returns null when no view has the
      // id; the result is cast to AppCompatButton on assignment, so a view of another type throws
      // ClassCastException.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so layoutEmpty is the root cast directly
      // and refers to the same object as rootView.
      ConstraintLayout layoutEmpty = (ConstraintLayout) rootView;

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ElementEmptyWithActionListItemBinding((ConstraintLayout) rootView, btnAction,
          layoutEmpty, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
