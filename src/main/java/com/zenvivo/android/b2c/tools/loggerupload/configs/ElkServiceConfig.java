package com.zenvivo.android.b2c.tools.loggerupload.configs;

/**
 * Settings of one ElkLoggerService: where its messages are cached and sent, how often, and how
 * many are kept. Times are in milliseconds.
 */
public class ElkServiceConfig {

    private String appId;
    private String cacheDir;
    private String serverUrl;
    /** Further tries of a failed upload. */
    private int reTryCount;
    /** Wait before each further try. */
    private long reTryDelay;
    /** Period of the scheduled upload of the current cache. */
    private long uploadScheduleTime;
    /** Messages in one cache file; a full cache is uploaded at once. */
    private int logCacheMaxSize;
    /** Batches of at least this many messages are sent gzipped. */
    private int zipMixCount;
    /** Cache files kept on disk at most; the oldest go first. */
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
