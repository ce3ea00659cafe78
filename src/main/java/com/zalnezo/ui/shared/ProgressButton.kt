/*
 * A button with a loading overlay: the inflated binding holds a container for the button and a
 * progress container laid over it. initializeButton builds the inner AppCompatButton in code and
 * themes it with the style resource. Text, drawableStart and the click listener go onto whichever
 * button currently exists. setLoading blocks clicks while loading and animates the overlay in or
 * out with a circular reveal.
 */
package com.zalnezo.ui.shared

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zalnezo.R
import com.zalnezo.databinding.ElementProgressButtonBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.upgrade.dip
import com.zalnezo.utils.extensions.setPadding

class ProgressButton(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private val binding: ElementProgressButtonBinding =
        ElementProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var button: AppCompatButton? = null
    private var isLoading = false
    private var layoutWidth = LayoutParams.MATCH_PARENT

    var progressColor: Int = 0
        set(value) {
            field = value
            // SRC_IN tints the spinner's shapes with this color and keeps their transparency.
            binding.progressBar.indeterminateDrawable?.setColorFilter(
                field,
                PorterDuff.Mode.SRC_IN
            )
        }

    var progressMaskBackground: Int = 0
        set(value) {
            field = value
            binding.progressContainer.setBackgroundColor(value)
        }

    /**
     * Each assignment builds a new button and discards the old one along with its text, drawable
     * and click listener, so set the style before those.
     */
    @StyleRes
    var style: Int? = null
        set(value) {
            field = value
            initializeButton()
        }

    var text: String? = null
        get() {
            return button?.text?.toString()
        }
        set(value) {
            field = value
            if (button == null) {
                initializeButton()
            }
            button?.text = field
        }

    @DrawableRes
    var drawableStart: Int? = null
        set(value) {
            field = value
            val button = button
            // Both null and 0 clear the icon and its padding; the negative compound padding pulls
            // the icon toward the text.
            if (value != null && value != 0) {
                button?.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, 0, 0)
                button?.compoundDrawablePadding = (-context.dip(22))
                button?.setPadding(15.px)
            } else {
                button?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                button?.compoundDrawablePadding = 0
                button?.setPadding(0.px)
            }
        }

    init {
        processAttributes(attributeSet)
    }

    fun setLoading(value: Boolean) {
        // Skips repeated values, so an unchanged state does not restart the animation.
        if (isLoading == value) return
        isLoading = value
        revealProgress(value)
    }

    private fun processAttributes(attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.ProgressButton, 0, 0).apply {
            try {
                layoutWidth = getInt(R.styleable.ProgressButton_android_layout_width, LayoutParams.MATCH_PARENT)
                progressMaskBackground = getColor(R.styleable.ProgressButton_progressMaskBackground, 0)
                progressColor = getColor(R.styleable.ProgressButton_progressColor, ContextCompat.getColor(context, SharedR.color.light_grey))
                // style is set before text and drawableStart because its setter replaces the
                // button those are applied to; an absent attribute yields 0, which still creates a
                // plain button.
                style = getResourceId(R.styleable.ProgressButton_style, 0)
                text = getString(R.styleable.ProgressButton_text)
                // At construction the view is not yet attached, so this only records the state;
                // revealProgress returns without changing visibility.
                setLoading(getBoolean(R.styleable.ProgressButton_isLoading, false))
                drawableStart = getResourceId(R.styleable.ProgressButton_drawableStart, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun revealProgress(reveal: Boolean) {
        if (!binding.progressContainer.isAttachedToWindow) return
        val viewWidth = binding.progressContainer.width
        val viewHeight = binding.progressContainer.height
        val x = viewWidth / 2
        val y = viewHeight / 2
        // This radius from the centre is large enough to cover the whole view; e.g. 300 by 100
        // gives centre (150, 50) and a radius of about 316.
        val finalRadius = Math.hypot(viewWidth.toDouble(), viewHeight.toDouble()).toFloat()

        val startRadius = 0f
        val endRadius = if (reveal) finalRadius else startRadius

        val anim = ViewAnimationUtils.createCircularReveal(
            binding.progressContainer,
            x,
            y,
            if (reveal) startRadius else finalRadius,
            endRadius
        )
        anim.interpolator = FastOutSlowInInterpolator()
        anim.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        anim.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only the end of the animation sets the final visibility, so a hide leaves the
                // overlay GONE once the circle has shrunk to 0.
                binding.progressContainer.visibility = if (reveal) View.VISIBLE else View.GONE
            }
        })
        // Made visible before the animation starts, even when hiding, since a GONE view is not
        // drawn and the reveal would show nothing.
        binding.progressContainer.visibility = View.VISIBLE
        binding.progressContainer.alpha = 1f
        anim.start()
    }

    private fun initializeButton() {
        // A non-zero style is applied through a theme wrapper around the context; 0 or null falls
        // back to a default button.
        val styledContext: Context? = style?.takeIf { it != 0 }?.let { ContextThemeWrapper(context, it) }

        button = if (styledContext != null) AppCompatButton(styledContext, null, 0) else AppCompatButton(context)
        binding.buttonContainer.removeAllViews()
        binding.buttonContainer.addView(button)

        // Only WRAP_CONTENT changes the widths; any other value leaves the inflated widths as they
        // are.
        if (layoutWidth == LayoutParams.WRAP_CONTENT) {
            binding.progressButtonContainer.layoutParams?.width = LayoutParams.WRAP_CONTENT
            binding.buttonContainer.layoutParams?.width = LayoutParams.WRAP_CONTENT
            button?.layoutParams?.width = LayoutParams.WRAP_CONTENT
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Wraps the listener on the current button so clicks are ignored while loading; with no
        // button, nothing is registered.
        button?.setOnClickListener { view ->
            if (!isLoading) l?.onClick(view)
        }
    }
}
