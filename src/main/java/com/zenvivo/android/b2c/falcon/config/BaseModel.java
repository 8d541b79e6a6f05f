/*
 * Holds what page and card configs share: the owning app id, a location prefix, extra params and a
 * resource type, while subclasses supply the name, type and relative path.
 */
package com.zenvivo.android.b2c.falcon.config;

import java.util.Map;

public abstract class BaseModel {
    /**
     * Defaults to "file", so isFileResource returns true until setResourceType changes the value.
     */
    private String resourceType = "file";
    private String appId;
    private String prefixPath;
    private Map<String, String> params;

    public abstract String getModelName();

    public abstract String getModelType();

    public abstract String getRelativePath();

    /**
     * Joins prefix and relative path with no separator, so "/res/app/" and "pages/home" give
     * "/res/app/pages/home"; an unset prefix is concatenated as the text "null".
     */
    public String getRealPath() {
        return prefixPath + getRelativePath();
    }

    public String getAppId() {
        return appId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getResourceType() {
        return resourceType;
    }

    public boolean isFileResource() {
        return "file".equals(resourceType);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setPrefixPath(String prefixPath) {
        this.prefixPath = prefixPath;
    }


    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

}
