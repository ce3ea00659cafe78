/*
 * Loads images into image views and into Rx results with Glide, and blurs bitmaps with
 * RenderScript. The view loaders first draw a fallback (a color, a resource or a background).
 * Glide target callbacks then replace that fallback and toggle an optional placeholder or progress
 * view. downloadBitmap and downloadFile wrap a one-shot Glide target in a Single, turning both
 * failure and clearing into an error. blur stands alone: it scales the bitmap, runs the blur
 * intrinsic and destroys each RenderScript object before returning.
 */
package com.zalnezo.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.shared.R

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.io.File

import kotlin.math.roundToInt

/**
 * Paints a solid color first, shows the placeholder only if Glide has not answered within the
 * timeout, and reports success or failure through finished.
 */
fun ImageView.load(
    imageUrl: String?,
    placeholder: View? = null,
    @ColorRes errorDrawableResId: Int? = null,
    timeout: Int? = 300,
    finished: ((isSuccess: Boolean) -> Unit)? = null
) {
    if (context != null) {
        // Uses the given color resource, otherwise the result of getThemeColorPrimary; after a
        // failure this color stays, since onLoadFailed sets no drawable.
        val errorColor = if (errorDrawableResId != null) ContextCompat.getColor(context, errorDrawableResId) else getThemeColorPrimary(context)
        this.setImageDrawable(ColorDrawable(errorColor))

        if (!imageUrl.isNullOrBlank()) {
            // Shared by the delayed runnable and the target callbacks; any callback sets it, so a
            // later timer leaves the placeholder alone.
            var loaded = false
            // Handler() binds to the calling thread's looper, so this must run on a looper thread;
            // a null timeout means no delay.
            Handler().postDelayed({
                if (!loaded) {
                    placeholder?.makeVisible(true)
                }
            }, (timeout ?: 0).toLong())

            Glide.with(this).load(imageUrl).into(object: ImageViewTarget<Drawable>(this) {
                override fun setResource(imageDrawable: Drawable?) {
                    loaded = true
                    hidePlaceholder(timeout, placeholder)
                    this@load.setImageDrawable(imageDrawable)
                    finished?.invoke(true)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    loaded = true
                    hidePlaceholder(timeout, placeholder)
                    finished?.invoke(false)
                }

                // A stopped request also counts as finished for the placeholder, but finished is
                // not invoked here.
                override fun onStop() {
                    super.onStop()
                    loaded = true
                    hidePlaceholder(timeout, placeholder)
                }
            })
        } else {
            // Null or blank URL: the placeholder is hidden at once and the color fill stays.
            placeholder?.visibility = View.GONE
            finished?.invoke(false)
        }
    }
}

/**
 * Uses the same delay as the show timer, and it is posted later, so the hide runs after that
 * timer.
 */
private fun hidePlaceholder(timeout: Int?, placeholder: View?) {
    Handler().postDelayed({
        placeholder?.makeGone(true)
    }, (timeout ?: 0).toLong())
}


/**
 * Returns null for a zero radius or a missing context; otherwise returns the scaled, blurred
 * bitmap.
 */
