/*
 * A labelled slider that maps an inner SeekBar's 0–100 progress onto an integer value between min
 * and max. It shows that value, through optional transformations, in a bubble that slides along
 * the track and in an end label. A user drag goes through onProgressChanged and
 * updateValueByProgress into value; updateValue works in the opposite direction, clamping the
 * value and setting progress. Only the AttributeSet constructor creates the bubble and attaches
 * the SeekBar listener, inside a bubbleContainer.inflated block. With the Context-only
 * constructor, bubble stays null and the end label falls back to an empty string.
 */
package com.zalnezo.ui.shared.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnezo.R
import com.zalnezo.databinding.ElementSeekbarBinding
import com.zalnezo.upgrade.dip
import com.zalnezo.utils.extensions.inflated
import com.zalnezo.utils.extensions.setMargin
import com.zalnezo.utils.extensions.toggleScale
import kotlin.math.roundToInt
import unnamed.Logger

class DiscreteSeekBar : ConstraintLayout {
    /**
     * Fires on every progress change, including programmatic ones that updateValue causes, with
     * the value current at that time.
     */
    var onChange: ((Int) -> Unit)? = null
    /**
     * Changing max or min only repositions the bubble; value and progress stay unchanged until
     * updateValue is called.
     */
    var max = 1
        set(value) {
            field = value
            updateBubblePosition(binding)
        }
    var min = 0
        set(value) {
            field = value
            updateBubblePosition(binding)
        }
    /**
     * Assigning value directly moves neither the seek bar nor the labels; updateValue does both.
     */
    var value = 0
    /**
     * Selects the bubble kind in createBubble: 0 single-line, 1 two-line. It is read from
     * attributes before the bubble exists.
     */
    private var type: Int = 0
    /**
     * Setting true shows the bubble only if withBubble is already true; setting false hides it at
     * once.
     */
    var alwaysOn: Boolean = false
        set(value) {
            field = value
            if (!value) {
                hideBubble(binding, true)
                return
            }
            if (withBubble) {
                showBubble(binding)
            }
        }
    /**
     * Turning this on does not show the bubble; that happens on touch start or through alwaysOn.
     */
    var withBubble: Boolean = false
        set(value) {
            field = value
            if (!value) {
                hideBubble(binding, true)
            }
        }
    var label: String? = ""
        set(value) {
            field = value
            // Both label views get the same text; labelGravity decides which one is visible.
            binding.tvLabelStart.text = value
            binding.tvLabelBottom.text = field
        }
    internal val binding: ElementSeekbarBinding
    var transformation: ((Int) -> String)? = null
    var secondaryTransformation: ((Int) -> String)? = null
    internal var bubble: DiscreteSeekBarBubble? = null

