/*
 * Immutable state of the section screen: a title that is never null, plus optional hint, result
 * text, items and section.
 */
package com.zalnezo.ui.home.section

import com.zalnezo.data.opportunities.models.LandingPageSection

data class SectionDetailsUiModel(
    val title: String,
    val searchHint: String?,
    val searchResult: String?,
    val items: List<Any>?,
    val section: LandingPageSection?
)
