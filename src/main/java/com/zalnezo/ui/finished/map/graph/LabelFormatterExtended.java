/*
 * Extends the GraphView default formatter so that every label, on both the X and the Y axis, is an
 * empty string.
 */
package com.zalnezo.ui.finished.map.graph;

import com.jjoe64.graphview.DefaultLabelFormatter;

public final class LabelFormatterExtended extends DefaultLabelFormatter {
    @Override
    public String formatLabel(double value, boolean isValueX) {
        return "";
    }
}
