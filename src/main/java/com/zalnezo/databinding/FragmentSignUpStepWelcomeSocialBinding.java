/*
 * Holds a CircleImageView and four AppCompatTextView fields found under a ScrollView root. bind
 * checks them in field order: civProfilePicture, tvAdditional, tvDescription, tvName, tvTitle. It
 * either builds the instance with all five or throws a NullPointerException naming the first id it
 * could not resolve.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSignUpStepWelcomeSocialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The class comes from the de.hdodenhof circleimageview library. The view with this id must be
   * of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView civProfilePicture;

  @NonNull
  public final AppCompatTextView tvAdditional;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSignUpStepWelcomeSocialBinding(@NonNull ScrollView rootView,
      @NonNull CircleImageView civProfilePicture, @NonNull AppCompatTextView tvAdditional,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.civProfilePicture = civProfilePicture;
    this.tvAdditional = tvAdditional;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepWelcomeSocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.civProfilePicture;
      CircleImageView civProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (civProfilePicture == null) {
        break missingId;
      }

      id = R.id.tvAdditional;
      AppCompatTextView tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a ScrollView
      // throws ClassCastException here.
      return new FragmentSignUpStepWelcomeSocialBinding((ScrollView) rootView, civProfilePicture,
          tvAdditional, tvDescription, tvName, tvTitle);
    }
    // For example, a missing tvTitle gives "Missing required view with ID:
    // com.zalnezo:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
