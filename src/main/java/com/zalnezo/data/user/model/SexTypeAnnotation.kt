package com.zalnezo.data.user.model

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation to filter at (de)serialization stage
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
@Suppress("unused")
annotation class SexTypeAnnotation
