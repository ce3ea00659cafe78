/*
 * Same label row as its parent, with start and end padding from R.dimen.defaultOffset applied once
 * at construction.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.util.AttributeSet

import com.zalnezo.R
import com.zalnezo.utils.extensions.setPaddingDimen

class OpportunityItemMultiLabelHolderWithSpacing(context: Context?, set: AttributeSet? = null) : OpportunityItemMultiLabelHolder(context, set) {

    init {
        setPaddingDimen(start = R.dimen.defaultOffset, end = R.dimen.defaultOffset)
    }
}
