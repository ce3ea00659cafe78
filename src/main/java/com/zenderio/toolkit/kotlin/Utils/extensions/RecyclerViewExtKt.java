package com.zenderio.toolkit.kotlin.Utils.extensions;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem;

import org.jetbrains.annotations.Nullable;

public abstract class RecyclerViewExtKt {
   @Nullable
   public static final SwipeMoveItem swipeDragItem(@Nullable RecyclerView.ViewHolder holder) {
      // Returns null for a null holder or a non-SwipeMoveItem view instead of throwing
      // ClassCastException.
      return holder != null && holder.itemView instanceof SwipeMoveItem ? (SwipeMoveItem)holder.itemView : null;
   }
}
