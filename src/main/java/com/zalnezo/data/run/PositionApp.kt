/*
 * Turns a Position's lat and lng into a Maps LatLng.
 */
package com.zalnezo.data.run

import com.google.android.gms.maps.model.LatLng
import com.zalnezo.data.run.position.Position

fun Position.getLatLng() = LatLng(lat, lng)

// Property form used by FinishedMapActivity.
val Position.latLng: LatLng
    /**
     * Renames the getter on the JVM so it does not clash with getLatLng().
     */
    @JvmName("latLngOf") get() = getLatLng()
