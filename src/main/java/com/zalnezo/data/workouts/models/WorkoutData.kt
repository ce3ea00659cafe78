/*
 * A Parcelable wrapper carrying a WorkoutDomainModel, for example in Bundles or Intents.
 */
package com.zalnezo.data.workouts.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutData(
    val data: WorkoutDomainModel
) : Parcelable
