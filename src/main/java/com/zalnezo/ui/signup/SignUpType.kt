/*
 * Describes each sign-up flow as a fixed step count plus a getItem factory that maps a pager
 * position to that flow's step fragment, returning null past the last step.
 */
package com.zalnezo.ui.signup

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment
import com.zalnezo.ui.signup.steps.about.ContextType
import com.zalnezo.ui.signup.steps.goal.GoalStepFragment
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment

enum class SignUpType(val steps: Int) {
    SIGNUP(1),
    SOCIAL(2),
    /**
     * The count of four matches the four CompleteProfileSteps branches in getItem, though the
     * pages actually built come from the profileSteps argument.
     */
    COMPLETE_PROFILE(4),
    COMPLETE_REQUIRED_PROFILE(1),
    ;

    fun getItem(
        position: Int,
        profileSteps: List<CompleteProfileSteps> = emptyList(),
    ): BasePagerFragment? {
        return when (this) {
            SIGNUP -> {
                when (position) {
                    // Only position 0 has a page here, and every other position returns null.
                    0 -> AboutYouStepFragment.newInstance(ContextType.SIGN_UP)
                    else -> null
                }
            }

            SOCIAL -> {
                when (position) {
                    0 -> SocialWelcomeStepFragment()
                    1 -> AboutYouStepFragment.newInstance(ContextType.SIGN_UP)
                    else -> null
                }
            }

            COMPLETE_PROFILE -> {
                // Positions index the caller's profileSteps list rather than a fixed order. For
                // [GOAL, INTERESTS], position 1 gives InterestsStepFragment, while position 2
                // makes getOrNull return null, so null is returned.
                when (profileSteps.getOrNull(position)) {
                    CompleteProfileSteps.ABOUT -> AboutYouStepFragment.newInstance(ContextType.COMPLETE_PROFILE)
                    CompleteProfileSteps.PREFERENCES -> WorkoutStepFragment()
                    CompleteProfileSteps.GOAL -> GoalStepFragment()
                    CompleteProfileSteps.INTERESTS -> InterestsStepFragment()
                    else -> null
                }
            }

            COMPLETE_REQUIRED_PROFILE -> {
                when (position) {
                    0 -> AboutYouStepFragment.newInstance(ContextType.COMPLETE_REQUIRED_PROFILE)
                    else -> null
                }
            }
        }
    }
}
