/*
 * Shows a seek bar bubble with one text line. Each onChange writes the part's label into the
 * inflated layout and returns that same label.
 */
package com.zalnezo.ui.shared.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zalnezo.databinding.ElementSeekbarBubbleBinding

class DiscreteSeekBarBubbleSingle @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), DiscreteSeekBarBubble {
    private val binding = ElementSeekbarBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    override var transform: ((value: Int) -> String)? = null

    override fun onChange(part: Int): String {
        // Without a transform the raw number is shown, so part 7 reads "7".
        val text = transform?.invoke(part) ?: part.toString()
        binding.textView.text = text
        return text
    }
}
