/*
 * Mutable, chainable settings for a resource-package loader. Each setter assigns one field and
 * returns this, so calls can be chained after create(). The constructor sets defaults for the
 * allowed extensions, network state, config path, channel tag and secret. verifyEnabled starts
 * true, the other flags start false, timeout starts at 0, and the remaining references start null.
 * Only getAllowedExtensions copies its value; every other getter returns the field as it is.
 * monitor, callback and timeout have no setter here, so they change only when the public fields
 * are assigned directly.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PackageLoaderConfig {
    // 是否为离线模式
    public boolean offline;
    public boolean forceUpdate;
    // 当前 App 版本
    public String appVersion;
    public boolean autoDownload;
    // 是否启用Debug模式
    public boolean debugMode;
    // 是否启用严格模式
    public boolean strictMode;
    // 资源包配置的路径
    public String configPath;
    // 渠道标识
    public String channelTag;
    public String secret;
    // 请求超时时间
    public long timeout;
    //允许加载的资源后缀名
    public List<String> allowedExtensions;
    // 错误处理器
    public UserInfoProvider2 errorHandler;
    public BusinessErrorListener interceptor;
    public FundWebClientCallback cacheStrategy;
    public ResultCallback20 monitor;
    public ResultCallback12 callback;
    // 资源包的入口页面
    public String entryPage;
    public UiState2 networkConfig;
    /**
     * The only flag that defaults to true. It is set at declaration rather than in the
     * constructor.
     */
    public boolean verifyEnabled = true;

    public PackageLoaderConfig() {
        // Read-only wrapper, so the list cannot be changed in place; a different set of extensions
        // means assigning the field.
        allowedExtensions = Collections.unmodifiableList(Arrays.asList("html", "js", "css", "json"));
        forceUpdate = false;
        strictMode = false;
        // Each instance gets its own new Loading state instead of a shared default object.
        networkConfig = new UiState2.Loading();
        configPath = "pkg/hxpkg.json";
        channelTag = "ths";
        secret = "hrsec";
    }

    /**
     * Same as the constructor; it gives a starting point for a setter chain.
     */
    public static PackageLoaderConfig create() {
        return new PackageLoaderConfig();
    }

    public PackageLoaderConfig setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
        return this;
    }

    public PackageLoaderConfig setConfigPath(String configPath) {
        this.configPath = configPath;
        return this;
    }

    public PackageLoaderConfig setCacheStrategy(FundWebClientCallback cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
        return this;
    }

    public PackageLoaderConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public PackageLoaderConfig setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
        return this;
    }

    public PackageLoaderConfig setChannelTag(String channelTag) {
        this.channelTag = channelTag;
        return this;
    }

    public PackageLoaderConfig setInterceptor(BusinessErrorListener interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public PackageLoaderConfig setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public PackageLoaderConfig setErrorHandler(UserInfoProvider2 errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public String getEntryPage() {
        return entryPage;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public List<String> getAllowedExtensions() {
        // Returns a new LinkedList copy on each call. Callers may add or remove items without
        // affecting the stored list, and their edits are not seen by later calls.
        return new LinkedList<>(allowedExtensions);
    }

    public String getConfigPath() {
        return configPath;
    }

    public FundWebClientCallback getCacheStrategy() {
        return cacheStrategy;
    }

    public ResultCallback20 getMonitor() {
        return monitor;
    }

    public ResultCallback12 getCallback() {
        return callback;
    }

    public UiState2 getNetworkConfig() {
        return networkConfig;
    }

    public String getChannelTag() {
        return channelTag;
    }

    public BusinessErrorListener getInterceptor() {
        return interceptor;
    }

    public String getSecret() {
        return secret;
    }

    public UserInfoProvider2 getErrorHandler() {
        return errorHandler;
    }

    public boolean getOffline() {
        return offline;
    }

    public boolean getVerifyEnabled() {
        return verifyEnabled;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public boolean getAutoDownload() {
        return autoDownload;
    }

    public boolean getDebugMode() {
        return debugMode;
    }

    public boolean getStrictMode() {
        return strictMode;
    }

    public PackageLoaderConfig setEntryPage(String entryPage) {
        this.entryPage = entryPage;
        return this;
    }

    public PackageLoaderConfig setOffline(boolean offline) {
        this.offline = offline;
        return this;
    }

    public PackageLoaderConfig setVerifyEnabled(boolean verifyEnabled) {
        this.verifyEnabled = verifyEnabled;
        return this;
    }

    public PackageLoaderConfig setNetworkConfig(UiState2 networkConfig) {
        this.networkConfig = networkConfig;
        return this;
    }

    public PackageLoaderConfig setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public PackageLoaderConfig setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }
}
