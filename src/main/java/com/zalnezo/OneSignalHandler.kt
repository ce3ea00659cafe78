/*
 * Routes OneSignal notifications about to display into the app's deep-link handling. The URL comes
 * from the notification's launch URL, or else from the "url" key of its additional data. In the
 * foreground it is handled in place. Otherwise a fresh splash screen is launched with it.
 */
package com.zalnezo

import android.content.Context
import android.net.Uri

import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent
import com.zalnezo.data.feed.Feed
import com.zalnezo.ui.splash.SplashActivity
import com.zalnezo.upgrade.newTask
import com.zalnezo.upgrade.singleTop
import com.zalnezo.utils.extensions.isAppInForeground
import com.zalnezo.utils.messaging.DeepLinkHandler
import com.zalnezo.utils.tracking.analytics.Analytics

import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class OneSignalHandler @Inject constructor(private val context: Context, private val analytics: Analytics) : INotificationLifecycleListener {
    /**
     * BehaviorProcessor hands the latest Feed to each new subscriber.
     */
    private val notificationSubject = BehaviorProcessor.create<Feed>()

    private fun updateForFeedItem(url: String?) {
        // Returns early when no available deep-link type is a FeedDeepLink.
        val deepLink = DeepLinkHandler.DeepLinkType.availableTypes().find { it is DeepLinkHandler.FeedDeepLink } ?: return

        if (url == null) return

        var data = deepLink.handleData(Uri.parse(url))
        // Keeps only the text before the first "::", e.g. "abc::12" becomes "abc".
        if (data.contains("::")) {
            data = data.split("::")[0]
        }
        notificationSubject.onNext(Feed.basicFeed(data))
    }

    override fun onWillDisplay(event: INotificationWillDisplayEvent) {
        var url = event.notification.launchURL
        // This fallback can still leave url null.
        if (url == null) url = getUrl(event.notification.additionalData)

        if (isAppInForeground(context)) {
            updateForFeedItem(url)
            DeepLinkHandler.handleDeepLink(context, url, true, analytics)
        } else {
            // With no URL, the splash screen opens the home deep link instead.
            context.startActivity(SplashActivity.deepLinkIntent(context, Uri.parse(url
                    ?: DeepLinkHandler.homeDeepLink())).newTask().singleTop())
        }
    }

    fun initialize() {
        OneSignal.initWithContext(context, "YOUR_ONESIGNAL_APP_ID")

        OneSignal.Notifications.addForegroundLifecycleListener(this)

        OneSignal.Location.isShared = false
    }

    private fun getUrl(additionalData: JSONObject?): String? {
        if (additionalData == null) return null

        return try {
            // getString throws JSONException when "url" is absent, which becomes null here.
            additionalData.getString("url")
        } catch (ex: JSONException) {
            null
        }
    }
}
