package com.zalnezo.ui.signup.steps.about

import kotlin.Pair
import kotlin.comparisons.compareValues

// Orders (code, name) country pairs by their name
internal class CountriesByNameComparator : Comparator<Pair<*, *>> {
    /**
     * Null names sort before any name; a non-String second throws ClassCastException.
     */
    override fun compare(a: Pair<*, *>, b: Pair<*, *>) = compareValues(a.second as String?, b.second as String?)
}
