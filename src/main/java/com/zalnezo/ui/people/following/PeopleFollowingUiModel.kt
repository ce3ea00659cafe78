/*
 * Holds the profile list that the following screen displays as state.
 */
package com.zalnezo.ui.people.following

import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.base.BaseUiModel

data class PeopleFollowingUiModel(
    val profiles: List<Profile>
) : BaseUiModel
