/*
 * Replaces the rating bar's progress drawable with one that draws each star as a repeating bitmap
 * tile, padded by separationSpace pixels. Init reads the spacing attribute before tileify runs,
 * because tileify rasterizes non-bitmap drawables at their intrinsic size plus that spacing. The
 * first bitmap that gets tiled is kept in mSampleTile, and onMeasure uses its width to size the
 * bar.
 */
package com.zalnezo.ui.shared.ratingbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.graphics.drawable.DrawableWrapper as DrawableWrapperCompat
import androidx.appcompat.widget.AppCompatRatingBar
import com.zalnezo.R
import kotlin.jvm.JvmOverloads

/**
 * RatingBar that renders its (vector) star drawables as repeating bitmap tiles,
 * with a configurable space between the stars.
 */

class SvgRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.ratingBarStyle ) : AppCompatRatingBar (context, attrs, defStyleAttr) {

    /**
     * Set once from the first bitmap that tileify reaches; later tiles never replace it.
     */
    private var mSampleTile: Bitmap? = null

    /**
     * Extra pixels added to each star tile, split evenly between both sides.
     */
    private var separationSpace: Int = -1

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SvgRatingBar, 0, 0)
        separationSpace = ta.getDimensionPixelSize(R.styleable.SvgRatingBar_separationSpace, 0)
        val progress = progressDrawable
        // The next line's cast relies on tileify returning a new LayerDrawable when it is given
        // one.
        val drawable = tileify(progress, true)
        progressDrawable = drawable as LayerDrawable
        ta.recycle()
    }

    private fun getBitmapDrawableFromVectorDrawable(drawable: Drawable): BitmapDrawable {
        // For a 24 px star with separationSpace 8, the bitmap is 32 px wide and the star spans x 4
        // to 28.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth + separationSpace,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(separationSpace / 2, 0, drawable.intrinsicWidth + separationSpace / 2, drawable.intrinsicHeight)
        drawable.draw(canvas)

        val resources = resources
        return BitmapDrawable(resources, bitmap)
    }

    private fun getDrawableShape(): Shape {
        val radii = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
        return RoundRectShape(radii, null, null)
    }

    private fun tileify(drawable: Drawable?, clip: Boolean): Drawable? {

        when (drawable) {
            is LayerDrawable -> {
                val numberOfLayers = drawable.numberOfLayers
                val outDrawables = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    val id = drawable.getId(i)
                    // Only the progress layers are clipped, so they fill with the rating while the
                    // background stays whole.
                    outDrawables[i] = tileify(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val newDrawable = LayerDrawable(outDrawables)
                // The ids are copied so the bar can still find its progress layers by id.
                for (i in 0 until numberOfLayers) {
                    newDrawable.setId(i, drawable.getId(i))
                }

                return newDrawable

            }
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap

                if (mSampleTile == null) {
                    mSampleTile = bitmap
                }

                val shapeDrawable = ShapeDrawable(getDrawableShape())
                // REPEAT lays the star side by side across the bar's width.
                val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                shapeDrawable.paint.shader = bitmapShader
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter

                // Gravity.START makes the clip reveal the tiled row from the start edge as the
                // level rises.
                return if (clip) ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL) else shapeDrawable
            }
            is DrawableWrapperCompat -> {
                val wrappedDrawable = drawable.drawable

                if (wrappedDrawable != null) {
                    drawable.drawable = tileify(wrappedDrawable, clip)
                }

                return drawable
            }
            else -> {
                // Other drawables, such as vectors, are rasterized into a bitmap and then tiled by
                // the BitmapDrawable branch.
                return tileify(getBitmapDrawableFromVectorDrawable(drawable!!), clip)
            }
        }
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (mSampleTile != null) {
            // Five stars of a 32 px tile ask for 160 px, which resolveSizeAndState may reduce to
            // fit the spec. The height keeps super's result.
            val width = mSampleTile!!.width * numStars
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0), measuredHeight)
        }
    }
}
