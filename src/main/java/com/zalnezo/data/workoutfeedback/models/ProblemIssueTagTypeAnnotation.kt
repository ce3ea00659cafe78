package com.zalnezo.data.workoutfeedback.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

/**
 * Moshi qualifier marking [ReportProblemTag] values that are serialized as their code string.
 */
@Retention(value = AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class ProblemIssueTagTypeAnnotation
