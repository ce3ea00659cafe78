/*
 * Keeps one shared factory function that takes a context and a layout id and returns a new
 * ToolkitRvLoadingView; getGetView hands out that same function.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public abstract class ToolkitRvLoadingProgressKt {
   @NotNull
   private static final Function2 getView = (Function2<Context, Integer, ToolkitRvLoadingView>) (context, layoutId) -> {
      return new ToolkitRvLoadingView(context, layoutId);
   };

   @NotNull
   public static final Function2 getGetView() {
      return getView;
   }
}
