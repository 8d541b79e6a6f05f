package com.zenvivo.android.b2c.falcon.version.bean;

import com.zenvivo.android.b2c.falcon.api.ApiPermissionManager;
import com.zenvivo.android.b2c.falcon.util.VersionUtils;

import java.util.ArrayList;

/**
 * One mini-app package as a config lists it: name, version text (e.g. "5ZB1DK*0.1001"), package url,
 * whether its files are encrypted, whether it is a zip to unpack, its status (2 newly added,
 * 3 deleted) and its API permissions. A missing group counts as PUBLIC.
 */
public class BaseFalconAppBean {

    private String falconName;
    private String versionInfo;
    private String url;
    private boolean decrypt;
    private boolean needUnzip;
    private int status;
    private String resourcePath;
    private ApiPermissionManager.Group group;
    private ArrayList<String> permissionControl;

    public String getFalconName() {
        return falconName;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    /**
     * The version text as a number for comparing.
     */
    public float getVersion() {
        return VersionUtils.getFalconAppVersion(versionInfo);
    }

    public String getUrl() {
        return url;
    }

    public boolean isDecrypt() {
        return decrypt;
    }

    public boolean isNeedUnzip() {
        return needUnzip;
    }

    public int getStatus() {
        return status;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public FalconAPP convert() {
        return new FalconAPP(falconName, getVersion(), resourcePath,
                group != null ? group : ApiPermissionManager.Group.PUBLIC, permissionControl);
    }
}
