/*
 * Exposes top-level values and extension properties as ordinary functions that delegate to them on
 * each call. getUri builds a resource address from the package, type and entry names that
 * Resources reports for an id.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.AnyRes

import com.zenderio.toolkit.kotlin.Global.Constants

// Function forms of the values in GlobalExtKt and NumberExt that callers use.
fun getApplicationContext(): Context = applicationContext

fun getApplicationConstants(): Constants = applicationConstants

fun getScreenWidthPixels(): Int = screenWidthPixels

fun getScreenHeightPixels(): Int = screenHeightPixels

fun getScreenWidthInPixel(context: Context): Int = context.getScreenWidthInPixel()

fun getScreenHeightInPixel(context: Context): Int = context.getScreenHeightInPixel()

/**
 * Delegates to px in NumberExt, so 10.getPx() is 10 times the system display density, truncated.
 */
fun Int.getPx(): Int = px

fun Float.getPx(): Float = px

/**
 * Named pxOf for Java because Int.getPx also compiles to a static getPx(int), and the two would
 * clash.
 */
@JvmName("pxOf")
fun getPx(value: Int): Int = value.px

/**
 * Null and empty both give false.
 */
fun valid(collection: Collection<*>?): Boolean = collection.valid()

/** The android.resource:// address of a resource, e.g. android.resource://pkg/drawable/name. */
fun getUri(resources: Resources, @AnyRes resId: Int): Uri = Uri.Builder()
    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
    .authority(resources.getResourcePackageName(resId))
    .appendPath(resources.getResourceTypeName(resId))
    .appendPath(resources.getResourceEntryName(resId))
    .build()
