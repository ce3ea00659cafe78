/*
 * Parcelable content block for ChallengeActionButton: its label, participation styling, loading
 * state and a top divider shown by default.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import com.zalnezo.data.contentcards.overview.ContentBlockData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeActionButtonData(
        val text: String,
        val participating: Boolean,
        val loading: Boolean = false,
        val topDivider: Boolean = true,
        val deeplink: String? = null) : ContentBlockData()
