// Stand-in for the Twitter kit (not served): initialisation only.
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {
    private static Context context;

    public static synchronized void initialize(Context context) {
        Twitter.context = context.getApplicationContext();
    }
}
