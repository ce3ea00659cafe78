/*
 * Hilt-injected step view model that adds no behaviour of its own and passes both repositories
 * straight through to the StepViewModel constructor.
 */
package com.zalnezo.ui.signup.steps.workout

import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository
import com.zalnezo.data.user.UserRepository
import com.zalnezo.ui.signup.steps.StepViewModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class WorkoutStepViewModel @Inject constructor(
    userRepository: UserRepository,
    opportunitiesRepository: PhoneOpportunitiesRepository
) : StepViewModel(userRepository, opportunitiesRepository)