fun Bitmap.blur(context: Context?, blurRadius: Float, scale: Float): Bitmap? {
    if (blurRadius == 0f || context == null) return null

    // blur factor is capped at 1, the script radius at 25
    val radius = blurRadius.coerceAtMost(1f)

    // Example: width 200, scale 0.5 and radius 0.5 give 100 + 0.25, which rounds to 100.
    val width = ((width * scale) + (scale * (1 - radius))).roundToInt()
    val height = ((height * scale) + (scale * (1 - radius))).roundToInt()
    val resultBitmap = Bitmap.createScaledBitmap(this, width, height, false)
    // outBitmap receives the blurred pixels, while resultBitmap is only read as input.
    val outBitmap: Bitmap = Bitmap.createBitmap(resultBitmap)

    val rs = RenderScript.create(context)
    val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    val tmpIn = Allocation.createFromBitmap(rs, resultBitmap)
    val tmpOut = Allocation.createFromBitmap(rs, outBitmap)
    // Example: a factor of 0.5 gives a script radius of 12.5.
    theIntrinsic.setRadius(25 * radius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)
    // The result must be copied back before the allocations and the context are destroyed below.
    tmpOut.copyTo(outBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    rs.destroy()
    return outBitmap
}

/**
 * Shows the fallback while loading and again on failure; the progress view is shown during the
 * load and hidden on either outcome or for a blank URL.
 */
fun ImageView.load(imageUrl: String?, @DrawableRes fallbackResId: Int? = null, progress: View? = null) {
    if (!imageUrl.isNullOrBlank()) {
        if (fallbackResId != null) {
            this.setImageResource(fallbackResId)
        }

        progress?.makeVisible()
        Glide.with(this).load(imageUrl).into(object: ImageViewTarget<Drawable>(this) {
            override fun setResource(imageDrawable: Drawable?) {
                this@load.setImageDrawable(imageDrawable)
                progress?.makeGone()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (fallbackResId != null) {
                    this@load.setImageResource(fallbackResId)
                }
                progress?.makeGone()
            }
        })
    } else {
        progress?.makeGone()
        fallbackResId?.let { this.setImageResource(it) }
    }
}

/**
 * For a null or missing file, Glide is not called; the placeholder resource is set, or a light
 * grey background when none is given.
 */
fun ImageView.loadFile(imageFile: File?, @DrawableRes placholderResId: Int? = null) {
    if (imageFile != null && imageFile.exists()) {
        Glide.with(this).load(imageFile).into(this)
    } else {
        if (placholderResId != null) {
            this.setImageResource(placholderResId)
        } else {
            this.setBackgroundColor(this.context.getColorFromResource(R.color.light_grey))
        }
    }
}

/**
 * Emits the bitmap once; both failure and clearing become an error. A size applies a square
 * override before glideRequestOptions is applied.
 */
fun Context.downloadBitmap(url: String, glideRequestOptions: RequestOptions?, size: Int?): Single<Bitmap> = Single.create { emitter ->
        var requestBuilder = Glide.with(this)
                .asBitmap()
                .load(url)

        size?.let {
            requestBuilder = requestBuilder.apply(RequestOptions.overrideOf(size, size))
        }

        glideRequestOptions?.let {
            requestBuilder = requestBuilder.apply(glideRequestOptions)
        }

        requestBuilder.into(object:  CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                emitter.onSuccess(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                err(emitter)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                err(emitter)
            }

            private fun err(emitter: SingleEmitter<Bitmap>) {
                // Skipped once the emitter is disposed, for example after onSuccess or after the
                // subscriber disposes.
                if (!emitter.isDisposed) emitter.onError(Throwable("Was not able to download image"))
            }
        })
    }

/**
 * On success sets the bitmap and passes it to finished as the receiver; on clear or failure shows
 * Glide's drawable and passes null.
 */
fun ImageView.setAndGetBitmap(imageUrl: String?, finished: (Bitmap?.() -> Unit)? = null) {
    val requestBuilder = Glide.with(this)
        .asBitmap()
        .load(imageUrl)

    requestBuilder.into(object:  CustomTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            this@setAndGetBitmap.setImageBitmap(bitmap)
            finished?.invoke(bitmap)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            this@setAndGetBitmap.setImageDrawable(placeholder)
            finished?.invoke(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            this@setAndGetBitmap.setImageDrawable(errorDrawable)
            finished?.invoke(null)
        }
    })
}

/**
 * Emits the file Glide downloads; failure and clearing map to an error as in downloadBitmap.
 */
fun Context.downloadFile(url: String): Single<File> = Single.create { emitter ->
    Glide.with(this)
        .asFile()
        .load(url)
        .into(object:  CustomTarget<File>() {
            override fun onResourceReady(file: File, transition: Transition<in File>?) {
                emitter.onSuccess(file);
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                err(emitter)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                err(emitter)
            }

            private fun err(emitter: SingleEmitter<File>) {
                if (!emitter.isDisposed) emitter.onError(Throwable("Was not able to download image"))
            }
        })
}
