package com.zalnezo.utils.social.weibo

import android.content.Intent

/**
 * A lifecycle callback that also wants the activity's new intents, as the Weibo share result
 * arrives through one.
 */
interface IntentCallback {
    fun onNewIntent(intent: Intent?)
}
