/*
 * Holds the text for an opportunity list item: a full sentence, the part of it to show bold, and a
 * theme that defaults to dark.
 */
package com.zalnezo.data.opportunities.overview

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.ui.base.GeneralTheme

data class OpportunityDataContainsRun(
        val fullText: String,
        val boldText: String,
        override var theme: GeneralTheme = GeneralTheme.DARK
) : OpportunityItemData() {

    /**
     * Resolves both string resources through the application context once, so the item stores
     * plain strings.
     */
    constructor(fullRes: Int, boldRes: Int, theme: GeneralTheme = GeneralTheme.DARK)
            : this(applicationContext.getString(fullRes), applicationContext.getString(boldRes), theme)
}
