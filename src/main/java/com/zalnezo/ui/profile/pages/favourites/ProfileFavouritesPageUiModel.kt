/*
 * Holds the list of favourite workouts that the profile favourites page shows.
 */
package com.zalnezo.ui.profile.pages.favourites

import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.base.BaseUiModel

data class ProfileFavouritesPageUiModel(val favouriteWorkouts: List<WorkoutDomainModel>) : BaseUiModel
