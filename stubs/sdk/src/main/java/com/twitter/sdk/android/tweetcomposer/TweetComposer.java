// Stand-in for the Twitter kit TweetComposer: hands the image to the system share sheet.
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TweetComposer {
    public static class Builder {
        private final Context context;
        private Uri image;

        public Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context must not be null.");
            this.context = context;
        }

        public Builder image(Uri image) {
            this.image = image;
            return this;
        }

        /**
         * Opens the system ACTION_SEND chooser, not a tweet composer; with no image it sends
         * text/plain with no text.
         */
        public void show() {
            Intent send = new Intent(Intent.ACTION_SEND).setType(image == null ? "text/plain" : "image/*");
            if (image != null) send.putExtra(Intent.EXTRA_STREAM, image);
            Intent intent = Intent.createChooser(send, null);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
