package com.zalnezo.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.Utils.extensions.withArguments
import com.zalnezo.R
import com.zalnezo.databinding.FragmentOnboardingPageBinding
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

/**
 * Onboarding pages fragments,
 * returns proper information to each of the pages
 */
@AndroidEntryPoint
class OnboardingPageFragment: Hilt_OnboardingPageFragment() {
    //region Variables

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentOnboardingPageBinding.bind(fragment.requireView())
    }
    /**
     * Placeholder until onCreate reads the position argument.
     */
    private var pagerPosition: OnboardingPage = OnboardingPage.PAGE_1

    //endregion

    //region Methods -> Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance sets this argument. The system keeps arguments when it recreates the
        // fragment, so only instances built some other way fail here.
        if (arguments == null || arguments?.containsKey("keyPagerPosition") != true) {
            throw IllegalArgumentException("Please use the \"newInstance\" method to create instances of this fragment.")
        }

        pagerPosition = OnboardingPage.fromIndex(arguments?.getInt("keyPagerPosition", 0) ?: 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            setView(R.layout.fragment_onboarding_page, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled here because the binding uses requireView(), which exists only after onCreateView
        // returns.
        binding?.run {
            ivScreen?.setImageResource(pagerPosition.image)
            tvTitle?.setText(pagerPosition.title)
            tvInfo?.setText(pagerPosition.info)
        }
    }

    //endregion

    //region Methods -> Static

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment.
         *
         * @param pagerPosition Page position.
         * @return A new instance of fragment OnboardingPageFragment.
         */
        fun newInstance(pagerPosition: Int): OnboardingPageFragment =
                OnboardingPageFragment().withArguments("keyPagerPosition" to pagerPosition)
    }

    //endregion
}
