/*
 * A Moshi qualifier, kept at runtime, that routes annotated SectionType values through
 * SectionTypeAdapter.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SectionTypeQualifier
