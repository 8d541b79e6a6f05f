/*
 * Keeps a map of push ids to response flags and persists it to a cache string of id:flag pairs
 * through the push file manager. initPushIdsMap reloads that string, saveResponseIdToLocal updates
 * one entry and rewrites the cache, and clear empties both the map and the cache. Both cache steps
 * are skipped when third-party push is in use, so the map then lives only in memory. The map is
 * shared by these methods and guarded by its own lock, and createPushIdsJSONArray exposes it as
 * JSON. sendThirdPushLog separately records a behavior log for third-party push handling.
 */
package com.evtanix.android.service.push;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BehaviorSwitch;
import unnamed.LogFormatter;
import unnamed.LogUtil2;

/**
 * 推送回执 处理推送结果
 */

class PushResponse {

    public static final String PUSHID = "pushid";
    public static final String PUSHTIME = "time";
    private static final String VALID = "valid";
    /**
     * Keyed by push id, so each id has at most one entry, and iterated in ascending key order by
     * valueAt.
     */
    private final LongSparseArray<SavedPushObj> mSavedPushMap = new LongSparseArray<>();

    public PushResponse() {
    }

    /**
     * @param pushId 推送消息id
     */
    public void sendThirdPushLog(long pushId, String token, int pushType, String regResult) {
        // Delegates with status -1 when the caller has no status to report.
        sendThirdPushLog(pushId, token, pushType, regResult, -1);
    }

    /**
     * 第三方推送处理日志
     */
    public void sendThirdPushLog(long pushId, String token, int pushType, String regResult, int status) {
        // Non-positive ids are dropped; the log line is built and saved only while behavior switch
        // 51 is on, and 51 is also the channel it is saved under.
        if (pushId <= 0) {
            return;
        }
        if (BehaviorSwitch.isEnabled(51)) {
            String logStr = LogFormatter.buildPrLog(pushId, token, pushType, regResult, status);
            MiddlewareProxy.saveBehaviorStr(logStr, 51);
        }
    }

    /**
     * 创建推送IDs字符串
     */
    private String createPushIdsString() {
        // Joins entries as id:flag pairs separated by commas, e.g. ids 30 (flag 0) and 12 (flag 1)
        // give "12:1,30:0", and an empty map gives "". This is the format initPushIdsMap parses
        // back.
        StringBuilder result = new StringBuilder();
        synchronized (mSavedPushMap) {
            int size = mSavedPushMap.size();
            for (int i = 0; i < size; i++) {
                SavedPushObj obj = mSavedPushMap.valueAt(i);
                result.append(obj.pushId);
                result.append(":").append(obj.flag);
                if (i != size - 1) {
                    result.append(",");
                }
            }
        }
        return result.toString();
    }

    /**
     * 清理推送
     */
    public void clear() {
        synchronized (mSavedPushMap) {
            mSavedPushMap.clear();
            // Writing the empty string means the next initPushIdsMap finds no ids to load.
            PushFileManager butlerFileManager = PushConnect.getInstance().getPushFileManager();
            //写入空字符串，清空缓存
            butlerFileManager.writePushIdsToCache("");
        }
    }

    public JSONArray createPushIdsJSONArray() {
        // Each entry becomes an object such as {"pushid":"12","valid":"1"}, with both values as
        // strings; an entry whose put throws is logged and left out.
        JSONArray jsonArray = new JSONArray();
        synchronized (mSavedPushMap) {
            int size = mSavedPushMap.size();
            for (int i = 0; i < size; i++) {
                SavedPushObj obj = mSavedPushMap.valueAt(i);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put(PUSHID, "" + obj.pushId);
                    jsonObject.put(VALID, "" + obj.flag);
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
            }
        }
        return jsonArray;
    }


    /**
     * 从本地读取pushids,放入mSavedPushMap中
     */
    public void initPushIdsMap() {
        // With third-party push the cache is not used, and saveResponseIdToLocal likewise skips
        // writing it.
        if (HexinUtils.isUseThirdPartyPush()) {
            return;
        }
        PushFileManager butlerFileManager = PushConnect.getInstance().getPushFileManager();
        String idStrings = butlerFileManager.readPushIdsFromCache(HexinApplication
                .getInstance());
        if (idStrings == null) {
            return;
        }
        // E.g. "12:1,,bad,30:x" stores only 12. The empty piece is skipped, "bad" has no second
        // part, and "30:x" fails Integer.parseInt, which is logged and skipped.
        String[] ids = idStrings.split(",");
        for (String id : ids) {
            if (!TextUtils.isEmpty(id)) {
                String[] pushIdKeyValue = id.split(":");
                if (pushIdKeyValue.length != 2) {
                    continue;
                }

                SavedPushObj obj = new SavedPushObj();

                try {
                    obj.pushId = Long.parseLong(pushIdKeyValue[0]);
                    obj.flag = Integer.parseInt(pushIdKeyValue[1]);
                    // Loaded entries are merged into whatever the map already holds, and a
                    // repeated id keeps the last flag read.
                    mSavedPushMap.put(obj.pushId, obj);
                    continue;
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }
            }
        }
    }

    public boolean isEmpty() {
        return mSavedPushMap.size() == 0;
    }

    public void saveResponseIdToLocal(long pushId, int resFlag) {
        // Only positive ids and non-negative flags are recorded; anything else leaves both map and
        // cache untouched.
        if (pushId <= 0 || resFlag < 0) {
            return;
        }

        synchronized (mSavedPushMap) {
            // An existing entry only has its flag replaced, so each id still appears once.
            final SavedPushObj obj = mSavedPushMap.get(pushId);
            if (obj == null) {
                final SavedPushObj saveObj = new SavedPushObj();
                saveObj.flag = resFlag;
                saveObj.pushId = pushId;
                mSavedPushMap.put(pushId, saveObj);
            } else {
                obj.flag = resFlag;
                mSavedPushMap.put(pushId, obj);
            }
        }
        if (HexinUtils.isUseThirdPartyPush()) {
            return;
        }
        // The whole map is rewritten to the cache on every save. The string is built after the
        // lock is released because createPushIdsString takes the same lock itself.
        String pushIdString = createPushIdsString();
        PushFileManager butlerFileManager = PushConnect.getInstance().getPushFileManager();
        butlerFileManager.writePushIdsToCache(pushIdString);
    }

    /**
     * Mutable pair of a push id and its response flag; only PushResponse can construct it.
     */
    public class SavedPushObj {
        public long pushId;
        public int flag;

        private SavedPushObj() {
        }
    }

}
