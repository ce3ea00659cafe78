/*
 * Search page for Facebook friends that owns a Facebook social manager and lets the user connect
 * from the empty state. onCreate builds the manager and registers it for the host activity's
 * lifecycle callbacks. onViewCreated then wires the connect button, which logs out, logs in, sends
 * the first login result to the view model's update and reports the outcome back as the connected
 * flag.
 */
package com.zalnezo.ui.people.search.pages

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.zenderio.toolbox.SocialLogin.FacebookManager
import com.zenderio.toolbox.SocialLogin.SocialManager
import com.zenderio.toolbox.SocialLogin.SocialView
import com.zalnezo.R
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen

import javax.inject.Inject

import retrofit2.Retrofit

import unnamed.Logger

class FacebookSearchFragment : BaseSearchPageFragment<FacebookSearchViewModel>(), SocialView, AnalyticsView {

    @Inject
    lateinit var retrofit: Retrofit

    override lateinit var viewModel: FacebookSearchViewModel

    lateinit var socialManager: SocialManager
    override val socialRetrofit: Retrofit get() = retrofit

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.SEARCH_FACEBOOK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Image download is turned off on the built manager; the cast relies on the FACEBOOK type
        // producing a FacebookManager.
        socialManager = SocialManager.Companion.Builder()
                .setSocialView(this)
                .setType(SocialManager.ManagerType.FACEBOOK)
                .build().apply {
                    (this as FacebookManager).setDownloadImages(false)
                }

        // The safe call skips registration when no base activity is attached.
        getBaseActivity()?.registerLifecycleCallback(socialManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyState()
    }

    private fun setupEmptyState() {
        (view?.findViewById<AppCompatButton>(R.id.btConnect) as AppCompatButton).setOnClickListener {
            (socialManager as FacebookManager).logout()
            // firstOrError turns the login stream into a Single that fails if the stream completes
            // empty. The result then goes through update, and bind receives the success and error
            // handlers.
            bind((socialManager as FacebookManager).login().firstOrError()
                    .flatMap(viewModel::update),
                    {
                        // Setting true makes the view model switch to live search results; the
                        // false below shows an empty list instead.
                        viewModel.setConnected(true)
                        Logger.d("Successfully connected facebook")
                    },
                    {
                        viewModel.setConnected(false)
                        Logger.d("Was not able to connect to facebook")
                    })
        }
    }
}
