/*
 * Qualifier pairing ConsentType values with ConsentTypeAdapter; runtime retention lets Moshi read
 * it.
 */
package com.zalnezo.data.consents.model

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsentTypeAnnotation
