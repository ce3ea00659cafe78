/*
 * Binds the add-more layout: a ConstraintLayout root with a button and an info text. bind resolves
 * the button and the text by ID. The container field is the root itself, so a returned binding
 * exposes the same ConstraintLayout through both getRoot and container.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementPlanAddMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPlus;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvInfo;

  private ElementPlanAddMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPlus, @NonNull ConstraintLayout container,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btPlus = btPlus;
    this.container = container;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPlanAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_plan_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPlanAddMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btPlus;
      AppCompatButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      // container needs no lookup because it is the root view. This cast sits between the two
      // lookups, so a root of the wrong type throws ClassCastException before tvInfo is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ElementPlanAddMoreBinding((ConstraintLayout) rootView, btPlus, container, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
