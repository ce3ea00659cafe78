/*
 * Adds an equal offset on every side of each gallery item.
 */
package com.zalnezo.ui.sharing.bottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx

/**
 * The default spacing comes from SPACING, which is computed once from 1.5f.getPx().
 */
class GalleryDecoration(spacing: Float = SPACING) : RecyclerView.ItemDecoration() {
    /**
     * toInt truncates, so a spacing of 4.5 becomes a 4 px offset.
     */
    private val mItemOffset: Int = spacing.toInt()

    companion object {
        private val SPACING = 1.5f.getPx()
    }

    /**
     * Every side gets the full offset, so neighbours sit two offsets apart. With 4 px, items are 8
     * px apart and 4 px from the edges.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = mItemOffset
        outRect.right = mItemOffset
        outRect.bottom = mItemOffset
        outRect.top = mItemOffset
    }
}
