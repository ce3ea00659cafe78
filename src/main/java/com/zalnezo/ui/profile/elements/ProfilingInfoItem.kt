/*
 * Custom ConstraintLayout that inflates the profiling-info layout into itself and forwards taps on
 * its close icon and accept button to two optional callbacks; both constructors repeat the same
 * setup.
 */
package com.zalnezo.ui.profile.elements

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.ElementProfilingInfoBinding

class ProfilingInfoItem : ConstraintLayout {

    /**
     * Bound lazily because bind needs the child views, which exist only after inflate has run in
     * each constructor.
     */
    private val binding: ElementProfilingInfoBinding by lazy {
        ElementProfilingInfoBinding.bind(this)
    }

    /**
     * Left null, the matching tap does nothing.
     */
    var onClose: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflate(R.layout.element_profiling_info)

        binding.ivClose.setOnClickListener {
            onClose?.invoke()
        }

        binding.btnAccept.setOnClickListener {
            onConfirm?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(R.layout.element_profiling_info)

        binding.ivClose.setOnClickListener {
            onClose?.invoke()
        }

        binding.btnAccept.setOnClickListener {
            onConfirm?.invoke()
        }
    }

}
