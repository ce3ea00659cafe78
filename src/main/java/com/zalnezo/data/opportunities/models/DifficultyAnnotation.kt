/*
 * Runtime-retained Moshi qualifier that selects DifficultyAdapter for Difficulty values.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DifficultyAnnotation
