/*
 * Holds one mini-app package that is ready on disk, as BaseFalconAppBean.convert builds it, with
 * the group defaulting to PUBLIC; only the resource folder can change afterwards, through
 * setResourcePath.
 */
package com.zenvivo.android.b2c.falcon.version.bean;

import com.zenvivo.android.b2c.falcon.api.ApiPermissionManager;

import java.util.ArrayList;

/**
 * A mini-app package ready on disk: its name, version, the folder its files were unpacked to and
 * the API permissions it has.
 */
public class FalconAPP {

    private final String falconName;
    private final float version;
    private String resourcePath;
    private final ApiPermissionManager.Group group;
    /**
     * The list is kept as passed in, and getPermissionControl returns that same list, so a change
     * made through either side is seen by both.
     */
    private final ArrayList<String> permissionControl;

    public FalconAPP(String falconName, float version, String resourcePath, ApiPermissionManager.Group group,
                     ArrayList<String> permissionControl) {
        this.falconName = falconName;
        this.version = version;
        this.resourcePath = resourcePath;
        this.group = group;
        this.permissionControl = permissionControl;
    }

    public String getFalconName() {
        return falconName;
    }

    public float getVersion() {
        return version;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public ApiPermissionManager.Group getGroup() {
        return group;
    }

    public ArrayList<String> getPermissionControl() {
        return permissionControl;
    }
}
