/*
 * Binds a single button, btAction, inside a ConstraintLayout root inflated from
 * R.layout.element_content_card_button. inflate creates the view, optionally attaches it to
 * parent, and bind finds the button or throws.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementContentCardButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAction;

  /**
   * Only bind calls this, once btAction has been found.
   */
  private ElementContentCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAction) {
    this.rootView = rootView;
    this.btAction = btAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementContentCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root, and
    // attachToParent decides below whether it joins parent.
    View root = inflater.inflate(R.layout.element_content_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementContentCardButtonBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // Breaking out means btAction was absent; id then still holds its id for the message.
    missingId: {
      id = R.id.btAction;
      AppCompatButton btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ElementContentCardButtonBinding((ConstraintLayout) rootView, btAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
