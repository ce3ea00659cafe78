/*
 * Checks whether the device location settings allow a high-accuracy location request and reports
 * true or false once to a listener. check() stores the listener and queries the Play services
 * settings client. When a resolution is offered, a system dialog is started, and its answer
 * arrives through onActivityResult under the private request code.
 */
package com.zalnezo.ui.run.di

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zenderio.toolkit.kotlin.LifecycleCallbackAdapter
import javax.inject.Inject

class GpsCheck @Inject constructor(): LifecycleCallbackAdapter {

    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Request code that ties the resolution dialog's result back to this check.
     */
    private val requestCodeOption = 3421


    private val locationRequest: LocationRequest by lazy {
        val req = LocationRequest.create()
        req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        return@lazy req
    }

    fun check(activity: Activity, listener: ((Boolean) -> Unit)) {
        // Only one listener is held, so a new check replaces any earlier one that has not reported
        // yet.
        this.listener = listener

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())

        task.addOnCompleteListener {
            try {
                // getResult rethrows a failed task's error as ApiException, which sends it to the
                // catch below. Getting past it means the settings already fit.
                it.getResult(ApiException::class.java)
                sendResult(true)
            }
            catch (ex: ApiException) {
                when(ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // If the cast fails, the ClassCastException is reported as false, the
                            // same as a failed intent send.
                            val resolvableApiException = ex as ResolvableApiException
                            resolvableApiException.startResolutionForResult(activity, requestCodeOption);
                        }
                        catch (e: IntentSender.SendIntentException) {
                            sendResult(false)
                        }
                        catch (e: ClassCastException){
                            sendResult(false)
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        sendResult(false)
                    }
                    else -> {
                        sendResult(false)
                    }
                }
            }
        }
    }

    private fun sendResult(result: Boolean) {
        listener?.invoke(result)
        // Clearing the listener makes later results no-ops until check() sets a new one.
        listener = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without result data the pending check fails, but only for its own request code.
        if (data == null) {
            // Results for other request codes are ignored and leave any pending listener in place.
            if (requestCode == requestCodeOption) sendResult(false)
            return
        }
        val states = LocationSettingsStates.fromIntent(data);
        if (requestCode == requestCodeOption) {
            // Only RESULT_OK counts as success. Cancel and any other result code report false.
            when (resultCode) {
                Activity.RESULT_OK -> sendResult(true)
                Activity.RESULT_CANCELED -> sendResult(false)
                else -> sendResult(false)
            }
        }
    }

    companion object
}
