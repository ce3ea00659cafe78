/*
 * Landing page payload parsed by Moshi. Either list stays null when it is missing from the JSON.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingPageData(var notifications: List<LandingPageNotification>? = null, var sections: List<LandingPageSection>? = null)
