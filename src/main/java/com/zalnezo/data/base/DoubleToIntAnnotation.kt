/*
 * Moshi qualifier tying annotated fields to the double-to-Int converter adapter.
 */
package com.zalnezo.data.base

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DoubleToIntAnnotation
