/*
 * Shows an image button that a progress spinner can cover, and switches between the two with a
 * circular reveal animation. XML attributes are read once in init and passed through the property
 * setters, which write straight into the inflated binding views. setLoading records the new state
 * and calls revealProgress, which only animates once the view is attached. A loading flag set from
 * XML during construction therefore changes the state without showing the spinner. While loading,
 * clicks set through setOnClickListener are dropped.
 */
package com.zalnezo.ui.shared

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zalnezo.R
import com.zalnezo.databinding.ElementProgressImageButtonBinding
import com.zalnezo.shared.R.color
import kotlin.math.sqrt

/** Custom Image button capable of replacing image with progress bar. */
class ProgressImageButton(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    var imageRes: Int? = null
        set(value) {
            field = value
            // A null resource falls back to id 0.
            button?.setImageResource(imageRes ?: 0)
        }

    @ColorInt
    var progressColor: Int = 0
        set(value) {
            field = value
            // SRC_IN recolors the spinner's pixels to this color and keeps its shape. When the
            // indeterminate drawable is null, nothing is tinted.
            binding.progressBar.indeterminateDrawable?.setColorFilter(field, PorterDuff.Mode.SRC_IN)
        }

    @ColorInt
    var progressMaskBackground: Int = 0
        set(value) {
            field = value
            binding.progressContainer.setBackgroundColor(field)
        }

    private val binding = ElementProgressImageButtonBinding
        .inflate(LayoutInflater.from(context), this)

    private val button: AppCompatImageView get() = binding.ivButton

    private var isLoading: Boolean = false

    /**
     * This block runs after binding is created, and the setters called from processAttributes need
     * binding, so it must stay below that declaration.
     */
    init {
        processAttributes(attributeSet)
    }

    fun setLoading(value: Boolean) {
        // Setting the state it already has returns early, so a second animation never starts.
        if (isLoading == value) return
        isLoading = value
        revealProgress(value)
    }

    private fun processAttributes(attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.ProgressButton, 0, 0
        ).apply {
            try {
                progressMaskBackground = getColor(
                    R.styleable.ProgressButton_progressMaskBackground,
                    Color.TRANSPARENT
                )

                progressColor = getColor(
                    R.styleable.ProgressButton_progressColor,
                    ContextCompat.getColor(context, color.light_grey)
                )

                // The view is not attached during construction, so here only isLoading changes and
                // no animation runs.
                setLoading(getBoolean(R.styleable.ProgressButton_isLoading, false))

                imageRes = getResourceId(R.styleable.ProgressButton_imageRes, 0)
            } finally {
                // The recycle call sits in finally so the TypedArray is returned even if a lookup
                // throws.
                recycle()
            }
        }
    }

    private fun revealProgress(reveal: Boolean) {
        if (!binding.progressContainer.isAttachedToWindow) return
        // get the center for the clipping circle
        val clipX: Int = binding.progressContainer.width / 2
        val clipY: Int = binding.progressContainer.height / 2
        val clipWidth: Int = binding.progressContainer.width
        val clipHeight: Int = binding.progressContainer.height

        // get the final radius for the clipping circle
        val finalRadius = sqrt((clipWidth * clipWidth + clipHeight * clipHeight).toDouble())

        // create the animator for this view
        val startRadius: Float = if (reveal) 0f else finalRadius.toFloat()
        val endRadius = if (reveal) finalRadius.toFloat() else 0f

        val anim = ViewAnimationUtils.createCircularReveal(
            binding.progressContainer, clipX, clipY, startRadius, endRadius
        )
        anim.interpolator = FastOutSlowInInterpolator()

        anim.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // After hiding, the container becomes GONE. After revealing, it stays VISIBLE.
                binding.progressContainer.visibility = if (reveal) View.VISIBLE else View.GONE
            }
        })

        // The container must be visible before the animator starts, or a reveal draws nothing. The
        // button is hidden at once when revealing and shown at once when hiding, with no
        // animation.
        binding.progressContainer.visibility = View.VISIBLE
        binding.progressContainer.alpha = 1f
        binding.ivButton.alpha = if (reveal) 0f else 1f
        anim.start()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The wrapper drops clicks while loading. Even a null listener installs this wrapper, so
        // the view stays clickable.
        super.setOnClickListener { v ->
            if (!isLoading) l?.onClick(v)
        }
    }
}
