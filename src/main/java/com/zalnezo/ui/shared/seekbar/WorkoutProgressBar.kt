/*
 * Draws a workout's progress as a row of horizontal bars, one per section, each as wide as its
 * share of the view width and with its section duration as max. constructProgress builds the bars
 * once the view is about to draw. Setting progress spreads a running total over the bars from the
 * first one on, and progressTheme recolours them. currentProgress keeps the last applied total so
 * that rebuilding or retheming applies it again. Only the outer ends of the row get rounded
 * corners.
 */
package com.zalnezo.ui.shared.seekbar

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed

import com.zenderio.toolkit.kotlin.Utils.extensions.px
import com.zenderio.toolkit.kotlin.Utils.extensions.roundInteger
import com.zalnezo.R
import com.zalnezo.databinding.ElementWorkoutProgressBarBinding
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.extensions.animateHeight
import com.zalnezo.utils.extensions.setPadding

import unnamed.Logger

class WorkoutProgressBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = ElementWorkoutProgressBarBinding.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Last total passed to updateProgress, in the same units as the section durations.
     * constructProgress and setTheme apply it again, and reset sets it to zero without touching
     * the progress field.
     */
    private var currentProgress = 0.0

    var progress: Double = 0.0
        set(value) {
            field = value
            updateProgress(value)
        }

    var progressTheme: RunUiTheme = RunUiTheme.LIGHT
        set(value) {
            field = value
            setTheme(value)
        }

    /**
     * Fills bars in order: each full bar absorbs its max and the remainder moves on to the next.
     * With maxes 30000, 60000 and 30000 and a total of 45000, the bars end at 30000, 15000 and 0.
     */
    private fun updateProgress(newProgress: Double) {

        Logger.tag("WORKOUT_PROGRESS").v(null, "progress: $newProgress - current: $currentProgress")
        currentProgress = newProgress

        var progressLeft = newProgress

        binding.workoutProgressHolder.forEach { view ->
            if (view is ProgressBar) {
                // Pass through a neighbouring value before the target so the bar redraws
                if (progressLeft >= view.max) {
                    view.progress = view.max - 1
                    view.progress = view.max
                    progressLeft -= view.max.toDouble()
                } else {
                    // toInt drops the fraction, so 14999.7 shows as 14999. Every bar after this
                    // one is then set to 0.
                    view.progress = progressLeft.toInt() + 1
                    view.progress = progressLeft.toInt()
                    progressLeft = 0.0
                }
            }
        }
    }

    fun reset() {
        currentProgress = 0.0
        binding.workoutProgressHolder.forEach { view ->
            if (view is ProgressBar) {
                view.progress = view.max - 1
                view.progress = 0
            }
        }
    }

    fun constructProgress(sectionDuration: List<Int>) {
        Logger.tag("WORKOUT_PROGRESS").v(null, "durations: ${sectionDuration.joinToString(separator = "-")}")

        // Old bars go at once, but new ones are built in the pre-draw pass, where the width used
        // by computeListOfLengths is known. The holder is cleared again there so that two calls
        // made before a draw leave only the last set of bars.
        binding.workoutProgressHolder.removeAllViews()
        doOnPreDraw {
            binding.workoutProgressHolder.removeAllViews()
            val listLengths = sectionDuration.computeListOfLengths()
            listLengths.forEachIndexed { index, progressItem ->
                val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                // Width comes from computeListOfLengths and height from the
                // workout_progress_height dimension. max is the raw section duration, so progress
                // values use duration units.
                progressBar.layoutParams = LayoutParams(progressItem.first, context.dimen(R.dimen.workout_progress_height))
                progressBar.setPadding(2.px, null, 2.px, null)
                progressBar.max = progressItem.second
                progressBar.progress = 0

                // Each bar gets its own drawable, used both as the indeterminate and the progress
                // drawable.
                val progress = getProgressBar(progressTheme, listLengths.size, index)

                progressBar.indeterminateDrawable = progress
                progressBar.progressDrawable = progress

                binding.workoutProgressHolder.addView(progressBar)
            }
            // Applies any progress that was set before the bars existed.
            updateProgress(currentProgress)
        }
    }

    /**
     * Reads progressTheme, which the setter assigns before calling here. It then applies the
     * stored progress again so the new drawables show it.
     */
    private fun setTheme(theme: RunUiTheme) {
        binding.workoutProgressHolder.forEachIndexed { index, view ->
            val progressBackground = getProgressBar(progressTheme, binding.workoutProgressHolder.childCount, index)
            (view as? ProgressBar)?.indeterminateDrawable = progressBackground
            (view as? ProgressBar)?.progressDrawable = progressBackground
        }

        updateProgress(currentProgress)
        invalidate()
        requestLayout()
    }

    /**
     * Chooses corner rounding by position. A lone bar is rounded on all corners, the first bar
     * only on its left, the last only on its right, and middle bars stay square. With three bars,
     * indexes 0, 1 and 2 map to START, CENTER and END.
     */
    private fun getProgressBar(theme: RunUiTheme, size: Int, index: Int): LayerDrawable {
        val gravity = when {
            size <= 1 -> Gravity.FILL_HORIZONTAL
            index == 0 -> Gravity.START
            index == size - 1 -> Gravity.END
            else -> Gravity.CENTER
        }

        // mutate lets this bar's colours and corners change without affecting other drawables
        // loaded from the same resource.
        return (ContextCompat.getDrawable(
            context,
            R.drawable.video_progress_background_dark
        )!!.mutate() as LayerDrawable).apply {
            val progress = this.findDrawableByLayerId(R.id.progress) as ScaleDrawable
            val progressGradientDrawable = progress.drawable as GradientDrawable

            val backgroundGradientDrawable =
                this.findDrawableByLayerId(R.id.background) as GradientDrawable

            when (theme) {
                RunUiTheme.LIGHT -> {
                    backgroundGradientDrawable.setColor(ContextCompat.getColor(context, R.color.pure_white_alpha))
                    progressGradientDrawable.setColor(ContextCompat.getColor(context, com.zalnezo.shared.R.color.pure_white))
                }
                RunUiTheme.DARK -> {
                    backgroundGradientDrawable.setColor(ContextCompat.getColor(context, R.color.purple_brown_alpha_08))
                    progressGradientDrawable.setColor(ContextCompat.getColor(context, com.zalnezo.shared.R.color.purple_brown))
                }
            }

            val radius = context.dimen(R.dimen.workout_progress_height).toFloat()
            when (gravity) {
                Gravity.START -> {
                    // cornerRadii holds x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so this rounds only the left side, using the bar height as the
                    // radius.
                    backgroundGradientDrawable.cornerRadii = floatArrayOf(
                        radius, radius,
                        0f, 0f,
                        0f, 0f,
                        radius, radius
                    )
                    progressGradientDrawable.cornerRadii = floatArrayOf(
                        radius, radius,
                        0f, 0f,
                        0f, 0f,
                        radius, radius
                    )
                }
                Gravity.FILL_HORIZONTAL -> {
                    backgroundGradientDrawable.cornerRadii = floatArrayOf(
                        radius, radius,
                        radius, radius,
                        radius, radius,
                        radius, radius
                    )
                    progressGradientDrawable.cornerRadii = floatArrayOf(
                        radius, radius,
                        radius, radius,
                        radius, radius,
                        radius, radius
                    )
                }
                Gravity.END -> {
                    backgroundGradientDrawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        radius, radius,
                        radius, radius,
                        0f, 0f
                    )
                    progressGradientDrawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        radius, radius,
                        radius, radius,
                        0f, 0f
                    )
                }
                else -> {
                    backgroundGradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                    progressGradientDrawable.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                }
            }
        }
    }

    /**
     * Animates the holder over the platform's short animation time, and does nothing when the
     * holder already has that height.
     */
    fun animateHeight(height: Int) {
        if (binding.workoutProgressHolder.height != height) {
            binding.workoutProgressHolder.animateHeight(height, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    /**
     * Maps durations to pairs of (width in pixels, duration). The target width is the view width
     * minus 2.px per bar. For example, with durations 30000, 60000 and 30000, a width of 364 and
     * 2.px equal to 4, the target is 352 and the widths are 88, 176 and 88.
     */
    private fun List<Int>.computeListOfLengths(): List<Pair<Int, Int>> {
        val durationInMilliseconds = reduceOrNull { a, b -> a + b }

        if (durationInMilliseconds != null) {
            val maxSum = durationInMilliseconds
            val targetSum = width - (2.px * this.size)

            val multiplier = targetSum.toDouble() / maxSum

            return map { duration ->

                val newDuration = (multiplier * duration).roundInteger()
                newDuration to duration
            }
        }

        // An empty duration list yields no bars.
        return emptyList()
    }
}
