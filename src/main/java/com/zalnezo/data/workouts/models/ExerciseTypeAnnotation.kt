/*
 * Runtime-retained Moshi qualifier that routes annotated ExerciseType values through
 * ExerciseTypeAdapter.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.JsonQualifier

@Retention(value = AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ExerciseTypeAnnotation
