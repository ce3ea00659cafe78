/*
 * Binds a ConstraintLayout-rooted screen to three buttons, a text field, two radio groups, five
 * radio buttons and a toolbar. bind looks up all twelve ids under the root in declaration order
 * and throws a NullPointerException naming the first one that yields no view. Otherwise it passes
 * the root and every view to the private constructor, which sets each final field once.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;

public final class ActivityTestVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btPause;

  @NonNull
  public final Button btPlay;

  @NonNull
  public final Button btSay;

  @NonNull
  public final EditText etNumber;

  /**
   * The two radio groups are required views in their own right. Each is resolved by its own id,
   * independent of the radio buttons.
   */
  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  /**
   * Each radio button is found by searching the root's whole subtree, whether or not it sits
   * inside a RadioGroup. A button therefore stays reachable if it moves between groups, as long as
   * its id stays.
   */
  @NonNull
  public final RadioButton rbDistance;

  @NonNull
  public final RadioButton rbImperial;

  @NonNull
  public final RadioButton rbMetric;

  @NonNull
  public final RadioButton rbPace;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final CustomToolbar toolbar;

  private ActivityTestVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPause,
      @NonNull Button btPlay, @NonNull Button btSay, @NonNull EditText etNumber,
      @NonNull RadioGroup radioGroup3, @NonNull RadioGroup radioGroup4,
      @NonNull RadioButton rbDistance, @NonNull RadioButton rbImperial,
      @NonNull RadioButton rbMetric, @NonNull RadioButton rbPace, @NonNull RadioButton rbTime,
      @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.btPause = btPause;
    this.btPlay = btPlay;
    this.btSay = btSay;
    this.etNumber = etNumber;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.rbDistance = rbDistance;
    this.rbImperial = rbImperial;
    this.rbMetric = rbMetric;
    this.rbPace = rbPace;
    this.rbTime = rbTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The twelve lookups run btPause, btPlay, btSay, etNumber, radioGroup3, radioGroup4, rbDistance,
   * rbImperial, rbMetric, rbPace, rbTime, toolbar. For example, if rbMetric and toolbar are both
   * missing, the ninth lookup breaks out, and the message names rbMetric only.
   */
  @NonNull
  public static ActivityTestVoiceBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btPause;
      Button btPause = ViewBindings.findChildViewById(rootView, id);
      if (btPause == null) {
        break missingId;
      }

      id = R.id.btPlay;
      Button btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.btSay;
      Button btSay = ViewBindings.findChildViewById(rootView, id);
      if (btSay == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.radioGroup4;
      RadioGroup radioGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup4 == null) {
        break missingId;
      }

      id = R.id.rbDistance;
      RadioButton rbDistance = ViewBindings.findChildViewById(rootView, id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.rbImperial;
      RadioButton rbImperial = ViewBindings.findChildViewById(rootView, id);
      if (rbImperial == null) {
        break missingId;
      }

      id = R.id.rbMetric;
      RadioButton rbMetric = ViewBindings.findChildViewById(rootView, id);
      if (rbMetric == null) {
        break missingId;
      }

      id = R.id.rbPace;
      RadioButton rbPace = ViewBindings.findChildViewById(rootView, id);
      if (rbPace == null) {
        break missingId;
      }

      id = R.id.rbTime;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all twelve views are found. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new ActivityTestVoiceBinding((ConstraintLayout) rootView, btPause, btPlay, btSay,
          etNumber, radioGroup3, radioGroup4, rbDistance, rbImperial, rbMetric, rbPace, rbTime,
          toolbar);
    }
    // This runs only when a lookup broke out of the block. id still holds the failing id, so
    // exactly one view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
