package com.zenderio.toolkit.kotlin.Utils.extensions

import android.content.res.Resources
import kotlin.math.pow

/** Density-independent pixels to pixels; the Int form truncates. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** A dp size in pixels, like [px]. */
val Int.dp: Int
    get() = px

/** Rounds half up to [decimals] decimal places: 3.14159.roundTo(2) is 3.14, 2.5.roundTo(0) is 3.0. */
fun Double.roundTo(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return Math.round(this * factor) / factor
}

/** Rounds half up to the nearest whole number: 2.6 gives 3, 2.5 gives 3, -2.5 gives -2. */
fun Double.roundInteger(): Int = Math.round(this).toInt()
