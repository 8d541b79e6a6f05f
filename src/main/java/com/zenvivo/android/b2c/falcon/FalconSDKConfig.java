/*
 * Holds the settings for the Falcon SDK, copied once from a Builder, plus an AttachData object
 * that carries user id, cookie and language. Several getters fill in a default the first time they
 * find no value and keep it, so later calls return the same instance: a no-op exception callback
 * and logger, a DefaultHttpAdapter, a GlideImageLoader and a DefaultStorageAdapter. The builder
 * itself is kept, so getStorageAdapter can tell a caller-supplied storage adapter from one created
 * here. User id, cookie and language live only inside AttachData, so setAttachData changes what
 * their getters return.
 */
package com.zenvivo.android.b2c.falcon;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.api.host.IApiAdapter;
import com.zenvivo.android.b2c.falcon.api.request.DefaultHttpAdapter;
import com.didi.hummer.adapter.http.IHttpAdapter;
import com.zenvivo.android.b2c.falcon.api.storage.DefaultStorageAdapter;
import com.zenvivo.android.b2c.falcon.api.storage.IStorageAdapter;

import unnamed.GlideImageLoader;
import unnamed.ImageLoader;
import unnamed.ExceptionCallback;
import unnamed.JSEngine;

public class FalconSDKConfig {
    /**
     * Kept after construction; getStorageAdapter reads its storageAdapter field on every call to
     * decide whether the current adapter may be swapped.
     */
    private final Builder builder;
    private String namespace;
    private JSEngine.JSLogger jsLogger;
    private ExceptionCallback exceptionCallback;
    private ImageLoader imageLoaderAdapter;
    private IHttpAdapter httpAdapter;
    private IStorageAdapter storageAdapter;
    private IApiAdapter apiAdapter;
    private boolean isSupportRTL;
    private String fontsAssetsPath;
    private boolean isDark;
    private String cloudStoreAppName;
    private final boolean apiMonitorEnable;
    /**
     * Starts as an empty object so the constructor's private setters have somewhere to write;
     * setAttachData may replace it later.
     */
    private AttachData attachData = new AttachData();


    public FalconSDKConfig(Builder builder) {
        this.builder = builder;
        this.namespace = builder.namespace;
        this.jsLogger = builder.jsLogger;
        this.exceptionCallback = builder.exceptionCallback;
        this.isSupportRTL = builder.isSupportRTL;
        this.fontsAssetsPath = builder.fontsAssetsPath;
        this.httpAdapter = builder.httpAdapter;
        this.imageLoaderAdapter = builder.imageLoaderAdapter;
        this.storageAdapter = builder.storageAdapter;
        this.apiAdapter = builder.apiAdapter;
        this.isDark = builder.isDark;
        this.cloudStoreAppName = builder.cloudStoreAppName;
        this.apiMonitorEnable = builder.apiMonitorEnable;
        // These three values go into attachData rather than into fields of their own, so their
        // getters follow any later setAttachData call.
        setUserId(builder.userId);
        setCookie(builder.cookie);
        setLanguage(builder.language);
    }

    private void setCookie(String cookie) {
        this.attachData.cookie = cookie;
    }

    private void setLanguage(String language) {
        this.attachData.language = language;
    }

    private void setUserId(String userId) {
        this.attachData.userId = userId;
    }

    public IApiAdapter getApiAdapter() {
        return apiAdapter;
    }

    public boolean getApiMonitorEnable() {
        return apiMonitorEnable;
    }

    /**
     * Returns the live object, not a copy, so changes made through it show in getUserId, getCookie
     * and getLanguage.
     */
    public AttachData getAttachData() {
        return attachData;
    }

    public Builder getBuilder() {
        return builder;
    }

    @Nullable
    public String getCloudStoreAppName() {
        return cloudStoreAppName;
    }

    public String getCookie() {
        return this.attachData.cookie;
    }

    public ExceptionCallback getExceptionCallback() {
        // With no callback from the builder, a do-nothing lambda is created once and cached, so
        // callers can invoke the result without a null check.
        if (this.exceptionCallback == null) {
            this.exceptionCallback = exception -> {
            };
        }
        return exceptionCallback;
    }

    public String getFontsAssetsPath() {
        return fontsAssetsPath;
    }

    public IHttpAdapter getHttpAdapter() {
        // Falls back to a DefaultHttpAdapter created on the first request and reused afterwards.
        if (this.httpAdapter == null) {
            this.httpAdapter = new DefaultHttpAdapter();
        }
        return httpAdapter;
    }

    public ImageLoader getImageLoaderAdapter() {
        if (this.imageLoaderAdapter == null) {
            this.imageLoaderAdapter = new GlideImageLoader();
        }
        return imageLoaderAdapter;
    }

