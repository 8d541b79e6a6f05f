/*
 * Keeps the text of each named config file in an in-memory map, filled from versioned local files
 * that are first refreshed from the packaged assets. syncConfigs takes the source list held by
 * ConfigFileReader2, or parses the bundled descriptor when none is held, then copies and caches
 * each listed config, refreshes the current versions and starts a remote check. getConfigText
 * reads the map, then the newest local file, then the previous version's file, then the asset.
 * Once registerPushObserver has run, a CONFIGURATION_CHANGE push runs the whole sync again, and
 * each successful cache write posts a ConfigEvent on the bus.
 */
package com.alrivia.sdk.configfile;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.lib_http.work.ExceptionWrapper;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AppContext;
import unnamed.BuildChannel;
import unnamed.ConfigEvent;
import unnamed.FallbackIdProvider;
import unnamed.FileUtils4;
import unnamed.Logger18;
import unnamed.MmkvManager;
import unnamed.PushEvent;
import unnamed.PushMessageProcessor;
import unnamed.AmConfigLogger;
import unnamed.VersionedFileUtils;

public final class ConfigFileReader {

    /**
     * Used only by readAssetText, to warn when an asset cannot be opened or read.
     */
    @NonNull
    public static final Logger18 logger = Logger18.ofAndroid();
    /**
     * 本地业务配置文件集合
     */
    public static HashMap<String, String> configValues = new HashMap<>();
    /**
     * Set to true before the observer is attached so that registerPushObserver attaches at most
     * once; nothing in this class resets it.
     */
    public static boolean observerRegistered = false;

    public static void syncConfigs() {
        ConfigPropertiesBean configPropertiesBean = ConfigFileReader2.getInstance().getConfig();
        if (configPropertiesBean == null || configPropertiesBean.isEmpty()) {
            // If no config is held, or it is empty, the bundled asset descriptor is parsed instead.
            configPropertiesBean = ConfigFileReader2.getInstance().loadLocalConfig();
        }
        // Still empty after the fallback means the asset descriptor gave nothing either, so
        // nothing is copied and no remote check is started.
        if (configPropertiesBean == null || configPropertiesBean.isEmpty()) {
            return;
        }
        // Every listed config is refreshed from assets if needed, read at its newest version and
        // cached, which also posts a ConfigEvent for any non-empty text.
        for (ConfigPropertiesBean.SrcListBean src : configPropertiesBean.getSrcList()) {
            copyLocalToCache(src.getName());
        }
        //更新本地状态配置信息
        ConfigFileReader2.getInstance().refreshCurVersions();
        //远程获取配置文件
        ConfigUpdateChecker.checkAllConfigs(new ConfigUpdateChecker.ConfigRequestCallback() {
            // Remote failures are ignored here; requestConfig is the path that passes failures on
            // to a caller.
            @Override
            public void onRequestFailed(ExceptionWrapper wrapper) {

            }
        });
    }

    /**
     * Runs only when VersionedFileUtils.needsRefresh reports true for this name; it stores the
     * current app version under KEY_LAST_APP_VERSION_<name> and then rewrites the versioned file
     * from the asset.
     */
    public static void copyAssetsToLocal(String configName) {
        if (VersionedFileUtils.needsRefresh(configName)) {
            // 新版本或是首次安装，无论是否有版本更新，都拷贝一份
            MmkvManager.getInstance().getDefaultMmkv().putString("KEY_LAST_APP_VERSION_" + configName, FallbackIdProvider.getAppVersion());
            String assetVersion = ConfigFileReader2.getInstance().getAssetVersion(configName);
            // The path uses the asset version from the held descriptor; a name missing from the
            // descriptor gets "" from getAssetVersion.
            String fileName = VersionedFileUtils.buildVersionedPath(configName, assetVersion);
            File file = new File(fileName);
            // Any existing file at that path is removed so that the copy starts from an empty
            // file.
            if (file.exists()) {
                FileUtils4.deleteFile(file);
            }
            // 拷贝本地配置到文件中
            VersionedFileUtils.copyAssetToFile(configName, fileName);
            AmConfigLogger.INSTANCE.logDebug("copyAssetsToLocal configName: " + configName + "_" + assetVersion);
        }
    }

    /**
     * If no newest version is found, readLocalFile returns "" and cacheConfig skips it, so the map
     * and bus subscribers keep the previous state.
     */
    public static void copyLocalToCache(String configName) {
        copyAssetsToLocal(configName);
        String configVersion = VersionedFileUtils.getLatestVersion(configName);
        String text = readLocalFile(configName, configVersion);
        AmConfigLogger.INSTANCE.logDebug("copyLocalToCache configName: " + configName + "_" + configVersion);
        cacheConfig(configName, text);
    }

