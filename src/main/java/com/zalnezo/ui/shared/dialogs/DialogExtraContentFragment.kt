/*
 * Shows a dialog that grows out of a source view's on-screen bounds and shrinks back into them
 * when it closes. newInstance records the source's position, size, alpha and a color in the
 * arguments and fades the source out; onCreate reads these back. On the first pre-draw the
 * container is placed over the source and then animated to its own layout position. onViewCreated
 * fills the title, message, progress bar, single-choice list, extra view and buttons from
 * DialogData. A button click runs close, which reverses the animation, removes the fragment,
 * restores the source's alpha and then invokes the callbacks.
 */
package com.zalnezo.ui.shared.dialogs

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zenderio.toolkit.kotlin.Utils.extensions.clearView
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.screenWidthPixels
import com.zalnezo.R
import com.zalnezo.databinding.FragmentDialogBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.extensions.textAppearance

class DialogExtraContentFragment : Fragment(), CustomDialogType {

    private val binding: FragmentDialogBinding by viewBindings()

    /**
     * Set only in onCreate; cancellable and every handle method read it, so none may run before
     * onCreate.
     */
    private lateinit var dialogData: DialogData
    /**
     * Source bounds in screen pixels; 0 means unknown, which setToSourceBounds replaces with a
     * centred point and a zero scale.
     */
    private var sourcePositionX = 0
    private var sourcePositionY = 0
    private var sourceWidth = 0
    private var sourceHeight = 0
    /**
     * Container color at the source end of the animation; the open dialog's container is white.
     */
    private var sourceBackgroundColor = 0
    /**
     * Alpha the source had before newInstance faded it, restored by close.
     */
    private var sourceAlpha = 1f
    /**
     * -1 means no choice; it is reported to onDialogClose only when a single-choice list exists.
     */
    private var selectedIndex: Int = -1
    /**
     * Read by handleExtraView in onViewCreated, so set it before the view is created, or call
     * handleExtraView again after changing it.
     */
    var extraView: View? = null

    /**
     * Runs after the fragment is removed and before the callbacks passed to close.
     */
    override var onDialogComplete: (() -> Unit)? = null
    /**
     * Receives the clicked button's dialogAction and the selected index, or null when there is no
     * single-choice list.
     */
    var onDialogClose: ((Int, Int?) -> Unit)? = null
    // Callbacks of the close that is running, null while none runs.
    private var closeFinish: (() -> Unit)? = null

    /**
     * Kept only so close can restore its alpha; cleared once that is done.
     */
    var sourceView: View? = null
    override val cancellable: Boolean
        get() = dialogData.isCancellable

    /**
     * Falls back to 0 when the fragment has no context; lazy keeps the first value read.
     */
    private val dialogBackgroundColor: Int by lazy {
        context?.let { ContextCompat.getColor(it, R.color.dialogBackgroundColor) } ?: 0
    }

    private val transparent: Int by lazy {
        context?.let { ContextCompat.getColor(it, SharedR.color.transparent) } ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments and missing DialogData both throw NewInstanceException, so the
        // fragment has to be built through newInstance.
        arguments?.let { bundle ->
            val data: DialogData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_DIALOG_DATA, DialogData::class.java)
            } else {
                bundle.getParcelable<Parcelable>(KEY_DIALOG_DATA) as? DialogData
            } ?: throw NewInstanceException()
            dialogData = data

