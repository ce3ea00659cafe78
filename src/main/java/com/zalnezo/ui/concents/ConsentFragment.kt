/*
 * Shows one consent page: an image picked by the consent type plus the request's title and HTML
 * body, and tracks a view event for that type once the view is created. Instances have to come
 * from newInstance, because the lazy properties read the request and type back from the arguments
 * bundle under the same keys, and requireArguments throws when no arguments were set.
 */
package com.zalnezo.ui.concents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.bundleOf
import com.zenderio.toolkit.kotlin.Utils.extensions.dp
import com.zenderio.toolkit.kotlin.Utils.extensions.screenHeightPixels
import com.zalnezo.R
import com.zalnezo.data.consents.model.ConsentRequest
import com.zalnezo.data.consents.model.ConsentType
import com.zalnezo.di.Injectable
import com.zalnezo.ui.base.BaseFragment
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import kotlinx.android.synthetic.main.fragment_consent.*

class ConsentFragment : BaseFragment(), Injectable {

    companion object {
        fun newInstance(consentRequest: ConsentRequest, consentType: ConsentType): ConsentFragment =
            ConsentFragment().apply {
                arguments = bundleOf(
                    "KEY_CONSENT" to consentRequest,
                    "KEY_CONSENT_TYPE" to consentType
                )
            }
    }

    private val consentRequest: ConsentRequest? by lazy {
        requireArguments().getParcelable<ConsentRequest>("KEY_CONSENT")
    }

    val consentType: ConsentType by lazy {
        requireArguments().getSerializable("KEY_CONSENT_TYPE") as ConsentType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        container?.let {
            // With a null container no view is inflated and null is returned, so onViewCreated
            // does not run for this fragment.
            return LayoutInflater.from(container.context).inflate(R.layout.fragment_consent, container, false)
        } ?: run {
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is read as nullable, so the title and body are only filled in when it is
        // present; the image and the view event depend only on the type.
        val consent = requireArguments().getParcelable("KEY_CONSENT") as ConsentRequest?

        ivConsent.layoutParams.height = Math.max(
            450.dp, screenHeightPixels / 2
        )
        // The height is the larger of 450.dp and half the screen height in pixels, so on a
        // 2400-pixel-tall screen it is at least 1200 pixels.
        ivConsent.setImageResource(consentType.getImageRes())

        consent?.let {
            // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraphs in the body with a
            // single line break.
            tvBody.text = HtmlCompat.fromHtml(it.body, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            tvTitle.text = it.title
        }

        analytics.track(AnalyticsEvent.VIEW, consentType.getTrackingKey())
    }

}
