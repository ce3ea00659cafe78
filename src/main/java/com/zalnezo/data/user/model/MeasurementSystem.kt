/*
 * Unit system enum with a stable index, JSON codes "i" and "m", a localized display name and a
 * default chosen from the device country.
 */
package com.zalnezo.data.user.model

import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.contains
import com.zalnezo.utils.extensions.getCurrentLocale
import com.squareup.moshi.Json

enum class MeasurementSystem(val index : Int) {
    @Json(name = "i")
    IMPERIAL(0),
    @Json(name = "m")
    METRIC(1);

    fun translatedName(): String {
        return when(this) {
            METRIC -> applicationContext.getString(R.string.settings_units_metric)
            IMPERIAL -> applicationContext.getString(R.string.settings_units_imperial)
        }
    }

    companion object {
        /**
         * Relies on declaration order, so 0 gives IMPERIAL and 1 METRIC; any other index throws.
         */
        fun fromIndex(index: Int) = values()[index]

        private val imperialLocales = listOf("us","gb")

        fun fromDevice(): MeasurementSystem {
            // E.g. a device country of "us" yields IMPERIAL; any country outside the list yields
            // METRIC.
            return if(imperialLocales.contains(getCurrentLocale(applicationContext).country,true)) {
                IMPERIAL
            } else {
                METRIC
            }
        }
    }
}
