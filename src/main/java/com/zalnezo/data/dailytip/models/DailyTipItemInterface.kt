/*
 * Daily tip contract that combines the opportunity and Room-facing interfaces and adds a string
 * key. Its companion holds battery-optimization key constants and one fixed contest record. The
 * record's calendar dates are computed once, in the device's default time zone, when the companion
 * is first loaded.
 */
package com.zalnezo.data.dailytip.models

import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.utils.extensions.normalize
import com.zalnezo.utils.extensions.setDate
import java.util.Calendar

interface DailyTipItemInterface : OpportunityDataInterface, DailyTipRoomInterface {

    val key: String

    companion object {
        const val KEY_BATTERY_INFO = "battery-optimizations"
        const val KEY_BATTERY_INFO_ID = "battery-optimizations-id"

        /**
         * The let block only scopes the local dates, and the resulting value is shared by every
         * caller.
         */
        val trainForFame: StaticContestInformation = let {
            val startDate = Calendar.getInstance().setDate(2018, 3, 30).normalize()
            // the contest ends one second before the normalized end day
            val endDate = Calendar.getInstance().setDate(2018, 4, 19).normalize().apply {
                set(Calendar.SECOND, -1)
            }
            // Countries are given as three-letter codes, matching the iso3Locales field.
            StaticContestInformation(
                "4f635b99-cccd-4085-8f7e-bd0d4dacc52e",
                startDate,
                endDate,
                listOf("DEU", "AUT", "CHE"),
                "http://contest.example/terms"
            )
        }
    }
}
