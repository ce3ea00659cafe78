/*
 * Holds the five views of one leaderboard row under a LinearLayout root: an avatar image, a holder
 * layout, and text views for rank, score and user name. inflate creates the row layout and always
 * goes through bind. bind checks the views in a fixed order and returns a binding only when every
 * one of them is found. The first missing view stops the lookup and becomes a NullPointerException
 * carrying that view's resource name.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementLeaderboardItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a list or parent should hold, not one of the child
   * fields.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * All view fields are final and set once in the private constructor, so a binding always refers
   * to the exact views bind found.
   */
  @NonNull public final CircleImageView image;

  @NonNull public final ConstraintLayout leaderboardHolder;

  @NonNull public final AppCompatTextView rank;

  @NonNull public final AppCompatTextView tracScore;

  @NonNull public final AppCompatTextView userName;

  private ElementLeaderboardItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView image,
      @NonNull ConstraintLayout leaderboardHolder,
      @NonNull AppCompatTextView rank,
      @NonNull AppCompatTextView tracScore,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.image = image;
    this.leaderboardHolder = leaderboardHolder;
    this.rank = rank;
    this.tracScore = tracScore;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLeaderboardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // done by hand just below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_leaderboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLeaderboardItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The lookup order image, leaderboardHolder, rank, tracScore, userName decides which id is
    // reported. For example, with both rank and userName missing, the loop stops at rank, and the
    // message names rank.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leaderboardHolder;
      ConstraintLayout leaderboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardHolder == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tracScore;
      AppCompatTextView tracScore = ViewBindings.findChildViewById(rootView, id);
      if (tracScore == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ElementLeaderboardItemBinding((LinearLayout) rootView, image, leaderboardHolder,
          rank, tracScore, userName);
    }
    // id still holds the id set just before the failed lookup, so the name matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
