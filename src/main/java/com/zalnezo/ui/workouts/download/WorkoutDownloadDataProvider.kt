/*
 * Turns a workout into a flat list of files to fetch, with one entry per media URL of each
 * exercise, tagged with the exercise, section and template ids and a download type. Streaming
 * workouts yield an empty list. Each status override answers true for streaming workouts before
 * falling back to the interface's default checks, which all work from this same list.
 */
package com.zalnezo.ui.workouts.download

import com.zalnezo.data.download.DownloadType
import com.zalnezo.data.download.DownloadsModel
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import javax.inject.Inject

class WorkoutDownloadDataProvider @Inject constructor() : IWorkoutDownloadDataProvider {

    /**
     * Null sections or exercise lists are skipped. For each exercise, entries are added in a fixed
     * order: preview video, spoken title, video, image, spoken duration, pause image, then one per
     * cue. The same URL can appear in several exercises; duplicates are kept here and removed by
     * fileUrl in the service.
     */
    override fun getAllDownloads(workout: WorkoutDomainModel): List<DownloadsModel> = run {
        val downloads = mutableListOf<DownloadsModel>()
        if (workout.streaming == true) return downloads
        with(workout) {
            workout.sections?.forEach { workoutSectionDomainModel ->
                workoutSectionDomainModel.exercises?.forEach { workoutExerciseDomainModel ->
                    with(workoutExerciseDomainModel) {
                        // Each URL field is added only when it is non-null and non-empty, which is
                        // what makes the !! below hold. previewVideoUrl and videoUrl both map to
                        // VIDEO, so both count as mandatory.
                        if (previewVideoUrl.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    previewVideoUrl!!,
                                    previewVideoFile,
                                    DownloadType.VIDEO
                                )
                            )
                        }
                        if (spokenTitleUrl.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    spokenTitleUrl!!,
                                    spokenTitleFile,
                                    DownloadType.SPOKEN_TITLE
                                )
                            )
                        }
                        if (videoUrl.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    videoUrl!!,
                                    videoFile,
                                    DownloadType.VIDEO
                                )
                            )
                        }
                        if (imageUrl.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    imageUrl!!,
                                    imageFile,
                                    DownloadType.IMAGE
                                )
                            )
                        }
                        // Typed SPOKEN_DURATION, this entry is left out of both the mandatory and
                        // the non-mandatory checks.
                        if (spokenDuration.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    spokenDuration!!,
                                    spokenDurationFile,
                                    DownloadType.SPOKEN_DURATION
                                )
                            )
                        }
                        // Pause images share the IMAGE type with exercise images, so both fall
                        // into the non-mandatory check.
                        if (pauseImageUrl.isNullOrEmpty().not()) {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    pauseImageUrl!!,
                                    pauseImageFile,
                                    DownloadType.IMAGE
                                )
                            )
                        }
                        // Cues are added without a URL check, as one CUES entry per cue using its
                        // audio URL and file name.
                        cues?.forEach {
                            downloads.add(
                                DownloadsModel(
                                    id,
                                    workoutSectionDomainModel.id,
                                    templateId,
                                    it.audioUrl,
                                    it.audioFileName,
                                    DownloadType.CUES
                                )
                            )
                        }
                    }
                }
            }
        }
        return downloads
    }

    /**
     * Without this check, the empty streaming list would make the default any() return false;
     * streaming workouts instead report true.
     */
    override fun isDownloadRequired(workout: WorkoutDomainModel): Boolean = run {
        if(workout.streaming == true) return true
        return super.isDownloadRequired(workout)
    }

    /**
     * For streaming, the default would also give true from the empty list; the early return skips
     * building it.
     */
    override fun isMandatoryDownloaded(workout: WorkoutDomainModel): Boolean = run {
        if(workout.streaming == true) return true
        return super.isMandatoryDownloaded(workout)
    }

    /**
     * Same early return, so the media lists of a streaming workout are never checked.
     */
    override fun isNotMandatoryDownloaded(workout: WorkoutDomainModel): Boolean = run {
        if(workout.streaming == true) return true
        return super.isNotMandatoryDownloaded(workout)
    }

}
