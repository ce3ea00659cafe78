/*
 * Carries the score shown in feed detail, with optional styled label.
 */
package com.zalnezo.ui.feed.detail

import android.text.SpannableString

data class FeedTracSoreUiModel(
    val tracScore: Int,
    val extraLabel: SpannableString? = null
) : FeedDetailUiModel
