package com.zalnezo.utils.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext
import java.io.File

/**
 * Opens the Settings application for the current App
 */
fun Activity.openSettings() {
    // Opens this app's own details page in the system Settings, identified by a "package" URI
    // built from its package name.
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

/**
 * Checks if a [Fragment] is already in the back stack by its Java simple name.
 */
fun AppCompatActivity.isOnBackstack(fragment: Fragment): Boolean {
    // Works only for fragments added with their class simple name as tag; a fragment added under
    // any other tag or none reads as absent.
    return supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) != null
}

/**
 * Checks if a [Fragment] is not in the back stack by its Java simple name.
 */
fun AppCompatActivity.isNotOnBackstack(fragment: Fragment): Boolean {
    return !isOnBackstack(fragment)
}

/**
 * Gets the data directory of the application.
 *
 * @return a [File] representing the app's data directory.
 */
fun getAppDataDirectory(): File {
    return File(getApplicationContext().applicationInfo.dataDir)
}

/**
 * Gets the workout video directory within the app's data directory.
 *
 * @return a [File] representing the workout video directory.
 */
fun getWorkoutVideoDirectory(): File {
    val appDataDirectory = getAppDataDirectory()
    return File(appDataDirectory, "WorkoutVideos")
}

/**
 * Gets the total size of all files in the workout video directory.
 *
 * @return the total size of files in bytes, capped at [Int.MAX_VALUE].
 */
fun getWorkoutVideoDirectorySize(): Int {
    val directory = getWorkoutVideoDirectory()
    // listFiles() is null when the directory does not exist, giving 0. Only direct children are
    // summed.
    return directory.listFiles()?.sumOf { it.length() }?.coerceAtMost(Int.MAX_VALUE.toLong())?.toInt() ?: 0
}
