// Stand-in for the Twitter kit TwitterAuthClient (sign-in is not rebuilt): the result comes back through onActivityResult.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_SECRET = "secret";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_SCREEN_NAME = "screen_name";

    private Callback<TwitterSession> pending;

    /**
     * Opens no sign-in screen; onActivityResult succeeds only if the returning intent carries the
     * extras named above.
     */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        pending = callback;
    }

    /**
     * Ignores requestCode, unlike the real client, which checks it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback<TwitterSession> callback = pending;
        if (callback == null) return;
        pending = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_TOKEN) != null) {
            TwitterSession session = new TwitterSession(
                    new TwitterAuthToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_SECRET)),
                    data.getLongExtra(EXTRA_USER_ID, 0L), data.getStringExtra(EXTRA_SCREEN_NAME));
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Authorize failed."));
        }
    }
}
