/*
 * Moshi converts qualified type fields here: writing emits the code string, and reading uses
 * fromString, so unrecognized codes give UNKNOWN instead of failing.
 */
package com.zalnezo.data.music.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class TrainerPlaylistTypeAdapter {
    @ToJson
    fun toJson(@TrainerPlaylistTypeAnnotation value: TrainerPlaylistType): String {
        return value.code
    }

    @FromJson
    @TrainerPlaylistTypeAnnotation
    fun fromJson(value: String): TrainerPlaylistType {
        return TrainerPlaylistType.fromString(value)
    }
}
