/*
 * Holds an immutable set of ad service settings (app id, version, user id and two base URLs) built
 * through the nested Builder, which starts from defaults or from an existing instance. The
 * constructor validates the builder's fields, so any AdContext that exists has non-null values and
 * a non-empty app id, version and base URL. Copies with one change are made by turning an instance
 * back into a builder, as userId does, and buildAsDefault also publishes the result as the shared
 * default in Ads.
 */
package com.evtanix.plat.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * {@link AdContext} 是不可变对象. 可通过 {@link Ads#setAdContext(AdContext)} 方法配置为默认值.
 */
public final class AdContext {

    @NonNull
    private final String mAppId;
    @NonNull
    private final String mVersion;
    @NonNull
    private final String mUserId;
    @NonNull
    private final String mBaseUrl;
    @NonNull
    private final String mCbasUrl;

    public AdContext(@NonNull Builder builder) {
        // Because the builder starts with a null app id, calling build without appId fails here
        // with a NullPointerException carrying this message; an empty string fails with
        // IllegalArgumentException instead.
        this.mAppId = requireNonEmpty(builder.mAppId, "appId is empty.");
        this.mVersion = requireNonEmpty(builder.mVersion, "version is empty.");
        // User id and cbas URL are only checked for null, so the builder's default empty user id
        // is accepted.
        String userId = builder.mUserId;
        Objects.requireNonNull(userId);
        this.mUserId = userId;
        this.mBaseUrl = requireNonEmpty(builder.mBaseUrl, "base url is empty.");
        String cbasUrl = builder.mCbasUrl;
        Objects.requireNonNull(cbasUrl);
        this.mCbasUrl = cbasUrl;
    }

    @NonNull
    private static String requireNonEmpty(@Nullable String value, @NonNull String message) {
        Objects.requireNonNull(value, message);
        if (value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public static Builder builder(@NonNull AdContext context) {
        return new Builder(context);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All five fields must be equal; the exact class check gives the same result as instanceof
        // because the class is final.
        if (obj == null || AdContext.class != obj.getClass()) {
            return false;
        }
        AdContext other = (AdContext) obj;
        return this.mAppId.equals(other.mAppId)
                && this.mVersion.equals(other.mVersion)
                && this.mUserId.equals(other.mUserId)
                && this.mBaseUrl.equals(other.mBaseUrl)
                && this.mCbasUrl.equals(other.mCbasUrl);
    }

    @NonNull
    public String getAppId() {
        return mAppId;
    }

    @NonNull
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @NonNull
    public String getCbasUrl() {
        return mCbasUrl;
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
        return Objects.hash(mAppId, mVersion, mUserId, mBaseUrl, mCbasUrl);
    }

    @NonNull
    @Override
    public String toString() {
        return "AdContext{" +
                "appId='" + mAppId + '\'' +
                ", version='" + mVersion + '\'' +
                ", userId='" + mUserId + '\'' +
                ", baseUrl='" + mBaseUrl + '\'' +
                '}';
    }

    /**
     * Returns a new instance equal to this one except for the user id; this instance is left
     * unchanged, and the new value passes the same validation.
     */
    @NonNull
    public AdContext userId(@NonNull String userId) {
        return builder(this).userId(userId).build();
    }

    public static final class Builder {

        @Nullable
        private String mAppId;
        @NonNull
        private String mVersion = "V1.0.0";
        @NonNull
        private String mUserId = "";
        @NonNull
        private String mBaseUrl = DEFAULT_BASE_URL;
        @NonNull
        private String mCbasUrl = DEFAULT_CBAS_URL;

        public Builder() {
        }

        /**
         * Copies all five fields, so building from here reproduces an equal context unless a
         * setter changes something.
         */
        public Builder(@NonNull AdContext context) {
            this.mAppId = context.mAppId;
            this.mVersion = context.mVersion;
            this.mUserId = context.mUserId;
            this.mBaseUrl = context.mBaseUrl;
            this.mCbasUrl = context.mCbasUrl;
        }

        @NonNull
        public Builder appId(@NonNull String appId) {
            this.mAppId = appId;
            return this;
        }

        @NonNull
        public Builder baseUrl(@NonNull String baseUrl) {
            this.mBaseUrl = baseUrl;
            return this;
        }

        @NonNull
        public AdContext build() {
            return new AdContext(this);
        }

        @NonNull
        public AdContext buildAsDefault() {
            // Validation runs before publishing, so an invalid builder throws and leaves the
            // current default untouched; publishing goes through LiveData.setValue, which must be
            // called on the main thread.
            AdContext ctx = build();
            Ads.setAdContext(ctx);
            return ctx;
        }

        @NonNull
        public Builder cbasUrl(@NonNull String cbasUrl) {
            this.mCbasUrl = cbasUrl;
            return this;
        }

        @NonNull
        public Builder userId(@NonNull String userId) {
            this.mUserId = userId;
            return this;
        }

        @NonNull
        public Builder version(@NonNull String version) {
            this.mVersion = version;
            return this;
        }
    }

    @NonNull
    private static final String DEFAULT_BASE_URL = "https://adm.ads-platform.example";
    @NonNull
    private static final String DEFAULT_CBAS_URL = "https://stat.ads-platform.example";
}