    /**
     * For example, with no map entry and no newest version, readLocalConfig gives "", so the
     * previous version's file is tried before the asset.
     */
    public static String getConfigText(String configName) {
        String text;

        // 先从保存结果中查找
        text = getCachedConfig(configName);
        // TextUtils.isEmpty treats null as empty, so a key missing from the map falls through to
        // the files.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        // 从最新版本的文件中查找
        text = readLocalConfig(configName);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        // 从上个版本的文件中查找
        text = readLocalFile(configName, VersionedFileUtils.getPreviousVersion(configName));
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        // 从assets文件中查找
        return readAssetText(configName);
    }

    /**
     * Opens the asset under its channel-prefixed name and joins the lines with no separator, so
     * "a\nb" comes back as "ab"; on a read error it returns whatever was read before the failure,
     * possibly "".
     */
    public static String readAssetText(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = AppContext.getContext().getAssets();
        try (InputStream in = assetManager.open(BuildChannel.withChannelPrefix(fileName));
             InputStreamReader inputStreamReader = new InputStreamReader(in);
             BufferedReader bfReader = new BufferedReader(inputStreamReader)) {
            String str;
            while ((str = bfReader.readLine()) != null) {
                stringBuilder.append(str);
            }
        } catch (FileNotFoundException e) {
            logger.w("ConfigFilesManager", Objects.requireNonNull(e.getMessage()));
        } catch (IOException e) {
            logger.w("ConfigFilesManager", e);
        }
        return stringBuilder.toString();
    }

    /**
     * HashMap.get gives null for an unknown key; "" comes back only when the map itself is null.
     */
    public static String getCachedConfig(String key) {
        if (configValues == null) {
            return "";
        }
        return configValues.get(key);
    }

    public static String readLocalConfig(String configName) {
        String configVersion = VersionedFileUtils.getLatestVersion(configName);
        return readLocalFile(configName, configVersion);
    }

    public static String readLocalFile(String configName, String configVersion) {
        // An empty version returns "" at once, without touching the file system.
        if (TextUtils.isEmpty(configVersion)) {
            return "";
        }
        String absoluteFile = VersionedFileUtils.buildVersionedPath(configName, configVersion);
        File file = new File(absoluteFile);
        return FileUtils4.readText(file);
    }

    /**
     * Starts a remote check for one config and forwards only failures; a null callback is allowed.
     */
    public static void requestConfig(String configName, ConfigUpdateChecker.ConfigRequestCallback callback) {
        ConfigUpdateChecker.checkConfigByName(configName, new ConfigUpdateChecker.ConfigRequestCallback() {
            @Override
            public void onRequestFailed(ExceptionWrapper wrapper) {
                if (callback != null) {
                    callback.onRequestFailed(wrapper);
                }
            }
        });
    }

    public static void handlePushEvent(PushEvent event) {
        if (event == null) {
            return;
        }
        // Push messages of any other type are ignored.
        if (TextUtils.equals(event.getType(), "CONFIGURATION_CHANGE")) {
            AmConfigLogger.INSTANCE.logInfo("gms push configuration_change", "", true);
            syncConfigs();
        }
    }

    /**
     * 应用启动时拷贝并缓存标记为启动读取的配置
     */
    public static void loadConfigsOnStart() {
        AmConfigLogger.INSTANCE.logDebug("loadConfigsInApplication start");
        // Always parses the asset descriptor again, which replaces the held config on success, and
        // then caches only the sources flagged isAppStartRead.
        ConfigPropertiesBean configPropertiesBean = ConfigFileReader2.getInstance().loadLocalConfig();
        if (configPropertiesBean == null || configPropertiesBean.isEmpty()) {
            return;
        }
        for (ConfigPropertiesBean.SrcListBean src : configPropertiesBean.getSrcList()) {
            if (src.isAppStartRead()) {
                copyLocalToCache(src.getName());
            }
        }
        AmConfigLogger.INSTANCE.logDebug("loadConfigsInApplication end");
    }

    public static void cacheConfig(String configName, String content) {
        // Empty names or empty text are skipped, so a failed read never overwrites a cached value
        // or posts an event.
        if (TextUtils.isEmpty(configName) || TextUtils.isEmpty(content)) {
            return;
        }
        configValues.put(configName, content);
        // Subscribers to BusAnno's userAccount event get the config name and its full text.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userAccount().post(new ConfigEvent(configName, content));
    }

    public static void registerPushObserver() {
        if (observerRegistered) {
            return;
        }
        observerRegistered = true;
        // observeForever has no lifecycle owner, so handlePushEvent stays attached for the life of
        // the process unless it is removed elsewhere; it returns early on a null event.
        PushMessageProcessor.INSTANCE.getMessageLiveData().observeForever(ConfigFileReader::handlePushEvent);
    }
}
