/*
 * Shows a bottom sheet where the user must accept the terms and privacy policy before continuing,
 * with an extra newsletter checkbox shown only in the Turkish locale. The caller opens it through
 * the companion's show and gets a callback with the newsletter choice once the terms box is
 * checked and Finish is tapped. The label links open locale-specific privacy and terms pages, and
 * setTermsState switches the label, checkbox tint and Finish button between a normal and an error
 * look. Every tap, check and uncheck is reported to analytics under the terms and privacy
 * category.
 */
package com.zalnezo.ui.login

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalnezo.BuildConfig
import com.zalnezo.R
import com.zalnezo.databinding.LayoutBottomsheetTermsPrivacyBinding
import com.zalnezo.shared.R as SharedR
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.getCurrentLocale
import com.zalnezo.utils.extensions.isTurkishLocale
import com.zalnezo.utils.extensions.startIntentViewActivity
import com.zalnezo.utils.tracking.analytics.Analytics
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TermsAndPrivacyBottomSheet : Hilt_TermsAndPrivacyBottomSheet() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            action: (Boolean) -> Unit
        ) {
            TermsAndPrivacyBottomSheet().apply {
                // The callback is never saved, so it is null after the sheet is recreated. Finish
                // then dismisses without calling it.
                this.action = action
            }.run {
                // The class's canonical name is used as the tag, and committing while allowing
                // state loss lets show run even after the host has saved its state.
                fragmentManager.beginTransaction()
                    .add(this, TermsAndPrivacyBottomSheet::class.java.canonicalName)
                    .commitAllowingStateLoss()
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    private var action: ((Boolean) -> Unit)? = null

    /**
     * Binds to the view created in onCreateView, so it can only be used from onViewCreated onward.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        LayoutBottomsheetTermsPrivacyBinding.bind(fragment.requireView())
    }

    override fun getTheme() = R.style.BottomSheetDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottomsheet_terms_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            if (requireContext().isTurkishLocale()) {
                checkboxNewsletter.isVisible = true
                checkboxLabelNewsletter.isVisible = true

                // Any change to the newsletter box resets its tint to the idle state.
                checkboxNewsletter.setOnCheckedChangeListener { _, _ ->
                    checkboxNewsletter.buttonTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.terms_checkbox_idle_state)
                }
            }

            setupTerms()

            // Continue is tracked on every tap. With the terms box unchecked, the tap only
            // switches to the error look and disables Finish, and checking the box later
            // re-enables it through the checkbox listener.
            btnFinish.setOnClickListener {
                analytics.track(AnalyticsEvent.CONTINUE, AnalyticsCategory.TERMS_PRIVACY)
                if (checkbox.isChecked) {
                    action?.invoke(checkboxNewsletter.isChecked)
                    dismissAllowingStateLoss()
                } else {
                    setTermsState()
                }
            }
        }
    }

    private fun setupTerms() {
        // These base URLs are used as they are unless the device language is a supported
        // localization.
        var privacyUrl = "https://docs.example/app/privacy"
        var termsUrl = "https://docs.example/app/terms"
        val currentLocale = requireContext().getCurrentLocale()
        if (BuildConfig.supportedLocalizations.contains(currentLocale.language)) {
            privacyUrl =
                "$privacyUrl/${currentLocale.country}/${currentLocale.language}".lowercase(Locale.ENGLISH)
            termsUrl =
                "$termsUrl/${currentLocale.country}/${currentLocale.language}".lowercase(Locale.ENGLISH)
        }
        binding?.run {
            checkboxLabel.setSpan(
                source = getString(SharedR.string.login_agbs),
                spans = listOf(
                    getString(SharedR.string.login_agbs_privacy) to {
                        analytics.track(AnalyticsEvent.DETAILS_PRIVACY, AnalyticsCategory.TERMS_PRIVACY)
                        requireContext().startIntentViewActivity(Uri.parse(privacyUrl))
                    },
                    getString(SharedR.string.login_agbs_terms) to {
                        analytics.track(AnalyticsEvent.DETAILS_TERMS, AnalyticsCategory.TERMS_PRIVACY)
                        requireContext().startIntentViewActivity(Uri.parse(termsUrl))
                    }
                )
            )

            // Only a check calls setTermsState to clear the error look. An uncheck leaves the
            // current look and the button state as they are until the next tap on Finish.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                analytics.track(
                    if (isChecked) AnalyticsEvent.CHECK else AnalyticsEvent.UNCHECK,
                    AnalyticsCategory.TERMS_PRIVACY
                )
                if (isChecked) {
                    setTermsState()
                }
            }
        }
    }

    // Makes each phrase found in the text clickable; phrases not found are skipped.
    private fun TextView.setSpan(
        source: String,
        spans: List<Pair<String, () -> Unit>>
    ) {
        val string = source
        val spanned = SpannableString(string)
        spans.forEach { spanPair ->
            val start = string.indexOf(spanPair.first)
            if (start >= 0 && start + spanPair.first.length <= string.length) {
                spanned.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(textView: View) {
                            spanPair.second()
                        }

                        // The link reuses the label's current text colour at draw time, so when
                        // setTermsState recolours the label red or purple-brown, the links change
                        // with it and only the underline marks them.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = this@setSpan.currentTextColor
                            ds.isUnderlineText = true
                        }
                    },
                    start,
                    start + spanPair.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        text = spanned
        // ClickableSpan only receives taps when a LinkMovementMethod is set, and the transparent
        // highlight hides the background that would otherwise flash when a link is pressed.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /**
     * Reads the terms checkbox on each call, so it can be called whenever the checked state needs
     * to show on screen.
     */
    private fun setTermsState() {
        binding?.run {
            if (checkbox.isChecked) {
                checkboxLabel.setTextColor(ContextCompat.getColor(requireContext(), SharedR.color.purple_brown))
                checkbox.buttonTintList = ContextCompat.getColorStateList(requireContext(), SharedR.color.purple_brown)
                btnFinish.isEnabled = true
            } else {
                checkboxLabel.setTextColor(ContextCompat.getColor(requireContext(), SharedR.color.red))
                checkbox.buttonTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.terms_checkbox_error_state)
                btnFinish.isEnabled = false
            }
        }
    }
}
