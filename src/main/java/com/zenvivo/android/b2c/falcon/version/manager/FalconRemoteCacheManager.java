/*
 * Stores a FalconVersionInfo as JSON in a file named remote_config inside a given directory. It is
 * wrapped in a ResponseCache with update time, expiry and a remaining-use count. getRemoteConfig
 * reads and parses that file, rejects it when it is missing, unparsable or expired, and writes it
 * back before returning the data. The overload taking a FalconVersionInfo builds a fresh wrapper,
 * and both save paths end in the ResponseCache overload.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.util.CalendarUtil;
import com.zenvivo.android.b2c.falcon.util.FalconGsonUtils;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.util.VersionUtils;
import com.zenvivo.android.b2c.falcon.util.net.ResponseCache;
import com.zenvivo.android.b2c.falcon.version.bean.FalconVersionInfo;

import java.lang.reflect.Type;

/**
 * 远程配置文件缓存工具
 */
public final class FalconRemoteCacheManager {
    private static final String FILE_NAME = "remote_config";
    /** 缓存剩余使用次数*/
    private static final int MAX_CACHE_USER_TIMES = 3;

    private FalconRemoteCacheManager() {
        //工具类，不允许继承实例化
        throw new UnsupportedOperationException();
    }

    public static FalconVersionInfo getRemoteConfig(String dir) {
        if (VersionUtils.isEmpty(dir)) {
            LocalFalconLogger.e("FalconOfflinePackage", "getRemoteConfig->Utils.isEmpty(dir)");
            return null;
        }
        // dir is joined directly with the file name, so it must end with a separator. For example,
        // "/a/b/" reads "/a/b/remote_config".
        String response = FileIOUtils.readFile2String(dir + FILE_NAME);
        if (VersionUtils.isEmpty(response)) {
            LocalFalconLogger.e("FalconOfflinePackage", "getRemoteConfig->Utils.isEmpty(response)");
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // the wrapped FalconVersionInfo and not a plain map.
        Type type = new TypeToken<ResponseCache<FalconVersionInfo>>() {
        }.getType();
        ResponseCache<FalconVersionInfo> cache = (ResponseCache<FalconVersionInfo>) FalconGsonUtils.string2Obj(response, type);
        if (cache == null || cache.isExpired()) {
            LocalFalconLogger.i("FalconOfflinePackage", "getRemoteConfig->cache == null || cache.isExpired()");
            return null;
        }
        FalconVersionInfo versionInfo = cache.getData();
        // Writes the same cache object back. A failed write is only logged, and the data is still
        // returned.
        boolean result = saveRemoteConfig(cache, dir);
        if (!result) {
            LocalFalconLogger.i("FalconOfflinePackage", "getRemoteConfig saveRemoteConfig false");
        }
        return versionInfo;
    }

    public static boolean saveRemoteConfig(FalconVersionInfo info, String dir) {
        if (VersionUtils.isEmpty(dir)) {
            LocalFalconLogger.e("FalconOfflinePackage", "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }
        if (info == null) {
            LocalFalconLogger.e("FalconOfflinePackage", "saveRemoteConfig->info == null");
            return false;
        }
        long updateTime = System.currentTimeMillis();
        // Expiry is derived from the save time by CalendarUtil.getEndTimeIfDay, so every save
        // restarts the expiry and the use count.
        long expireAt = CalendarUtil.getEndTimeIfDay(updateTime);
        ResponseCache<FalconVersionInfo> responseCache = new ResponseCache<>();
        responseCache.setRemainingTimes(MAX_CACHE_USER_TIMES);
        responseCache.setData(info);
        responseCache.setUpdateTime(updateTime);
        responseCache.setExpireTime(expireAt);
        return saveRemoteConfig(responseCache, dir);
    }

    public static boolean saveRemoteConfig(ResponseCache<FalconVersionInfo> responseCache, String dir) {
        if (VersionUtils.isEmpty(dir)) {
            LocalFalconLogger.e("FalconOfflinePackage", "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }
        if (responseCache == null) {
            LocalFalconLogger.e("FalconOfflinePackage", "saveRemoteConfig->info == null");
            return false;
        }
        String filePath = dir + FILE_NAME;
        // An empty serialization counts as failure, and nothing is written.
        String response = FalconGsonUtils.obj2String(responseCache);
        if (VersionUtils.isEmpty(response)) {
            LocalFalconLogger.e("FalconOfflinePackage", "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }
        // Returns whether the file write succeeded.
        return FileIOUtils.writeFileFromString(filePath, response);
    }
}
