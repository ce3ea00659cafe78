/*
 * Nullable fields shared by daily tip models: group type, detail URL, start, end and read dates,
 * participation, terms and locale codes.
 */
package com.zalnezo.data.dailytip.models

import java.util.Date

interface DailyTipCommonInterface {
    val dailyTipType: DailyTipGroupType?
    val detailURL: String?
    val startDate: Date?
    val endDate: Date?
    val readDate: Date?
    val externalId: String?
    val isParticipating: Boolean?
    val termsUrl: String?
    val iso3Locales: List<String>?
}
