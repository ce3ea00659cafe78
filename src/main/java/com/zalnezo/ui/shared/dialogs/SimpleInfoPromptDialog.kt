/*
 * Shows a title, a message and a column of buttons, all taken from a DialogData that newInstance
 * stores in the arguments under "data". The lazy data property reads that object back, and
 * onCreate, onViewCreated and cancellable all read from it. A click on any button goes through
 * close. close dismisses the dialog, then runs onDialogComplete, then reports the button's
 * dialogAction to onDialogClose. Both callbacks are plain fields and are not kept in the
 * arguments, so the caller must set them on the instance.
 */
package com.zalnezo.ui.shared.dialogs

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.zenderio.toolkit.kotlin.Utils.extensions.withArguments
import com.zalnezo.R
import com.zalnezo.databinding.FragmentDialogMainBinding
import com.zalnezo.utils.binding.FragmentViewBindingProperty

class SimpleInfoPromptDialog : DialogFragment(), CustomDialogType {

    companion object {
        private const val keyResult = "keyResult"

        fun newInstance(data: DialogData) =
            SimpleInfoPromptDialog().withArguments("data" to data)
    }

    /**
     * Binds to the view already inflated in onCreateView; onViewCreated treats a null binding as
     * nothing to fill.
     */
    private val binding by FragmentViewBindingProperty({ fragment: Fragment -> FragmentDialogMainBinding.bind(fragment.requireView()) })
    /**
     * Read once, on first access. API 33 and later use the typed overload; older versions cast, so
     * an object of another type gives null.
     */
    private val data by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", DialogData::class.java)
            } else {
                it.getParcelable<Parcelable>("data") as? DialogData
            }
        }
    }
    override var onDialogComplete: (() -> Unit)? = null
    var onDialogClose: ((Int, Int?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing data dismisses the dialog at once, so every later use of data still has to check
        // for null.
        if (data == null) dismissAllowingStateLoss()
        // Only an explicit false makes the dialog non-cancelable; null data or true leave it
        // cancelable.
        isCancelable = data?.isCancellable != false
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_dialog_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.tvTitle.text = data?.title ?: ""
        binding.tvInfo.text = data?.message ?: ""
        // Starts from an empty holder, so the holder shows only the buttons listed in data.
        binding.buttonHolder.removeAllViews()
        binding.buttonHolder.visibility = if (!data?.buttons.isNullOrEmpty()) View.VISIBLE else View.GONE
        data?.buttons?.forEach {
            // The style is applied by wrapping the theme and passing defStyleAttr 0, so
            // buttonStyleRes acts as the theme for this one button.
            val button = AppCompatButton(ContextThemeWrapper(context, it.buttonStyleRes), null, 0).apply {
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also { layoutParams ->
                    layoutParams.topMargin = requireContext().resources.getDimensionPixelSize(R.dimen.defaultOffsetMedium)
                }
                this.layoutParams = layoutParams
                this.text = it.text
                this.setOnClickListener { _ ->
                    actOnButtonClick(it)
                }
            }
            binding.buttonHolder.addView(button)
        }
    }

    override fun getTheme(): Int {
        return R.style.SimpleInfoPromptDialog
    }

    override val cancellable: Boolean
        get() = data?.isCancellable != false

    /**
     * Order matters: dismiss, then onDialogComplete, then onFinish, so a button's result always
     * arrives after onDialogComplete.
     */
    override fun close(onFinish: (() -> Unit)?) {
        dismissAllowingStateLoss()
        onDialogComplete?.invoke()
        onFinish?.invoke()
    }

    private fun actOnButtonClick(buttonData: DialogButtonData) {
        close {
            // The second argument is always null on this path.
            onDialogClose?.invoke(buttonData.dialogAction, null)
        }
    }
}
