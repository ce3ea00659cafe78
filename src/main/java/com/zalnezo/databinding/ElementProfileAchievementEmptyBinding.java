/*
 * Binds the empty-achievement layout: a ConstraintLayout root with an image and two text views for
 * title and info. inflate creates the tree and hands it to bind. bind checks ivAchievement, then
 * tvEmptyInfo, then tvEmptyTitle. It returns a binding only when all three exist, and otherwise
 * throws with the name of the first missing ID.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementProfileAchievementEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAchievement;

  @NonNull
  public final AppCompatTextView tvEmptyInfo;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  private ElementProfileAchievementEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAchievement, @NonNull AppCompatTextView tvEmptyInfo,
      @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfileAchievementEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching; a true attachToParent then
    // adds the view through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.element_profile_achievement_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfileAchievementEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. For example, if only tvEmptyTitle is absent, the first
    // two lookups pass and the exception names tvEmptyTitle.
    missingId: {
      id = R.id.ivAchievement;
      AppCompatImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.tvEmptyInfo;
      AppCompatTextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the inflated or passed view is not a
      // ConstraintLayout.
      return new ElementProfileAchievementEmptyBinding((ConstraintLayout) rootView, ivAchievement,
          tvEmptyInfo, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
