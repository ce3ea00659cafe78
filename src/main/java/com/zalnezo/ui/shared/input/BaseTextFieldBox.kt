/*
 * An abstract text field box: a LinearLayout that inflates the subclass's layout and drives the
 * TextInputLayout and EditText found in it by id. The public properties pass their values straight
 * to those inner views, and the views are looked up lazily and cached. The XML constructor reads
 * the styled attributes, attaches the text and focus listeners, and then applies the inverted look
 * if inputTheme is set. Error state is set by validate and cleared on every text change. When the
 * field loses focus it validates and then calls onBlur. destroy drops all callbacks.
 */
package com.zalnezo.ui.shared.input

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.zalnezo.R
import com.zalnezo.ui.shared.validations.ValidationType
import com.zalnezo.utils.extensions.content
import com.zalnezo.utils.extensions.setPaddingDimen
import com.zalnezo.utils.extensions.textAppearance

import kotlin.properties.Delegates

abstract class BaseTextFieldBox : LinearLayout {

    companion object {
        private const val typeEmail = (InputType.TYPE_CLASS_TEXT
                or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
    }

    /**
     * The backing field only records the last value set; the getter always reads the live text.
     */
    var content: String? = null
        get() {
            return textInput?.content
        }
        set(value) {
            field = value
            textInput?.setText(field)
        }
    /**
     * Starts as "", and the inner layout's hint is changed only when a value is assigned.
     */
    var hint: String by Delegates.observable("") { _, _, newHint ->
        textInputLayout?.hint = newHint
    }
    var inputType: Int by Delegates.observable(0) { _, _, newValue ->
        textInput?.inputType = newValue
    }
    /**
     * The default is stored but not pushed to the EditText until something assigns this property,
     * such as processAttributes.
     */
    var imeOptions = EditorInfo.IME_ACTION_NEXT
        set(value) { field = value
            textInput?.imeOptions = value}
    var passwordToggleEnabled = false
        @SuppressLint("WrongConstant")
        set(value) { field = value
            textInputLayout?.endIconMode = if (value)
                TextInputLayout.END_ICON_PASSWORD_TOGGLE
            else TextInputLayout.END_ICON_NONE
        }
    private var inputTheme = 0
    var validationType: ValidationType? = null

    /**
     * This constructor only inflates. Listeners, attributes and theming are set up only in the
     * three-argument constructor, which the two-argument one calls.
     */
    constructor(context: Context): super(context) {
        initialize()
    }

    constructor(context: Context,
                attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initialize()
        attrs?.let {
            processAttributes(it)
        }
        setOnTextChangeListener()
        setOnFocusChangeListener()
        // With inputTheme 0 the background and hint style from the layout itself stay as they are.
        if (inputTheme != 0) {
            textInputLayout?.background = getIdleDrawable()
            textInputLayout?.setHintTextAppearance(getHintAppearanceResId())
        }
        textInputLayout?.run {
            // Tints the end icon with the text colour; if there is no EditText, the tint list is
            // null.
            setEndIconTintList(textInput?.let { ColorStateList.valueOf(it.currentTextColor) })
        }
    }

    var hasError: Boolean = false
        set(value) {
            // Restyles only on a real change, so setting the same value again does nothing.
            if (field != value) {
                field = value
                if (value) {
                    textInputLayout?.background = getErrorDrawable()
                    textInputLayout?.setHintTextAppearance(R.style.TextInput_Error)
                } else {
                    textInputLayout?.background = getIdleDrawable()
                    textInputLayout?.setHintTextAppearance(getHintAppearanceResId())
                }
                // Sets the top padding again after the background swap, because setting a
                // background can change the view's padding.
                textInputLayout?.setPaddingDimen(top = R.dimen.textFieldBoxPaddingTop)
            }
        }

    var validation: ((String?) -> Boolean)? = null
    var onNext: (() -> Unit)? = null
    var onDone: (() -> Unit)? = null
    var onBlur: ((BaseTextFieldBox) -> Unit)? = null

    // Setter-style calls of the callers, e.g. setOnBlur(::validateOnBlur) or setHasError(true).
    @JvmName("changeContent")
    fun setContent(value: String?) {
        // The JVM names are changed because each property's own setter already compiles to a
        // method with the same name and signature, such as setContent(String).
        content = value
    }

    @JvmName("changeHint")
    fun setHint(value: String) {
        hint = value
    }

    @JvmName("changePasswordToggleEnabled")
    fun setPasswordToggleEnabled(value: Boolean) {
        passwordToggleEnabled = value
    }

    @JvmName("changeHasError")
    fun setHasError(value: Boolean) {
        hasError = value
    }

    @JvmName("changeOnDone")
    fun setOnDone(action: (() -> Unit)?) {
        onDone = action
    }

    @JvmName("changeOnBlur")
    fun setOnBlur(action: ((BaseTextFieldBox) -> Unit)?) {
        onBlur = action
    }

    // A validation result of true marks the field as having an error.
    fun validate(): Boolean {
        // Resetting first applies the idle style, so the condition below always holds and
        // validation always runs. With no validation the result is false. Example: validation {
        // it.isNullOrBlank() } on empty text returns true and shows the error style.
        hasError = false
        if (!hasError) {
            hasError = validation?.invoke(textInput?.content) ?: false
        }
        return hasError
    }

    /**
     * Read during the base constructor, so an override must not depend on fields that the subclass
     * initializes.
     */
    abstract val layoutId: Int
    protected fun processAttributes(attributeSet: AttributeSet) {
        val typedValue = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BaseTextFieldBox,
            0, 0)
        try {
            inputType = typedValue.getInt(R.styleable.BaseTextFieldBox_android_inputType, 0)
            hint = typedValue.getString(R.styleable.BaseTextFieldBox_android_hint) ?: ""
            imeOptions = typedValue.getInt(R.styleable.BaseTextFieldBox_android_imeOptions, EditorInfo.IME_ACTION_NEXT)
            passwordToggleEnabled = typedValue.getBoolean(R.styleable.BaseTextFieldBox_passwordToggleEnabled, false)
            // The default -1 is passed to fromInt when the attribute is absent.
            validationType = ValidationType.fromInt(
                typedValue.getInt(R.styleable.BaseTextFieldBox_validationType, -1))
            isEnabled = typedValue.getBoolean(R.styleable.BaseTextFieldBox_enabled, true)
            // Disabling the box alone does not stop the inner views from taking focus, so each one
            // is disabled here too.
            if (!isEnabled) {
                listOf(textInput, textInputLayout).forEach {
                    it?.isClickable = false
                    it?.isFocusable = false
                    it?.isEnabled = false
                }
            }
            inputTheme = typedValue.getInt(R.styleable.BaseTextFieldBox_inputTheme, 0)
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedValue.recycle()
        }
    }

