/*
 * Holds a single process-wide ConfigPropertiesBean listing each config source with its asset
 * version and current version. loadLocalConfig parses the asset "LHConfigFileMessage" as JSON,
 * stamps platform, app version and app name on it, and seeds each current version from the asset
 * version. refreshCurVersions then moves current versions up to the newest local files.
 * getAssetVersion and isConfigEffective scan the source list by name for the first match.
 */
package com.alrivia.sdk.configfile;

import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.AppConfig4;
import unnamed.AppContext;
import unnamed.FallbackIdProvider;
import unnamed.GsonUtil2;
import unnamed.LogUtil2;
import unnamed.VersionedFileUtils;

public final class ConfigFileReader2 {

    /**
     * Lazily created with double-checked locking; the volatile field lets a thread that skips the
     * lock still see a fully built instance.
     */
    public static volatile ConfigFileReader2 instance = null;
    /**
     * Starts as an empty bean; the code here replaces it only with a parsed bean that is non-null
     * and non-empty.
     */
    public ConfigPropertiesBean config = new ConfigPropertiesBean();

    public static ConfigFileReader2 getInstance() {
        if (instance == null) {
            synchronized (ConfigFileReader2.class) {
                if (instance == null) {
                    instance = new ConfigFileReader2();
                }
            }
        }
        return instance;
    }

    /**
     * Unlike ConfigFileReader.readAssetText, no channel prefix is added and errors are only
     * printed; lines are joined without separators, which JSON parsing tolerates between tokens.
     */
    public static String readAssetText(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = AppContext.getContext().getAssets();
        try (InputStream in = assetManager.open(fileName);
             InputStreamReader inputStreamReader = new InputStreamReader(in);
             BufferedReader bfReader = new BufferedReader(inputStreamReader)) {
            String str;
            while ((str = bfReader.readLine()) != null) {
                stringBuilder.append(str);
            }
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        }
        return stringBuilder.toString();
    }

    public String getAssetVersion(String configName) {
        // Returns "" when the name is empty, no config is held, or no source has this name.
        if (!TextUtils.isEmpty(configName) && config != null && !config.isEmpty()) {
            for (ConfigPropertiesBean.SrcListBean src : config.getSrcList()) {
                if (TextUtils.equals(configName, src.getName())) {
                    return src.getAssetVersion();
                }
            }
        }
        return "";
    }

    public ConfigPropertiesBean getConfig() {
        return config;
    }

    public boolean isConfigEffective(String configName) {
        // Uses the same lookup as getAssetVersion, but an unknown name gives false.
        if (!TextUtils.isEmpty(configName) && config != null && !config.isEmpty()) {
            for (ConfigPropertiesBean.SrcListBean src : config.getSrcList()) {
                if (TextUtils.equals(configName, src.getName())) {
                    return src.isEffective();
                }
            }
        }
        return false;
    }

    public ConfigPropertiesBean loadLocalConfig() {
        String content = ConfigFileReader2.readAssetText("LHConfigFileMessage");
        // When the asset is empty or fails to parse, the held config is returned unchanged.
        if (TextUtils.isEmpty(content)) {
            return config;
        }
        ConfigPropertiesBean temp = GsonUtil2.fromJson(content, ConfigPropertiesBean.class);
        if (temp == null || temp.isEmpty()) {
            return config;
        }
        // These fields come from the running app rather than from the asset.
        temp.setPlatform("ANDROID");
        temp.setPlatVersion(FallbackIdProvider.getAppVersion());
        temp.setAppName(AppConfig4.appType.getAppName());

        for (ConfigPropertiesBean.SrcListBean src : temp.getSrcList()) {
            // Until refreshCurVersions runs, each source reports its packaged asset version as
            // current.
            src.setCurVersion(src.getAssetVersion());
        }
        config = temp;
        return config;
    }

    public void refreshCurVersions() {
        if (this.config == null || this.config.isEmpty()) {
            return;
        }
        for (ConfigPropertiesBean.SrcListBean src : config.getSrcList()) {
            // An empty newest version leaves curVersion as it was, so a source with no local file
            // keeps its asset version.
            String assetVersion = VersionedFileUtils.getLatestVersion(src.getName());
            if (!TextUtils.isEmpty(assetVersion)) {
                src.setCurVersion(assetVersion);
            }
        }
    }
}
