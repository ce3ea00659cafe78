/*
 * Supplies the completed-workout data and the sticker list for the share sticker screen. The
 * fragment first subscribes to get, then passes the resolved workout to getWorkoutShares.
 */
package com.zalnezo.ui.sharing.stickers

import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.base.BaseViewModel
import com.zalnezo.ui.sharing.elements.StickerData
import com.zalnezo.ui.sharing.elements.StickerType
import io.reactivex.Single
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ShareStickerViewModel @Inject constructor(private val completedWorkoutRepository: CompletedWorkoutRepository) :
    BaseViewModel() {

    fun getWorkoutShares(completedWorkout: CompletedWorkoutDomainModel): List<StickerData> {
        // for this particular workout, only the third general sticker is offered
        if (completedWorkout.workoutId ?: completedWorkout.workout?.id == "e9c48af4-e2e5-4997-8e1b-f3a7b93641ba") {
            return mutableListOf(StickerData(completedWorkout, StickerType.GENERAL_3))
        }

        return mutableListOf<StickerData>().apply {
            // One StickerData is built per enabled type, in the order getEnabledStickersType
            // returns them; no enabled types gives an empty list.
            StickerData.getEnabledStickersType().forEach {
                add(StickerData(completedWorkout, it))
            }
        }
    }

    /**
     * Get a completedWorkout domain model by its id
     * @param id
     */
    fun get(id: String): Single<CompletedWorkoutDomainModel> {
        // The Single comes straight from the repository and is the one the fragment binds its
        // success and error callbacks to.
        return completedWorkoutRepository.get(id)
    }

}
