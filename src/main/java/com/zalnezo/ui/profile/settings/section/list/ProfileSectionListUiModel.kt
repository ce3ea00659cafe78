/*
 * Holds the list rows shown by a section fragment and the user.
 */
package com.zalnezo.ui.profile.settings.section.list

import com.zalnezo.data.user.model.User

data class ProfileSectionListUiModel(
    val rvItems: List<Any>,
    val user: User
)
