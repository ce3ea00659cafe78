/*
 * Runtime-retained so Moshi can find it; it marks WorkoutRatingTag values for
 * WorkoutRatingTagTypeAdapter.
 */
package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class WorkoutRatingTagTypeAnnotation
