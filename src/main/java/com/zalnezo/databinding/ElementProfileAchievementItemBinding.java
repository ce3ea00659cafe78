/*
 * Binds the achievement item layout, a ConstraintLayout root with an achievement image and text.
 * Both inflate and bind reach the private constructor only after both children are found, so
 * ivAchievement and tvAchievement are never null on a returned binding.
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

public final class ElementProfileAchievementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAchievement;

  @NonNull
  public final AppCompatTextView tvAchievement;

  private ElementProfileAchievementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAchievement, @NonNull AppCompatTextView tvAchievement) {
    this.rootView = rootView;
    this.ivAchievement = ivAchievement;
    this.tvAchievement = tvAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementProfileAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but does not receive the view here; the addView call below
    // does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.element_profile_achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementProfileAchievementItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is searched before the text, so if both are missing the exception names
    // ivAchievement. id keeps the ID of the failed lookup for getResourceName below.
    missingId: {
      id = R.id.ivAchievement;
      AppCompatImageView ivAchievement = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      AppCompatTextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after both
      // lookups succeed.
      return new ElementProfileAchievementItemBinding((ConstraintLayout) rootView, ivAchievement,
          tvAchievement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
