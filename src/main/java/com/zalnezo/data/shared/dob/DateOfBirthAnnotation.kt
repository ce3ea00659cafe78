package com.zalnezo.data.shared.dob

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier that tells Moshi to use DateOfBirthAdapter for the annotated value.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DateOfBirthAnnotation
