@file:JvmName("GraphicExtKt")

package com.zenderio.toolkit.kotlin.Utils.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Change bitmap color (just change pixel colors not alpha pixel colors)
 * @param color destination color
 * @return a new bitmap instance
 */
fun Bitmap.colorBitmapFromColor(color: Int): Bitmap {
    val paint = Paint()
    // SRC_IN keeps each pixel's alpha and replaces its colour, so transparent areas stay
    // transparent.
    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    paint.colorFilter = filter
    // Result is always ARGB_8888 whatever the source config; the source bitmap is not modified.
    val result = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, paint)
    return result
}

/** Decodes the image in this stream and returns it re-encoded as JPEG bytes. */
fun InputStream.convertToJpgStream(): ByteArray {
    val bitmap = BitmapFactory.decodeStream(this) ?: throw IllegalArgumentException("The stream holds no image")
    return ByteArrayOutputStream().use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.toByteArray()
    }
}
