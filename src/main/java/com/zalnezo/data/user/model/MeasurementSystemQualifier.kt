package com.zalnezo.data.user.model

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation to filter at serialization stage
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Suppress("unused")
annotation class MeasurementSystemQualifier
