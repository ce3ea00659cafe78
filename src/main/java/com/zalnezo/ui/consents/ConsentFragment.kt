/*
 * Renders a single consent page. newInstance stores a ConsentRequest and a ConsentType in the
 * arguments. onViewCreated reads them back, sets the image, the title and the HTML body, and sends
 * a view analytics event. The view comes from onCreateView, and the binding wraps requireView(),
 * so it is only usable after the view exists.
 */
package com.zalnezo.ui.consents

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.zenderio.toolkit.kotlin.Utils.extensions.dp
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zalnezo.R
import com.zalnezo.data.consents.model.ConsentRequest
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.databinding.FragmentConsentBinding
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment() {

    companion object {
        const val KEY_CONSENT = "KEY_CONSENT"
        const val KEY_CONSENT_TYPE = "KEY_CONSENT_TYPE"

        /**
         * The request is stored as a Parcelable and the type as a Serializable, which matches the
         * getters used in onViewCreated.
         */
        fun newInstance(consentRequest: ConsentRequest, consentType: ConsentType) = ConsentFragment().apply {
            arguments = bundleOf(KEY_CONSENT to consentRequest, KEY_CONSENT_TYPE to consentType)
        }
    }

    private val binding: FragmentConsentBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentConsentBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 uses the typed getters. Older versions use the deprecated untyped getters with a
        // safe cast, so a missing or mismatched value yields null instead of throwing.
        val consent: ConsentRequest? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_CONSENT, ConsentRequest::class.java)
        } else {
            @Suppress("DEPRECATION") requireArguments().getParcelable<Parcelable>(KEY_CONSENT) as? ConsentRequest
        }

        val consentType: ConsentType? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(KEY_CONSENT_TYPE, ConsentType::class.java)
        } else {
            @Suppress("DEPRECATION") requireArguments().getSerializable(KEY_CONSENT_TYPE) as? ConsentType
        }

        binding?.apply {
            // The image takes the larger of half the screen height and 450.dp, so short screens
            // still get at least that minimum.
            ivConsent.layoutParams.height = max(screenHeightPixels / 2, 450.dp)
            consentType?.imageRes?.let { ivConsent.setImageResource(it) }
            consent?.let {
                // This flag separates HTML paragraphs with a single line break rather than a blank
                // line.
                tvBody.text = HtmlCompat.fromHtml(it.body, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                tvTitle.text = it.title
            }
        }
        // This runs on every view creation, so a recreated view tracks the page again.
        consentType?.trackingKey?.let { analytics.track(AnalyticsEvent.VIEW, it) }
    }

    /**
     * When container is null, the safe call makes this return null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = container?.inflate(R.layout.fragment_consent, false)
}