    /**
     * 0 for [Gravity.START]
     * 1 for [Gravity.NO_GRAVITY]
     * 2 for [Gravity.BOTTOM]
     */
    var labelGravity: Int = 0
        set(value) {
            field = value
            binding.apply {
                when (field) {
                    1 -> {
                        tvLabelStart.visibility = View.GONE
                        tvLabelBottom.visibility = View.GONE
                    }
                    2 -> {
                        tvLabelStart.visibility = View.GONE
                        tvLabelBottom.visibility = View.VISIBLE
                    }
                    0 -> {
                        tvLabelStart.visibility = View.VISIBLE
                        tvLabelBottom.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Set a transformation for the value to the text in the bubble.
     *
     * @param transformation a function [(Int) -> String] representing the transformation
     */
    fun transform(transformation: (Int) -> String) {
        // Stored as well so that createBubble can apply it if the bubble does not exist yet.
        this.transformation = transformation
        bubble?.transform = transformation
    }

    /**
     * Set a transformation for the value to the secondary text field of the bubble,
     * only if the Bubble type is [DiscreteSeekBarBubbleTwoLines].
     *
     * @param transformation a function [(Int) -> String] representing the transformation
     */
    fun transformSecondary(transformation: (Int) -> String) {
        // Stored before the type check, so when bubble is still null the warning is logged but
        // createBubble applies it later.
        this.secondaryTransformation = transformation
        if (bubble !is DiscreteSeekBarBubbleTwoLines) {
            Logger.w("Bubble does not have a secondary text field to apply a transformation on")
            return
        }
        (bubble as? DiscreteSeekBarBubbleTwoLines)?.transformSecondary = transformation
    }

    /**
     * If the bubble is of type [DiscreteSeekBarBubbleTwoLines], its second line gets disabled
     */
    fun disableSecondLineInBubble() {
        (bubble as? DiscreteSeekBarBubbleTwoLines)?.secondLineDisabled = true
    }

    /**
     * If the bubble is of type [DiscreteSeekBarBubbleTwoLines], its second line gets enabled
     */
    fun enableSecondLineInBubble() {
        (bubble as? DiscreteSeekBarBubbleTwoLines)?.secondLineDisabled = false
    }

    private fun initialize() {
        // Hides instantly so the bubble starts out invisible.
        hideBubble(binding, true)
    }

    internal fun updateValueByProgress(
        binding: ElementSeekbarBinding,
        progress: Int
    ) {

        // For progress 25, min 10 and max 30: 25 / 100 × 20 = 5.0, which rounds to 5, plus 10
        // gives 15.
        value =
            (progress.toDouble() / 100f * (max - min)).roundToInt() + min

        updateBubblePosition(binding)
    }

    fun updateValue(value: Int) {
        var clampedValue = value
        if (clampedValue > max) {
            clampedValue = max
        } else if (clampedValue < min) {
            clampedValue = min
        }

        this.value = clampedValue
        // progress and label use the clamped value
        binding.seekbar.progress = ((clampedValue - min).toDouble() / (max - min) * 100).toInt()
        binding.tvLabelEnd.text = bubble?.onChange(clampedValue) ?: ""
        updateBubblePosition(binding)
    }

    private fun updateBubblePosition(binding: ElementSeekbarBinding) {
        binding.bubbleContainer.setMargin(
            start = getBubbleOffset(binding)
        )
    }

    private fun getBubbleOffset(
        binding: ElementSeekbarBinding
    ): Int {
        // Before layout the seek bar has no width, so the bubble stays at offset 0.
        if (binding.seekbar.width == 0)
            return 0

        // The offset is a share of the track width less context.dip(32), minus a growing share of
        // half the bubble width. For example, with width 500, dip(32) returning 100, a bubble 80
        // wide and progress 50: 400 × 0.5 − 40 × 0.5 = 180. Note that bubbleContainer.width / 2 is
        // integer division.
        return (((binding.seekbar.width - context.dip(32)) * binding.seekbar.progress.toDouble() / 100.0)
                - (binding.bubbleContainer.width / 2 * binding.seekbar.progress.toDouble() / 100.0))
            .let {
                // Caps the offset so the bubble's right edge does not pass the seek bar's width;
                // with the numbers above the cap is 420.
                if (it > binding.seekbar.width - binding.bubbleContainer.width) {
                    binding.seekbar.width - binding.bubbleContainer.width
                } else {
                    it
                }
            }
            .toInt()
    }

    private fun showBubble(
        binding: ElementSeekbarBinding,
        instant: Boolean = false
    ) {
        binding.bubbleContainer.toggleScale(
            value = true,
            instant = instant
        )
    }

    private fun hideBubble(
        binding: ElementSeekbarBinding,
        instant: Boolean = false
    ) {
        binding.bubbleContainer.toggleScale(
            value = false,
            instant = instant,
            endVisibility = View.INVISIBLE
        )
    }

    private fun createBubble(binding: ElementSeekbarBinding) {
        // Type values other than 0 and 1 keep whatever bubble already exists.
        bubble = when (type) {
            0 -> DiscreteSeekBarBubbleSingle(context, null)
            1 -> DiscreteSeekBarBubbleTwoLines(context)
            else -> bubble
        }

        // Repositions the bubble once the container has been laid out, when its width is known.
        binding.bubbleContainer.inflated {
            updateBubblePosition(binding)
        }

        binding.bubbleContainer.addView(bubble as? View)

        // Reapplies transformations that were set before the bubble existed, before the label uses them.
        transformation?.let {
            bubble?.transform = it
        }
        secondaryTransformation?.let {
            (bubble as? DiscreteSeekBarBubbleTwoLines)?.transformSecondary = it
        }

        // Fills the end label with the value read from attributes.
        binding.tvLabelEnd.text = bubble?.onChange(value) ?: ""
    }

    private fun getAttributes(
        attributeSet: AttributeSet
    ) {
        // The typed array must be recycled, which the finally block ensures even if a read throws.
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.DiscreteSeekBar,
            0,
            0
        )

        try {
            label = a.getString(R.styleable.DiscreteSeekBar_label)
            // min and max are read before value; their setters call updateBubblePosition, which
            // returns 0 here because the seek bar has no width yet.
            min = a.getInt(R.styleable.DiscreteSeekBar_min, 0)
            max = a.getInt(R.styleable.DiscreteSeekBar_max, 1)
            value = a.getInt(R.styleable.DiscreteSeekBar_value, 0)
            // withBubble is read before alwaysOn, so this assignment shows the bubble when
            // both are true.
            withBubble = a.getBoolean(R.styleable.DiscreteSeekBar_withBubble, false)
            alwaysOn = a.getBoolean(R.styleable.DiscreteSeekBar_alwaysOn, false)
            type = a.getInt(R.styleable.DiscreteSeekBar_type, 0)
            // Defaults to 1 when the attribute is absent, which hides both label views.
            labelGravity = a.getInt(R.styleable.DiscreteSeekBar_labelGravity, 1)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context) : super(context) {
        binding = ElementSeekbarBinding.inflate(LayoutInflater.from(context), this, true)
        // This path creates no bubble and attaches no SeekBar listener.
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ElementSeekbarBinding.inflate(LayoutInflater.from(context), this, true)
        initialize()
        getAttributes(attributeSet)
        // The bubble, the initial progress and the listener are all deferred until the container's
        // inflated callback runs.
        binding.bubbleContainer.inflated {
            createBubble(binding)
            // The inverse of updateValueByProgress: for value 15, min 10 and max 30, progress 25.
            binding.seekbar.progress = ((value - min).toDouble() / (max - min) * 100).toInt()
            binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only user drags recompute value; programmatic changes come from updateValue,
                    // which has already set it.
                    if (fromUser) updateValueByProgress(binding, progress)
                    binding.tvLabelEnd.text = bubble?.onChange(value) ?: ""
                    onChange?.invoke(value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // When alwaysOn is true the bubble is already showing, so it is not toggled
                    // here.
                    if (!alwaysOn && withBubble) {
                        showBubble(binding)
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Hides on release unless alwaysOn is true, even when withBubble is false.
                    if (!alwaysOn) {
                        hideBubble(binding)
                    }
                }
            })
        }
    }
}
