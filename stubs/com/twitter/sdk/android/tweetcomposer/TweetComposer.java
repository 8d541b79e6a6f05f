// Stand-in for the Twitter Kit SDK's TweetComposer (com.twitter.sdk), written from the project's callers:
// show() hands the tweet (text, link, picture) to the Twitter app when it is installed, else opens the
// web composer with the text and link.
package com.twitter.sdk.android.tweetcomposer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    public static class Builder {
        private static final String TWITTER_PACKAGE = "com.twitter.android";
        private final Context context;
        private String text;
        private URL url;
        private Uri imageUri;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public void show() {
            String body = text == null ? "" : text;
            if (url != null) {
                body = body.isEmpty() ? url.toString() : body + " " + url;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setPackage(TWITTER_PACKAGE);
            send.putExtra(Intent.EXTRA_TEXT, body);
            if (imageUri != null) {
                send.setType("image/*");
                send.putExtra(Intent.EXTRA_STREAM, imageUri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                send.setType("text/plain");
            }
            send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(send);
                return;
            } catch (ActivityNotFoundException ignored) {
                // no Twitter app: the web composer takes the text and link
            }
            Uri.Builder web = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            if (text != null) {
                web.appendQueryParameter("text", text);
            }
            if (url != null) {
                web.appendQueryParameter("url", url.toString());
            }
            Intent view = new Intent(Intent.ACTION_VIEW, web.build());
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(view);
        }
    }
}
