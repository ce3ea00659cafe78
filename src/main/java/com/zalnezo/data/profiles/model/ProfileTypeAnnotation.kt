/*
 * Marks ProfileType fields for conversion by ProfileTypeAdapter. Runtime retention lets Moshi
 * detect it.
 */
package com.zalnezo.data.profiles.model

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileTypeAnnotation
