/*
 * Draws the theme's android:listDivider drawable below each attached child of a RecyclerView,
 * inset by padding from both sides. The drawable is read once at construction, so nothing is drawn
 * if the context is null or the attribute has no drawable. Each line starts at the child's bottom
 * plus its bottom margin and is intrinsicHeight tall.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx

class DivisionItemDecoration(
        context: Context?,
        private val padding: Int = getPx(23)
) : RecyclerView.ItemDecoration() {


    /**
     * Stays null when the context is null or the theme provides no listDivider drawable.
     */
    private var divider: Drawable? = null

    init {
        context?.obtainStyledAttributes(ATTRS)?.apply {
            divider = getDrawable(0)
            recycle()
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = padding
        val right = parent.width - padding

        divider?.let {
            for (i in 0 until parent.childCount) {
                val child: View = parent.getChildAt(i)
                // Children whose layout params are not MarginLayoutParams get no divider.
                val params = child.layoutParams as? ViewGroup.MarginLayoutParams
                params?.let { layoutParams ->
                    val top: Int = child.bottom + layoutParams.bottomMargin
                    val bottom: Int = top + it.intrinsicHeight
                    it.setBounds(left, top, right, bottom)
                    it.draw(c)
                }
            }
        }

    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
