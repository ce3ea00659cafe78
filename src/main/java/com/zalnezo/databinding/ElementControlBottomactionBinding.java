/*
 * Gives typed access to a bottom action bar layout under a ConstraintLayout root. The layout holds
 * start and end AppCompatButtons, a separator text view, a dot ImageView, an extra ImageButton, a
 * ConstraintLayout holder, two ProgressBars and a RelativeLayout holder. inflate builds the tree
 * from element_control_bottomaction and hands it to bind, and bind may also wrap a tree of this
 * layout that is already inflated. bind finds nine children in the order written and constructs
 * the binding only when every one is present. The first missing child ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementControlBottomactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionSeparator;

  @NonNull
  public final AppCompatButton btActionEnd;

  @NonNull
  public final AppCompatButton btActionStart;

  @NonNull
  public final ConstraintLayout extraActionHolder;

  @NonNull
  public final ImageView ivActionDot;

  @NonNull
  public final ImageButton ivActionExtra;

  @NonNull
  public final ProgressBar pbActionEnd;

  @NonNull
  public final ProgressBar pbActionStart;

  @NonNull
  public final RelativeLayout progressHolder;

  private ElementControlBottomactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionSeparator, @NonNull AppCompatButton btActionEnd,
      @NonNull AppCompatButton btActionStart, @NonNull ConstraintLayout extraActionHolder,
      @NonNull ImageView ivActionDot, @NonNull ImageButton ivActionExtra,
      @NonNull ProgressBar pbActionEnd, @NonNull ProgressBar pbActionStart,
      @NonNull RelativeLayout progressHolder) {
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.btActionEnd = btActionEnd;
    this.btActionStart = btActionStart;
    this.extraActionHolder = extraActionHolder;
    this.ivActionDot = ivActionDot;
    this.ivActionExtra = ivActionExtra;
    this.pbActionEnd = pbActionEnd;
    this.pbActionStart = pbActionStart;
    this.progressHolder = progressHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementControlBottomactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with parent used only for layout parameters. Because addView is
    // called by hand, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.element_control_bottomaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementControlBottomactionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    // The lookups break out of this labeled block. The block ends in a return, so execution cannot
    // fall off its end, and reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.actionSeparator;
      AppCompatTextView actionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (actionSeparator == null) {
        break missingId;
      }

      id = R.id.btActionEnd;
      AppCompatButton btActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (btActionEnd == null) {
        break missingId;
      }

      id = R.id.btActionStart;
      AppCompatButton btActionStart = ViewBindings.findChildViewById(rootView, id);
      if (btActionStart == null) {
        break missingId;
      }

      id = R.id.extraActionHolder;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // of another class under this id therefore throws ClassCastException instead of breaking
      // out.
      ConstraintLayout extraActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (extraActionHolder == null) {
        break missingId;
      }

      id = R.id.ivActionDot;
      ImageView ivActionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDot == null) {
        break missingId;
      }

      id = R.id.ivActionExtra;
      ImageButton ivActionExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivActionExtra == null) {
        break missingId;
      }

      id = R.id.pbActionEnd;
      ProgressBar pbActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (pbActionEnd == null) {
        break missingId;
      }

      id = R.id.pbActionStart;
      ProgressBar pbActionStart = ViewBindings.findChildViewById(rootView, id);
      if (pbActionStart == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      RelativeLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      // The search stops at the first failure. A layout lacking both pbActionEnd and
      // progressHolder therefore reports only pbActionEnd.
      return new ElementControlBottomactionBinding((ConstraintLayout) rootView, actionSeparator,
          btActionEnd, btActionStart, extraActionHolder, ivActionDot, ivActionExtra, pbActionEnd,
          pbActionStart, progressHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
