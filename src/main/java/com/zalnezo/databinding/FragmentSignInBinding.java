/*
 * Holds typed references to seven views of a screen whose root is a ConstraintLayout: a
 * ProgressButton, an AppCompatImageView, two TextFieldBox inputs and two TextViews, plus the root
 * again as container. bind fetches the six children by id in field order. It either returns a
 * complete instance or throws a NullPointerException naming the first absent id, so no field of a
 * returned instance is null.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.ProgressButton;
import com.zalnezo.ui.shared.input.TextFieldBox;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btSignIn;

  /**
   * container is not looked up; it is the root, so it and getRoot() refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextFieldBox textFieldEmail;

  @NonNull
  public final TextFieldBox textFieldPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvSignUp;

  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btSignIn, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivLogo, @NonNull TextFieldBox textFieldEmail,
      @NonNull TextFieldBox textFieldPassword, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.container = container;
    this.ivLogo = ivLogo;
    this.textFieldEmail = textFieldEmail;
    this.textFieldPassword = textFieldPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btSignIn;
      ProgressButton btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      // This cast runs after btSignIn is found but before ivLogo is looked up. A root that is not
      // a ConstraintLayout therefore fails here with ClassCastException, unless btSignIn is
      // absent, in which case the NullPointerException comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      TextFieldBox textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldPassword;
      TextFieldBox textFieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (textFieldPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object as
      // container.
      return new FragmentSignInBinding((ConstraintLayout) rootView, btSignIn, container, ivLogo,
          textFieldEmail, textFieldPassword, tvForgotPassword, tvSignUp);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.zalnezo:id/tvSignUp" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
