package com.zalnezo.ui.shared.dialogs

/**
 * Handle returned by DialogBuilder.show for both the info dialog and the fragment path.
 */
interface CustomDialogType {

    val cancellable: Boolean

    fun setOnDialogComplete(listener: () -> Unit)

    fun close(onClose: (() -> Unit)? = null)
}
