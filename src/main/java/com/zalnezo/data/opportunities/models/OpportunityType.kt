/*
 * Lists the kinds of opportunity with the string each uses in JSON, and the @Json names and
 * jsonValue hold the same text. fromString maps text back to a kind, falling back to UNKNOWN.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.Json

enum class OpportunityType(val jsonValue: String) {
    @Json(name = "Workout")
    WORKOUT("Workout"),

    @Json(name = "Event")
    EVENT("Event"),

    @Json(name = "Article")
    ARTICLE("Article"),

    @Json(name = "Product")
    PRODUCT("Product"),

    @Json(name = "Podcast")
    PODCAST("Podcast"),

    @Json(name = "Contest")
    CONTEST("Contest"),

    @Json(name = "PLAN")
    PLAN("PLAN"),

    @Json(name = "DAILY_TIP")
    DAILY_TIP("DAILY_TIP"),

    @Json(name = "Trainer")
    TRAINER("Trainer"),

    @Json(name = "Challenge")
    CHALLENGE("Challenge"),

    @Json(name = "Takeover")
    TAKEOVER("Takeover"),

    UNKNOWN("OPPORTUNITY_TYPE_UNKNOWN");

    fun isContentCard(): Boolean =
        this in listOf(ARTICLE, PRODUCT, PODCAST, CONTEST, EVENT)

    companion object {
        // Exact, case-sensitive match on jsonValue, so "Plan" or "daily_tip" yields UNKNOWN
        // instead of throwing.
        fun fromString(value: String): OpportunityType = entries.find { it.jsonValue == value } ?: UNKNOWN
    }
}
