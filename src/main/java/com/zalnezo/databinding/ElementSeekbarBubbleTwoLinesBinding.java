/*
 * Binds the element_seekbar_bubble_two_lines layout, whose root is a LinearLayout. The root is
 * also exposed as bubbleMultiLine. inflate builds the layout and passes its root to bind. bind
 * casts the root, looks up the primary and secondary TextViews by ID, and passes all of them to
 * the private constructor.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementSeekbarBubbleTwoLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, exposed as a public named field.
   */
  @NonNull
  public final LinearLayout bubbleMultiLine;

  @NonNull
  public final TextView tvBubbleMultiLinePrimary;

  @NonNull
  public final TextView tvBubbleMultiLineSecondary;

  private ElementSeekbarBubbleTwoLinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleMultiLine, @NonNull TextView tvBubbleMultiLinePrimary,
      @NonNull TextView tvBubbleMultiLineSecondary) {
    this.rootView = rootView;
    this.bubbleMultiLine = bubbleMultiLine;
    this.tvBubbleMultiLinePrimary = tvBubbleMultiLinePrimary;
    this.tvBubbleMultiLineSecondary = tvBubbleMultiLineSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is added to parent only when attachToParent is true; parent must then be non-null.
   */
  @NonNull
  public static ElementSeekbarBubbleTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_seekbar_bubble_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSeekbarBubbleTwoLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any ID is set, so a root that is not a LinearLayout fails with
      // ClassCastException, not through the missing-ID message. The root's own ID is not checked.
      LinearLayout bubbleMultiLine = (LinearLayout) rootView;

      // The primary view is looked up before the secondary one, so when both are absent the
      // primary's ID is the one reported.
      id = R.id.tvBubbleMultiLinePrimary;
      TextView tvBubbleMultiLinePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMultiLinePrimary == null) {
        break missingId;
      }

      id = R.id.tvBubbleMultiLineSecondary;
      TextView tvBubbleMultiLineSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMultiLineSecondary == null) {
        break missingId;
      }

      return new ElementSeekbarBubbleTwoLinesBinding((LinearLayout) rootView, bubbleMultiLine,
          tvBubbleMultiLinePrimary, tvBubbleMultiLineSecondary);
    }
    // Reached only by a break; id names whichever TextView was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
