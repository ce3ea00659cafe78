/*
 * Binds the element_settings_group layout, a LinearLayout root with one required text view exposed
 * as settingsTitle. inflate builds the layout, and bind finds that child by ID or throws naming
 * it.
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

public final class ElementSettingsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView settingsTitle;

  private ElementSettingsGroupBinding(@NonNull LinearLayout rootView,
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
   * parent supplies layout parameters; it must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static ElementSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_settings_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSettingsGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingsTitle;
      // Only descendants of the root are searched, so the root carrying this ID would not satisfy
      // the lookup.
      AppCompatTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ElementSettingsGroupBinding((LinearLayout) rootView, settingsTitle);
    }
    // Reached only when settingsTitle is absent; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
