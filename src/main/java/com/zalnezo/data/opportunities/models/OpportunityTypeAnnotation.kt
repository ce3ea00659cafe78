package com.zalnezo.data.opportunities.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

// JsonQualifier for handling OpportunityType values with a custom adapter
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OpportunityTypeAnnotation
