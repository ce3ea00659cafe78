// Stand-in for the Weibo SDK SsoHandler (sign-in is not rebuilt): the result comes back through authorizeCallBack.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_EXPIRES_TIME = "expires_time";
    public static final String EXTRA_ERROR = "error";

    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
    }

    /**
     * Stores the listener and opens nothing, where the real handler shows Weibo's web sign-in
     * page.
     */
    public void authorizeWeb(WbAuthListener listener) {
        this.listener = listener;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        WbAuthListener current = listener;
        if (current == null) return;
        listener = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_ERROR) == null) {
            current.onSuccess(new Oauth2AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN),
                    data.getStringExtra(EXTRA_UID), data.getLongExtra(EXTRA_EXPIRES_TIME, 0L)));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            current.cancel();
        } else {
            current.onFailure(new WbConnectErrorMessage("error", data == null ? null : data.getStringExtra(EXTRA_ERROR)));
        }
    }
}
