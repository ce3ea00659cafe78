/*
 * Holds an audio cue that Moshi reads and writes and that is passed as a Parcelable, with optional
 * trigger, exercise and workout links. It also finds the cue's downloaded audio. The local file
 * name is the md5 of the last path segment of audioUrl, looked up in workoutVideoDirectory.
 */
package com.zalnezo.data.workouts.models

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.md5
import com.zalnezo.utils.extensions.workoutVideoDirectory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.File

@JsonClass(generateAdapter = true)
@Parcelize
data class Cue(
    @Json(name = "id")
    var remoteId: String,
    val order: Int,
    val audioUrl: String,
    var triggerType: String? = null,
    var triggerValue: Double? = null,
    var exerciseId: String? = null,
    var exerciseTemplateId: String? = null,
    var workoutId: String? = null,
    @Transient
    var cueId: Int = 0,
    var isFinished: Boolean = false
) : Parcelable {

    /**
     * Takes every field except isFinished, which is always false.
     */
    constructor(
        remoteId: String,
        order: Int,
        audioUrl: String,
        triggerType: String? = null,
        triggerValue: Double? = null,
        exerciseId: String? = null,
        exerciseTemplateId: String? = null,
        workoutId: String? = null,
        cueId: Int = 0
    ) : this(remoteId, order, audioUrl, triggerType, triggerValue, exerciseId, exerciseTemplateId, workoutId, cueId, false)

    val audioFileName: String
        get() {
            // For example, "media/cues/clip.mp3" gives "clip.mp3", and that segment is hashed.
            val fileUrlList = this.audioUrl.split("/")
            val fileName = fileUrlList[fileUrlList.size - 1]
            return fileName.md5()
        }

    val cuesAudioUrl: String
        get() = this.audioUrl

    /**
     * Yields null unless the directory exists and the hashed file is already present in it.
     */
    val file: File? get() {
        var file: File? = null
        if (audioFileName.isNotEmpty()) {
            if (workoutVideoDirectory.exists()) {
                val fileName = audioFileName
                file = File(workoutVideoDirectory, fileName)
                if (!file.exists()) {
                    file = null
                }
            }
        }
        return file
    }
}
