/*
 * Binds the trainer list item layout, which has a circular image, a progress bar and two detail
 * texts, to typed fields. inflate builds the layout and delegates to bind, which looks up each
 * child in order and throws a NullPointerException naming the first one it cannot find. Because of
 * that check, a returned binding never holds a null field. rootLayout is filled by casting the
 * root, so it is the same object as getRoot.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementOpportunitiesListItemTrainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivTrainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTrainerDetailsBottom;

  @NonNull
  public final AppCompatTextView tvTrainerDetailsTop;

  private ElementOpportunitiesListItemTrainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivTrainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvTrainerDetailsBottom,
      @NonNull AppCompatTextView tvTrainerDetailsTop) {
    this.rootView = rootView;
    this.ivTrainer = ivTrainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvTrainerDetailsBottom = tvTrainerDetailsBottom;
    this.tvTrainerDetailsTop = tvTrainerDetailsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesListItemTrainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so the explicit addView below is the only place the new
    // view joins the parent.
    View root = inflater.inflate(R.layout.element_opportunities_list_item_trainer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesListItemTrainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivTrainer, progressBar, tvTrainerDetailsBottom,
    // tvTrainerDetailsTop. For example, if only tvTrainerDetailsTop is missing, the first three
    // succeed, the cast succeeds, and id still holds R.id.tvTrainerDetailsTop at the break.
    missingId: {
      id = R.id.ivTrainer;
      CircleImageView ivTrainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the lookup helper searches only below the
      // root; a root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvTrainerDetailsBottom;
      AppCompatTextView tvTrainerDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerDetailsBottom == null) {
        break missingId;
      }

      id = R.id.tvTrainerDetailsTop;
      AppCompatTextView tvTrainerDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainerDetailsTop == null) {
        break missingId;
      }

      // Reached only when all four lookups and the cast succeeded.
      return new ElementOpportunitiesListItemTrainerBinding((ConstraintLayout) rootView, ivTrainer,
          progressBar, rootLayout, tvTrainerDetailsBottom, tvTrainerDetailsTop);
    }
    // The resource name makes the exception name the missing child rather than print a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
