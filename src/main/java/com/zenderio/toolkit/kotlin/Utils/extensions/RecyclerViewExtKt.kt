/*
 * Casts a holder's itemView to SwipeMoveItem when it is one; a null holder or any other view gives
 * null.
 */
@file:JvmName("RecyclerViewExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import androidx.recyclerview.widget.RecyclerView

import com.zenderio.toolkit.kotlin.UI.BaseClasses.SwipeMoveItem

fun RecyclerView.ViewHolder?.swipeDragItem(): SwipeMoveItem? =
   if (this != null && this.itemView is SwipeMoveItem) this.itemView as SwipeMoveItem else null
