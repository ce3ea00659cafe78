/*
 * A toolbar that inflates its own layout, with a title or logo, a subtitle, and start and end
 * containers that hold action buttons. Setting the start action, the end actions, the subtitle or
 * the title rebuilds the affected views and then calls applyColorTheme again, so newly inflated
 * buttons also get the current foreground color. XML attributes are read once at construction and
 * pass through the same property setters. While loading, the end actions are hidden and disabled.
 * setEndActionEnabled dims the end actions and makes their clicks be ignored. Clicks reach callers
 * through onToolbarActionClick.
 */
package com.zalnezo.ui.shared.navigation.toolbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zalnezo.R
import com.zalnezo.databinding.ElementCustomToolbarBinding
import com.zalnezo.databinding.SharedToolbarButtonBinding
import com.zalnezo.databinding.SharedToolbarImageButtonBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.setPadding
import unnamed.Logger

class CustomToolbar : Toolbar {
    /**
     * Assigned in each constructor before initialize() runs, because the setters of startAction,
     * endActions, subTitle and colorTheme all read it.
     */
    private val binding: ElementCustomToolbarBinding
    private var title: String? = null
    private var isLoading: Boolean = false
    /**
     * When false, invokeAction drops end-action clicks, and the end container is shown at 0.25
     * alpha instead of 1.
     */
    private var isEndActionEnabled: Boolean = true
    /**
     * A null value clears the start container and logs a warning. Any other value rebuilds the
     * container with one button.
     */
    var startAction: ToolbarAction? = null
        set(value) {
            field = value
            createStartAction(binding)
            applyColorTheme(binding)
        }

    /**
     * Buttons are added in list order. A null list clears the container with a warning. An empty
     * list also leaves the container empty, but without the warning.
     */
    var endActions: List<ToolbarAction>? = null
        set(value) {
            field = value
            createEndAction(binding)
            applyColorTheme(binding)
        }

    /**
     * Reads the last of the end actions. Writing wraps the value in a one-element list, so it
     * replaces every end action, and null removes them all.
     */
    var endAction: ToolbarAction?
        get() = endActions?.lastOrNull()
        set(value) {
            endActions = value?.let { listOf(it).toMutableList() }
        }

    /**
     * Defaults to DARK unless the XML attribute picks another theme. Setting it re-tints the
     * current views.
     */
    var colorTheme: ToolbarColorTheme = ToolbarColorTheme.DARK
        set(value) {
            field = value
            applyColorTheme(binding)
        }

    var container: View? = null

    /**
     * Receives clicks from both containers. End-container clicks arrive only while
     * isEndActionEnabled is true.
     */
    var onToolbarActionClick: ((action: ToolbarAction) -> Unit)? = null

    // Setter-style calls of the callers, e.g. setOnToolbarActionClick { action -> ... }.
    @JvmName("changeOnToolbarActionClick")
    fun setOnToolbarActionClick(listener: ((action: ToolbarAction) -> Unit)?) {
        onToolbarActionClick = listener
    }

    @JvmName("changeStartAction")
    fun setStartAction(action: ToolbarAction?) {
        startAction = action
    }

    @JvmName("changeEndAction")
    fun setEndAction(action: ToolbarAction?) {
        endAction = action
    }

    @JvmName("changeSubTitle")
    fun setSubTitle(value: String?) {
        subTitle = value
    }

    @JvmName("changeColorTheme")
    fun setColorTheme(value: ToolbarColorTheme) {
        colorTheme = value
    }

    /**
     * Null or blank hides the view with GONE, so it takes no space. The text is still assigned,
     * even when blank.
     */
    var subTitle: String? = null
        set(value) {
            field = value
            binding.tvSubTitle.text = value
            if (value.isNullOrBlank()) {
                binding.tvSubTitle.visibility = View.GONE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
            }
            applyColorTheme(binding)
        }

    /**
     * Applied only as start padding on the start container. The other sides are left as they are.
     */
    var startActionPadding: Int = 0
        set(value) {
            field = value
            binding.startActionContainer.setPadding(start = value)
        }

    var endActionPadding: Int = 0
        set(value) {
            field = value
            binding.endActionContainer.setPadding(end = value)
        }

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. With no
     * AttributeSet, every attribute falls back to its default, and the null title makes the logo
     * show.
     */
    constructor(context: Context) : super(context) {
        binding =
            ElementCustomToolbarBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding =
            ElementCustomToolbarBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        initialize(attributeSet)
    }

    // Returns the custom title shown in this toolbar's own layout
    override fun getTitle(): String? = title

