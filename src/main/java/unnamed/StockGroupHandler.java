/*
 * Handles a protocol result as JSON, reads its "ver" field and asks StockGroupManager whether that
 * version needs a new request. If it does, requestWithVersion runs as a task passed to
 * ThreadUtils2.execute, not in this callback.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.watchlists.stockgroup.StockGroupManager;

import org.json.JSONException;
import org.json.JSONObject;

public class StockGroupHandler implements ResultCallback2 {
    @Override
    public void onResult(String resultProtocolData) {
        // Null or empty results are ignored without logging.
        if (!TextUtils.isEmpty(resultProtocolData)) {
            try {
                LogUtil2.debug("StockGroupHandler", " StockGroup groupString  " + resultProtocolData);
                // optInt returns 0 when "ver" is absent or not numeric, so {"ver":12} passes 12
                // and {} passes 0. Malformed JSON is logged and dropped.
                requestIfVersionNewer(new JSONObject(resultProtocolData).optInt("ver"));
            } catch (JSONException e) {
                LogUtil2.debug("StockGroupHandler", "stockgrouphandler catch exception  groupString " + resultProtocolData);
                LogUtil2.printStackTrace(e);
            }
        }
    }

    public final void requestIfVersionNewer(int localVer) {
        boolean isNewer = StockGroupManager.getInstance().isNeedRequestByVersion(localVer);
        if (isNewer) {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    StockGroupManager.getInstance().requestWithVersion();
                }
            });
        }
    }
}
