/*
 * Binds a chip layout: a button used as the background and a text view for the tag, in a
 * ConstraintLayout root. inflate creates the tree and bind resolves the two children. bind returns
 * a binding, or throws naming the missing id.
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

public final class ElementIssueTagItemChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton chipBackground;

  /**
   * Same object as rootView; bind obtains it by casting the root, since the root itself is not
   * searched by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTagChip;

  private ElementIssueTagItemChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton chipBackground, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvTagChip) {
    this.rootView = rootView;
    this.chipBackground = chipBackground;
    this.rootLayout = rootLayout;
    this.tvTagChip = tvTagChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementIssueTagItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.element_issue_tag_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementIssueTagItemChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipBackground;
      AppCompatButton chipBackground = ViewBindings.findChildViewById(rootView, id);
      if (chipBackground == null) {
        break missingId;
      }

      // The cast falls between the two lookups. A root of the wrong type throws ClassCastException
      // only after chipBackground was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTagChip;
      AppCompatTextView tvTagChip = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChip == null) {
        break missingId;
      }

      return new ElementIssueTagItemChipBinding((ConstraintLayout) rootView, chipBackground,
          rootLayout, tvTagChip);
    }
    // id still holds the failed id, either R.id.chipBackground or R.id.tvTagChip. Its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
