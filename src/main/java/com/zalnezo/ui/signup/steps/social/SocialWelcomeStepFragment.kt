/*
 * Shows the welcome step for social sign-up, filling the view from the user that the StepViewModel
 * supplies. The description names the social provider, and the profile picture, name and
 * additional text come from the user. validate reports success at once, so this step never holds
 * back progress. The view is inflated from a layout, and the binding is built from that view.
 */
package com.zalnezo.ui.signup.steps.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.user.model.User
import com.zalnezo.databinding.FragmentSignUpStepWelcomeSocialBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.ui.signup.steps.StepViewModel
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single

@AndroidEntryPoint
class SocialWelcomeStepFragment : Hilt_SocialWelcomeStepFragment(), AnalyticsView {

    /**
     * The binding is created from requireView, so it depends on onCreateView having returned a
     * view; the code below reads it through safe calls.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSignUpStepWelcomeSocialBinding.bind(fragment.requireView())
    }
    private val viewModel by viewModels<StepViewModel>()

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.ONBOARDING_SOCIAL

    /**
     * Returns a Single that succeeds at once with true and does no other work.
     */
    override fun validate(): Single<Boolean> {
        return Single.just(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_sign_up_step_welcome_social, false)

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Each user delivered by viewModel.user is passed to updateUi through bind.
        bind(viewModel.user, { updateUi(it) })
    }

    private fun updateUi(user: User) {
        // Matching is exact and case-sensitive: "weibo" picks the weibo placeholder, while "Weibo"
        // or a null provider gets the fallback.
        val socialProviderRes = when (user.provider) {
            "vkontakte" -> SharedR.string.onboarding_userSuggestion_description_socialProviderPlaceholder_vkontakte
            "weibo" -> SharedR.string.onboarding_userSuggestion_description_socialProviderPlaceholder_weibo
            else -> SharedR.string.onboarding_userSuggestion_description_socialProviderPlaceholder_fallback
        }

        // The provider name is resolved first and then passed as the format argument of the
        // description string.
        val description = getString(
            SharedR.string.onboarding_userSuggestion_description,
            getString(socialProviderRes)
        )
        binding?.tvDescription?.text = description
        binding?.civProfilePicture?.load(user.profileImageUrl)
        binding?.tvName?.text = user.name
        binding?.tvAdditional?.text = user.additional
    }
}