    public JSEngine.JSLogger getJsLogger() {
        // Same lazy default as the exception callback: the logger ignores every level and message.
        if (jsLogger == null) {
            jsLogger = (level, message) -> {
            };
        }
        return jsLogger;
    }

    public String getLanguage() {
        return this.attachData.language;
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * Returns an adapter whose namespace has just been set to nameSpace. A caller-supplied adapter
     * is always reused and only has its namespace overwritten. A default adapter is rebuilt when
     * the namespace changes: a first call with "a" creates one set to "a", a second call with "a"
     * reuses it, and a call with "b" replaces it with a new default set to "b".
     */
    public IStorageAdapter getStorageAdapter(String nameSpace) {
        // Short-circuit order matters here: getNamespace is only read once storageAdapter is known
        // to be non-null.
        if (this.storageAdapter == null || (builder.storageAdapter == null && !TextUtils.equals(nameSpace, this.storageAdapter.getNamespace()))) {
            this.storageAdapter = new DefaultStorageAdapter();
        }
        this.storageAdapter.setNamespace(nameSpace);
        return this.storageAdapter;
    }

    public String getUserId() {
        return this.attachData.userId;
    }

    public boolean isDark() {
        return isDark;
    }

    public boolean isSupportRTL() {
        return isSupportRTL;
    }

    /**
     * A null argument is ignored, so the current attach data stays in place.
     */
    public void setAttachData(AttachData attachData) {
        if (attachData == null) {
            return;
        }
        this.attachData = attachData;
    }

    /**
     * Self-typed builder: each setter casts this to T so a subclass can keep chaining its own
     * setters after calling one defined here. Any field never set stays null or false, except
     * namespace.
     */
    public static class Builder<T extends Builder> {
        /**
         * Namespace used when setNamespace is never called.
         */
        private String namespace = "_HUMMER_SDK_NAMESPACE_DEFAULT_";
        private JSEngine.JSLogger jsLogger;
        private ExceptionCallback exceptionCallback;
        private boolean isSupportRTL;
        private String fontsAssetsPath;
        private IHttpAdapter httpAdapter;
        private ImageLoader imageLoaderAdapter;
        private IStorageAdapter storageAdapter;
        private IApiAdapter apiAdapter;
        private boolean isDark;
        private String cloudStoreAppName;
        private boolean apiMonitorEnable;
        private String userId;
        private String cookie;
        private String language;

        /**
         * Each call makes a new config that keeps a reference to this builder, so a later
         * setStorageAdapter call still changes how getStorageAdapter behaves on configs built
         * earlier.
         */
        public FalconSDKConfig build() {
            return new FalconSDKConfig(this);
        }

        public T setApiAdapter(IApiAdapter apiAdapter) {
            this.apiAdapter = apiAdapter;
            return (T) this;
        }

        public T setApiMonitorEnable(boolean apiMonitorEnable) {
            this.apiMonitorEnable = apiMonitorEnable;
            return (T) this;
        }

        public T setCloudStoreAppName(String cloudStoreAppName) {
            this.cloudStoreAppName = cloudStoreAppName;
            return (T) this;
        }

        public T setCookie(String cookie) {
            this.cookie = cookie;
            return (T) this;
        }

        public T setExceptionCallback(ExceptionCallback exceptionCallback) {
            this.exceptionCallback = exceptionCallback;
            return (T) this;
        }

        public T setFontsAssetsPath(String fontsAssetsPath) {
            this.fontsAssetsPath = fontsAssetsPath;
            return (T) this;
        }

        public T setHttpAdapter(IHttpAdapter httpAdapter) {
            this.httpAdapter = httpAdapter;
            return (T) this;
        }

        public T setImageLoaderAdapter(ImageLoader imageLoaderAdapter) {
            this.imageLoaderAdapter = imageLoaderAdapter;
            return (T) this;
        }

        public T setIsDark(boolean isDark) {
            this.isDark = isDark;
            return (T) this;
        }

        public T setJSLogger(JSEngine.JSLogger jsLogger) {
            this.jsLogger = jsLogger;
            return (T) this;
        }

        public T setLanguage(String language) {
            this.language = language;
            return (T) this;
        }

        public T setNamespace(String namespace) {
            this.namespace = namespace;
            return (T) this;
        }

        public T setStorageAdapter(IStorageAdapter storageAdapter) {
            this.storageAdapter = storageAdapter;
            return (T) this;
        }

        public T setSupportRTL(boolean supportRTL) {
            isSupportRTL = supportRTL;
            return (T) this;
        }

        public T setUserId(String userId) {
            this.userId = userId;
            return (T) this;
        }
    }

}
