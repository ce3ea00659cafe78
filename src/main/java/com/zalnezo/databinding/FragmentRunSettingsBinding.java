/*
 * Binds a settings layout with a LinearLayout root and one required RecyclerView, runSettingsList;
 * bind returns the binding when that list is found and otherwise throws naming its id.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentRunSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView runSettingsList;

  private FragmentRunSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView runSettingsList) {
    this.rootView = rootView;
    this.runSettingsList = runSettingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.runSettingsList;
      RecyclerView runSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (runSettingsList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast.
      return new FragmentRunSettingsBinding((LinearLayout) rootView, runSettingsList);
    }
    // There is only one lookup, so reaching this line always means runSettingsList was not found;
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
