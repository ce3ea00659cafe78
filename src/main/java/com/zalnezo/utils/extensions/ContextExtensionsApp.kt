/*
 * Launches external view intents and a music picker from a Context, reporting URLs through
 * Analytics fetched from the Hilt entry point on the application context. The Uri overload builds
 * an ACTION_VIEW intent, optionally wraps it in a chooser titled by with, and passes it to the
 * Intent overload, which tracks and launches it.
 */
package com.zalnezo.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import com.zalnezo.di.AnalyticsEntrypoint
import com.zalnezo.shared.R
import com.zalnezo.ui.music.select.SelectMusicActivity
import com.zalnezo.utils.tracking.analytics.Analytics
import dagger.hilt.android.EntryPointAccessors
import unnamed.Logger

fun Context.startIntentViewActivity(intent: Intent) {
    try {
        // A chooser intent has no dataString, so the URL is read from its wrapped EXTRA_INTENT
        // instead.
        val dataString = intent.dataString ?: intent.extras?.let { bundle ->
            val intentExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(Intent.EXTRA_INTENT, Intent::class.java)
            } else {
                bundle.getParcelable<Parcelable>(Intent.EXTRA_INTENT) as? Intent
            }
            intentExtra?.dataString
        }
        // Tracking runs before startActivity, so the URL is reported even if the launch throws and
        // is only logged.
        getAnalytics()?.trackExternalURL(dataString)

        startActivity(intent)
    } catch (e: Exception) {
        Logger.e(e, "Error launching activity")
    }

}

fun Context?.startMusicActivity() {
    this ?: return
    // Only this branch uses the system music chooser; otherwise the in-app SelectMusicActivity
    // opens.
    if (isIndianLocale()) {
        val intent: Intent = Intent.makeMainSelectorActivity(
            Intent.ACTION_MAIN,
            Intent.CATEGORY_APP_MUSIC
        )
        val chooser = Intent.createChooser(intent, getString(R.string.music_title_select_music))
        try {
            startActivity(chooser)
        } catch (e: Exception) {
            Logger.e(e, "Error launching music selector")
        }
    } else startActivity(Intent(this, SelectMusicActivity::class.java))
}

fun Context.getAnalytics(): Analytics? {
    return applicationContext?.let { context ->
        EntryPointAccessors.fromApplication(
            context,
            AnalyticsEntrypoint::class.java
        ).analytics()
    }
}

fun Context.startIntentViewActivity(uri: Uri, with: String? = null) {
    var intent = Intent(Intent.ACTION_VIEW, uri)
    if (with != null) {
        intent = Intent.createChooser(intent, with)
    }
    startIntentViewActivity(intent)
}
