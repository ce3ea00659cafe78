/*
 * Shows a seek bar bubble with a primary label and an optional second line, both built from the
 * last part passed to onChange. Changing either transform or the disable flag redraws from that
 * stored part.
 */
package com.zalnezo.ui.shared.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.zalnezo.databinding.ElementSeekbarBubbleTwoLinesBinding

class DiscreteSeekBarBubbleTwoLines @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet), DiscreteSeekBarBubble {
    private val binding = ElementSeekbarBubbleTwoLinesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Setting a transform re-renders the stored current part, so a bubble set up before any change
     * shows part 0.
     */
    override var transform: ((part: Int) -> String)? = null
        set(value) {
            field = value
            onChange(current)
        }
    var transformSecondary: ((part: Int) -> String?)? = null
        set(value) {
            field = value
            onChange(current)
        }
    var secondLineDisabled: Boolean = false
        set(value) {
            field = value
            // Only visibility changes here, and the second line keeps whatever text the last
            // onChange wrote.
            binding.tvBubbleMultiLineSecondary.isVisible = !value && !transformSecondary?.invoke(current).isNullOrBlank()
        }
    var current = 0

    override fun onChange(part: Int): String {
        current = part
        val primaryText = transform?.invoke(part) ?: part.toString()
        binding.tvBubbleMultiLinePrimary.text = primaryText
        val secondaryText = transformSecondary?.invoke(part)
        // A null or blank secondary always hides the line and returns only the primary. Otherwise
        // the return joins both with a space, even while secondLineDisabled keeps the line hidden.
        return if (secondaryText.isNullOrBlank()) {
            binding.tvBubbleMultiLineSecondary.visibility = GONE
            primaryText
        } else {
            if (!secondLineDisabled) {
                binding.tvBubbleMultiLineSecondary.visibility = VISIBLE
            }
            binding.tvBubbleMultiLineSecondary.text = secondaryText
            "$primaryText $secondaryText"
        }
    }
}
