/*
 * Binds a layout of three number pickers under a ConstraintLayout root: two BoldNumberPickers and
 * a SlimNumberPicker, plus a ConstraintLayout holder and a FrameLayout holder. A one-argument
 * inflate creates a detached tree with no parent, and the three-argument form can also attach it.
 * Both forms build the tree from element_dependent_number_pickers and pass it to bind. bind looks
 * up five children by id and throws, naming the first missing one.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.pickers.BoldNumberPicker;
import com.zalnezo.ui.shared.pickers.SlimNumberPicker;

public final class ElementDependentNumberPickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstHolder;

  @NonNull
  public final BoldNumberPicker firstPicker;

  @NonNull
  public final FrameLayout secondHolder;

  @NonNull
  public final BoldNumberPicker secondPicker;

  @NonNull
  public final SlimNumberPicker thirdPicker;

  private ElementDependentNumberPickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstHolder, @NonNull BoldNumberPicker firstPicker,
      @NonNull FrameLayout secondHolder, @NonNull BoldNumberPicker secondPicker,
      @NonNull SlimNumberPicker thirdPicker) {
    this.rootView = rootView;
    this.firstHolder = firstHolder;
    this.firstPicker = firstPicker;
    this.secondHolder = secondHolder;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDependentNumberPickersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. addView is never reached, and the
    // inflater gets no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDependentNumberPickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, inflation is detached and the view is added afterward, so parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.element_dependent_number_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDependentNumberPickersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in place for the error message below.
    int id;
    // Lookups follow the order written. For example, if firstHolder and firstPicker are found but
    // secondHolder is absent, id ends as R.id.secondHolder and the pickers after it are never
    // searched.
    missingId: {
      id = R.id.firstHolder;
      ConstraintLayout firstHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstHolder == null) {
        break missingId;
      }

      id = R.id.firstPicker;
      BoldNumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.secondHolder;
      FrameLayout secondHolder = ViewBindings.findChildViewById(rootView, id);
      if (secondHolder == null) {
        break missingId;
      }

      id = R.id.secondPicker;
      BoldNumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.thirdPicker;
      SlimNumberPicker thirdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ElementDependentNumberPickersBinding((ConstraintLayout) rootView, firstHolder,
          firstPicker, secondHolder, secondPicker, thirdPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
