package com.zenderio.toolkit.kotlin.Utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@ColorInt
fun Context.getColorFromResource(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** True while the active network is connected. */
@Suppress("DEPRECATION")
fun Context.isOnline(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected == true

val Context.isOnline: Boolean
    @JvmName("isOnlineProperty") get() = isOnline()

fun Context.getScreenWidthInPixel(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeightInPixel(): Int = resources.displayMetrics.heightPixels

fun Context.isAppInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

fun Context.loadAnimation(@AnimRes animationRes: Int): Animation = AnimationUtils.loadAnimation(this, animationRes)

fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView ?: View(this)).hideKeyboard()
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/** Starts [activityClass] as the only activity of a new task, closing every open one. */
fun Activity.restartEverything(activityClass: Class<out Activity>) {
    startActivity(Intent(this, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finishAffinity()
}

/** Runs [action] on the main thread through the host activity; nothing runs when detached. */
fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

/** Sets the fragment's arguments from the pairs and returns the fragment. */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any>): T = apply {
    arguments = bundleOf(*params)
}
