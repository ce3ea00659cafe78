/*
 * Contract for a shown dialog: cancel flag, completion callback and closing.
 */
package com.zalnezo.ui.shared.dialogs

interface CustomDialogType {

    val cancellable: Boolean

    var onDialogComplete: (() -> Unit)?

    fun close(onClose: (() -> Unit)? = null)
}
