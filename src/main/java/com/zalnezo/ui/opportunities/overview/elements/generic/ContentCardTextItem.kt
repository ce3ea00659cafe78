package com.zalnezo.ui.opportunities.overview.elements.generic

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.zalnezo.data.contentcards.overview.ContentTextBlockData
import com.zalnezo.data.contentcards.overview.ContentTextBlockStyle
import com.zalnezo.databinding.ElementContentCardTextBinding
import com.zalnezo.ui.base.GeneralTheme
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.startIntentViewActivity
import unnamed.Logger

class ContentCardTextItem(context: Context, attrs: AttributeSet? = null) :
    BoundSimpleConstraintListItem<ElementContentCardTextBinding, ContentTextBlockData>(
        context,
        attrs,
        ElementContentCardTextBinding::inflate
    ) {

    init {
        // Start-aligned text and a transparent background let the card's own background show
        // behind the page.
        with(binding.webViewElement) {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = false
            // The custom client is skipped in the layout editor preview.
            if (!this@ContentCardTextItem.isInEditMode) {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A request without a URL is swallowed. Returning true in every case keeps
                        // all navigation out of the WebView.
                        val url = request?.url ?: return true
                        runCatching {
                            // Links resolved against the local base URL are opened as web links
                            context.startIntentViewActivity(
                                Uri.parse(
                                    url.toString().replace("file:///android_res/", "http://")
                                )
                            )
                        }.apply {
                            exceptionOrNull()?.let {
                                Logger.e("Error loading webview URL: $it")
                            }
                        }
                        return true
                    }
                }
            }
        }
    }

    override fun ElementContentCardTextBinding.onDataReady(data: ContentTextBlockData) {
        val style = when (data.style) {
            ContentTextBlockStyle.TERMS -> getTermsStyle()
            ContentTextBlockStyle.TEXT_PLAIN -> getPlainTextStyle()
        }
        // Each template has a single %s for the body and no other percent sign, so String.format
        // only inserts data.text; a CSS value containing % added to a template would need to be
        // written as %%.
        val text = String.format(style, data.text)
        webViewElement.loadDataWithBaseURL(
            "file:///android_res/",
            text,
            "text/html",
            "utf-8",
            null
        )
    }

    private fun getMainColorHex(): String {
        // Falls back to the DARK theme's colour when no data is bound.
        val id = (mData?.theme ?: GeneralTheme.DARK).primaryDark
        val color = ContextCompat.getColor(context, id)
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1A2B3C becomes #1A2B3C, the six-digit
        // form used in the CSS.
        return String.format("#%06X", 0xFFFFFF and color)
    }

    /**
     * Terms layout uses 30px side margins, the regular font for body text and the bold font for b
     * and strong. Links take the main colour, and headings, paragraphs and lists get 5px vertical
     * margins.
     */
    private fun getTermsStyle(): String {
        return "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\"/>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: 'PUMATRAC_Default-Regular';" +
                "src: url('font/ffdin_for_puma_regular.ttf');" +
                "}" +
                "@font-face {" +
                "font-family: 'PUMATRAC_Default-Bold';" +
                "src: url('font/ffdin_for_puma_bold.ttf');" +
                "}" +
                "body {" +
                "margin-left: 30px;" +
                "margin-right: 30px;" +
                "color: ${getMainColorHex()};" +
                "font-family: 'PUMATRAC_Default-Regular';" +
                "}" +
                "b, strong {" +
                "font-family: 'PUMATRAC_Default-Bold';" +
                "}" +
                "a {" +
                "color: ${getMainColorHex()};" +
                "}" +
                " h1, h2, h3, h4, h5, h6, p, ul, ol {" +
                "margin-top: 5px;" +
                "margin-bottom: 5px;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>%s</body>" +
                "</html>"
    }

    /**
     * Plain layout adds a device-width viewport and 16px margins. In each word-break pair, the
     * later break-word wins where it is supported and break-all applies elsewhere, so long words
     * wrap instead of overflowing.
     */
    private fun getPlainTextStyle(): String {
        return "<html>" +
                "<head>" +
                "<meta charset=\"utf-8\"/>" +
                "<meta name=\"viewport\" content=\"width=device-width\"/>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: 'PUMATRAC_Default-Regular';" +
                "src: url('font/ffdin_for_puma_regular.ttf');" +
                "}" +
                "@font-face {" +
                "font-family: 'PUMATRAC_Default-Bold';" +
                "src: url('font/ffdin_for_puma_bold.ttf');" +
                "}" +
                "body {" +
                "margin-left: 16px;" +
                "margin-right: 16px;" +
                "color: ${getMainColorHex()};" +
                "font-family: 'PUMATRAC_Default-Regular';" +
                "word-break: break-all;" +
                "word-break: break-word;" +
                "}" +
                "b, strong {" +
                "font-family: 'PUMATRAC_Default-Bold';" +
                "word-break: break-all;" +
                "word-break: break-word;" +
                "}" +
                "a {" +
                "color: ${getMainColorHex()};" +
                "word-break: break-all;" +
                "word-break: break-word;" +
                "}" +
                " p {" +
                "text-align: left;" +
                "word-break: break-all;" +
                "word-break: break-word;" +
                "}" +
                " </style>" +
                "</head>" +
                "<body>%s</body>" +
                "</html>"
    }

    /**
     * Taps on the item itself do nothing; only links inside the page react.
     */
    override fun onClick(v: View?) = Unit
}
