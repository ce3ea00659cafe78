/*
 * Binds the leaderboard row layout element_opportunity_item_leaderboard, which holds an image and
 * name, rank and score text views. inflate always inflates straight into the given parent and
 * binds the parent itself, so getRoot returns that parent rather than a new view. bind accepts any
 * View as root without a cast and searches it for the four children in order.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ElementOpportunityItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTracScore;

  private ElementOpportunityItemLeaderboardBinding(@NonNull View rootView,
      @NonNull CircleImageView ivImage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvTracScore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTracScore = tvTracScore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemLeaderboardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go directly into it, and a null parent
    // throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Its return value is ignored and
    // the parent is bound instead.
    inflater.inflate(R.layout.element_opportunity_item_leaderboard, parent);
    return bind(parent);
  }

  @NonNull
  public static ElementOpportunityItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTracScore;
      AppCompatTextView tvTracScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTracScore == null) {
        break missingId;
      }

      return new ElementOpportunityItemLeaderboardBinding(rootView, ivImage, tvName, tvRank,
          tvTracScore);
    }
    // This is reached only on a break, and id names the first of ivImage, tvName, tvRank and
    // tvTracScore that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
