/*
 * Wraps the LinearLayout root of the shared leaderboard error layout, which has no child views to
 * look up. bind only rejects null and casts, so a root of any other type throws
 * ClassCastException.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SharedLeaderboardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SharedLeaderboardErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedLeaderboardErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SharedLeaderboardErrorBinding((LinearLayout) rootView);
  }
}
