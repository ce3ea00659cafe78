/*
 * Holds the image, title and info resources for each onboarding page. The entry order sets each
 * page's pager position.
 */
package com.zalnezo.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR

/**
 * Onboarding pages configuration
 */
enum class OnboardingPage (@DrawableRes val image: Int,
                           @StringRes val title: Int,
                           @StringRes val info: Int) {
    PAGE_1(R.drawable.onboarding_img_1, SharedR.string.onboarding_title_page_1, SharedR.string.onboarding_info_page_1),
    PAGE_2(R.drawable.onboarding_img_2, SharedR.string.onboarding_title_page_2, SharedR.string.onboarding_info_page_2),
    PAGE_3(R.drawable.onboarding_img_3, SharedR.string.onboarding_title_page_3, SharedR.string.onboarding_info_page_3);

    //region Methods

    companion object {
        /**
         * Looks up the entry at that index. Any out-of-range index, such as -1 or 5, falls back to
         * PAGE_1.
         */
        fun fromIndex(index: Int): OnboardingPage =
                OnboardingPage.entries.getOrNull(index) ?: PAGE_1
    }

    //endregion
}
