/*
 * Plain data holder for the config modules the app asks the server about: platform, app name,
 * platform version and a list of SrcListBean entries, one per module. Each entry holds its
 * requested, current and asset versions and flags for immediate effect, reading at start and
 * skipping the request. ConfigUpdateChecker sends instances as the request body, copying or
 * rebuilding them first so the instance kept by the config reader is not edited.
 */
package com.alrivia.sdk.configfile;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ConfigPropertiesBean {

  private String platform;
  private String appName;
  private String platVersion;
  private List<SrcListBean> srcList;

  public ConfigPropertiesBean() {
  }

  /**
   * 拷贝
   */
  public ConfigPropertiesBean(@NonNull ConfigPropertiesBean bean) {
    this.platform = bean.platform;
    this.platVersion = bean.platVersion;
    this.appName = bean.appName;
    // srcList becomes a new ArrayList holding the same SrcListBean objects, so editing an entry
    // through the copy also changes the source. bean.srcList must be non-null, since the ArrayList
    // copy constructor throws NullPointerException on null.
    this.srcList = new ArrayList<>(bean.srcList);
  }

  public ConfigPropertiesBean copy() {
    return new ConfigPropertiesBean(this);
  }

  public String getAppName() {
    return appName;
  }

  public String getPlatVersion() {
    return platVersion;
  }

  public String getPlatform() {
    return platform;
  }

  public List<SrcListBean> getSrcList() {
    return srcList;
  }

  /**
   * True for a missing list as well as an empty one; checkConfigByName returns early in either
   * case.
   */
  public boolean isEmpty() {
    return srcList == null || srcList.isEmpty();
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setPlatVersion(String platVersion) {
    this.platVersion = platVersion;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setSrcList(List<SrcListBean> srcList) {
    this.srcList = srcList;
  }

  @Override
  public String toString() {
    return "ConfigPropertiesBean{" +
        "platform='" + platform + "'" +
        "appName='" + appName + '\'' +
        ", platVersion='" + platVersion + '\'' +
        ", srcList=" + srcList +
        '}';
  }

  /**
   * One module entry; its flags default to false and its versions to null until set.
   */
  @Keep
  public static class SrcListBean {

    /**
     *模块名称
     */
    private String name;

    /**
     * 当前请求版本号
     */
    private String reqVersion;
    /**
     * 当前已更新版本
     */
    private String curVersion;
    /**
     * 是否立即生效
     */
    private boolean isEffective;
    /**
     * 从assets中读取
     */
    private boolean isAppStartRead;

    /**
     * assets中版本
     */
    private String assetVersion;

    /**
     * 不需要请求最新版本
     */
    private boolean noRequest;

    public String getAssetVersion() {
      return assetVersion;
    }

    public String getCurVersion() {
      return curVersion;
    }

    public String getName() {
      return name;
    }

    public String getReqVersion() {
      return reqVersion;
    }


    public boolean isAppStartRead() {
      return isAppStartRead;
    }

    public boolean isEffective() {
      return isEffective;
    }

    public boolean isNoRequest() {
      return noRequest;
    }

    public void setAppStartRead(boolean appStartRead) {
      isAppStartRead = appStartRead;
    }

    public void setAssetVersion(String assetVersion) {
      this.assetVersion = assetVersion;
    }

    public void setCurVersion(String currentVersion) {
      this.curVersion = currentVersion;
    }

    public void setEffective(boolean effective) {
      isEffective = effective;
    }

    public void setName(String name) {
      this.name = name;
    }

    /**
     * Unlike the other setters it returns this, so it can be chained after construction;
     * checkAllConfigs drops entries with this flag set before requesting.
     */
    public SrcListBean setNoRequest(boolean noRequest) {
      this.noRequest = noRequest;
      return this;
    }

    public void setReqVersion(String reqVersion) {
      this.reqVersion = reqVersion;
    }

    @NonNull
    @Override
    public String toString() {
      return "SrcListBean{" +
          "name='" + name + '\'' +
          ", reqVersion='" + reqVersion + '\'' +
          ", curVersion='" + curVersion + '\'' +
          ", isEffective=" + isEffective +
          ", isAppStartRead=" + isAppStartRead +
          ", assetVersion='" + assetVersion + '\'' +
          ", noRequest=" + noRequest +
          '}';
    }
  }
}
