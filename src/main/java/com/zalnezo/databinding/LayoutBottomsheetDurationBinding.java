/*
 * Gives typed access to the views of the duration bottom sheet layout: a check button, two
 * guidelines, and three number pickers for hours, minutes and seconds. Callers either inflate the
 * layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which looks up each required child by id and builds a holder whose fields
 * never change afterwards. The root ConstraintLayout is stored twice, as the private root and as
 * bottomSheetHolder, so both refer to the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.pickers.SlimNumberPicker;

public final class LayoutBottomsheetDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetHolder;

  @NonNull
  public final AppCompatImageButton btnCheck;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SlimNumberPicker pickerHours;

  @NonNull
  public final SlimNumberPicker pickerMinutes;

  @NonNull
  public final SlimNumberPicker pickerSeconds;

  private LayoutBottomsheetDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHolder, @NonNull AppCompatImageButton btnCheck,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull SlimNumberPicker pickerHours, @NonNull SlimNumberPicker pickerMinutes,
      @NonNull SlimNumberPicker pickerSeconds) {
    this.rootView = rootView;
    this.bottomSheetHolder = bottomSheetHolder;
    this.btnCheck = btnCheck;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.pickerSeconds = pickerSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomsheetDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomsheetDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. The parent, when given, still supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_bottomsheet_duration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomsheetDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // to the throw below. The message therefore names the first missing view in the order checked.
    // Example: if guideline and pickerHours are both absent, btnCheck passes, id becomes
    // R.id.guideline, and the exception names guideline.
    missingId: {
      // The root itself serves as the holder, with no lookup. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout, and it happens before any child is
      // checked.
      ConstraintLayout bottomSheetHolder = (ConstraintLayout) rootView;

      id = R.id.btnCheck;
      AppCompatImageButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.pickerHours;
      SlimNumberPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerHours == null) {
        break missingId;
      }

      id = R.id.pickerMinutes;
      SlimNumberPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (pickerMinutes == null) {
        break missingId;
      }

      id = R.id.pickerSeconds;
      SlimNumberPicker pickerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (pickerSeconds == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; getRoot and bottomSheetHolder then hand
      // back the same root object.
      return new LayoutBottomsheetDurationBinding((ConstraintLayout) rootView, bottomSheetHolder,
          btnCheck, guideline, guideline2, pickerHours, pickerMinutes, pickerSeconds);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
