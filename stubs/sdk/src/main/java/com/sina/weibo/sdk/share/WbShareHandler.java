// Stand-in for the Weibo SDK WbShareHandler (Weibo's share page is not rebuilt): keeps every message it is given to
// share, in order, readable through shared(); the result comes back as an intent.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.List;

public class WbShareHandler {
    public static final String EXTRA_RESULT = "weibo_share_result";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAIL = 2;

    private static final List<WeiboMultiMessage> SHARED = new ArrayList<>();

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        synchronized (SHARED) {
            SHARED.add(message);
        }
    }

    /** The messages shared so far, oldest first. */
    public static List<WeiboMultiMessage> shared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(EXTRA_RESULT) || callback == null) return;
        switch (intent.getIntExtra(EXTRA_RESULT, RESULT_FAIL)) {
            case RESULT_SUCCESS:
                callback.onWbShareSuccess();
                break;
            case RESULT_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
        }
    }
}
