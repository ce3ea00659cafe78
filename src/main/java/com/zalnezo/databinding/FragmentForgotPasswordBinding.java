/*
 * Binds the forgot-password layout to a ProgressButton, an EmailBoxAutoComplete input and two
 * TextViews, tvDescription and tvTitle, under a FrameLayout root. bind resolves the four children
 * and returns them together, or throws a NullPointerException naming the first one missing;
 * callers then reach the views through the final fields.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.ProgressButton;
import com.zalnezo.ui.shared.input.EmailBoxAutoComplete;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressButton btRequestPassword;

  @NonNull
  public final EmailBoxAutoComplete textFieldBoxEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentForgotPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressButton btRequestPassword,
      @NonNull EmailBoxAutoComplete textFieldBoxEmail, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRequestPassword = btRequestPassword;
    this.textFieldBoxEmail = textFieldBoxEmail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btRequestPassword, textFieldBoxEmail, tvDescription, tvTitle; if the email input is
    // absent, id is R.id.textFieldBoxEmail at the break and neither text view is searched.
    missingId: {
      id = R.id.btRequestPassword;
      ProgressButton btRequestPassword = ViewBindings.findChildViewById(rootView, id);
      if (btRequestPassword == null) {
        break missingId;
      }

      id = R.id.textFieldBoxEmail;
      EmailBoxAutoComplete textFieldBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldBoxEmail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null; the root is cast to FrameLayout
      // here, so a root of another ViewGroup type throws ClassCastException.
      return new FragmentForgotPasswordBinding((FrameLayout) rootView, btRequestPassword,
          textFieldBoxEmail, tvDescription, tvTitle);
    }
    // getResourceName expands the leftover id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
