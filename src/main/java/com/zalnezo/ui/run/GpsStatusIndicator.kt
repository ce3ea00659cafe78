/*
 * Custom view that shows GPS signal quality: init wires it to a LocationStatusViewModel, whose
 * polled status models recolor and blink the indicator, and detaching from the window unbinds that
 * view model.
 */
package com.zalnezo.ui.run

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.zalnezo.databinding.ElementGpsStatusIndicatorBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.binding.BoundBaseConstraintHolder

class GpsStatusIndicator : BoundBaseConstraintHolder<ElementGpsStatusIndicatorBinding> {

    private var vm: LocationStatusViewModel? = null

    constructor(context: Context) : super(context, inflate = ElementGpsStatusIndicatorBinding::inflate)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        inflate = ElementGpsStatusIndicatorBinding::inflate
    )

    fun init(locationStatusViewModel: LocationStatusViewModel) {
        this.vm = locationStatusViewModel
        locationStatusViewModel.run {
            bind(
                getStatusUpdates(10),
                { processStatusIndicator(binding.ivGpsIndicator, it.gpsQualityStatus) },
                {
                    // Error handler: if the status stream fails, the indicator is tinted red.
                    context?.run {
                        ImageViewCompat.setImageTintList(
                            binding.ivGpsIndicator,
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red))
                        )
                    }
                }
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Unbinds the view model, which disposes its location subscription, before the view is
        // detached.
        vm?.onUnbindViewModel()
        super.onDetachedFromWindow()
    }
}
