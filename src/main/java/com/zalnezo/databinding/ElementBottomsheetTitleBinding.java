/*
 * Binds a bottom-sheet title block: a headline and a body text under a ConstraintLayout root.
 * inflate creates it from its layout resource, adds it to parent if asked, and returns the result
 * of bind. bind looks up titleHeadline, then titleText. It either returns both or throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ElementBottomsheetTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleHeadline;

  @NonNull
  public final TextView titleText;

  private ElementBottomsheetTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleHeadline, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleHeadline = titleHeadline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBottomsheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false. The root then gets layout params that fit the
    // parent, but is only attached once, when addView runs.
    View root = inflater.inflate(R.layout.element_bottomsheet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBottomsheetTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.titleHeadline;
      TextView titleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (titleHeadline == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned views. The cast requires a
      // ConstraintLayout root.
      return new ElementBottomsheetTitleBinding((ConstraintLayout) rootView, titleHeadline,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
