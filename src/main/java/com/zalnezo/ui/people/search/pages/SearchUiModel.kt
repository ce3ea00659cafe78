/*
 * Holds the profiles to show and a connected flag; defaults are empty and false.
 */
package com.zalnezo.ui.people.search.pages

import com.zalnezo.data.profiles.model.Profile
import com.zalnezo.ui.base.BaseUiModel

data class SearchUiModel(
    val people: List<Profile> = ArrayList(),
    val connected: Boolean = false
) : BaseUiModel
