/*
 * Binds the element_settings_subgroup layout, a LinearLayout root with one required text view
 * exposed as settingsTitle. inflate builds the layout and passes its root to bind. bind finds that
 * child by ID before constructing the holder. If the child is absent, it throws a
 * NullPointerException naming the ID.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementSettingsSubgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView settingsTitle;

  private ElementSettingsSubgroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView settingsTitle) {
    this.rootView = rootView;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout parameters; the root is added to it only when attachToParent is
   * true, and parent must then be non-null.
   */
  @NonNull
  public static ElementSettingsSubgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_settings_subgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSettingsSubgroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsTitle;
      // The search skips the root itself, so only a descendant with this ID satisfies it.
      AppCompatTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ElementSettingsSubgroupBinding((LinearLayout) rootView, settingsTitle);
    }
    // Reached only through the break; id still holds the settingsTitle ID, resolved here to its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
