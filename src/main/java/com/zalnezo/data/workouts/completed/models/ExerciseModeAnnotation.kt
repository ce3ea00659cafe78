/*
 * Runtime-retained Moshi qualifier that selects ExerciseModeAdapter's toJson and fromJson for
 * annotated ExerciseMode values.
 */
package com.zalnezo.data.workouts.completed.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExerciseModeAnnotation
