/*
 * Opens an Instagram profile URL for a handle through a view intent and does nothing for null or
 * blank handles.
 */
@file:JvmName("InstagramPageFragmentKt")

package com.zalnezo.ui.profile.types.trainer

import android.content.Context
import android.net.Uri

import com.zalnezo.utils.extensions.startIntentViewActivity

fun Context.openInstagramWithHandle(ig: String?) {
    if (ig.isNullOrBlank()) return
    val uriString = "https://instagram.com/$ig"
    startIntentViewActivity(Uri.parse(uriString))
}
