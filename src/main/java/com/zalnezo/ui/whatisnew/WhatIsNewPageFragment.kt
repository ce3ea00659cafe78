/*
 * Renders one page of the what's-new pager, choosing the image, title, text and button visibility
 * from the position it was created with. newInstance stores that position in the arguments bundle,
 * onCreate reads it back into pagerPosition, and onViewCreated fills the bound views from it.
 * Position 0 shows the first page with the finish button hidden. Any other value shows the second
 * page with a visible finish button, which tracks a start event and closes the host activity with
 * RESULT_OK.
 */
package com.zalnezo.ui.whatisnew

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.R
import com.zalnezo.shared.R as SharedR
import com.zalnezo.databinding.FragmentWhatIsNewPageBinding
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhatIsNewPageFragment : Hilt_WhatIsNewPageFragment() {

    companion object {
        fun newInstance(position: Int): WhatIsNewPageFragment {
            val f = WhatIsNewPageFragment()

            val args = Bundle()
            // keyPagerPosition is an instance property, so it is read from the new fragment. Every
            // instance holds the same string, so the fragment built by the system from these
            // arguments finds the key in onCreate.
            args.putInt(f.keyPagerPosition, position)
            f.arguments = args

            return f
        }
    }

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    // Views
    private val binding by FragmentViewBindingProperty { FragmentWhatIsNewPageBinding.bind(it.requireView()) }

    private val keyPagerPosition = "keyPagerPosition"
    /**
     * Stays 0, meaning the first page, until onCreate reads the argument.
     */
    private var pagerPosition: Int = 0

    /* ******************************************************************************************* */
    /*                                       1. Lifecycle                                          */
    /* ******************************************************************************************* */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read in the position number from the arguments
        if (arguments?.containsKey(keyPagerPosition) == null) throw IllegalArgumentException(
            "Please use the \"newInstance\" method to create instances of this fragment."
        )

        // The check above throws only when there is no arguments bundle at all. A bundle that
        // lacks the key yields 0 here, so that fragment shows the first page.
        pagerPosition = arguments?.getInt(keyPagerPosition, 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching, because the pager attaches the view itself. With a null
        // container no view is returned, and then onViewCreated is not called.
        return container?.inflate(R.layout.fragment_what_is_new_page, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // Example: newInstance(1) fails this test and gets the second page's content, as would
            // any position other than 0.
            if (pagerPosition == 0) {
                it.ivScreen.setImageDrawable(ContextCompat.getDrawable(it.ivScreen.context, R.drawable.what_is_new_1))
                it.tvTitle.text = resources.getString(SharedR.string.whatsnew_page_1_title)
                it.tvInfo.text = resources.getString(SharedR.string.whatsnew_page_1_text)
                it.btnFinish.makeGone()
            } else {
                it.ivScreen.setImageDrawable(ContextCompat.getDrawable(it.ivScreen.context, R.drawable.what_is_new_2))
                it.tvTitle.text = resources.getString(SharedR.string.whatsnew_page_2_title)
                it.tvInfo.text = resources.getString(SharedR.string.whatsnew_page_2_text)
                it.btnFinish.makeVisible()

                it.btnFinish.setOnClickListener {
                    analyticsTracker.track(
                        event = AnalyticsEvent.START,
                        category = AnalyticsCategory.WHATISNEW
                    )
                    // activity is null once the fragment is detached, and in that case a click
                    // only records the tracking event.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }
    }

}
