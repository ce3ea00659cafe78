package com.zalnezo.ui.signup.steps.interests

import com.zalnezo.data.interests.models.Interest

/** The interests the sign-up step and the interests list show, each marked selected or not. */
data class InterestsUiModel(val interests: List<Interest>)
