package com.zalnezo.utils.extensions

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * The first locale of the app's configuration, the one its strings are shown in.
 */
val Context.currentLocale: Locale
    get() = ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()

fun Context.isRussianLocale(): Boolean = currentLocale.language == "ru"

fun Context.isChineseLocale(): Boolean = currentLocale.language == "zh"

/**
 * India is a country of many languages, so the country decides here.
 */
fun Context.isIndianLocale(): Boolean = currentLocale.country.equals("IN", ignoreCase = true)

val Context.isTurkishLocale: Boolean
    get() = currentLocale.language == "tr"

/**
 * True while one of this app's activities is visible to the user.
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    return activityManager.runningAppProcesses.orEmpty().any {
        it.processName == packageName &&
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

fun Context.getActionBarSize(): Int {
    val typedValue = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    } else 0
}

/**
 * From Android 13 the runtime permission decides; before it, whether the user left notifications on.
 */
val Context.hasNotificationPermission: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

fun Context.getThemeColorPrimary(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(com.zalnezo.R.attr.colorPrimary, typedValue, true)
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}

/**
 * The string with its first letter in upper case, e.g. "female" gives "Female".
 */
fun Context.capitalizedString(@StringRes stringRes: Int): String =
    getString(stringRes).replaceFirstChar { it.titlecase(currentLocale) }

fun Fragment.capitalizedString(@StringRes stringRes: Int): String = requireContext().capitalizedString(stringRes)
