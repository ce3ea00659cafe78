/*
 * Sets up the process on creation: lifecycle observation, SDKs, unit preference, analytics,
 * OneSignal, an RxJava error handler and session start. It reports the app going to background
 * when the process stops. Logs sent through externalLog reach Crashlytics only at warning level
 * and above.
 */
package com.zalnezo

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnezo.data.user.model.MeasurementSystem
import com.zalnezo.utils.extensions.RunUnit
import com.zalnezo.utils.extensions.isRussianLocale
import com.zalnezo.utils.extensions.setUserUnitPreference
import com.zalnezo.utils.tracking.SessionManager
import com.zalnezo.utils.tracking.analytics.Analytics
import com.vk.sdk.VKSdk

import dagger.hilt.android.HiltAndroidApp

import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import unnamed.Logger

@HiltAndroidApp
open class PumaTracApplication : Hilt_PumaTracApplication(), LifecycleObserver {

    // Injected
    @Inject lateinit var oneSignalHandler: OneSignalHandler
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var sessionManager: SessionManager

    override val constants: PumaTracConstants = PumaTracConstants()

    override fun onCreate() {
        // Hilt injects the fields inside super.onCreate, so they can be used only after this call.
        super.onCreate()

        // Lets onAppBackground run when the whole app, not a single activity, stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The VK SDK is initialized only under a Russian locale.
        if (isRussianLocale(this)) {
            VKSdk.initialize(this)
        }

        // Crashlytics collection is disabled whenever logs are forced to the system log.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!constants.forceLogToSystem)
        setUserUnitPreference(RunUnit.fromMeasurmentSystem(MeasurementSystem.fromDevice()))

        analytics.setup(null)
        oneSignalHandler.initialize()

        // Undeliverable RxJava errors are logged instead of reaching the default handler, which
        // crashes the process.
        RxJavaPlugins.setErrorHandler { Logger.e(it, "Here be dragons; found some unhandled error.")}

        sessionManager.appStart()

        Branch.getAutoInstance(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        sessionManager.appInBackground()
    }

    override fun externalLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlyticsLog(priority,tag, message, t)
    }

    private fun crashlyticsLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Verbose, debug and info messages never reach Crashlytics.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        // Any other priority value is labeled UNKNOWN.
        val priorityString = when (priority) {
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("priority", priorityString)
        tag?.let { crashlytics.setCustomKey("tag", it) }
        crashlytics.setCustomKey("message", message)

        // Without a throwable, only a breadcrumb "tag @ message" is logged, and a null tag prints
        // as "null". With one, the exception is recorded and the message survives only as a custom
        // key.
        when (t) {
            null -> crashlytics.log("$tag @ $message")
            else -> crashlytics.recordException(t)
        }
    }
}
