/*
 * Holds one shared adapter delegate, built once when the class loads. The delegate accepts any
 * list item that implements ItemViewType and creates a FallbackDelegateItem view for it from the
 * context and a null second argument. getFallbackDelegateAdapter returns that same instance on
 * every call.
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView;

import android.content.Context;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class FallbackDelegateKt {
   private static final AbstractAdapterDelegate FallbackDelegateAdapter = new AbstractAdapterDelegate((Function1<Context, FallbackDelegateItem>) context -> new FallbackDelegateItem(context, null), item -> item instanceof ItemViewType, null);

   @NotNull
   public static final AbstractAdapterDelegate getFallbackDelegateAdapter() {
      return FallbackDelegateAdapter;
   }
}
