/*
 * Shows a trainer's about page: the view starts with a progress bar in place of the content, and
 * setProfileUiModel later swaps them and fills the bio and tag sections. newInstance marks the
 * fragment's arguments with page type "ABOUT". The binding is nullable, so every access goes
 * through ?. and is skipped when no binding is available, for example before the view exists.
 */
package com.zalnezo.ui.profile.pages.trainer.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.databinding.FragmentProfilePageAboutBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.profile.ProfileUiModel
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

@AndroidEntryPoint
class ProfileAboutPageFragment : Hilt_ProfileAboutPageFragment(), AnalyticsView {
    companion object {
        fun newInstance() = ProfileAboutPageFragment().apply {
            val bundle = Bundle()
            bundle.putString("keyPageType", "ABOUT")
            arguments = bundle
        }
    }

    override val pageTitleRes = SharedR.string.profile_trainer_about
    override val analyticsScreen = AnalyticsScreen.TRAINER_ABOUT
    private val binding: FragmentProfilePageAboutBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentProfilePageAboutBinding.bind(fragment.requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container no view is inflated and null is returned; otherwise the layout is
        // inflated without being attached to the container.
        return container?.inflate(R.layout.fragment_profile_page_about, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading state: content stays hidden until a profile model arrives through
        // setProfileUiModel.
        binding?.contentContainer?.visibility = View.GONE
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun setProfileUiModel(uiModel: ProfileUiModel) {
        // The super call runs before any view changes; the binding updates below are skipped
        // entirely if the binding is null at this point.
        super.setProfileUiModel(uiModel)
        binding?.apply {
            progressBar.visibility = View.GONE
            contentContainer.visibility = View.VISIBLE

            tvAbout.apply {
                // A null, empty or whitespace-only bio such as "  " hides the text view instead of
                // showing blank space.
                if (uiModel.bio.isNullOrBlank()) {
                    visibility = View.GONE
                } else {
                    text = uiModel.bio
                    visibility = View.VISIBLE
                }
            }

            // Clears whatever views this holder already has on each call, so repeated models do
            // not pile up entries.
            holderInstagramHandle.removeAllViews()

            val tagDescriptionList = emptyList<String>()
            if (tagDescriptionList.isEmpty()) {
                tagCloud.visibility = View.GONE
                tvTags.visibility = View.GONE
            } else {
                tagCloud.setTags(tagDescriptionList)
                tagCloud.visibility = View.VISIBLE
                tvTags.visibility = View.VISIBLE
            }
        }
    }
}
