/*
 * Layout styles for landing sections, read from JSON names; unknown values fall back to CARD.
 */
package com.zalnezo.data.opportunities.models

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "CARD")
enum class LandingPageSectionType {
    @Json(name = "card") CARD,
    @Json(name = "smallCard") MINI_CARD,
    @Json(name = "circle") CIRCLE
}
