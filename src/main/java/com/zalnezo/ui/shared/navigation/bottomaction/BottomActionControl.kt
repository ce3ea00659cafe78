/*
 * A bottom bar with start and end text buttons, an optional extra icon with a notification dot,
 * and a click-blocking loading overlay, inflated through a binding holder. Clicks go to nullable
 * callbacks held in properties. When the progressEnabled attribute is set, end clicks raise a
 * counter and start clicks lower it, never below zero. XML attributes are read once in init, and
 * window insets add the navigation bar height. show and hide slide the whole view by translationY
 * between 0 and the bottomActionHeight dimension.
 */
package com.zalnezo.ui.shared.navigation.bottomaction

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenderio.toolbox.animation.AnimatorListener
import com.zenderio.toolkit.kotlin.Utils.extensions.getColorFromResource
import com.zalnezo.R
import com.zalnezo.databinding.ElementControlBottomactionBinding
import com.zalnezo.upgrade.dimen
import com.zalnezo.utils.binding.BoundBaseConstraintHolder
import com.zalnezo.utils.extensions.show

class BottomActionControl(
    context: Context,
    val attributeSet: AttributeSet?
) : BoundBaseConstraintHolder<ElementControlBottomactionBinding>(
    context,
    attributeSet,
    ElementControlBottomactionBinding::inflate
) {

    /**
     * Each callback runs after the click's counter update; null means the click only updates the
     * counter.
     */
    var actionStart: ((view: View) -> Unit)? = null
    var actionEnd: ((view: View) -> Unit)? = null
    var actionExtra: ((view: View) -> Unit)? = null

    // Setter-style calls of the callers, e.g. setActionStart { ... } or setActionEnd(null).
    @JvmName("changeActionStart")
    fun setActionStart(action: ((view: View) -> Unit)?) {
        actionStart = action
    }

    @JvmName("changeActionEnd")
    fun setActionEnd(action: ((view: View) -> Unit)?) {
        actionEnd = action
    }

    @JvmName("changeActionExtra")
    fun setActionExtra(action: ((view: View) -> Unit)?) {
        actionExtra = action
    }

    /**
     * Falls back to 0 when resources is null; hide then returns at once, since 0 >= 0.
     */
    private val controlHeight by lazy { resources?.getDimensionPixelOffset(R.dimen.bottomActionHeight)?.toFloat() ?: 0f }

    /**
     * Shared by both buttons: the color of whichever button is disabled first is stored once and
     * restored on either button when it is re-enabled.
     */
    private var currentThemeColor: Int? = null

    /**
     * Set only from the progressEnabled XML attribute in init, so it stays false for views built
     * without attributes.
     */
    private var enableProgress: Boolean = false

    var progress = 0
    /**
     * Holds no field of its own; it reads and writes the overlay's visibility.
     */
    var loading: Boolean
        get() = binding.progressHolder.isVisible
        set(value) {
            binding.progressHolder.show(value)
        }

    @JvmName("changeLoading")
    fun setLoading(value: Boolean) {
        loading = value
    }

    fun setActionNotification(visible: Boolean) {
        // The extra icon's visibility is checked only at call time, so hiding the icon later
        // leaves the dot as it was.
        binding.ivActionDot.show(visible && binding.ivActionExtra.isVisible)
    }

    val btActionEnd get() = binding.btActionEnd

    init {
        with(binding) {

            btActionStart.setOnClickListener {
                // The guard keeps the counter at zero or above: at 0 a start click leaves it at 0.
                if (enableProgress && progress > 0) progress--
                actionStart?.invoke(it)
            }
            btActionEnd.setOnClickListener {
                // Incremented before the callback, so the callback already sees the new value.
                if (enableProgress) progress++
                actionEnd?.invoke(it)
            }
            ivActionExtra.setOnClickListener { actionExtra?.invoke(it) }

            // consumes clicks so they don't reach the views below the progress overlay
            progressHolder.setOnClickListener { }

            // A view built in code has no attribute set, so all the defaults below stay in place.
            attributeSet?.let {
                val a: TypedArray = context.obtainStyledAttributes(
                    it, R.styleable.BottomActionControl, 0, 0
                )
                try {
                    // Missing text becomes "", which validate turns into a disabled button.
                    setActionEndText(a.getString(R.styleable.BottomActionControl_textEnd) ?: "")
                    setActionStartText(a.getString(R.styleable.BottomActionControl_textStart) ?: "")
                    // A null drawable hides the whole extra holder instead of showing an empty
                    // icon.
                    setActionExtraDrawable(a.getDrawable(R.styleable.BottomActionControl_actionExtraIcon))
                    setActionNotification(a.getBoolean(R.styleable.BottomActionControl_actionExtraNotification, false))
                    enableProgress = a.getBoolean(R.styleable.BottomActionControl_progressEnabled, false)
                } finally {
                    // In finally so the TypedArray is recycled even if one of the setters throws.
                    a.recycle()
                }
            }

            // Height is the base dimension plus the bottom inset: with 56 px and a 48 px
            // navigation bar it becomes 104 px. The padding keeps the content clear of the bar,
            // and the insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, inset ->
                val insets = inset.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = v.context.dimen(R.dimen.bottomActionHeight) + insets.bottom
                }
                v.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    insets.bottom
                )
                inset
            }
        }
    }

    fun setActionStartText(@StringRes id: Int) {
        binding.btActionStart.setText(id)
        // Enables the button only when the resolved text is not blank.
        binding.btActionStart.validate()
    }

    fun setActionEndText(@StringRes id: Int) {
        binding.btActionEnd.setText(id)
        binding.btActionEnd.validate()
    }

    fun setActionStartText(text: String) {
        binding.btActionStart.text = text
        binding.btActionStart.validate()
    }

    fun setActionEndText(text: String) {
        binding.btActionEnd.text = text
        binding.btActionEnd.validate()
    }

    fun setActionExtraRes(@DrawableRes res: Int) {
        // Resource id 0 means no icon, so the holder is hidden.
        if (res == 0) {
            binding.extraActionHolder.show(false)
        } else {
            binding.extraActionHolder.show()
            binding.ivActionExtra.setImageResource(res)
        }
    }

    fun setActionExtraDrawable(image: Drawable?) {
        if (image == null) {
            binding.extraActionHolder.show(false)
        } else {
            binding.extraActionHolder.show()
            binding.ivActionExtra.setImageDrawable(image)
        }
    }

    fun setActionStartEnabled(isEnabled: Boolean) {
        binding.btActionStart.isEnabled = isEnabled
        if (!isEnabled) {
            // Captured only on the first disable, so a later disable does not store the grey color
            // as the theme color.
            if (currentThemeColor == null) currentThemeColor = binding.btActionStart.textColors.defaultColor
            binding.btActionStart.setTextColor(context.getColorFromResource(R.color.medium_grey_alpha))
        } else {
            // If neither button was ever disabled there is nothing stored, and the current color
            // stays.
            currentThemeColor?.let {  binding.btActionStart.setTextColor(it) }
        }
    }

    fun setActionEndEnabled(isEnabled: Boolean) {
        binding.btActionEnd.isEnabled = isEnabled
        if (!isEnabled) {
            if (currentThemeColor == null) currentThemeColor = binding.btActionEnd.textColors.defaultColor
            binding.btActionEnd.setTextColor(context.getColorFromResource(R.color.medium_grey_alpha))
        } else {
            currentThemeColor?.let {  binding.btActionEnd.setTextColor(it) }
        }
    }

    /**
     * Swaps the end button for its spinner; the loading overlay is not touched.
     */
    fun enableActionEndProgress(enable: Boolean = true) {
        if (enable) {
            binding.btActionEnd.visibility = View.GONE
            binding.pbActionEnd.visibility = View.VISIBLE
        } else {
            binding.btActionEnd.visibility = View.VISIBLE
            binding.pbActionEnd.visibility = View.GONE
        }
    }

    private fun Button.validate() {
        // Null or blank text leaves the button disabled.
        isEnabled = !text.isNullOrBlank()
    }

    fun show(
        duration: Long = 300,
        animate: Boolean = true,
        finished: ((view: View?) -> Unit)? = null
    ) {
        // Already shown, or the view is disabled: finished is still called with null, and the Unit
        // fallback keeps the early return well typed.
        if (translationY == 0f || !isEnabled) return finished?.invoke(null) ?: Unit

        if (animate) {
            // Cancels any running show or hide animation so the two do not fight over
            // translationY.
            animate().cancel()
            animate()
                .translationY(0f)
                .setDuration(duration)
                .setListener(
                    finished?.let {
                        // With no callback the listener is null, which also clears a listener left
                        // from an earlier call.
                        AnimatorListener().onAnimationEnd { _ -> it(null) }.build()
                    }
                )
                .start()
        } else {
            translationY = 0f
            finished?.invoke(null)
        }
    }

    fun hide(
        duration: Long = 300,
        animate: Boolean = true,
        finished: ((view: View?) -> Unit)? = null
    ) {
        // At or past the full height the view counts as hidden, so it returns early just as show
        // does.
        if (translationY >= controlHeight || !isEnabled) return finished?.invoke(null) ?: Unit

        if (animate) {
            animate().cancel()
            animate()
                .translationY(controlHeight)
                .setDuration(duration)
                .setListener(
                    finished?.let {
                        AnimatorListener().onAnimationEnd { _ -> it(null) }.build()
                    }
                ).start()
        } else {
            translationY = controlHeight
            finished?.invoke(null)
        }
    }

    fun isVisible(): Boolean {
        // True only at exactly 0, so a view in mid-animation counts as not visible.
        return translationY == 0f
    }
}
