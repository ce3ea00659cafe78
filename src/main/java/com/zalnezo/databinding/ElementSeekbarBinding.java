/*
 * Holds typed references to the views of the element_seekbar layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up five
 * child views by ID, takes the root itself as seekbarContainer, and passes all of them to the
 * private constructor. The first child ID not found ends binding with a NullPointerException
 * naming it.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bubbleContainer;

  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Same object as the private root, exposed as a public named field.
   */
  @NonNull
  public final ConstraintLayout seekbarContainer;

  @NonNull
  public final AppCompatTextView tvLabelBottom;

  @NonNull
  public final AppCompatTextView tvLabelEnd;

  @NonNull
  public final AppCompatTextView tvLabelStart;

  private ElementSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bubbleContainer, @NonNull AppCompatSeekBar seekbar,
      @NonNull ConstraintLayout seekbarContainer, @NonNull AppCompatTextView tvLabelBottom,
      @NonNull AppCompatTextView tvLabelEnd, @NonNull AppCompatTextView tvLabelStart) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.seekbar = seekbar;
    this.seekbarContainer = seekbarContainer;
    this.tvLabelBottom = tvLabelBottom;
    this.tvLabelEnd = tvLabelEnd;
    this.tvLabelStart = tvLabelStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ElementSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the error path with id naming that view; order matters only
    // for which of several absent IDs is reported.
    missingId: {
      id = R.id.bubbleContainer;
      FrameLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      // Cast instead of looked up because the child search does not include the root; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout seekbarContainer = (ConstraintLayout) rootView;

      id = R.id.tvLabelBottom;
      AppCompatTextView tvLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBottom == null) {
        break missingId;
      }

      id = R.id.tvLabelEnd;
      AppCompatTextView tvLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnd == null) {
        break missingId;
      }

      id = R.id.tvLabelStart;
      AppCompatTextView tvLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStart == null) {
        break missingId;
      }

      return new ElementSeekbarBinding((ConstraintLayout) rootView, bubbleContainer, seekbar,
          seekbarContainer, tvLabelBottom, tvLabelEnd, tvLabelStart);
    }
    // Resolves the failed ID to its package:id/name form so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
