/*
 * Shows an OpportunityDataContainsRun as a full-width list row: the whole sentence in white, with
 * the bold part drawn as a bold, white, clickable span. onDataReady casts the bound item, finds
 * the bold text and wraps it in the span. It then sets the text and applies the black bubble
 * background. A tap on the span is handed on to the row's own click handling.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.SimpleConstraintListItem
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataContainsRun
import kotlinx.android.synthetic.main.element_opportunity_item_contains_run.view.*

class OpportunityItemContainsRun(
    context: Context?,
    attributeSet: AttributeSet? = null
) : SimpleConstraintListItem(requireNotNull(context), attributeSet) {

    init {
        setView(R.layout.element_opportunity_item_contains_run)
        setLayoutParams(RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    override fun onDataReady(data: ItemViewType) {
        // The cast throws for any other item type, so this row may only be bound to
        // OpportunityDataContainsRun items.
        data as OpportunityDataContainsRun
        val typeBold: Typeface? = ResourcesCompat.getFont(context, R.font.ffdin_for_puma_bold)

        val spanTxt = SpannableString(data.fullText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // Forwards the span tap to the row view, so a single listener handles taps on both
                // the span and the row.
                performClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // If the font fails to load, typeBold is null and the span falls back to the
                // default typeface.
                ds.typeface = typeBold
                ds.color = ContextCompat.getColor(applicationContext, R.color.pure_white)
                ds.isUnderlineText = false // remove underline
            }
        }

        // Only the first match is styled. For example, fullText "run a run" with boldText "run"
        // gives span 0..3. If boldText is absent, indexOf returns -1 and no span is set.
        val startIndex: Int = data.fullText.indexOf(data.boldText)
        if (startIndex >= 0 && data.boldText.length + startIndex <= data.fullText.length) {
            spanTxt.setSpan(clickableSpan, startIndex, startIndex + data.boldText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tvText.text = spanTxt
        tvText.setTextColor(ContextCompat.getColor(context, R.color.pure_white))
        tvText.isSelected = true
        darkTheme()
    }

    fun darkTheme() {
        bubbleContainer.setBackgroundResource(R.color.pure_black)
    }
}
