package com.zenvivo.android.b2c.tools.loggerupload.configs;

/**
 * Settings of one ElkLoggerService: where its logs go (serverUrl), where they wait (cacheDir), how
 * many are held in memory before they are written out and sent (logCacheMaxSize), how many cache
 * files are kept (logCacheMaxFileSize), from how many lines a batch is sent gzipped (zipMixCount),
 * the upload period and the retries of a failed send. Times are in milliseconds.
 */
public class ElkServiceConfig {

    private String appId;
    private String cacheDir;
    private String serverUrl;
    private int reTryCount;
    private long reTryDelay;
    private long uploadScheduleTime;
    private int logCacheMaxSize;
    private int zipMixCount;
    private int logCacheMaxFileSize;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getReTryCount() {
        return reTryCount;
    }

    public void setReTryCount(int reTryCount) {
        this.reTryCount = reTryCount;
    }

    public long getReTryDelay() {
        return reTryDelay;
    }

    public void setReTryDelay(long reTryDelay) {
        this.reTryDelay = reTryDelay;
    }

    public long getUploadScheduleTime() {
        return uploadScheduleTime;
    }

    public void setUploadScheduleTime(long uploadScheduleTime) {
        this.uploadScheduleTime = uploadScheduleTime;
    }

    public int getLogCacheMaxSize() {
        return logCacheMaxSize;
    }

    public void setLogCacheMaxSize(int logCacheMaxSize) {
        this.logCacheMaxSize = logCacheMaxSize;
    }

    public int getZipMixCount() {
        return zipMixCount;
    }

    public void setZipMixCount(int zipMixCount) {
        this.zipMixCount = zipMixCount;
    }

    public int getLogCacheMaxFileSize() {
        return logCacheMaxFileSize;
    }

    public void setLogCacheMaxFileSize(int logCacheMaxFileSize) {
        this.logCacheMaxFileSize = logCacheMaxFileSize;
    }
}
