package com.evtanix.android.bank.nativewebview.api;

/**
 * An installed offline web business: its name, version, the folder its resources stand in and
 * the pages (comma separated) it serves offline.
 */
public class Business {

    private final String name;
    private final double version;
    private final String resourcePath;
    private final String offlineUrl;

    public Business(String name, double version, String resourcePath, String offlineUrl) {
        this.name = name;
        this.version = version;
        this.resourcePath = resourcePath;
        this.offlineUrl = offlineUrl;
    }

    public String getName() {
        return name;
    }

    public double getVersion() {
        return version;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getOfflineUrl() {
        return offlineUrl;
    }
}
