/*
 * Holds the settings a store operation reads: cloud app name, store path and user id, plus cookie,
 * request mode, charset choice and the upload persist flag. Instances come from the Builder, whose
 * build methods each copy a different subset of its fields for local, upload and download use.
 * Fields that a build method skips keep the context's own defaults of null, 0 and false. The
 * setters stay public, so a built context can still be changed afterwards.
 */
package com.zenvivo.android.b2c.cloudstore.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 有关存储模块的一些基本数据
 */
public class HxCloudStoreContext {
    /**
     * Charset names returned by getDecodeTypeName.
     */
    private static final String UTF8 = "utf-8";
    private static final String GBK = "gbk";

    /**
     * 云端App名字
     */
    @NonNull
    private String cloudAppName;

    /**
     * 云端路径
     */
    @NonNull
    private String cloudStorePath;

    /**
     * 用户id
     */
    @NonNull
    private String userId;

    /**
     * Cookie
     */
    private String cookie;

    /**
     * 请求方式
     */
    private int requestMode;

    /**
     * 文件内容编码类型
     */
    private int decodeType;

    /**
     * 上传时是否将数据持久化到本地
     */
    private boolean persistAfterUploadFail;

    public static Builder builder() {
        return new Builder();
    }

    public String getCloudAppName() {
        return cloudAppName;
    }

    public String getCloudStorePath() {
        return cloudStorePath;
    }

    public String getCookie() {
        return cookie;
    }

    public int getDecodeType() {
        return decodeType;
    }

    /**
     * Maps decode type 1 to gbk and every other value, including the default 0, to utf-8; for
     * example 2 still yields utf-8.
     */
    @NonNull
    public String getDecodeTypeName() {
        if (getDecodeType() == 1) {
            return GBK;
        }
        return UTF8;
    }

    public int getRequestMode() {
        return requestMode;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isPersistAfterUploadFail() {
        return persistAfterUploadFail;
    }

    public void setCloudAppName(String cloudAppName) {
        this.cloudAppName = cloudAppName;
    }

    public void setCloudStorePath(String cloudStorePath) {
        this.cloudStorePath = cloudStorePath;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    public void setPersistAfterUploadFail(boolean persistAfterUploadFail) {
        this.persistAfterUploadFail = persistAfterUploadFail;
    }

    public void setRequestMode(int requestMode) {
        this.requestMode = requestMode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves out the cookie and the persist flag.
     */
    @Override
    public String toString() {
        return "HxCloudStoreContext{" +
                "cloudAppName='" + cloudAppName + '\'' +
                ", cloudStorePath='" + cloudStorePath + '\'' +
                ", userId='" + userId + '\'' +
                ", requestMode=" + requestMode +
                ", decodeType=" + decodeType +
                '}';
    }

    /**
     * Collects values through chained setters; nothing is checked, so an unset name, path or user
     * id passes into the built context as null.
     */
    public static class Builder {
        private @Nullable
        String cloudAppName;
        private @Nullable
        String cloudStorePath;
        private @Nullable
        String userId;
        /**
         * Cookie
         */
        private @Nullable String cookie;

        /**
         * 请求方式
         */
        private int requestMode = 0;

        /**
         * 文件内容编码类型
         */
        private int decodeType = 0;

        /**
         * 上传时是否将数据持久化到本地
         * default true
         */
        private boolean persistAfterUploadFail = true;

        /**
         * 本地查询数据模块所需的参数
         */
        public HxCloudStoreContext buildLocal() {
            // Copies only name, path and user id, so a local context reports request mode 0,
            // decode type 0 and persist flag false, whatever was set on the builder.
            HxCloudStoreContext context = new HxCloudStoreContext();
            context.setCloudAppName(this.cloudAppName);
            context.setCloudStorePath(this.cloudStorePath);
            context.setUserId(this.userId);
            return context;
        }

        /**
         * 上传模块所需的参数
         */
        public HxCloudStoreContext buildUpload() {
            // The only build method that copies the persist flag, whose builder default is true;
            // the others leave it false, so uploadFiles given a context from them skips the local
            // write before upload.
            HxCloudStoreContext context = new HxCloudStoreContext();
            context.setCloudAppName(this.cloudAppName);
            context.setCloudStorePath(this.cloudStorePath);
            context.setUserId(this.userId);
            context.setDecodeType(this.decodeType);
            context.setRequestMode(this.requestMode);
            context.setPersistAfterUploadFail(this.persistAfterUploadFail);
            context.setCookie(this.cookie);
            return context;
        }

        /**
         * 获取上传扩展数据所需的参数
         */
        public HxCloudStoreContext buildUploadExtend() {
            // Same as the upload context, minus the cookie and the persist flag.
            HxCloudStoreContext context = new HxCloudStoreContext();
            context.setCloudAppName(this.cloudAppName);
            context.setCloudStorePath(this.cloudStorePath);
            context.setUserId(this.userId);
            context.setDecodeType(this.decodeType);
            context.setRequestMode(this.requestMode);
            return context;
        }

        /**
         * 下载模块所需的参数
         */
        public HxCloudStoreContext buildDownload() {
            // Copies the cookie, unlike buildDownloadExtend, but not the persist flag.
            HxCloudStoreContext context = new HxCloudStoreContext();
            context.setCloudAppName(this.cloudAppName);
            context.setCloudStorePath(this.cloudStorePath);
            context.setUserId(this.userId);
            context.setDecodeType(this.decodeType);
            context.setRequestMode(this.requestMode);
            context.setCookie(this.cookie);
            return context;
        }

        /**
         * 下载扩展所需的参数
         */
        public HxCloudStoreContext buildDownloadExtend() {
            // Copies the same fields as buildUploadExtend.
            HxCloudStoreContext context = new HxCloudStoreContext();
            context.setCloudAppName(this.cloudAppName);
            context.setCloudStorePath(this.cloudStorePath);
            context.setUserId(this.userId);
            context.setDecodeType(this.decodeType);
            context.setRequestMode(this.requestMode);
            return context;
        }

        /**
         * Each setter returns this for chaining, and a later call overwrites an earlier value.
         */
        public Builder cloudAppName(String value) {
            this.cloudAppName = value;
            return this;
        }

        public Builder cloudStorePath(String value) {
            this.cloudStorePath = value;
            return this;
        }

        /**
         * Only 1 selects gbk when the charset is resolved; other values fall back to utf-8.
         */
        public Builder decodeType(int decodeType) {
            this.decodeType = decodeType;
            return this;
        }

        public Builder persistAfterUploadFail(boolean persistAfterUploadFail) {
            this.persistAfterUploadFail = persistAfterUploadFail;
            return this;
        }

        /**
         * HxCloudStoreImpl reads 1 as TCP, 2 as HTTP and any other value as a request to use the
         * caller-supplied strategy.
         */
        public Builder requestMode(int requestMode) {
            this.requestMode = requestMode;
            return this;
        }

        /**
         * Unlike the other setters this one keeps the set prefix in its name; it still returns the
         * builder.
         */
        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder userId(String value) {
            this.userId = value;
            return this;
        }
    }
}
