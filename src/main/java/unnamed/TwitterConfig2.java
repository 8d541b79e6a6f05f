/*
 * Immutable bundle of the context, logger, auth config, executor and debug flag, assembled through
 * the nested Builder. Builder requires a non-null Context and keeps its application context.
 * Setters return the builder for chaining. build copies whatever fields are set and leaves unset
 * ones null.
 */
package unnamed;

import android.content.Context;

import com.twitter.sdk.android.core.Logger;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import java.util.concurrent.ExecutorService;

public class TwitterConfig2 {
    public final Context context;
    public final Logger logger;
    public final TwitterAuthConfig authConfig;
    public final ExecutorService executorService;
    public final Boolean debugEnabled;

    public TwitterConfig2(Context context, Logger logger, TwitterAuthConfig authConfig, ExecutorService executorService, Boolean debugEnabled) {
        this.context = context;
        this.logger = logger;
        this.authConfig = authConfig;
        this.executorService = executorService;
        this.debugEnabled = debugEnabled;
    }

    public static class Builder {
        public final Context context;
        public Logger logger;
        public TwitterAuthConfig authConfig;
        /**
         * No setter assigns this field, so it stays null unless the public field is written
         * directly before build.
         */
        public ExecutorService executorService;
        /**
         * Boxed, so build passes null when setDebugEnabled was never called.
         */
        public Boolean debugEnabled;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Keeps the application context, so the config does not hold the Activity or other
            // context passed in.
            this.context = context.getApplicationContext();
        }

        public TwitterConfig2 build() {
            return new TwitterConfig2(
                    this.context,
                    this.logger,
                    this.authConfig,
                    this.executorService,
                    this.debugEnabled
            );
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setAuthConfig(TwitterAuthConfig authConfig) {
            // Unlike build, which accepts nulls for unset fields, these setters reject an explicit
            // null with IllegalArgumentException.
            if (authConfig == null) {
                throw new IllegalArgumentException("TwitterAuthConfig must not be null.");
            }
            this.authConfig = authConfig;
            return this;
        }

        public Builder setLogger(Logger logger) {
            if (logger == null) {
                throw new IllegalArgumentException("Logger must not be null.");
            }
            this.logger = logger;
            return this;
        }
    }
}
