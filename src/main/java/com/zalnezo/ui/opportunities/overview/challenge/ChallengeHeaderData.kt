/*
 * Parcelable opportunity item holding the title and details text that ChallengeHeaderItem binds.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import com.zalnezo.data.opportunities.overview.OpportunityItemData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeHeaderData(
        val title: String,
        val details: String
) : OpportunityItemData()
