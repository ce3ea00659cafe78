/*
 * Binds a ConstraintLayout-rooted screen to a button, a checkbox, three number fields and a result
 * text view. bind resolves the six ids in declaration order beneath the root. It throws a
 * NullPointerException naming the first id that yields no view, and otherwise returns an instance
 * whose public final fields expose each view.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ActivityPlaygroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSay;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * etNumber, etNumber2 and etNumberCurrent share one type but are resolved by three separate ids.
   * Renaming one id in the layout breaks only its own lookup.
   */
  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatEditText etNumber2;

  @NonNull
  public final AppCompatEditText etNumberCurrent;

  @NonNull
  public final AppCompatTextView tvResult;

  private ActivityPlaygroundBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSay,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatEditText etNumber2, @NonNull AppCompatEditText etNumberCurrent,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.btSay = btSay;
    this.checkbox = checkbox;
    this.etNumber = etNumber;
    this.etNumber2 = etNumber2;
    this.etNumberCurrent = etNumberCurrent;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There are six lookups: btSay, checkbox, etNumber, etNumber2, etNumberCurrent, tvResult. If the
   * root passed in is not a ViewGroup, findChildViewById returns null for the first id. The error
   * then names btSay rather than raising a cast failure.
   */
  @NonNull
  public static ActivityPlaygroundBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btSay;
      Button btSay = ViewBindings.findChildViewById(rootView, id);
      if (btSay == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.etNumber2;
      AppCompatEditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.etNumberCurrent;
      AppCompatEditText etNumberCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etNumberCurrent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast of the root happens after all six views are found, so the result always pairs a
      // ConstraintLayout root with six non-null children.
      return new ActivityPlaygroundBinding((ConstraintLayout) rootView, btSay, checkbox, etNumber,
          etNumber2, etNumberCurrent, tvResult);
    }
    // This is reached only by a break out of the labeled block. id still holds the failing lookup,
    // so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
