/*
 * Reacts to a JSON config result by reading its "webListFile" suffix and, when that suffix differs
 * from the cached tag, refreshing the request keys. refreshKeys records the suffix in mKeyStore at
 * once. It then downloads the key list on a background executor and hands the parsed keys to the
 * same store. Every failure is only logged.
 */
package unnamed;

import android.text.TextUtils;

import com.ellevik.stockscreener.R;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功  能：UserCtrlWeb配置的解析等
 */

public class UserCtrlWebHandler implements ResultCallback2 {

    private static final String TAG = "UserCtrlWeb";

    public WebKeyStore mKeyStore = new WebKeyStore();

    @Override
    public void onResult(String result) {
        // Empty or null input is ignored without logging.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        String suffixStr;

        try {
            JSONObject suffixDataJSON = new JSONObject(result);
            // optString yields an empty string when the field is missing, so a result without it
            // returns here.
            suffixStr = suffixDataJSON.optString("webListFile");
            if (TextUtils.isEmpty(suffixStr)) {
                return;
            }
            LogUtil2.debug(TAG, "suffixStr: " + suffixStr);
            refreshKeys(suffixStr);
        } catch (Exception e) {
            LogUtil2.error(TAG, "no web probability request url suffix");
        }
    }

    /**
     * 动态刷新发送响应的key
     *
     * @param suffixStr str
     */
    public final void refreshKeys(final String suffixStr) {
        String webListFile = UserCtrlUtils.loadWebUserCtrlTag();
        // A suffix that matches the cached tag skips both the user-id update and the download.
        if (suffixStr.equals(webListFile)) {
            LogUtil2.debug(TAG, "cached data is newest, need not refresh keys");
            return;
        }

        // Runs before the download, so the suffix is stored even if fetching the keys fails later.
        mKeyStore.updateUserId(suffixStr);

        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String urlPrefix = ConfigManager2.getInstance().getString(R.string.web_key_prefix_url);
                LogUtil2.debug(TAG, "req keys url: " + urlPrefix);

                // The suffix is appended directly to the configured prefix, with no separator
                // added.
                String keyCacheUrl = urlPrefix + suffixStr;
                String keysResult = HttpClientProvider.get()
                        .setUrl(keyCacheUrl)
                        .build2(HttpHookFactory.createNetwork())
                        .setConnectTimeout(6000L)
                        .setReadTimeout(6000L)
                        .setWriteTimeout(6000L)
                        .executeForString();

                try {
                    LogUtil2.debug(TAG, "keys: " + keysResult);
                    JSONArray array = new JSONArray(keysResult);
                    int size = array.length();
                    Set<String> keys = new HashSet<>();
                    // The HashSet drops duplicates and empty entries are skipped, so
                    // ["a","","a","b"] yields {a, b}.
                    for (int i = 0; i < size; i++) {
                        String key = array.optString(i);
                        if (!TextUtils.isEmpty(key)) {
                            keys.add(key);
                        }
                    }

                    mKeyStore.requestKeys(keys);
                } catch (Exception e) {
                    LogUtil2.error(TAG, "parse request key fail");
                }
            }
        });
    }

}
