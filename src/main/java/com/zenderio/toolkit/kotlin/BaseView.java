/*
 * Lets implementers handle clicks by view id. DefaultImpls.onClick forwards a click to
 * viewOnClick.
 */
package com.zenderio.toolkit.kotlin;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseView extends View.OnClickListener {

  void viewOnClick(@Nullable Integer viewId);

  final class DefaultImpls {
    public static void onClick(@NotNull BaseView $this, @Nullable View view) {
      // The int id is boxed to an Integer, so a null view arrives as null rather than as a made-up
      // id.
      $this.viewOnClick(view != null ? view.getId() : null);
    }
  }
}
