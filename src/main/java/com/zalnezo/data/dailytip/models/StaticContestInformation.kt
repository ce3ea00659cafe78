/*
 * Plain holder for a contest's id, Calendar date range, optional locales and terms URL.
 */
package com.zalnezo.data.dailytip.models

import java.util.Calendar

data class StaticContestInformation (
    val externalId: String,
    val startDate: Calendar,
    val endDate: Calendar,
    val iso3Locales: List<String>? = null,
    val termsUrl: String? = null
)
