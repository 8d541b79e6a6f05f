/*
 * Stores and reads a version-info object as JSON in a file named remote_config under a cache
 * directory, wrapped in a ResponseCache that carries update and expiry times. saveVersionInfo
 * builds the wrapper and hands it to saveRemoteConfig. getRemoteConfig reads the file back and
 * returns null when the directory or file content is empty, parsing gives null or the cache has
 * expired. Otherwise it writes the parsed cache back before returning its data.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evtanix.android.bank.nativewebview.bean.NwVersionInfo;
import com.evtanix.android.bank.nativewebview.net.ResponseCache;
import com.zenvivo.android.b2c.falcon.util.CalendarUtil;

import java.lang.reflect.Type;

/**
 * 远程配置的工具类
 */
public final class RemoteConfigHelper {

    private static final String TAG = "IFundNativeWebClient";

    /**
     * 获取json缓存<NwVersionInfo>
     *
     * @param dir 路径地址
     * @return NwVersionInfo
     */
    public static NwVersionInfo getRemoteConfig(String dir) {
        if (StringUtils6.isEmpty(dir)) {
            FundLogger.warn(TAG, "getRemoteConfig->Utils.isEmpty(dir)");
            return null;
        }

        // The name is appended directly, so dir must end with a separator: "/data/cache/" gives
        // "/data/cache/remote_config".
        String response = FileCheckUtils.readFileAsString(dir + "remote_config");
        if (StringUtils6.isEmpty(response)) {
            FundLogger.warn(TAG, "getRemoteConfig->Utils.isEmpty(response)");
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds an
        // NwVersionInfo for the data instead of a generic map.
        Type type = new TypeToken<ResponseCache<NwVersionInfo>>() {
        }.getType();
        ResponseCache<NwVersionInfo> cache = (ResponseCache<NwVersionInfo>) GsonUtil3.fromJsonType(response, type);
        if (cache == null || cache.isExpired()) {
            FundLogger.info(TAG, "getRemoteConfig->cache == null || cache.isExpired()");
            return null;
        }

        NwVersionInfo versionInfo = cache.getData();

        // A failed write is only logged; the data just read is still returned.
        if (!saveRemoteConfig(cache, dir)) {
            FundLogger.info(TAG, "getRemoteConfig saveRemoteConfig false");
        }

        return versionInfo;
    }

    /**
     * 保存NwVersionInfo解析生成的javabean的json
     *
     * @param info NwVersionInfo
     * @param dir  cache路径地址
     * @return 是否保存成功
     */
    public static boolean saveVersionInfo(NwVersionInfo info, String dir) {
        if (StringUtils6.isEmpty(dir)) {
            FundLogger.warn(TAG, "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }
        if (info == null) {
            FundLogger.warn(TAG, "saveRemoteConfig->info == null");
            return false;
        }

        long currentTime = System.currentTimeMillis();
        ResponseCache<NwVersionInfo> cache = new ResponseCache<>();
        // New entries start with a remaining count of 3 and an expiry derived from the current
        // time by CalendarUtil.getEndTimeIfDay.
        cache.setRemainingTimes(3);
        cache.setData(info);
        cache.setUpdateTime(currentTime);
        cache.setExpireTime(CalendarUtil.getEndTimeIfDay(currentTime));

        return saveRemoteConfig(cache, dir);
    }

    /**
     * 保存NwVersionInfo解析生成的javabean的json
     *
     * @param cache ResponseCache<NwVersionInfo>
     * @param dir   cache路径地址
     * @return 是否保存成功
     */
    public static boolean saveRemoteConfig(ResponseCache<NwVersionInfo> cache, String dir) {
        if (StringUtils6.isEmpty(dir)) {
            FundLogger.warn(TAG, "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }
        if (cache == null) {
            FundLogger.warn(TAG, "saveRemoteConfig->info == null");
            return false;
        }


        String file = dir + "remote_config";
        // An empty serialized result counts as failure, and nothing is written.
        String dataMsg = GsonUtil3.toJson(cache);
        if (StringUtils6.isEmpty(dataMsg)) {
            FundLogger.warn(TAG, "saveRemoteConfig->Utils.isEmpty(dir)");
            return false;
        }

        return FileCheckUtils.writeFileFromString(file, dataMsg);
    }
}
