package com.zalnezo.ui.shared.seekbar

/**
 * The bubble above a DiscreteSeekBar's thumb that shows the current part as text.
 */
interface DiscreteSeekBarBubble {
    /**
     * Shows the part and returns the text shown.
     */
    fun onChange(value: Int): String

    var transform: ((value: Int) -> String)?
}
