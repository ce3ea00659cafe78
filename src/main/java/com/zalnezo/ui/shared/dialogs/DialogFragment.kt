/*
 * Shows a dialog whose card grows out of a source view's on-screen bounds and shrinks back into
 * them when closed. newInstance records the source view's position, size, alpha and a background
 * color in the arguments and fades the source out; onCreate reads them back, and onCreateView's
 * one-shot pre-draw listener snaps the card to the source bounds before animating it to its
 * resting place. onViewCreated then fills the title, message, progress bar, single-choice list,
 * extra view and buttons from DialogData. A button click, or a background tap when cancellable,
 * calls close, which reverses the animation, removes the fragment, restores the source alpha and
 * runs the queued callbacks. selectedIndex is shared by the list setup, its check listener and the
 * button click.
 */
package com.zalnezo.ui.shared.dialogs

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zalnezo.R
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.extensions.textAppearance

class DialogFragment : Fragment() {

    // region Companion
    companion object {
        /**
         * The source's screen position is read before its 100 ms fade starts. With a null view,
         * position and size stay 0 and alpha 1, so setToSourceBounds later uses zero scale and
         * half-screen offsets. sourceView is kept only in a field, not in the arguments.
         */
        fun newInstance(view: View?, dialogData: DialogData, backgroundColor: Int) = DialogFragment().apply {
            val pos = intArrayOf(0, 0)
            view?.let {
                view.getLocationOnScreen(pos)
                view.animate().alpha(0f).setDuration(100).start()
            }
            sourceView = view
            arguments = Bundle().apply {
                putParcelable("keyDialogData", dialogData)
                putInt("keyPositionX", pos[0])
                putInt("keyPositionY", pos[1])
                putInt("keyWidth", view?.width ?: 0)
                putInt("keyHeight", view?.height ?: 0)
                putInt("keyBackgroundColor", backgroundColor)
                putFloat("keySourceAlpha", view?.alpha ?: 1f)
            }
        }
    }
    // endregion

    // region Persistence
    private lateinit var dialogData: DialogData
    /**
     * -1 means no choice; the value reaches onDialogClose only when a singleChoiceList exists,
     * otherwise null is passed.
     */
    private var selectedIndex: Int = -1
    /**
     * Set through setExtraView and placed into extraHolder by handleExtraView.
     */
    private var extraView: View? = null
    var sourceView: View? = null
    // endregion

    // region Values
    private var sourcePositionX: Int = 0
    private var sourcePositionY: Int = 0
    private var sourceWidth: Int = 0
    private var sourceHeight: Int = 0
    private var sourceBackgroundColor: Int = 0
    private var sourceAlpha: Float = 1f
    /**
     * Invoked only from handleButtonClick, after the close animation ends, with the button's
     * dialogAction; a background-tap close never calls it.
     */
    var onDialogClose: ((dialogAction: Int?, singleChoiceSelection: Int?) -> Unit)? = null
    /**
     * Runs at the end of a close animation, before the queued close callbacks.
     */
    var onDialogComplete: (() -> Unit)? = null
    // Callbacks of the close that is running, null while none runs.
    private var closeFinish: (() -> Unit)? = null
    /**
     * Reading this before onCreate fails, because dialogData is lateinit and is set there.
     */
    val cancellable: Boolean
        get() = dialogData.isCancellable
    /**
     * Resolved on first use and cached; without a context at that moment, 0 is cached for good.
     */
    private val dialogBackgroundColor by lazy {
        context?.let { ContextCompat.getColor(it, R.color.dialogBackgroundColor) } ?: 0
    }
    private val transparent by lazy {
        context?.let { ContextCompat.getColor(it, R.color.transparent) } ?: Color.TRANSPARENT
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing DialogData throws, so instances must come from newInstance; each
        // getInt/getFloat fallback applies only when arguments itself is null.
        dialogData = arguments?.getParcelable("keyDialogData") ?: throw NewInstanceException()
        sourcePositionX = arguments?.getInt("keyPositionX") ?: 0
        sourcePositionY = arguments?.getInt("keyPositionY") ?: 0
        sourceWidth = arguments?.getInt("keyWidth") ?: 0
        sourceHeight = arguments?.getInt("keyHeight") ?: 0
        sourceBackgroundColor = arguments?.getInt("keyBackgroundColor") ?: Color.WHITE
        sourceAlpha = arguments?.getFloat("keySourceAlpha") ?: 1f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container, no view is returned. The pre-draw listener runs after layout, so the
        // card's width and height are known for the scale ratios, and it removes itself first so
        // the intro runs once. setToSourceBounds is called without animation, then
        // setToTargetBounds animates over 300 ms; returning true lets the frame draw.
        return container?.let { LayoutInflater.from(it.context).inflate(R.layout.fragment_dialog, it, false) }?.apply {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    requireView().findViewById<CardView>(R.id.dialogContainer)?.let {
                        setToSourceBounds()
                        setToTargetBounds(true)
                    }
                    return true
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap passes no callback to close, so only onDialogComplete runs afterwards.
        requireView().findViewById<ConstraintLayout>(R.id.dialog)?.setOnClickListener {
            if (dialogData.isCancellable) {
                close()
            }
        }
        handleTitle()
        handleMessage()
        handleProgress()
        handleSingleChoiceList()
        handleExtraView()
        handleStartButtons()
        handleEndButtons()
    }

    // endregion

    private fun handleTitle() {
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle)?.let {
            // The text is set even when hidden; blank or null hides the title.
            it.visibility = if (!dialogData.title.isNullOrBlank()) View.VISIBLE else View.GONE
            it.text = dialogData.title
        }
    }