            // Keys absent from the bundle read as 0, which later counts as an unknown bound.
            sourcePositionX = bundle.getInt(KEY_POSITION_X)
            sourcePositionY = bundle.getInt(KEY_POSITION_Y)
            sourceWidth = bundle.getInt(KEY_WIDTH)
            sourceHeight = bundle.getInt(KEY_HEIGHT)
            sourceBackgroundColor = bundle.getInt(KEY_BACKGROUND_COLOR)
            sourceAlpha = bundle.getFloat(KEY_SOURCE_ALPHA)
        } ?: throw NewInstanceException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The pre-draw listener runs after layout, so width and height are known for the scale
        // ratios; it removes itself first so it runs only once.
        return (container?.inflate(R.layout.fragment_dialog, false))?.also { view ->
            view.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    // Places the container over the source with no animation, then animates it to
                    // the target over 300 ms.
                    binding?.let { setToSourceBounds(it) }
                    binding?.let { setToTargetBounds(it, animate = true) }
                    return true
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap here closes the dialog only when it is cancellable.
        binding?.dialog?.setOnClickListener {
            if (dialogData.isCancellable) close()
        }
        binding?.let { handleTitle(it) }
        binding?.let { handleMessage(it) }
        binding?.let { handleProgress(it) }
        binding?.let { handleSingleChoiceList(it) }
        // Unlike its neighbours, this reads binding itself and is public so it can run again.
        handleExtraView()
        binding?.let { handleStartButtons(it) }
        binding?.let { handleEndButtons(it) }
    }

    private fun handleTitle(binding: FragmentDialogBinding) {
        // Null or blank hides the title.
        binding.tvTitle.isVisible = !dialogData.title.isNullOrBlank()
        binding.tvTitle.text = dialogData.title
    }

    private fun handleMessage(binding: FragmentDialogBinding) {
        binding.tvContent.isVisible = !dialogData.message.isNullOrBlank()
        binding.tvContent.text = dialogData.message?.attributedBold()
    }

    private fun handleProgress(binding: FragmentDialogBinding) {
        // Tying both edges of tvContent to the same edges of the progress bar aligns the text
        // vertically with the bar.
        binding.progressBar.isGone = !dialogData.isProgress
        if (dialogData.isProgress) {
            val cs = ConstraintSet()
            cs.clone(binding.dialogContent)
            cs.connect(R.id.tvContent, ConstraintSet.BOTTOM, R.id.progressBar, ConstraintSet.BOTTOM)
            cs.connect(R.id.tvContent, ConstraintSet.TOP, R.id.progressBar, ConstraintSet.TOP)
            cs.applyTo(binding.dialogContent)
        }
    }

    private fun handleSingleChoiceList(binding: FragmentDialogBinding) {
        // A null list hides the holder; an empty list shows it with no buttons. Clearing first
        // stops repeated calls from adding duplicates.
        binding.radioGroupHolder.isGone = dialogData.singleChoiceList == null
        binding.radioGroup.removeAllViews()
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.clearView()

        dialogData.singleChoiceList?.let { list ->
            list.forEachIndexed { index, choiceText ->
                val radio =   AppCompatRadioButton(requireContext()).apply {
                    // The id equals the position, so the checked id maps straight back to an index
                    // in the listener below.
                    id = index
                    CompoundButtonCompat.setButtonTintList(this,  ContextCompat.getColorStateList(context,R.color.single_choice_state_list))
                     textAppearance(R.style.Body)
                    typeface = ResourcesCompat.getFont(context,SharedR.font.ffdin_for_puma_regular)
                    text = choiceText
                    setTextColor(ContextCompat.getColor(context,SharedR.color.purple_brown))
                }
                 binding.radioGroup.addView(radio)

            }
            // Only a value above -1 checks a button; selectedIndex is set from the data before the
            // listener is attached, so the pre-check does not route through it.
            dialogData.selectedItemIndex?.also { index ->
                selectedIndex = index.toInt()
                if (selectedIndex > -1) {
                    (binding.radioGroup.getChildAt(selectedIndex) as AppCompatRadioButton).isChecked = true
                }
            }
            // Ids run from 0 to size minus 1, so the remainder leaves them unchanged: with three
            // choices, checkedId 2 gives 2 rem 3, which is 2.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                selectedIndex = checkedId.rem(dialogData.singleChoiceList!!.size)
            }
        }
    }

    fun handleExtraView() {
        // A null extraView hides the holder.
        binding?.extraHolder?.isGone = extraView == null

        extraView?.also { view ->
            (view.parent as? ViewGroup)?.removeAllViews()
            binding?.extraHolder?.addView(view)
        }
    }

    private fun handleStartButtons(binding: FragmentDialogBinding) {
        // Null or empty hides the holder; otherwise its buttons are rebuilt.
        if (dialogData.startButtons.isNullOrEmpty()) {
            binding.buttonStartHolder.isGone = true
        } else {
            binding.buttonStartHolder.isVisible = true
            addButtons(binding.buttonStartHolder, dialogData.startButtons!!)
        }
    }

    private fun handleEndButtons(binding: FragmentDialogBinding) {
        if (dialogData.endButtons.isNullOrEmpty()) {
            binding.buttonEndHolder.isGone = true
        } else {
            binding.buttonEndHolder.isVisible = true
            addButtons(binding.buttonEndHolder, dialogData.endButtons!!)
        }
    }

    /**
     * Clears the holder first. Each button's id is set to its dialogAction, and a click hands its
     * data to handleButtonClick.
     */
    private fun addButtons(container: ViewGroup, buttons: Collection<DialogButtonData>) {
        container.removeAllViewsInLayout()
        buttons.forEach { data ->
            (container.inflate(R.layout.shared_dialog_button).findViewById<View>(R.id.btDialog) as? AppCompatButton)?.let { button ->
                button.id = data.dialogAction
                button.text = data.text
                button.setOnClickListener { handleButtonClick(data) }
            }

        }
    }

    private fun handleButtonClick(dialogButtonData: DialogButtonData) {
        close {
            // With a list but no choice made, -1 is reported.
            val selected = if (dialogData.singleChoiceList != null) selectedIndex else null
            onDialogClose?.invoke(dialogButtonData.dialogAction, selected)
        }
    }

    /**
     * The pivot is the top-left corner, so the scaled container starts at the translated point.
     * Scale is source size over own size: a 200 px wide source and an 800 px container give 0.25;
     * an unknown size gives 0, which collapses the container.
     */
    private fun setToSourceBounds(
        binding: FragmentDialogBinding,
        animate: Boolean = false,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        with(binding.dialogContainer) {
            pivotX = 0f
            pivotY = 0f

            val sW = sourceWidth
            val scaleX = if (sW > 0) sW / width.toFloat() else 0f

            val sH = sourceHeight
            val scaleY = if (sH > 0) sH / height.toFloat() else 0f

            val parentLocation = IntArray(2)
            getLocationOnScreen(parentLocation)

            // Converts the source's screen position into an offset from the container's: source at
            // 300 and container at 40 gives 260. A 0 coordinate falls back to half the screen, and
            // the current translationY is added back on the Y axis.
            val targetX = (if (sourcePositionX > 0) sourcePositionX - parentLocation[0] else screenWidthPixels / 2).toFloat()
            val targetY = (if (sourcePositionY > 0) sourcePositionY - parentLocation[1] else screenHeightPixels / 2).toFloat() + translationY

            animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .translationX(targetX)
                .translationY(targetY)
                .setDuration(if (animate) 300 else 0)
                .withEndAction { onAnimationEnd?.invoke() }
                .setInterpolator(FastOutSlowInInterpolator())
                .start()

        }
        // Container color goes from white to the source color, the backdrop fades to transparent
        // and the content fades out.
        setBackgroundColor(binding.dialogContainer, Color.WHITE, sourceBackgroundColor, animate)
        setBackgroundColor(binding.dialog, dialogBackgroundColor, transparent, animate)
        setAlpha(binding.dialogContent, 0f, animate)
    }

    /**
     * The target is the container's layout position at full scale, shifted vertically by
     * dialogOffsetNegative.
     */
    fun setToTargetBounds(binding: FragmentDialogBinding, animate: Boolean) {
        with(binding.dialogContainer) {
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationX(0f)
                .translationY(resources.getDimensionPixelSize(R.dimen.dialogOffsetNegative).toFloat())
                .setDuration(if (animate) 300 else 0)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }

        // Reverses each change made by setToSourceBounds.
        setBackgroundColor(binding.dialogContainer, sourceBackgroundColor, Color.WHITE, animate)
        setBackgroundColor(binding.dialog, transparent, dialogBackgroundColor, animate)
        setAlpha(binding.dialogContent, 1f, animate)
    }

    private fun setAlpha(view: View?, value: Float, animate: Boolean) {
        view?.animate()
            ?.alpha(value)
            ?.setDuration(if (animate) 300 else 0)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.start()
    }

    /**
     * Animates the named property through its setter; a CardView needs cardBackgroundColor.
     * ArgbEvaluator blends each color channel, and a duration of 0 jumps straight to colorTo.
     */
    private fun setBackgroundColor(view: View?, colorFrom: Int, colorTo: Int, animate: Boolean) {
        ObjectAnimator.ofInt(
            view,
            if (view is CardView) BACKGROUND_CARD_COLOR else BACKGROUND_COLOR,
            colorFrom, colorTo
        )
            .apply {
                setEvaluator(ArgbEvaluator())
                duration = if (animate) 300 else 0
                interpolator = FastOutSlowInInterpolator()
                start()
            }
    }

    override fun close(onFinish: (() -> Unit)?) {
        // Close does nothing when the binding is gone; removal and callbacks only run once the
        // reverse animation ends. A close while one runs only adds its callback: a second
        // animation would cancel the first, whose callbacks then never run.
        closeFinish?.let { running ->
            closeFinish = { running(); onFinish?.invoke() }
            return
        }
        // Stored so a later close call can chain its callback after this one.
        closeFinish = { onFinish?.invoke() }
        // Runs only when the reverse animation ends: removes the fragment, restores the source's
        // alpha at once, then calls onDialogComplete and the chained callbacks.
        binding?.let { setToSourceBounds(it, animate = true) {
            // commitAllowingStateLoss lets the removal go through even after the state has been
            // saved.
            fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
            sourceView?.animate()?.alpha(sourceAlpha)?.setDuration(0)?.start()
            sourceView = null
            onDialogComplete?.invoke()
            closeFinish?.invoke()
        } }
    }

    companion object {

        private const val KEY_DIALOG_DATA = "keyDialogData"
        private const val KEY_POSITION_X = "keyPositionX"
        private const val KEY_POSITION_Y = "keyPositionY"
        private const val KEY_WIDTH = "keyWidth"
        private const val KEY_HEIGHT = "keyHeight"
        private const val KEY_BACKGROUND_COLOR = "keyBackgroundColor"
        private const val KEY_SOURCE_ALPHA = "keySourceAlpha"
        /**
         * Property names for ObjectAnimator; each must match a setter on the animated view, such
         * as setCardBackgroundColor.
         */
        private const val BACKGROUND_CARD_COLOR = "cardBackgroundColor"
        private const val BACKGROUND_COLOR = "backgroundColor"

        /**
         * Creates the dialog, hiding the source view and storing its on-screen bounds
         * so the dialog can animate from and back to them.
         */
        fun newInstance(
            view: View?,
            dialogData: DialogData,
            color: Int
        ): DialogExtraContentFragment {

            // With no view the location stays 0,0, which later counts as unknown and centres the
            // animation.
            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            // Fades the source out over 100 ms while the dialog grows from its place.
            view?.animate()?.alpha(0f)?.setDuration(100)?.start()

            return DialogExtraContentFragment().apply {
                // sourceView is a plain field and is not stored in the arguments.
                sourceView = view
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable(KEY_DIALOG_DATA, dialogData)
                    bundle.putInt(KEY_POSITION_X, location[0])
                    bundle.putInt(KEY_POSITION_Y, location[1])
                    bundle.putInt(KEY_WIDTH, view?.width ?: 0)
                    bundle.putInt(KEY_HEIGHT, view?.height ?: 0)
                    bundle.putInt(KEY_BACKGROUND_COLOR, color)
                    bundle.putFloat(KEY_SOURCE_ALPHA, view?.alpha ?: 1f)
                }
            }
        }
    }
}
