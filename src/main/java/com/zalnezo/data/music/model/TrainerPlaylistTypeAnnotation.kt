/*
 * Qualifier that routes TrainerPlaylist.type through TrainerPlaylistTypeAdapter; runtime retention
 * lets Moshi see it.
 */
package com.zalnezo.data.music.model

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class TrainerPlaylistTypeAnnotation
