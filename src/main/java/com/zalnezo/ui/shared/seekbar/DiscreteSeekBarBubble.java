package com.zalnezo.ui.shared.seekbar;

import kotlin.jvm.functions.Function1;

/**
 * Supplies the text shown in a discrete seek bar's value bubble.
 */
public interface DiscreteSeekBarBubble {
    /**
     * Returns the text to display for the given seek bar value.
     */
    String onChange(int value);

    /**
     * Takes a function that maps one string to another.
     */
    void setTransform(Function1<? super String, String> transformWith);
}
