/*
 * Derives a workout's download status from the list that implementations build in getAllDownloads.
 * Each check reads that list again, and an entry whose exists is null counts as not yet
 * downloaded.
 */
package com.zalnezo.ui.workouts.download

import com.zalnezo.data.download.DownloadType
import com.zalnezo.data.download.DownloadsModel
import com.zalnezo.data.workouts.models.WorkoutDomainModel

interface IWorkoutDownloadDataProvider {

    fun getAllDownloads(workout: WorkoutDomainModel): List<DownloadsModel>

    fun isDownloadRequired(workout: WorkoutDomainModel): Boolean = getAllDownloads(workout).any {
        it.exists != true
    }

    /**
     * Only VIDEO entries count; a workout with none of them is treated as downloaded.
     */
    fun isMandatoryDownloaded(workout: WorkoutDomainModel): Boolean {
        val mandatoryDownloads = getAllDownloads(workout).filter { it.downloadType == DownloadType.VIDEO }
        return if(mandatoryDownloads.isEmpty()) {
            true
        } else {
            mandatoryDownloads.all { it.exists == true }
        }
    }

    /**
     * Covers every type except VIDEO and SPOKEN_DURATION; the return inside the inline run exits
     * the function itself.
     */
    fun isNotMandatoryDownloaded(workout: WorkoutDomainModel): Boolean = run {
        val nonMandatoryDownloads = getAllDownloads(workout).filterNot {
            it.downloadType == DownloadType.VIDEO
                    || it.downloadType == DownloadType.SPOKEN_DURATION
        }
        return if(nonMandatoryDownloads.isEmpty()) {
            true
        } else {
            nonMandatoryDownloads.all { it.exists == true }
        }
    }

}
