/*
 * Holds typed references to the views of a screen rooted in a ConstraintLayout: a logo, a text
 * view, two buttons, a custom progress image button and a container for more buttons. The static
 * bind method finds the six children in a fixed order, builds the object only when all are
 * present, and otherwise throws with the first missing view's resource name.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.ProgressImageButton;

public final class ActivityLoginStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom button type; the lookup result is cast to ProgressImageButton, so a view of another
   * type under this id throws ClassCastException.
   */
  @NonNull
  public final ProgressImageButton btOtherLogin;

  @NonNull
  public final AppCompatButton btSignIn;

  @NonNull
  public final AppCompatButton btSignUp;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Holds the container itself; any buttons placed inside it are not bound individually here.
   */
  @NonNull
  public final ConstraintLayout socialButtons;

  @NonNull
  public final AppCompatTextView tvSignIn;

  /**
   * Private, so the only way to get an instance is bind with every view found.
   */
  private ActivityLoginStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressImageButton btOtherLogin, @NonNull AppCompatButton btSignIn,
      @NonNull AppCompatButton btSignUp, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout socialButtons, @NonNull AppCompatTextView tvSignIn) {
    this.rootView = rootView;
    this.btOtherLogin = btOtherLogin;
    this.btSignIn = btSignIn;
    this.btSignUp = btSignUp;
    this.ivLogo = ivLogo;
    this.socialButtons = socialButtons;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The first statement sets id, so the error tail always sees the id of the lookup that failed.
    // For example, a missing btSignUp stops the search before ivLogo is tried.
    missingId: {
      id = R.id.btOtherLogin;
      ProgressImageButton btOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (btOtherLogin == null) {
        break missingId;
      }

      id = R.id.btSignIn;
      AppCompatButton btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.btSignUp;
      AppCompatButton btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.socialButtons;
      ConstraintLayout socialButtons = ViewBindings.findChildViewById(rootView, id);
      if (socialButtons == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all lookups, so a wrong root type is reported
      // only when every child exists.
      return new ActivityLoginStartBinding((ConstraintLayout) rootView, btOtherLogin, btSignIn,
          btSignUp, ivLogo, socialButtons, tvSignIn);
    }
    // Builds the message from the full resource name; an id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
