/*
 * Holds the GPS quality shown by the run status indicator. default() picks the starting status
 * from whether the GPS provider is enabled.
 */
package com.zalnezo.ui.run

import android.content.Context
import android.location.LocationManager
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext

data class StatusIndicatorUiModel(
    val gpsQualityStatus: GpsQualityStatus
) {

    companion object {

        fun default(): StatusIndicatorUiModel {
            val locationManager: LocationManager? = getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            return if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) != true) {
                StatusIndicatorUiModel(GpsQualityStatus.NOT_AVAILABLE)
            } else {
                StatusIndicatorUiModel(GpsQualityStatus.AVAILABLE_NO_LOCATION)
            }
        }
    }

}
