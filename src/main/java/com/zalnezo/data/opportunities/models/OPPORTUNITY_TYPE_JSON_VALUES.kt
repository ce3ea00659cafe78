/*
 * Opportunity type strings as they appear in JSON; casing is mixed, so DAILY_TIP and PLAN are
 * upper case.
 */
package com.zalnezo.data.opportunities.models

object OPPORTUNITY_TYPE_JSON_VALUES {
    const val DailyTip = "DAILY_TIP"
    const val Challenge = "Challenge"
    const val Podcast = "Podcast"
    const val Article = "Article"
    const val Contest = "Contest"
    const val Event = "Event"
    const val Product = "Product"
    const val Workout = "Workout"
    const val Trainer = "Trainer"
    const val Plan = "PLAN"
    const val Takeover = "Takeover"
}
