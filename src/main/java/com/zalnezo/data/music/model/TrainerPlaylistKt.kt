/*
 * A playlist, possibly null, is valid only when its id and url pass the toolkit check and its type
 * is known; a null playlist fails the type check.
 */
@file:JvmName("TrainerPlaylistKt")

package com.zalnezo.data.music.model

import com.zenderio.toolkit.kotlin.Utils.extensions.valid

fun TrainerPlaylist?.valid(): Boolean {
    return this?.id.valid() &&
            this?.url.valid() &&
            this?.type.valid()
}

private fun TrainerPlaylistType?.valid(): Boolean {
    return this != null &&
            this != TrainerPlaylistType.UNKNOWN
}
