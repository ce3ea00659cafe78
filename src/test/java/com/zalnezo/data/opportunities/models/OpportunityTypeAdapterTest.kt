/*
 * Runs Moshi with OpportunityTypeAdapter on a one-field holder. Type strings match only in exact
 * spelling, so "Workout" gives WORKOUT while "workout" falls back to UNKNOWN. Writing PLAN emits
 * its constant name.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class OpportunityTypeAdapterTest {
    class Holder(@OpportunityTypeAnnotation val type: OpportunityType)

    /**
     * The adapter is added before the reflective factory, so it handles the annotated field.
     */
    private val adapter = Moshi.Builder().add(OpportunityTypeAdapter())
        .add(com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build().adapter(Holder::class.java)

    @Test
    fun typesMatchExactlyAndUnknownStringsFallBack() {
        assertEquals(OpportunityType.DAILY_TIP, adapter.fromJson("""{"type":"DAILY_TIP"}""")!!.type)
        assertEquals(OpportunityType.WORKOUT, adapter.fromJson("""{"type":"Workout"}""")!!.type)
        assertEquals(OpportunityType.UNKNOWN, adapter.fromJson("""{"type":"workout"}""")!!.type)
        assertEquals("""{"type":"PLAN"}""", adapter.toJson(Holder(OpportunityType.PLAN)))
    }
}
