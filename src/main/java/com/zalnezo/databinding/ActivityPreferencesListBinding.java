/*
 * Binds a ConstraintLayout-rooted list screen to an OK button, a container, a RecyclerView and a
 * description text. The container is the same object as the root. bind looks up the other three by
 * id, in the order btOk, recyclerView, tvDescription. It throws a NullPointerException naming the
 * first one absent.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ActivityPreferencesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btOk;

  /**
   * This field is the same object that getRoot() returns, so anything done through container also
   * affects the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  private ActivityPreferencesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btOk, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.btOk;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast a second time here; that cast cannot fail, since the same object already
      // passed the earlier cast.
      return new ActivityPreferencesListBinding((ConstraintLayout) rootView, btOk, container,
          recyclerView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