    private fun handleMessage() {
        requireView().findViewById<AppCompatTextView>(R.id.tvContent)?.let {
            it.visibility = if (!dialogData.message.isNullOrBlank()) View.VISIBLE else View.GONE
            it.text = dialogData.message?.attributedBold()
        }
    }

    private fun handleProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (dialogData.isProgress) View.VISIBLE else View.GONE
        // When progress is shown, the bar's top and bottom are tied to tvContent's, centering it
        // vertically on the message row.
        if (dialogData.isProgress && requireView().findViewById<AppCompatTextView?>(R.id.tvContent) != null) {
            ConstraintSet().also {
                it.clone(requireView().findViewById<ConstraintLayout?>(R.id.dialogContent))
                it.connect(R.id.progressBar, ConstraintSet.TOP, R.id.tvContent, ConstraintSet.TOP)
                it.connect(R.id.progressBar, ConstraintSet.BOTTOM, R.id.tvContent, ConstraintSet.BOTTOM)
                it.applyTo(requireView().findViewById<ConstraintLayout?>(R.id.dialogContent))
            }
        }
    }

    private fun handleSingleChoiceList() {
        // An empty but non-null list still shows the holder.
        requireView().findViewById<ScrollView>(R.id.radioGroupHolder)?.visibility = if (dialogData.singleChoiceList == null) View.GONE else View.VISIBLE

        // Clearing buttons and the listener first keeps a rebuild from duplicating buttons or
        // reporting the initial check as a user choice.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)?.removeAllViews()
        requireView().findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener(null)

        // Resets every transform to identity; the pivot is the center of the measured size, which
        // is 0 before measuring.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)?.also { radioGroup ->
            radioGroup.alpha = 1F
            radioGroup.scaleY = 1F
            radioGroup.scaleX = 1F
            radioGroup.translationX = 0F
            radioGroup.translationY = 0F

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                radioGroup.translationZ = 0F
            }
            radioGroup.rotation = 0F
            radioGroup.rotationY = 0F
            radioGroup.rotationX = 0F
            radioGroup.pivotY = radioGroup.measuredHeight.div(2).toFloat()
            radioGroup.pivotX = radioGroup.measuredWidth.div(2).toFloat()
            radioGroup.animate().interpolator = null
        }

        dialogData.singleChoiceList?.also { singleChoiceList ->
            singleChoiceList.forEachIndexed { index, item ->
                val radioButton = AppCompatRadioButton(requireContext())
                // Each button's id is its index, so checkedId maps back to its position; with ids
                // 0 to n-1 the modulo leaves it unchanged, e.g. id 2 of 3 items stays 2.
                radioButton.id = index
                CompoundButtonCompat.setButtonTintList(radioButton, ContextCompat.getColorStateList(radioButton.context, R.color.single_choice_state_list))
                radioButton.textAppearance(R.style.Body)
                radioButton.typeface = ResourcesCompat.getFont(radioButton.context, R.font.ffdin_for_puma_regular)
                radioButton.text = item
                radioButton.setTextColor(ContextCompat.getColor(radioButton.context, R.color.purple_brown))
                requireView().findViewById<RadioGroup>(R.id.radioGroup)?.addView(radioButton)
            }

            // A non-negative index must lie inside the list, since the child at that position is
            // cast to a radio button.
            dialogData.selectedItemIndex?.also { selectedItemIndex ->
                selectedIndex = selectedItemIndex
                if (selectedIndex > -1) {
                    val child = requireView().findViewById<RadioGroup>(R.id.radioGroup)?.getChildAt(selectedIndex)
                    (child as AppCompatRadioButton).isChecked = true
                }
            }

            // Bind listener after initial selection
            requireView().findViewById<RadioGroup>(R.id.radioGroup)?.setOnCheckedChangeListener { _, checkedId ->
                selectedIndex = checkedId % dialogData.singleChoiceList!!.size
            }
        }
    }

    /**
     * Takes effect when handleExtraView runs, which onViewCreated does once; a later call needs
     * handleExtraView to be called again.
     */
    fun setExtraView(extraView: View?) {
        this.extraView = extraView
    }

    fun handleExtraView() {
        requireView().findViewById<FrameLayout?>(R.id.extraHolder)?.visibility = if (extraView == null) View.GONE else View.VISIBLE
        // Every child of the view's current parent is removed, not only this view, so addView does
        // not throw for a child that already has a parent.
        extraView?.let {
            (it.parent as? ViewGroup)?.run {
                removeAllViews()
            }
            requireView().findViewById<FrameLayout?>(R.id.extraHolder)?.addView(it)
        }
    }

    private fun handleStartButtons() {
        // A null or empty list, or a missing holder, falls through to hiding the holder.
        dialogData.startButtons?.takeIf { it.isNotEmpty() }?.also {
            requireView().findViewById<LinearLayout?>(R.id.buttonStartHolder)?.also { holder ->
                holder.visibility = View.VISIBLE
                addButtons(holder, it)
            }
        } ?: kotlin.run {
            requireView().findViewById<LinearLayout?>(R.id.buttonStartHolder)?.visibility = View.GONE
        }
    }

    private fun handleEndButtons() {
        dialogData.endButtons?.takeIf { it.isNotEmpty() }?.also {
            requireView().findViewById<LinearLayout?>(R.id.buttonEndHolder)?.also { holder ->
                holder.visibility = View.VISIBLE
                addButtons(holder, it)
            }
        } ?: kotlin.run {
            requireView().findViewById<LinearLayout?>(R.id.buttonEndHolder)?.visibility = View.GONE
        }
    }

    private fun addButtons(container: ViewGroup, dialogButtonData: List<DialogButtonData>) {
        // Clears old buttons without requesting a layout pass.
        container.removeAllViewsInLayout()

        for (value in dialogButtonData) {
            // With attachToRoot true, inflate returns the container, so findViewById finds the
            // first view still carrying R.id.button; renaming each button's id to its dialogAction
            // below is what makes the next lookup find the newly inflated one.
            val view = LayoutInflater.from(container.context).inflate(R.layout.shared_dialog_button, container, true)
            val button = view.findViewById<View?>(R.id.button) as? AppCompatButton // AppCompatButton

            button?.also {
                it.id = value.dialogAction
                it.text = value.text
                it.setOnClickListener {
                    handleButtonClick(value)
                }
            }
        }
    }

    /**
     * The selection is read when the close animation ends, not at the moment of the click.
     */
    internal fun handleButtonClick(dialogButtonData: DialogButtonData) {
        close {
            val selectedIndex = if (dialogData.singleChoiceList != null) selectedIndex else null
            onDialogClose?.invoke(dialogButtonData.dialogAction, selectedIndex)
        }
    }

    /**
     * A zero pivot scales toward the top-left corner, which matches the source's recorded top-left
     * position. Scale is source size over card size: a 100 px source on a 400 px card gives 0.25;
     * a zero source size gives 0.
     */
    private fun setToSourceBounds(animate: Boolean = false, onAnimationEnd: (() -> Unit)? = null) {
        requireView().findViewById<CardView?>(R.id.dialogContainer)?.also {
            it.pivotX = 0f
            it.pivotY = 0f

            val scaleX = if (sourceWidth > 0) sourceWidth.toFloat() / it.width else 0f
            val scaleY = if (sourceHeight > 0) sourceHeight.toFloat() / it.height else 0f
            val loc = intArrayOf(0, 0)
            it.getLocationOnScreen(loc)
            // getLocationOnScreen already includes the current translation, so translationY adds
            // it back to get an absolute target. Card laid out at y 500 with translationY -40
            // reads 460; a source at 200 gives 200 - 460 - 40 = -300, placing the top at 200. A
            // zero position uses half the screen size instead.
            val translationX = if (sourcePositionX > 0) sourcePositionX - loc[0] else screenWidthPixels.div(2)
            val translationY = (if (sourcePositionY > 0) sourcePositionY - loc[1] else screenHeightPixels.div(2)) + it.translationY

            it.animate()
                    .scaleX(scaleX)
                    .scaleY(scaleY)
                    .translationX(translationX.toFloat())
                    .translationY(translationY)
                    .setDuration(if (animate) 300L else 0)
                    .withEndAction {
                        onAnimationEnd?.invoke()
                    }
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        }
        // The card fades from white to the source color, the backdrop from dialogBackgroundColor
        // to transparent, and the content to invisible, all with the card's timing.
        setBackgroundColor(requireView().findViewById(R.id.dialogContainer), Color.WHITE, sourceBackgroundColor, animate)
        setBackgroundColor(requireView().findViewById(R.id.dialog), dialogBackgroundColor, transparent, animate)
        setAlpha(requireView().findViewById<ConstraintLayout?>(R.id.dialogContent), 0f, animate)
    }

    /**
     * Resting state: full scale, no horizontal shift and a vertical offset from
     * dialogOffsetNegative.
     */
    private fun setToTargetBounds(animate: Boolean) {
        requireView().findViewById<CardView?>(R.id.dialogContainer)?.also {

            it.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .translationX(0f)
                    .translationY(it.resources.getDimensionPixelSize(R.dimen.dialogOffsetNegative).toFloat())
                    .setDuration(if (animate) 300L else 0)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        }
        setBackgroundColor(requireView().findViewById(R.id.dialogContainer), sourceBackgroundColor, Color.WHITE, animate)
        setBackgroundColor(requireView().findViewById(R.id.dialog), transparent, dialogBackgroundColor, animate)
        setAlpha(requireView().findViewById<ConstraintLayout?>(R.id.dialogContent), 1f, animate)
    }

    private fun setAlpha(view: View?, alpha: Float, animate: Boolean) {
        view?.let {
            it.animate()
                    .alpha(alpha)
                    .setDuration(if (animate) 300L else 0)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        }
    }

    /**
     * ObjectAnimator calls setCardBackgroundColor on a CardView and setBackgroundColor otherwise.
     * ArgbEvaluator blends each channel separately; raw int interpolation would pass through
     * unrelated colors. A zero duration jumps straight to the end color.
     */
    private fun setBackgroundColor(view: View?, from: Int, to: Int, animate: Boolean) {
        view ?: return
        val animator = if (view is CardView) {
            ObjectAnimator.ofInt(view, "cardBackgroundColor", from, to)
        } else {
            ObjectAnimator.ofInt(view, "backgroundColor", from, to)
        }
        animator
                .also { it.setEvaluator(ArgbEvaluator()) }
                .also { it.duration = if (animate) 300L else 0 }
                .also { it.interpolator = FastOutSlowInInterpolator() }
                .start()
    }

    fun close(onFinish: (() -> Unit)? = null) {
        // A close while one runs only adds its callback: a second animation would cancel the
        // first, whose callbacks then never run.
        closeFinish?.let { running ->
            closeFinish = { running(); onFinish?.invoke() }
            return
        }
        // Wraps the caller's callback so later close calls can chain onto it.
        closeFinish = { onFinish?.invoke() }
        // commitAllowingStateLoss lets removal proceed even after state was saved. The source
        // view's saved alpha is restored instantly and the reference dropped, then
        // onDialogComplete and every queued close callback run in order.
        setToSourceBounds(true) {
            fragmentManager?.beginTransaction()?.run {
                remove(this@DialogFragment).commitAllowingStateLoss()
            }
            sourceView?.animate()?.alpha(sourceAlpha)?.setDuration(0)?.start()
            sourceView = null
            onDialogComplete?.invoke()
            closeFinish?.invoke()
        }
    }
}
