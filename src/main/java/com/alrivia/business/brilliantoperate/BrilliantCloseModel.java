/*
 * Fetches the server's list of stocks that count as a notable close for the current user and hands
 * it to BrilliantOperationManager. The request is asynchronous. On failure it only logs and sends
 * an ELK info event with code 43009, and the manager's close map stays as it was. On success the
 * JSON array under ex_data.result is parsed entry by entry into a map keyed by stock code, and
 * that map replaces the manager's close map.
 */
package com.alrivia.business.brilliantoperate;

import com.alrivia.business.brilliantoperate.beans.CloseEntity;
import com.alrivia.business.common.utils.XcsRequestUtil;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import unnamed.LogUtil2;

public final class BrilliantCloseModel {

    private static final String TAG = "BrilliantCloseModel";

    private BrilliantCloseModel() {
    }

    public static void requestBrilliantClose() {
        XcsRequestUtil.getBrilliantClose(new XcsRequestUtil.TransCallback() {
            @Override
            public void onFailed(String title, String content) {
                LogUtil2.debug(TAG, "content->" + content);
                ELKUtils.sendInfoElk(43009, "请求精彩清仓失败 " +
                        "title->" + title + "content->" + content, ELKEnum.ELKBusinessType.XCS);
            }

            @Override
            public void onSucceed(JSONObject result) {
                // A response is usable only when error_code is the string "0". Any other value,
                // including a missing field, ends the callback silently.
                if (result == null || !"0".equals(result.optString("error_code"))) {
                    return;
                }
                JSONObject accountData = result.optJSONObject("ex_data");
                if (accountData == null) {
                    return;
                }
                JSONArray resutlArray = accountData.optJSONArray("result");
                if (CollectionUtils.isEmpty(resutlArray)) {
                    return;
                }
                LogUtil2.debug(TAG, "resultlength->" + resutlArray.length());
                // The map is keyed by stock code, so when two entries share a code the later one
                // wins.
                HashMap<String, CloseEntity> map = new HashMap<>();
                for (int i = 0; i < resutlArray.length(); i++) {
                    // A malformed element is logged and skipped, and the remaining elements are
                    // still parsed.
                    try {
                        CloseEntity closeEntity =
                                CloseEntity.parseEntity(resutlArray.getJSONObject(i));
                        if (closeEntity != null) {
                            map.put(closeEntity.getStockCode(), closeEntity);
                        }
                    } catch (JSONException e) {
                        LogUtil2.printStackTrace(e);
                    }
                }
                // This runs even if every entry failed to parse, in which case an empty map
                // replaces the previous one.
                BrilliantOperationManager.getInstance().setCloseModelList(map);
            }
        });
    }

}
