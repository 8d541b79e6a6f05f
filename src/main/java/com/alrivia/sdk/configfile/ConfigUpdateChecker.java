/*
 * Asks the server which config modules have newer files and starts downloads for them.
 * checkAllConfigs and checkConfigByName each build a request from ConfigFileReader2's config and
 * pass it to requestConfigUpdate. That method calls the API, reports failures to the callback and
 * filters the returned models with needsUpdate before handing them to ConfigDownloadExecutor. A
 * model qualifies only when it has a source address and a remote version greater than the latest
 * local one for its name.
 */
package com.alrivia.sdk.configfile;

import android.text.TextUtils;

import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxHelper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.sdk.commondatas.entities.ConfigModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

import unnamed.AmConfigLogger;
import unnamed.FallbackIdProvider;
import unnamed.SimApiProvider;
import unnamed.StringUtils4;
import unnamed.VersionedFileUtils;

/**
 * 检查配置文件：比较远程版本号与本地最新版本号，有需要更新的配置时交给下载器下载
 */
public class ConfigUpdateChecker {

  //========== 更新请求回调 ==========

  public interface ConfigRequestCallback {

    /**
     * The only abstract method, so a lambda can implement the interface; the other two default to
     * doing nothing.
     */
    void onRequestFailed(ExceptionWrapper e);

    default void onFileUpdate(String fileName, String jsonFile) {
    }

    default void onDownLoadFailed(int code, String msg) {
    }
  }

  //========== 检查更新 ==========

  public static List filterUpdatableList(List list) {
    return filterUpdatable(list);
  }
  /**
   * 过滤需要更新的模块
   */
  public static List<ConfigModel> filterUpdatable(List<ConfigModel> list) {
    // Returns a new list that keeps the original order of the models needing an update.
    return list.stream().filter(model -> needsUpdate(model)).collect(Collectors.toList());
  }


  /**
   * 检查所有配置文件，并下载
   */
  public static void checkAllConfigs(ConfigRequestCallback callback) {
    final ConfigPropertiesBean source = ConfigFileReader2.getInstance().getConfig();
    if (source == null || source.getSrcList() == null) {
      return;
    }
    // Works on a copy, so that replacing srcList below leaves the config held by ConfigFileReader2
    // unchanged.
    final ConfigPropertiesBean config = source.copy();
    if (config == null) {
      return;
    }

    final List<ConfigPropertiesBean.SrcListBean> list = new ArrayList<>();
    for (ConfigPropertiesBean.SrcListBean model : config.getSrcList()) {
      if (!model.isNoRequest()) {
        list.add(model);
      }
    }

    config.setSrcList(list);

    requestConfigUpdate(callback, config);
  }

  /**
   * 根据模块名字检查配置文件是否要更新
   */
  public static void checkConfigByName(String name, ConfigRequestCallback callback) {
    ConfigFileReader2.getInstance().refreshCurVersions();
    final ConfigPropertiesBean config = ConfigFileReader2.getInstance().getConfig();
    if (config == null || config.isEmpty()) {
      return;
    }
    // Builds a fresh request rather than a copy, tagged with platform "ANDROID" and the app
    // version; appName stays null and curVersion is not copied into the entries.
    ConfigPropertiesBean propertiesBean = new ConfigPropertiesBean();
    propertiesBean.setPlatform("ANDROID");
    propertiesBean.setPlatVersion(FallbackIdProvider.getAppVersion());
    List<ConfigPropertiesBean.SrcListBean> list = new ArrayList<>();
    for (ConfigPropertiesBean.SrcListBean bean : config.getSrcList()) {
      ConfigPropertiesBean.SrcListBean data = new ConfigPropertiesBean.SrcListBean();
      // Every entry whose name matches is added, so duplicates are sent twice; when none match,
      // the request still goes out with an empty list.
      if (TextUtils.equals(bean.getName(), name)) {
        data.setReqVersion(bean.getReqVersion());
        data.setEffective(bean.isEffective());
        data.setAppStartRead(bean.isAppStartRead());
        data.setAssetVersion(bean.getAssetVersion());
        data.setName(name);
        list.add(data);
      }
    }
    propertiesBean.setSrcList(list);
    requestConfigUpdate(callback, propertiesBean);
  }

  public static void requestConfigUpdate(ConfigRequestCallback callback, ConfigPropertiesBean bean) {
    AmConfigLogger.INSTANCE.logInfo("launchCheckConfig", bean.toString(), true);
    SimApiProvider.getSimApiService().getConfigAddr(bean)
        .compose(RxHelper.handleResult())
        .subscribe(new RxSubscribe<List<ConfigModel>>(false) {
          @Override
          public void error(@NotNull ExceptionWrapper e) {
            // Failures go to the callback before logging, and the log message includes the
            // request's module list.
            callback.onRequestFailed(e);
            String msg = "config请求更新失败:" + e.getMessage()
                + "\n" + bean.getSrcList().toString();
            AmConfigLogger.INSTANCE.logError("launchCheckConfigFailed", msg);
          }

          @Override
          public void next(List<ConfigModel> data) {
            AmConfigLogger.INSTANCE.logInfo("launchCheckConfigSuccess", "", true);
            // A null or empty reply means nothing to update and ends here without touching the
            // callback.
            if (data == null || data.isEmpty()) {
              AmConfigLogger.INSTANCE.logDebug("no config need update.");
            } else {
              final List<ConfigModel> list = filterUpdatableList(data);
              AmConfigLogger.INSTANCE.logDebug("filteredConfigList = " + list);
              if (list.isEmpty()) {
                AmConfigLogger.INSTANCE.logInfo("no config need update.", "", true);
              } else {
                ConfigDownloadExecutor.Companion.getInstance().startDownload(list);
              }
            }
          }
        });
  }

  public static boolean needsUpdate(ConfigModel config) {
    // A model without a source address is never updated, whatever its version.
    if (TextUtils.isEmpty(config.getSrcAddr())) {
      return false;
    }
    return isRemoteVersionLarger(config.getName(),config.getVersion());
  }

  /**
   * 是否需要更新
   *
   * @param name 模块名称
   * @param remoteVersion 远程版本号
   * @return true 表示远程版本更高，需要下载
   */
  public static boolean isRemoteVersionLarger(String name,String remoteVersion) {
    // The local side is the latest version that VersionedFileUtils reports for the module name.
    final String localVersion = VersionedFileUtils.getLatestVersion(name);
    AmConfigLogger.INSTANCE.logDebug(name + "请求更新版本 --> 远程版本号：" + remoteVersion + " ;本地最新版本号：" + localVersion);
    // The result is whatever StringUtils4.isGreaterThan returns for remote against local; it is
    // logged at info level when larger and as a warning otherwise.
    boolean isLarger = StringUtils4.isGreaterThan(remoteVersion, localVersion);
    if (isLarger) {
      AmConfigLogger.INSTANCE
          .logInfo("remoteLarger", name + "remote version = " + remoteVersion
              + ", localVersion = " + localVersion, true);
    } else {
      AmConfigLogger.INSTANCE
          .logWarning("remoteSmaller", name + "remote version = " + remoteVersion
              + ", localVersion = " + localVersion);
    }
    return isLarger;
  }

}
