/*
 * Declares two navigation targets: map details, with a map id, a polyline and varargs view-name
 * pairs, and sharing, with text, a calories flag and a view.
 */
package com.zalnezo.ui.finished;

import android.view.View;

import kotlin.Pair;

public interface FinishedNavigator {

    void openMapDetails(String mapId, String mapPolyline, Pair<View, String>... pairs);

    void openShareActivity(String sharedText, boolean hasCalories, View v);
}
