package com.zenvivo.android.b2c.falcon.version.bean;

import android.text.TextUtils;

import com.zenvivo.android.b2c.falcon.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's list of mini-app packages.
 */
public class FalconVersionInfo {

    private List<FalconAppInfo> falconAppList;

    /**
     * An empty list to merge single packages into.
     */
    public static FalconVersionInfo created() {
        FalconVersionInfo info = new FalconVersionInfo();
        info.falconAppList = new ArrayList<>();
        return info;
    }

    public List<FalconAppInfo> getFalconAppList() {
        return falconAppList;
    }

    /**
     * A package as the server offers it. match lists the user id rules that receive it (none: every
     * user), innverVersion the app version range it is for, md5 the checksum of its zip and
     * deleteList the files of the old version to remove after patching.
     */
    public static class FalconAppInfo extends BaseFalconAppBean {

        private List<String> match;
        private String innverVersion;
        private boolean forcedUpgrade;
        private String md5;
        private List<String> deleteList;

        public List<String> getMatch() {
            return match;
        }

        public String getInnverVersion() {
            return innverVersion;
        }

        public boolean isForcedUpgrade() {
            return forcedUpgrade;
        }

        public String getMd5() {
            return md5;
        }

        public List<String> getDeleteList() {
            return deleteList;
        }

        /**
         * A package needs a name, a url and a version that parses.
         */
        public boolean checkValidate() {
            return !TextUtils.isEmpty(getFalconName()) && !TextUtils.isEmpty(getUrl())
                    && Float.compare(VersionUtils.getFalconAppVersion(getVersionInfo()), VersionUtils.getFalconAppVersion(null)) != 0;
        }
    }
}