    fun destroy() {
        validation = null
        onDone = null
        onNext = null
        onBlur = null
    }

    private fun getErrorDrawable(): Drawable? {
        val drawable = if (inputTheme != 0) {
            R.drawable.text_field_box_error_inverted
        } else R.drawable.text_field_box_error
        return ContextCompat.getDrawable(context, drawable)
    }

    private fun getIdleDrawable(): Drawable? {
        val drawable = if (inputTheme != 0) {
            R.drawable.text_field_box_idle_inverted
        } else R.drawable.text_field_box_background_selector
        return ContextCompat.getDrawable(context, drawable)
    }

    private fun getHintAppearanceResId() = if (inputTheme != 0) {
        R.style.TextInput_Hint_Inverted
    } else R.style.TextInput_Hint

    /**
     * Must run before the listeners are attached, since textInput and textInputLayout are found
     * only in the inflated layout.
     */
    private fun initialize() {
        LayoutInflater.from(context).inflate(layoutId, this)
        textInput?.textAppearance(R.style.TextInput_Filled)
    }

    var textInputLayout: TextInputLayout? = null
        get() {
            // A found view is cached; while the lookup gives null, it is tried again on each
            // access.
            field?.let { return it }
            field = findViewById<View>(R.id.textInputLayout) as? TextInputLayout
            return field
        }
        private set

    val editText get() = textInputLayout?.editText

    var textInput: EditText? = null
        get() {
            field?.let { return it }
            field = findViewById<View>(R.id.textInput) as? EditText
            return field
        }
        private set

    private fun setOnFocusChangeListener() {
        textInput?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Validates before onBlur, so the callback sees the updated hasError.
                validate()
                onBlur?.invoke(this)
            }
        }
        textInput?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == imeOptions) {
                onDone?.invoke()
                onNext?.invoke()
            }
            false
        }
    }

    private fun setOnTextChangeListener() {
        textInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Any edit clears the error style, whatever the new text is.
                hasError = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }
}
