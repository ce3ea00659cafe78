/*
 * Shows the terms checkbox of a content card. The label gets one clickable range, set once at
 * construction. Each bind wires the checkbox and tints it with an error or idle colour list taken
 * from the data's hasErrorTerms flag. Both checkbox changes and label taps go to mListener, cast
 * to ContentTermsListener, and nothing is called if it is null.
 */
package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnezo.R
import com.zalnezo.data.contentcards.overview.ContentTermsBlockData
import com.zalnezo.databinding.ElementContentCardTermsBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.BoundConstraintListItem
import com.zalnezo.utils.extensions.asString

class ContentCardTermsItem(context: Context, attrs: AttributeSet? = null) :
    BoundConstraintListItem<ElementContentCardTermsBinding, ContentTermsBlockData>(
        context,
        attrs,
        ElementContentCardTermsBinding::inflate
    ) {

    init {
        setSpan()
    }

    override fun ElementContentCardTermsBinding.onDataReady(data: ContentTermsBlockData) {
        // The listener is replaced on each bind. Any toggle forwards the new checked state, clears
        // hasErrorTerms on the bound data and returns the tint to idle, so the error tint lasts
        // only until the user touches the box.
        checkboxTerms.setOnCheckedChangeListener { button, checked ->
            (mListener as ContentTermsListener?)?.onTermsCheckChange(checked)
            data.hasErrorTerms = false
            setButtonIdle(button)
        }

        if (data.hasErrorTerms) {
            setButtonError(checkboxTerms)
        } else {
            setButtonIdle(checkboxTerms)
        }
    }

    private fun setSpan() {
        val termsCondition = SharedR.string.opportunity_generic_terms.asString()
        val term = SharedR.string.opportunity_generic_conditions.asString()
        // start is where the conditions text begins inside the full terms string; the clickable
        // span then covers exactly term.length characters from there.
        val start = termsCondition.indexOf(term, 0)

        val spannableString = binding.checkboxLabelTerms.getUnderlinedSpannableString()
        spannableString?.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (mListener as ContentTermsListener?)?.onListItemClick(this@ContentCardTermsItem)
                }

                // Keeps the label's own text colour and drops the underline that ClickableSpan
                // draws by default.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = binding.checkboxLabelTerms.currentTextColor
                    ds.isUnderlineText = false
                }
            },
            start,
            start + term.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.checkboxLabelTerms) {
            text = spannableString
            // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
            // highlight hides the colour shown on a pressed span.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun setButtonStateResId(button: CompoundButton?, @ColorRes stateColor: Int) {
        context?.let { button?.buttonTintList = ContextCompat.getColorStateList(it, stateColor) }
    }

    private fun setButtonIdle(button: CompoundButton?) {
        setButtonStateResId(button, R.color.terms_checkbox_idle_state)
    }

    private fun setButtonError(button: CompoundButton?) {
        setButtonStateResId(button, R.color.terms_checkbox_error_state)
    }
}
