/*
 * Immutable bundle of the application, app key, version, base URL and user id that Yggdrasil
 * publishes as its current context. Instances come from Builder, and validation happens in the
 * constructor that build calls. buildAsDefault also hands the result to Yggdrasil.setContext.
 * Builder(context) and userId(String) copy an existing context so that a single field can be
 * replaced without touching the rest.
 */
package com.zenvivo.android.b2c.yggdrasil;

import android.app.Application;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class YggdrasilContext {

    @NonNull
    private static final String DEFAULT_BASE_URL = "";

    @NonNull
    private final Application mApplication;
    @NonNull
    private final String mAppKey;
    @NonNull
    private final String mVersion;
    @NonNull
    private final String mBaseUrl;
    @NonNull
    private final String mUserId;

    /**
     * Checks run in order: application, app key, version, base URL, then user id, and the first
     * failure throws. A null value throws NullPointerException, and an empty app key, version or
     * base URL throws IllegalArgumentException. The user id only has to be non-null, so it may be
     * empty.
     */
    public YggdrasilContext(@NonNull Builder builder) {
        Application application = Objects.requireNonNull(builder.mApplication, "application is null.");

        this.mApplication = application;
        this.mAppKey = requireNonEmpty(builder.mAppKey, "appId is empty.");
        this.mVersion = requireNonEmpty(builder.mVersion, "version is empty.");
        this.mBaseUrl = requireNonEmpty(builder.mBaseUrl, "base url is empty.");
        this.mUserId = Objects.requireNonNull(builder.mUserId);
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    private static String requireNonEmpty(@Nullable String string, @NonNull String message) {
        Objects.requireNonNull(string, message);

        if (string.isEmpty()) {
            throw new IllegalArgumentException(message);
        }

        return string;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        YggdrasilContext that = (YggdrasilContext) o;

        // Value equality over all five fields; Yggdrasil.setContext uses it to skip republishing
        // an identical context.
        return this.mApplication.equals(that.mApplication) &&
                this.mAppKey.equals(that.mAppKey) &&
                this.mVersion.equals(that.mVersion) &&
                this.mBaseUrl.equals(that.mBaseUrl) &&
                this.mUserId.equals(that.mUserId);
    }

    @NonNull
    public String getAppKey() {
        return mAppKey;
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }

    @NonNull
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @NonNull
    public String getUserId() {
        return mUserId;
    }

    @NonNull
    public String getVersion() {
        return mVersion;
    }

    @Override
    public int hashCode() {
        // The application is left out, so equal contexts still hash equally because equals
        // compares it too. Contexts that differ only in application share a hash.
        return Objects.hash(mAppKey, mVersion, mBaseUrl, mUserId);
    }

    @NonNull
    @Override
    public String toString() {
        return "AdContext{" +
                "appId='" + mAppKey + '\'' +
                ", version='" + mVersion + '\'' +
                ", baseUrl='" + mBaseUrl + '\'' +
                ", userId='" + mUserId + '\'' +
                '}';
    }

    @CheckResult
    @NonNull
    public YggdrasilContext userId(@NonNull String userId) {
        return builder(this).userId(userId).build();
    }

    @NonNull
    public static Builder builder(@NonNull YggdrasilContext context) {
        return new Builder(context);
    }

    /**
     * Mutable and unchecked until build. Application and app key start null and must be set, while
     * version starts at 1.0.
     */
    public static final class Builder {

        @Nullable
        private Application mApplication;
        @Nullable
        private String mAppKey;
        @NonNull
        private String mVersion = "1.0";
        @NonNull
        private String mBaseUrl = DEFAULT_BASE_URL;
        @NonNull
        private String mUserId = "";

        public Builder() {
        }

        /**
         * Copies every field so a caller can override just one, as Yggdrasil.setUserId does for
         * the user id.
         */
        public Builder(@NonNull YggdrasilContext context) {
            this.mApplication = context.mApplication;
            this.mAppKey = context.mAppKey;
            this.mVersion = context.mVersion;
            this.mBaseUrl = context.mBaseUrl;
            this.mUserId = context.mUserId;
        }

        // 必填
        @NonNull
        public Builder application(@NonNull Application application) {
            this.mApplication = application;
            return this;
        }

        @NonNull
        public Builder appKey(@NonNull String appId) {
            this.mAppKey = appId;
            return this;
        }

        @NonNull
        public Builder version(@NonNull String version) {
            this.mVersion = version;
            return this;
        }

        @NonNull
        public Builder baseUrl(@NonNull String baseUrl) {
            this.mBaseUrl = baseUrl;
            return this;
        }

        @NonNull
        public Builder userId(@NonNull String userId) {
            this.mUserId = userId;
            return this;
        }

        @NonNull
        public YggdrasilContext build() {
            // Can throw the constructor's validation exceptions. The builder itself is not
            // modified, so it can be adjusted and built again.
            return new YggdrasilContext(this);
        }

        @NonNull
        public YggdrasilContext buildAsDefault() {
            // Validation runs before publishing, so an invalid builder throws without touching the
            // current context. Publishing is immediate on the main thread and posted from other
            // threads.
            YggdrasilContext context = build();
            Yggdrasil.setContext(context);
            return context;
        }

    }

}
