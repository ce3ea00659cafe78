/*
 * Moshi qualifier that routes block-type values through ContentCardBlockTypeAdapter. Runtime
 * retention lets Moshi find it.
 */
package com.zalnezo.data.contentcards.models

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentCardBlockTypeAnnotation
