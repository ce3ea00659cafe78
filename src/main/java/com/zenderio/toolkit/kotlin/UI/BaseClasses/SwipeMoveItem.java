/*
 * Gives swipe and drag settings for a list item as overridable defaults; isSwipeEnabled and
 * isDragEnabled are computed from the other methods, so overriding those methods changes both
 * checks.
 */
package com.zenderio.toolkit.kotlin.UI.BaseClasses;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.DragLock;
import com.zenderio.toolkit.kotlin.UI.RecyclerView.swipedrag.SwipeLock;

public interface SwipeMoveItem {
    @NonNull
    default SwipeLock swipeFlags() {
        return SwipeLock.BOTH;
    }

    @NonNull
    default DragLock dragFlags() {
        return DragLock.BOTH;
    }

    default boolean animateBackgroundOnSwipe() {
        return true;
    }

    @Nullable
    default View swipeView() {
        return null;
    }

    default boolean isSwipeEnabled() {
        // Both conditions must hold: with the defaults swipeView is null, so swipe starts off, and
        // a non-null view still gives false while swipeFlags returns BOTH.
        return swipeView() != null && swipeFlags() != SwipeLock.BOTH;
    }

    default boolean isDragEnabled() {
        // With the default BOTH this is true; only NONE turns dragging off.
        return dragFlags() != DragLock.NONE;
    }
}
