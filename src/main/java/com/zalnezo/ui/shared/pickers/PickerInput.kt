/*
 * A tappable input box that shows a placeholder or a chosen value next to an end icon, with an
 * error or idle background. Assigning text restyles the label, marks empty text as an error and
 * reruns handleOptionalState. For optional inputs with a value, the end icon becomes a clear
 * button that calls onClear and then reset. Icon clicks otherwise go through the onClick field,
 * which setOnClickListener keeps in sync.
 */
package com.zalnezo.ui.shared.pickers

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalnezo.R
import com.zalnezo.databinding.ElementPickerInputBinding
import com.zalnezo.utils.extensions.textAppearance

class PickerInput @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    var placeholder : String = ""
    var onClear: (() -> Boolean)? = null

    // Setter-style calls of the callers, e.g. setOnClear { ... } or setText(value).
    @JvmName("changeOnClear")
    fun setOnClear(action: (() -> Boolean)?) {
        onClear = action
    }

    /**
     * The JvmName renames are needed because the properties onClear, hasError and text already
     * compile to setOnClear, setHasError and setText on the JVM.
     */
    @JvmName("changeHasError")
    fun setHasError(value: Boolean) {
        hasError = value
    }

    @JvmName("changeText")
    fun setText(value: String) {
        text = value
    }

    var onClick: OnClickListener? = null

    private val binding: ElementPickerInputBinding =
        ElementPickerInputBinding.inflate(LayoutInflater.from(context), this, true)

    var endIcon: Drawable? = null
    var isOptional: Boolean = false
        set(value) {
            field = value
            handleOptionalState(binding)
        }

    private val errorDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.text_field_box_error)
    }
    private val idleDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.text_field_box_idle)
    }

    var hasError: Boolean = false
        set(value) {
            // An optional input never shows an error: the flag is forced false and the background
            // is left unchanged.
            if (isOptional) {
                field = false
                return
            }

            field = value
            background = if (field) errorDrawable else idleDrawable
        }

    var text: String = ""
        set(value) {
            field = value
            binding.textView.textAppearance(R.style.Picker_Input_Text)
            binding.textView.text = value
            // Empty text counts as an error, so setting an empty string on a required input
            // switches to the error background.
            hasError = text.isEmpty()

            handleOptionalState(binding)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickerInput,
            0, 0
        )

        try {
            endIcon = typedArray.getDrawable(R.styleable.PickerInput_endIconRes)
            // endIcon is read first because setting isOptional at once runs handleOptionalState,
            // which needs it. An optional input runs reset there before placeholder is read, so
            // the placeholder is written to the label again afterwards.
            isOptional = typedArray.getBoolean(R.styleable.PickerInput_isOptional, false)
            placeholder = typedArray.getString(R.styleable.PickerInput_placeholder) ?: ""
            binding.textView.text = placeholder
        } finally {
            typedArray.recycle()
        }
    }

    private fun handleOptionalState(binding: ElementPickerInputBinding) {
        if (isOptional) {
            // Optional and filled: the icon shrinks to 60% and becomes a clear button; if onClear
            // returns false the value stays, while null or true resets the view.
            if (text.isNotBlank()) {
                binding.imageView.scaleX = 0.6f
                binding.imageView.scaleY = 0.6f
                binding.imageView.setImageResource(R.drawable.ic_btn_close)
                binding.imageView.setOnClickListener {
                    val handled = onClear?.invoke() ?: true
                    if (handled) {
                        reset()
                    }
                }
            } else {
                reset()
            }

        } else {
            // non optional
            if (endIcon != null) {
                // Only applied when endIcon is set; without one, a required input keeps its
                // current icon and listener.
                binding.imageView.scaleX = 1f
                binding.imageView.scaleY = 1f
                binding.imageView.setImageDrawable(endIcon)
                binding.imageView.setOnClickListener { v -> onClick?.onClick(v) }
            }
        }
    }

    /**
     * Restores the placeholder style and label and the default icon, shared_ic_more when no
     * endIcon is set, and routes icon clicks back to onClick.
     */
    fun reset() {
        hasError = false
        binding.apply {
            textView.text = placeholder // reset text
            textView.textAppearance(R.style.Picker_Input_Placeholder)
            textView.isAllCaps = false
            val icon = endIcon
            if (icon != null) {
                imageView.setImageDrawable(icon)
            } else {
                imageView.setImageResource(R.drawable.shared_ic_more)
            }
            imageView.scaleX = 1f
            imageView.scaleY = 1f
            imageView.setOnClickListener { v -> onClick?.onClick(v) }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        onClick = listener

        // The listener always goes on the whole box via super, but an optional input holding a
        // value keeps the clear handler on its icon.
        if (isOptional && text.isNotBlank()) {
            return
        }

        binding.apply {
            imageView.setOnClickListener { v -> onClick?.onClick(v) }
        }
    }

    private fun getSelectableItemBackground(): Drawable {
        val selectableAttrId = intArrayOf(android.R.attr.selectableItemBackground)
        val selectableItemBackground = context.obtainStyledAttributes(selectableAttrId)

        return selectableItemBackground
            .getDrawable(0)!!
            .apply { selectableItemBackground.recycle() }
    }
}
