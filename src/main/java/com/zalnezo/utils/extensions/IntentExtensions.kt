/*
 * Stores the reveal center coordinates as two Int extras under fixed keys.
 */
package com.zalnezo.utils.extensions

import android.content.Intent

fun Intent.circularReveal(cX: Int, cY: Int) {
    this.putExtra("keyCircularRevealX", cX)
    this.putExtra("keyCircularRevealY", cY)
}
