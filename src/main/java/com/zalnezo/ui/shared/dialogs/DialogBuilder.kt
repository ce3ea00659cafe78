package com.zalnezo.ui.shared.dialogs

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.zalnezo.R.color
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.shared.R.string

/**
 * A class for building and showing dialogs.
 */
class DialogBuilder(
    private val dialogData: DialogData,
    private val onDialogClose: ((Int, Int?) -> Unit)? = null,
    private val extraView: View? = null
) {

    companion object {

        /**
         * Alert dialog with title/message and ✔ ok / ❌ cancel buttons
         * @param context context used to build the dialog
         */
        fun alertDialog(
            context: Context,
            title: String,
            message: String,
            onDialogClose: ((Int, Int?) -> Unit)?,
            cancelable: Boolean = true,
            buttons: List<DialogButtonData> = DialogButtonData.okCancel(context)
        ): DialogBuilder {
            val dialogData = DialogData(
                title = title,
                message = message,
                startButtons = buttons,
                isCancellable = cancelable
            )
            return DialogBuilder(dialogData, onDialogClose)
        }

        /**
         * A progress dialog for showing loading animation
         */
        fun progressDialog(message: String): DialogBuilder {
            // Has no buttons, and isCancellable keeps its false default.
            val dialogData = DialogData(message = message, isProgress = true)
            return DialogBuilder(dialogData)
        }

        /**
         * A dialog presenting a list of single choices
         * @param context context used to build the dialog
         * @param title the dialog title
         * @param singleChoiceList a list of single choices to present
         * @param selectedItemIndex the selected item index to highlight
         * @param onDialogClose callback for when the dialog finishes
         */
        fun singleChoiceDialog(
            context: Context,
            title: String,
            singleChoiceList: ArrayList<String>,
            selectedItemIndex: Int?,
            onDialogClose: ((Int, Int?) -> Unit)?
        ): DialogBuilder {
            // Cancel goes in startButtons and ok in endButtons, so getButtons lists ok first.
            val negative = DialogButtonData.negative(context.getString(string.button_cancel))
            val positive = DialogButtonData.positive(context.getString(string.button_ok))
            val dialogData = DialogData(
                title = title,
                singleChoiceList = singleChoiceList,
                selectedItemIndex = selectedItemIndex,
                startButtons = arrayListOf(negative),
                endButtons = arrayListOf(positive),
                isCancellable = true
            )
            return DialogBuilder(dialogData, onDialogClose)
        }

        /**
         * A custom dialog to present a view
         * @param context context used to build the dialog
         * @param title the dialog title
         * @param extraView the view to present in the dialog
         * @param onDialogClose callback for when the dialog finishes
         */
        fun extraView(
            context: Context,
            title: String,
            extraView: View?,
            onDialogClose: ((Int, Int?) -> Unit)?
        ): DialogBuilder {
            val negative = DialogButtonData.negative(context.getString(string.button_cancel))
            val positive = DialogButtonData.positive(context.getString(string.button_ok))
            val dialogData = DialogData(
                title = title,
                startButtons = arrayListOf(negative),
                endButtons = arrayListOf(positive),
                isCancellable = true
            )
            return DialogBuilder(dialogData, onDialogClose, extraView)
        }


        /**
         * A dialog to present an [ErrorDialogType]
         * @param context context used to build the dialog
         * @param errorDialogType the error type to show
         * @param onDialogClose callback for when the dialog finishes
         */
        fun errorDialog(
            context: Context,
            errorDialogType: ErrorDialogType,
            onDialogClose: ((Int, Int?) -> Unit)?
        ): DialogBuilder {
            val positive = DialogButtonData.positive(context.getString(string.button_ok))
            // A null or blank text falls back to the resource id; with neither, the title stays
            // null. The message below works the same way.
            val title = errorDialogType.title.takeUnless { it.isNullOrBlank() }
                ?: errorDialogType.titleResId?.let { context.getString(it) }
            val message = errorDialogType.message.takeUnless { it.isNullOrBlank() }
                ?: errorDialogType.messageResId?.let { context.getString(it) }
            val dialogData = DialogData(
                title = title,
                message = message,
                endButtons = arrayListOf(positive),
                isCancellable = true
            )
            return DialogBuilder(dialogData, onDialogClose)
        }
    }

    fun show(context: Context, fragmentManager: FragmentManager, view: View?, @ColorRes colorAccentRes: Int?): CustomDialogType {
        // A progress dialog, a non-empty choice list or an extra view needs the fragment path; an
        // empty list counts as none. Everything else becomes a SimpleInfoPromptDialog, which
        // ignores view and colorAccentRes.
        return if (dialogData.isProgress || !dialogData.singleChoiceList.isNullOrEmpty() || extraView != null) {
            showDialogFragment(context, fragmentManager, view, colorAccentRes)
        } else {
            showInfoDialog(fragmentManager)
        }
    }

    private fun showInfoDialog(fragmentManager: FragmentManager): CustomDialogType {
        return SimpleInfoPromptDialog
            .newInstance(data = dialogData)
            .also {
                // The callback is assigned on the instance; it is not part of the parcelled
                // dialogData.
                it.onDialogClose = onDialogClose
                it.show(fragmentManager, "infoDialog")
            }
    }

    private fun showDialogFragment(
        context: Context,
        fragmentManager: FragmentManager,
        view: View?,
        colorAccentRes: Int?
    ): DialogExtraContentFragment {
        // Resolves the resource to a colour int, using colorPrimary when null. The resolved
        // colour, not a resource id, is then passed as colorAccentRes.
        @ColorInt
        val colorAccent = ContextCompat.getColor(context, colorAccentRes ?: color.colorPrimary)
        val fragment = DialogExtraContentFragment.newInstance(
            view = view,
            dialogData = dialogData,
            color = colorAccent
        )
        fragment.onDialogClose = onDialogClose
        // extraView is assigned directly, while view goes through newInstance.
        fragment.extraView = extraView
        // The fragment is added over the activity's content view rather than shown as a dialog
        // window. commitAllowingStateLoss avoids a crash when this runs after state is saved, but
        // the addition can then be lost on restore.
        val transaction = fragmentManager.beginTransaction()
        transaction.add(android.R.id.content, fragment).commitAllowingStateLoss()
        return fragment
    }


}
