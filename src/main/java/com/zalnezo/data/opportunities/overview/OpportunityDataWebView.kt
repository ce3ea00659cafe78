/*
 * Parcelable list item that holds content and terms URLs, the way the content is loaded, and
 * mutable error flags.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpportunityDataWebView(
    val contentUrl: String? = null,
    val termsUrl: String? = null,
    val type: WebContentType = WebContentType.URL,
    var hasErrorTerms: Boolean? = false,
    var hasErrorEmail: Boolean? = false
) : OpportunityItemData(), Parcelable {
}
