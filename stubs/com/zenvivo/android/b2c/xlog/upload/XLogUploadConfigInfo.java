// Stand-in for the maker's file-logging SDK (xlog), written from the project's callers.
package com.zenvivo.android.b2c.xlog.upload;

/**
 * What the host tells the SDK for uploading log files: the app and device the files come from and
 * where they go. This stand-in keeps it; it uploads nothing.
 */
public abstract class XLogUploadConfigInfo {
    public abstract String getAppId();

    public abstract String getAppVersion();

    public abstract String getBuildVersion();

    public abstract String getDeviceId();

    public abstract String getFileUploadUrl();

    public abstract String getUnionId();
}
