/*
 * Receives a JSON update notice with an update time and an optional url. It saves new
 * configuration through ConfigManager2 only when that time differs from the last one seen.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.util.HexinUtils;

import org.json.JSONObject;

/**
 * 存储更新服务
 */
public class VersionUpdater implements ResultCallback2 {

    /**
     * Starts empty and is then seeded from ConfigManager2 by the constructor.
     */
    public String lastUpdateTime = "";//上次配置的更新时间

    public VersionUpdater() {
        lastUpdateTime = ConfigManager2.getInstance().getLastUpdateTime();
    }

    @Override
    public void onResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultJson = new JSONObject(result);
                // optString returns an empty string when updateTime is missing, which ends
                // processing here.
                String updateTime = resultJson.optString("updateTime");
                if (TextUtils.isEmpty(updateTime)) {
                    return;
                }
                String url = resultJson.optString("url");
                updateVersion(updateTime,url);
            }
        } catch (Exception e) {
            // Malformed JSON is logged and otherwise ignored.
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * 更新版本
     * @param updateTime 更新时间
     * @param url 配置链接
     */
    public final void updateVersion(String updateTime, String url) {
        if (TextUtils.isEmpty(updateTime)) {
            return;
        }

        // The comparison ignores case, and a time that was already seen does nothing.
        if (updateTime.equalsIgnoreCase(lastUpdateTime)) {
            // 版本未更新
            return;
        }

        // The time is recorded before the fetch starts, so a repeated notice with this time is
        // skipped even while the download is still running.
        lastUpdateTime = updateTime;
        if (!TextUtils.isEmpty(url)) {//需要从url拉取配置信息的情况
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a BackgroundExecutor thread and saves the fetched body together with
                    // the update time.
                    String homePageConfigJsonStr = HexinUtils.requestJsonString(url);
                    ConfigManager2.getInstance().saveUpdate(updateTime, homePageConfigJsonStr);
                }
            });
        } else {//直接保存用配置信息
            // Without a url, only the time is saved, with an empty body.
            ConfigManager2.getInstance().saveUpdate(updateTime, "");
        }
    }
}
