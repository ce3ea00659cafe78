/*
 * Shows an opportunity element as a WebView that renders inline HTML, a remote URL or a path, and
 * handles every link tap itself. The secondary constructor stores a deep-link callback. init makes
 * the view transparent, turns JavaScript off and installs a client that sets isLoaded when a page
 * finishes and routes taps. onDataReady picks the load method from the content type and records
 * rootUrl.
 */
package com.zalnezo.ui.opportunities.overview.elements

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityDataWebView
import com.zalnezo.data.opportunities.overview.WebContentType
import com.zalnezo.databinding.ElementWebviewBinding
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.startIntentViewActivity
import unnamed.Logger
import java.util.Locale

class OpportunityItemWebView(context: Context, attributeSet: AttributeSet?)
    : BoundSimpleConstraintListItem<ElementWebviewBinding, OpportunityDataWebView>(context, attributeSet, ElementWebviewBinding::inflate) {

    /**
     * This body runs after every property initializer, so the callback assigned here is not
     * overwritten by onDeepLink's null initializer.
     */
    constructor(context: Context, onDeepLink: ((Uri) -> Unit)?) : this(context, null as AttributeSet?) {
        this.onDeepLink = onDeepLink
    }

    var rootUrl: String? = null
    internal var isLoaded: Boolean = false

    /**
     * Both the getter and the setter go through the WebView settings, so reading the value returns
     * what the WebView currently uses.
     */
    private var javaScriptEnabled: Boolean = false
        get() = binding.webViewElement.settings.javaScriptEnabled
        set(value) {
            field = value
            binding.webViewElement.settings.javaScriptEnabled = field
        }

    init {
        binding.webViewElement.setBackgroundColor(Color.TRANSPARENT)
        javaScriptEnabled = false
        if (!isInEditMode) {
            binding.webViewElement.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    isLoaded = true
                }

                // Returns true on every path, so the WebView never navigates by itself. A null
                // request is dropped, a URL containing invite.friends in any case goes to
                // onDeepLink, and any other URL goes to startIntentViewActivity, with failures
                // only logged.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri = request?.url ?: return true
                    if (uri.toString().contains("invite.friends", true)) {
                        onDeepLink?.invoke(uri)
                        return true
                    }

                    runCatching {
                        context?.startIntentViewActivity(uri)
                    }.onFailure {
                        Logger.e("Error loading webview URL: $it")
                    }
                    return true
                }
            }
        }
    }

    override fun ElementWebviewBinding.onDataReady(data: OpportunityDataWebView) = webViewElement.run {
        val contentUrl = data.contentUrl
        rootUrl = contentUrl?.replace("http://", "")
        when(data.type) {
            // Here contentUrl holds the HTML markup itself, and relative references resolve
            // against the app's resources. A null value loads an empty page.
            WebContentType.CONTENT -> loadDataWithBaseURL("file:///android_res/", contentUrl ?: "", "text/html", "utf-8", null)
            // Sends the device language code, for example en, as the Accept-Language header.
            WebContentType.URL -> loadUrl(contentUrl ?: "", mapOf("Accept-Language" to Locale.getDefault().language))
            WebContentType.PATH -> loadUrl(contentUrl ?: "")
        }
    }

    /**
     * Does nothing for a null button; otherwise tints the button with the given color state list
     * resource.
     */
    private fun setButtonStateResId(button: CompoundButton?, resId: Int) {
        button ?: return
        context?.let { button.buttonTintList = ContextCompat.getColorStateList(it, resId) }
    }

    private fun setButtonIdle(button: CompoundButton?) {
        setButtonStateResId(button, R.color.terms_checkbox_idle_state)
    }

    private fun setButtonError(button: CompoundButton?) {
        setButtonStateResId(button, R.color.terms_checkbox_error_state)
    }

    private var onDeepLink: ((Uri) -> Unit)? = null
}
