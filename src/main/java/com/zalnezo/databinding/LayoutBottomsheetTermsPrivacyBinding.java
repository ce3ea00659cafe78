/*
 * Binds the terms and privacy bottom sheet views: a finish button, two checkboxes with their text
 * labels, and a top handle view. The only way to build it is bind, which takes an already inflated
 * root and finds each required child by id in a fixed order. It fails fast on the first child that
 * is absent. The resulting object holds only these references and no other state.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class LayoutBottomsheetTermsPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView checkboxLabel;

  @NonNull
  public final AppCompatTextView checkboxLabelNewsletter;

  @NonNull
  public final AppCompatCheckBox checkboxNewsletter;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topHand;

  private LayoutBottomsheetTermsPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView checkboxLabel, @NonNull AppCompatTextView checkboxLabelNewsletter,
      @NonNull AppCompatCheckBox checkboxNewsletter, @NonNull View topHand) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.checkbox = checkbox;
    this.checkboxLabel = checkboxLabel;
    this.checkboxLabelNewsletter = checkboxLabelNewsletter;
    this.checkboxNewsletter = checkboxNewsletter;
    this.topHand = topHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetTermsPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's id, which skips the return.
    // Example: with checkbox absent, btnFinish passes, id is left at R.id.checkbox, and the throw
    // names checkbox.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxLabel;
      AppCompatTextView checkboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabel == null) {
        break missingId;
      }

      id = R.id.checkboxLabelNewsletter;
      AppCompatTextView checkboxLabelNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLabelNewsletter == null) {
        break missingId;
      }

      id = R.id.checkboxNewsletter;
      AppCompatCheckBox checkboxNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsletter == null) {
        break missingId;
      }

      id = R.id.topHand;
      View topHand = ViewBindings.findChildViewById(rootView, id);
      if (topHand == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, and it throws ClassCastException if
      // the passed view is not a ConstraintLayout.
      return new LayoutBottomsheetTermsPrivacyBinding((ConstraintLayout) rootView, btnFinish,
          checkbox, checkboxLabel, checkboxLabelNewsletter, checkboxNewsletter, topHand);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
