/*
 * Lays out a list of text tags as centered horizontal rows, starting a new row whenever a tag
 * would not fit in the last one. setTags clears the rows, then passes each string through
 * createTag and insertTag. insertTag asks resolveRowChanges whether the new tag fits in the last
 * row and otherwise appends a fresh row via insertRow. Available width is estimated from the
 * screen width minus the page offsets, not from this view's own laid-out size.
 */
package com.zalnezo.ui.shared.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthInPixel
import com.zalnezo.R
import com.zalnezo.databinding.ElementTagCloudBinding
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.extensions.forEachChild

class TagCloud : LinearLayout {

    /**
     * Horizontal margin on each side of every tag. Both the tag layout params and the width
     * estimate use it, so each tag costs its width plus twice this value.
     */
    val tagMarginHorizontal by lazy {
        context.dimen(R.dimen.defaultOffsetSmall)
    }

    /**
     * Inflating attaches the layout to this view. The first access, from setup during
     * construction, triggers it.
     */
    private val binding by lazy {
        ElementTagCloudBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup(attributeSet)
    }

    private fun setup(attributeSet: AttributeSet?) {
        // Drops any children the inflated holder brings, so rows only ever come from setTags.
        binding.holder.removeAllViewsInLayout()
    }

    fun setTags(tags: List<String>) {
        // Replaces rather than appends, so earlier rows are discarded. An empty list leaves no
        // rows at all.
        binding.holder.removeAllViews()
        tags.forEach { tag ->
            val tagView = createTag(tag)
            insertTag(
                binding = binding,
                tag = tagView
            )
        }
    }

    private fun insertTag(
        binding: ElementTagCloudBinding,
        tag: View
    ) {
        // Works from the last row, creating the first one when holder is empty. The cast relies on
        // every holder child being a row added by insertRow.
        val row = when {
            binding.holder.childCount == 0 -> insertRow(
                binding = binding
            )
            else -> {
                binding
                    .holder
                    .getChildAt(binding.holder.childCount - 1) as LinearLayout
            }
        }.let { r ->
            when (resolveRowChanges(tag, r)) {
                // The tag fits, so it joins the last row. Otherwise a new row is appended and
                // takes the tag, even one wider than a whole row.
                true -> r
                else -> insertRow(binding)
            }
        }
        row.addView(tag)
    }

    private fun insertRow(
        binding: ElementTagCloudBinding
    ): LinearLayout {
        val row = createRow()
        binding.holder.addView(row)
        return row
    }

    private fun createTag(content: String): View =
        TextView(context, null, 0, R.style.Profile_TagCloud).also {
            // Vertical margin of 4 converted by getPx, applied above and below each tag.
            val verticalMargin = 4.getPx()
            val params = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            params.setMargins(
                tagMarginHorizontal,
                verticalMargin,
                tagMarginHorizontal,
                verticalMargin
            )
            it.layoutParams = params
            it.text = content
        }

    private fun createRow(): LinearLayout =
        LinearLayout(context).also {
            it.layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT,
                    WRAP_CONTENT
            )
            // A full-width horizontal row whose gravity centers its tags.
            it.orientation = HORIZONTAL
            it.gravity = Gravity.CENTER
        }

    private fun resolveRowChanges(
        tag: View,
        row: ViewGroup
    ): Boolean {
        // Example: a 1080 px screen with a 40 px offset gives 1000 px. With an 8 px margin, a row
        // holding tags of 200 and 300 px leaves 1000 - 216 - 316 = 468.
        var availableSpace = context.getScreenWidthInPixel() -
            context.dimen(R.dimen.profilePageOffset) * 2
        row.forEachChild {
            availableSpace -= it.measuredWidth + tagMarginHorizontal * 2
        }
        // Measuring unconstrained gives the tag's natural width before it is attached to any row.
        tag.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Continuing the example, a 450 px tag leaves 468 - 466 = 2 and fits, while a 460 px tag
        // leaves -8 and starts a new row.
        val newSize = availableSpace - tag.measuredWidth - tagMarginHorizontal * 2
        return newSize >= 0
    }
}
