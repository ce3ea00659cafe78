/*
 * Gathers fifteen views from beneath a ScrollView root into one object with a public final field
 * per view. They are a plain View, five PickerInput fields, one EmailBoxAutoComplete, five
 * TextFieldBox fields and three AppCompatTextView fields. bind looks them up one at a time by
 * resource id, in the same order as the fields. It either returns a fully populated instance or
 * throws on the first id it cannot resolve. The root itself is never looked up; it is only cast
 * and kept for getRoot.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.input.EmailBoxAutoComplete;
import com.zalnezo.ui.shared.input.TextFieldBox;
import com.zalnezo.ui.shared.pickers.PickerInput;

public final class FragmentSignUpStepAboutYouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View focusThief;

  @NonNull
  public final PickerInput inputAge;

  @NonNull
  public final PickerInput inputCountry;

  @NonNull
  public final PickerInput inputGender;

  @NonNull
  public final PickerInput inputHeight;

  @NonNull
  public final PickerInput inputWeight;

  /**
   * The view with this id must be an EmailBoxAutoComplete; one of any other class makes bind fail
   * with ClassCastException at the assignment.
   */
  @NonNull
  public final EmailBoxAutoComplete textFieldEmail;

  @NonNull
  public final TextFieldBox textFieldFirstName;

  @NonNull
  public final TextFieldBox textFieldLastName;

  @NonNull
  public final AppCompatTextView tvHeaderLogin;

  @NonNull
  public final AppCompatTextView tvHeaderPersonal;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Unlike tvHeaderLogin, tvHeaderPersonal and tvInfo, this field and the two after it are
   * TextFieldBox views. A layout that puts a plain text view under these ids fails the cast in
   * bind.
   */
  @NonNull
  public final TextFieldBox tvPasswordNew;

  @NonNull
  public final TextFieldBox tvPasswordNewConfirm;

  @NonNull
  public final TextFieldBox tvPasswordOld;

  /**
   * Private, so instances come only from bind, which reaches this call only when every one of the
   * fifteen lookups returned a view.
   */
  private FragmentSignUpStepAboutYouBinding(@NonNull ScrollView rootView, @NonNull View focusThief,
      @NonNull PickerInput inputAge, @NonNull PickerInput inputCountry,
      @NonNull PickerInput inputGender, @NonNull PickerInput inputHeight,
      @NonNull PickerInput inputWeight, @NonNull EmailBoxAutoComplete textFieldEmail,
      @NonNull TextFieldBox textFieldFirstName, @NonNull TextFieldBox textFieldLastName,
      @NonNull AppCompatTextView tvHeaderLogin, @NonNull AppCompatTextView tvHeaderPersonal,
      @NonNull AppCompatTextView tvInfo, @NonNull TextFieldBox tvPasswordNew,
      @NonNull TextFieldBox tvPasswordNewConfirm, @NonNull TextFieldBox tvPasswordOld) {
    this.rootView = rootView;
    this.focusThief = focusThief;
    this.inputAge = inputAge;
    this.inputCountry = inputCountry;
    this.inputGender = inputGender;
    this.inputHeight = inputHeight;
    this.inputWeight = inputWeight;
    this.textFieldEmail = textFieldEmail;
    this.textFieldFirstName = textFieldFirstName;
    this.textFieldLastName = textFieldLastName;
    this.tvHeaderLogin = tvHeaderLogin;
    this.tvHeaderPersonal = tvHeaderPersonal;
    this.tvInfo = tvInfo;
    this.tvPasswordNew = tvPasswordNew;
    this.tvPasswordNewConfirm = tvPasswordNewConfirm;
    this.tvPasswordOld = tvPasswordOld;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpStepAboutYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.focusThief;
      View focusThief = ViewBindings.findChildViewById(rootView, id);
      if (focusThief == null) {
        break missingId;
      }

      id = R.id.inputAge;
      PickerInput inputAge = ViewBindings.findChildViewById(rootView, id);
      if (inputAge == null) {
        break missingId;
      }

      id = R.id.inputCountry;
      PickerInput inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.inputGender;
      PickerInput inputGender = ViewBindings.findChildViewById(rootView, id);
      if (inputGender == null) {
        break missingId;
      }

      id = R.id.inputHeight;
      PickerInput inputHeight = ViewBindings.findChildViewById(rootView, id);
      if (inputHeight == null) {
        break missingId;
      }

      id = R.id.inputWeight;
      PickerInput inputWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputWeight == null) {
        break missingId;
      }

      id = R.id.textFieldEmail;
      EmailBoxAutoComplete textFieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEmail == null) {
        break missingId;
      }

      id = R.id.textFieldFirstName;
      TextFieldBox textFieldFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFirstName == null) {
        break missingId;
      }

      id = R.id.textFieldLastName;
      TextFieldBox textFieldLastName = ViewBindings.findChildViewById(rootView, id);
      if (textFieldLastName == null) {
        break missingId;
      }

      id = R.id.tvHeaderLogin;
      AppCompatTextView tvHeaderLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLogin == null) {
        break missingId;
      }

      id = R.id.tvHeaderPersonal;
      AppCompatTextView tvHeaderPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPersonal == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPasswordNew;
      TextFieldBox tvPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNew == null) {
        break missingId;
      }

      id = R.id.tvPasswordNewConfirm;
      TextFieldBox tvPasswordNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNewConfirm == null) {
        break missingId;
      }

      id = R.id.tvPasswordOld;
      TextFieldBox tvPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordOld == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ScrollView then
      // throws ClassCastException here.
      return new FragmentSignUpStepAboutYouBinding((ScrollView) rootView, focusThief, inputAge,
          inputCountry, inputGender, inputHeight, inputWeight, textFieldEmail, textFieldFirstName,
          textFieldLastName, tvHeaderLogin, tvHeaderPersonal, tvInfo, tvPasswordNew,
          tvPasswordNewConfirm, tvPasswordOld);
    }
    // For example, a layout lacking the old-password box gives "Missing required view with ID:
    // com.zalnezo:id/tvPasswordOld".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
