/*
 * Moshi adapter for @OpportunityTypeAnnotation values: it writes jsonValue and reads via
 * fromString, so unmatched text becomes UNKNOWN.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OpportunityTypeAdapter {
    @ToJson
    fun toJson(@OpportunityTypeAnnotation value: OpportunityType): String = value.jsonValue

    @FromJson
    @OpportunityTypeAnnotation
    fun fromJson(value: String): OpportunityType = OpportunityType.fromString(value)
}
