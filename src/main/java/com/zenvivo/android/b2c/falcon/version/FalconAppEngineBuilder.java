/*
 * Mutable settings holder for FalconAppEngine: each setter stores one value and returns this so
 * calls chain, and the getters are read once FalconAppEngine.init passes the builder to the load
 * manager. The constructor fills defaults for update checking, the remote request policy, the
 * asset config path, the root directory, the seed and the encrypted file types. Every other field
 * stays at its Java default (false, 0 or null) until set. Setters validate nothing, so a null URL
 * or listener reaches the manager unchanged.
 */
package com.zenvivo.android.b2c.falcon.version;

import com.zenvivo.android.b2c.falcon.version.bean.RequestRemotePolicy;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppConfig;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppErrorListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FalconAppEngineBuilder {

    private boolean checkUpdateEnabled;// 是否允许app主动更新
    private String appVersion;// app版本号
    private boolean checkAppVersionEnabled;// 允许小应用对比app版本号
    private String checkUpdateURL;// 检查更新的地址
    private boolean checkUpdateTimingEnabled;// 是否允许定时更新
    /**
     * Stored as given; the setter's parameter is named sec and no unit conversion happens here.
     */
    private long checkUpdateTimingInterVal;// 定时更新周期
    /**
     * Defaults to the Daily policy; FalconVersionManager replaces it with an Interval policy.
     */
    private RequestRemotePolicy requestRemotePolicy;// 远程请求的策略
    private boolean logEnable;
    private boolean encryptResourceEnabled;// 是否启用全量资源加密
    /**
     * Always a list owned by the builder: the default is unmodifiable and setEncryptTypeList
     * copies its argument.
     */
    private List<String> encryptTypeList;// 全量资源加密文件类型
    private String seed2;// 加密校验种子
    // 小应用错误回调
    private IFalconAppErrorListener falconAppErrorListener;
    // app实现的接口回调
    private IFalconAppConfig appConfig;
    // 本地小应用配置文件
    private String fullAssetsConfig;
    // 根目录
    private String rootDir;

    /**
     * Only checkUpdateEnabled is turned on here. The timing, app-version, encryption and log flags
     * start false, and the timing interval starts at 0.
     */
    public FalconAppEngineBuilder() {
        this.checkUpdateEnabled = true;
        requestRemotePolicy = new RequestRemotePolicy.Daily();
        fullAssetsConfig = "pkg/hxpkg.json";
        rootDir = "ths";
        seed2 = "hrsec";
        // Example: splitting the literal on spaces yields four entries: html, js, css and json.
        encryptTypeList = Collections.unmodifiableList(Arrays.asList(("html js css json").split(" ")));
    }

    // 创建builder
    public static FalconAppEngineBuilder newBuilder() {
        return new FalconAppEngineBuilder();
    }


    public IFalconAppConfig getAppConfig() {
        return appConfig;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public long getCheckUpdateTimingInterVal() {
        return checkUpdateTimingInterVal;
    }

    public String getCheckUpdateURL() {
        return checkUpdateURL;
    }

    public List<String> getEncryptTypeList() {
        // Returns a fresh LinkedList, so callers may add or remove entries, even from the
        // unmodifiable default, without changing the builder.
        return new LinkedList<>(encryptTypeList);
    }

    public IFalconAppErrorListener getFalconAppErrorListener() {
        return falconAppErrorListener;
    }

    public String getFullAssetsConfig() {
        return fullAssetsConfig;
    }

    public RequestRemotePolicy getRequestRemotePolicy() {
        return requestRemotePolicy;
    }

    public String getRootDir() {
        return rootDir;
    }

    public String getSeed2() {
        return seed2;
    }

    public boolean isCheckAppVersionEnabled() {
        return checkAppVersionEnabled;
    }

    public boolean isCheckUpdateEnabled() {
        return checkUpdateEnabled;
    }

    public boolean isCheckUpdateTimingEnabled() {
        return checkUpdateTimingEnabled;
    }

    public boolean isEncryptResourceEnabled() {
        return encryptResourceEnabled;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public FalconAppEngineBuilder setAppConfig(IFalconAppConfig appConfig) {
        this.appConfig = appConfig;
        return this;
    }

    // App主版本号
    public FalconAppEngineBuilder setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    // 是否检查App主版本
    public FalconAppEngineBuilder setCheckAppVersionEnabled(boolean checkAppVersionEnabled) {
        this.checkAppVersionEnabled = checkAppVersionEnabled;
        return this;
    }

    public FalconAppEngineBuilder setCheckUpdateEnabled(boolean checkUpdateEnabled) {
        this.checkUpdateEnabled = checkUpdateEnabled;
        return this;
    }

    /**
     * Stores into requestRemotePolicy despite the different name; getRequestRemotePolicy reads
     * back what this stores.
     */
    public FalconAppEngineBuilder setCheckUpdateRequestPolicy(RequestRemotePolicy policy) {
        this.requestRemotePolicy = policy;
        return this;
    }

    public FalconAppEngineBuilder setCheckUpdateTimingEnabled(boolean checkUpdateTimingEnabled) {
        this.checkUpdateTimingEnabled = checkUpdateTimingEnabled;
        return this;
    }

    public FalconAppEngineBuilder setCheckUpdateTimingInterVal(long sec) {
        this.checkUpdateTimingInterVal = sec;
        return this;
    }

    public FalconAppEngineBuilder setCheckUpdateURL(String url) {
        this.checkUpdateURL = url;
        return this;
    }

    public FalconAppEngineBuilder setEncryptResourceEnabled(boolean encryptResourceEnabled) {
        this.encryptResourceEnabled = encryptResourceEnabled;
        return this;
    }

    public FalconAppEngineBuilder setEncryptTypeList(List<String> list) {
        // Copying keeps later edits to the caller's list from leaking in. A null list throws
        // NullPointerException from the LinkedList constructor.
        this.encryptTypeList = new LinkedList<>(list);
        return this;
    }

    public FalconAppEngineBuilder setFalconAppErrorListener(IFalconAppErrorListener listener) {
        this.falconAppErrorListener = listener;
        return this;
    }

    public FalconAppEngineBuilder setFullAssetsConfig(String fullAssetsConfig) {
        this.fullAssetsConfig = fullAssetsConfig;
        return this;
    }

    public FalconAppEngineBuilder setLogEnable(boolean enable) {
        this.logEnable = enable;
        return this;
    }

    public FalconAppEngineBuilder setRootDir(String rootDir) {
        this.rootDir = rootDir;
        return this;
    }

    public FalconAppEngineBuilder setSeed2(String seed2) {
        this.seed2 = seed2;
        return this;
    }
}
