package com.evtanix.android.bank.nativewebview.api;

/**
 * An installed offline web business: its name, version, the folder its resources stand in, the
 * pages (comma separated) it serves offline and its type (e.g. "hummer").
 */
public class Business {

    private final String name;
    private final double version;
    private final String resourcePath;
    private final String offlineUrl;
    private final String type;

    public Business(String name, double version, String resourcePath, String offlineUrl, String type) {
        this.name = name;
        this.version = version;
        this.resourcePath = resourcePath;
        this.offlineUrl = offlineUrl;
        this.type = type;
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

    public String getType() {
        return type;
    }
}
