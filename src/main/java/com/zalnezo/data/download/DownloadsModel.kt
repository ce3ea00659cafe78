package com.zalnezo.data.download

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.utils.extensions.workoutVideoDirectory
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.UUID

/**
 * id defaults to a new random UUID, so two models for the same file are never equal unless the id
 * is passed.
 */
@Parcelize
data class DownloadsModel(
    val workoutId: String?,
    val sectionId: String,
    val exerciseId: String?,
    val fileUrl: String,
    val fileName: String?,
    val downloadType: DownloadType,
    val id : String = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * Whether the file is present in the workout video directory,
     * or null when there is no file name or no valid workout id.
     */
    val exists: Boolean?
        get() = fileName?.takeIf { it.isNotEmpty() && workoutId.valid() }?.let {
            // A missing directory yields false, while a missing file name or invalid workout id
            // yields null.
            if (workoutVideoDirectory.exists()) {
                File(workoutVideoDirectory,it).exists()
            } else false
        }
}