    /**
     * A child keeps its own colors only when its id matches an action whose skipColorTheme is
     * true. Children that match no action are tinted too, because null != true.
     */
    private fun applyColorTheme(binding: ElementCustomToolbarBinding) {
        val background = ContextCompat.getColor(context, colorTheme.backgroundColor)
        binding.toolbarContainer.setBackgroundColor(background)

        val foreground = ContextCompat.getColor(context, colorTheme.foregroundColor)
        binding.tvTitle.setTextColor(foreground)
        binding.tvSubTitle.setTextColor(foreground)
        binding.ivLogo.setColorFilter(foreground, PorterDuff.Mode.SRC_IN)

        val containers = arrayOf(binding.startActionContainer, binding.endActionContainer)
        containers.forEach { container ->
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                val toolbarAction = ToolbarAction.entries.firstOrNull { it.itemId == child.id }
                if (toolbarAction?.skipColorTheme != true) {
                    when (child) {
                        is AppCompatTextView -> {
                            child.setTextColor(foreground)
                        }

                        is AppCompatImageButton -> {
                            child.setColorFilter(foreground, PorterDuff.Mode.SRC_IN)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only direct children of the end container are enabled or disabled. The alpha is animated, so
     * the change is not instant.
     */
    private fun toggleEndContainer(
        binding: ElementCustomToolbarBinding,
        enable: Boolean,
    ) {
        // Target alpha: disable gives 0. Enable gives 1 when isEndActionEnabled is true, else
        // 0.25. For example, setLoading(false) after setEndActionEnabled(false) fades back only to
        // 0.25.
        binding.endActionContainer.animate()?.alpha(if (enable) (if (isEndActionEnabled) 1f else 0.25f) else 0f)
        val endActionContainer = binding.endActionContainer
        for (index in 0 until endActionContainer.childCount) {
            val child = endActionContainer.getChildAt(index)
            (child as? AppCompatButton)?.isEnabled = enable
            (child as? AppCompatImageButton)?.isEnabled = enable
        }
    }

    /**
     * Any non-null value, blank included, shows the text view and hides the logo. Null shows the
     * logo again.
     */
    fun setTitle(value: String?) {
        title = value
        binding.tvTitle.text = value

        if (title != null) {
            binding.ivLogo.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.ivLogo.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        }

        applyColorTheme(binding)
    }

    /**
     * The progress indicator takes the place of the end actions. toggleEndContainer fades them to
     * 0 and disables their buttons until loading ends.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        if (isLoading) {
            binding.endProgress.makeVisible(animated = true)
            disableEndContainer(binding)
        } else {
            binding.endProgress.makeGone(animated = true)
            enableEndContainer(binding)
        }
    }

    private fun initialize(attributeSet: AttributeSet? = null) {
        val attributes = attributeSet
        processAttributes(attributes)
    }

    private fun processAttributes(attributeSet: AttributeSet?) {
        // No default style attribute or style resource is given, so values come only from the
        // AttributeSet or fall back to the defaults passed below. The finally block recycles the
        // array even if a setter throws.
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.CustomToolbar, 0, 0)
        try {
            val startActionAttribute = typedArray.getInt(R.styleable.CustomToolbar_actionStart, -1)
            // Always assigned, so the setter runs, and an unresolved value clears the start
            // container and logs the warning.
            startAction = ToolbarAction.fromAttributeEnum(startActionAttribute)

            val endActionAttribute = typedArray.getInt(R.styleable.CustomToolbar_actionEnd, -1)
            val endAction = ToolbarAction.fromAttributeEnum(endActionAttribute)
            // Assigned only when an action resolves, so an absent attribute leaves endActions null
            // and its setter unrun.
            if (endAction != null) {
                endActions = listOf(endAction).toMutableList()
            }

            setTitle(typedArray.getString(R.styleable.CustomToolbar_title))

            // A missing attribute gives -1, which fromAttributeEnum maps to null, so the DARK
            // default stays.
            val theme = typedArray.getInt(R.styleable.CustomToolbar_toolbarTheme, -1)
            val colorTheme = ToolbarColorTheme.fromAttributeEnum(theme)
            if (colorTheme != null) {
                this.colorTheme = colorTheme
            }

            startActionPadding = typedArray.getDimensionPixelOffset(R.styleable.CustomToolbar_startActionPadding, 0)

            endActionPadding = typedArray.getDimensionPixelOffset(R.styleable.CustomToolbar_endActionPadding, 0)
        } finally {
            typedArray.recycle()
        }
    }

    private fun createStartAction(binding: ElementCustomToolbarBinding) {
        createAction(binding, Gravity.START)
    }

    private fun createEndAction(binding: ElementCustomToolbarBinding) {
        createAction(binding, Gravity.END)
    }

    /**
     * Clears the container, then adds one view per action. A text button wins when the title
     * resource resolves to non-blank text. Otherwise an image button is added if the icon drawable
     * loads. An action with neither is skipped.
     */
    private fun createAction(
        binding: ElementCustomToolbarBinding,
        gravity: Int,
    ) {
        val actionContainer = getContainer(binding, gravity) ?: return
        val action = getAction(gravity)

        if (action == null) {
            actionContainer.removeAllViews()
            Logger.w("No action specified for gravity %s, clearing container %s", gravity, actionContainer.id)
            return
        }

        // The addView calls that follow request the layout pass, so removing children without one
        // here is enough.
        actionContainer.removeAllViewsInLayout()

        action.forEach {
            val hasTitle = it.titleRes != null && context.getString(it.titleRes).isNotBlank()

            when {
                hasTitle -> {
                    addButton(actionContainer, it)
                }

                it.iconRes != null && ContextCompat.getDrawable(context, it.iconRes) != null -> {
                    addImageButton(actionContainer, it)
                }
            }
        }
    }

    private fun addImageButton(
        actionContainer: ViewGroup,
        toolbarAction: ToolbarAction,
    ) {
        val toolbarButton =
            SharedToolbarImageButtonBinding.inflate(
                LayoutInflater.from(actionContainer.context),
                actionContainer,
                false,
            )

        val button = toolbarButton.btToolbar
        // The id links the view back to its action. applyColorTheme relies on this to look up
        // skipColorTheme.
        button.id = toolbarAction.itemId

        val padding =
            button.context.resources.getDimensionPixelSize(
                toolbarAction.innerPadding ?: R.dimen.defaultOffset,
            )
        button.setPadding(padding, padding, padding, padding)
        // The !! holds because createAction takes this path only after iconRes is checked
        // non-null.
        button.setImageDrawable(ContextCompat.getDrawable(button.context, toolbarAction.iconRes!!))

        button.setOnClickListener { invokeAction(actionContainer, toolbarAction) }

        actionContainer.addView(toolbarButton.root)
    }

    private fun addButton(
        actionContainer: ViewGroup,
        toolbarAction: ToolbarAction,
    ) {
        val toolbarButton =
            SharedToolbarButtonBinding.inflate(
                LayoutInflater.from(actionContainer.context),
                actionContainer,
                false,
            )

        val button = toolbarButton.btToolbar
        button.id = toolbarAction.itemId
        // The !! holds because hasTitle already required titleRes to be non-null.
        button.setText(toolbarAction.titleRes!!)
        button.setOnClickListener { invokeAction(actionContainer, toolbarAction) }

        actionContainer.addView(toolbarButton.root)
    }

    private fun invokeAction(
        actionContainer: ViewGroup,
        toolbarAction: ToolbarAction,
    ) {
        // Any container other than the end one counts as the start. Start clicks are always
        // forwarded.
        val actionFromStart = actionContainer.id != R.id.endActionContainer

        if (actionFromStart) {
            onToolbarActionClick?.invoke(toolbarAction)
        } else {
            if (!isEndActionEnabled) return
            onToolbarActionClick?.invoke(toolbarAction)
        }
    }

    private fun disableEndContainer(binding: ElementCustomToolbarBinding) {
        toggleEndContainer(binding, false)
    }

    private fun enableEndContainer(binding: ElementCustomToolbarBinding) {
        toggleEndContainer(binding, true)
    }

    /**
     * Returns null for any gravity other than START or END, after logging an error. createAction
     * then returns without changes.
     */
    private fun getContainer(
        binding: ElementCustomToolbarBinding,
        gravity: Int,
    ) = when (gravity) {
        Gravity.START -> binding.startActionContainer
        Gravity.END -> binding.endActionContainer
        else -> {
            Logger.e("Unsupported gravity: %s", gravity)
            null
        }
    }

    /**
     * The start side holds at most one action and is wrapped as a list, so createAction handles
     * both sides the same way.
     */
    private fun getAction(gravity: Int) =
        when (gravity) {
            Gravity.START -> {
                startAction?.let { listOf(it) }
            }

            Gravity.END -> {
                endActions
            }

            else -> {
                null
            }
        }

    /**
     * Sets alpha right away, without animation, and leaves each button's isEnabled unchanged.
     * Clicks are blocked in invokeAction instead. A later setLoading call animates to the alpha
     * that matches this flag.
     */
    fun setEndActionEnabled(value: Boolean) {
        isEndActionEnabled = value
        getContainer(binding, Gravity.END)?.alpha = if (value) 1.0f else 0.25f
    }

    /**
     * Both fields are color resource ids. applyColorTheme resolves them with
     * ContextCompat.getColor.
     */
    enum class ToolbarColorTheme(
        val backgroundColor: Int,
        val foregroundColor: Int,
    ) {
        DARK(
            backgroundColor = SharedR.color.purple_brown,
            foregroundColor = SharedR.color.light_grey,
        ),
        LIGHT(
            backgroundColor = SharedR.color.light_grey,
            foregroundColor = SharedR.color.purple_brown,
        ),
        TRANSPARENT(
            backgroundColor = SharedR.color.transparent,
            foregroundColor = SharedR.color.purple_brown,
        ),
        TRANSPARENT_LIGHT(
            backgroundColor = SharedR.color.transparent,
            foregroundColor = SharedR.color.pure_white,
        ),
        TRANSPARENT_WHITE(
            backgroundColor = SharedR.color.transparent,
            foregroundColor = SharedR.color.pure_white,
        ),
        ;

        companion object {
            /**
             * Maps the XML enum integers 0 to 4 in declaration order. Any other value, including
             * the -1 default, gives null.
             */
            fun fromAttributeEnum(value: Int): ToolbarColorTheme? =
                when (value) {
                    0 -> DARK
                    1 -> LIGHT
                    2 -> TRANSPARENT
                    3 -> TRANSPARENT_LIGHT
                    4 -> TRANSPARENT_WHITE
                    else -> null
                }
        }
    }
}
