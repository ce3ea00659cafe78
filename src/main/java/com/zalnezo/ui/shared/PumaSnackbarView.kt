/*
 * Renders PumaSnackBarData in a bound layout and serves as the bar's ContentViewCallback. It shows
 * or hides the holder when the bar animates in or out.
 */
package com.zalnezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.snackbar.ContentViewCallback
import com.zalnezo.databinding.ElementSnackbarBinding
import com.zalnezo.utils.binding.BoundBaseConstraintHolder
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

class PumaSnackbarView constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : BoundBaseConstraintHolder<ElementSnackbarBinding>(
    context,
    attributeSet,
    ElementSnackbarBinding::inflate,
), ContentViewCallback {

    var data: PumaSnackBarData? = null
        set(value) {
            field = value
            // Assigning null leaves the text that is already shown.
            value?.let { onDataReady(it) }
        }

    init {
        binding.root.clipToPadding = false
    }

    fun onDataReady(data: PumaSnackBarData) {
        binding.tvText.setText(data.text)
    }

    // ContentViewCallback functions
    override fun animateContentOut(delay: Int, duration: Int) {
        // The delay and duration passed by the bar are not used here.
        binding.snackbarHolder.makeGone(true)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        binding.snackbarHolder.makeVisible(true)
    }
}
