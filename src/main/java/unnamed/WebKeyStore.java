/*
 * Keeps a process-wide cache of switch configurations by key, fills it from a saved file or a
 * server reply, and answers lookups. Both maps are static and shared by all instances: switchCache
 * holds the parsed ItemState for each key, and rawCache holds the raw JSON for entries that pass
 * isTypeTwoOrThree(). requestKeys sends a request only for keys missing from rawCache. receive
 * unwraps the reply with extractData and passes it to cacheAsync, which merges in the cached raw
 * entries, rebuilds both maps through replaceCache and writes the result to the file that
 * loadCache reads.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 按key缓存并请求开关配置
 */
public class WebKeyStore implements MessageReceiver3 {

    /**
     * Maps each key to its parsed ItemState; getSwitchValue reads only this map.
     */
    public static Map<String, ItemState> switchCache = new ConcurrentHashMap<>();
    /**
     * Filled only for entries that pass isTypeTwoOrThree(). Since filterUncached checks only this
     * map, keys of any other type are never treated as cached and are requested again.
     */
    public static Map<String, String> rawCache = new ConcurrentHashMap<>();
    /**
     * Set by setUserId or updateUserId. cacheAsync passes it to saveWebUserCtrlTag and then resets
     * it to null.
     */
    public static String userId;

    public static Map getRawCache() {
        return rawCache;
    }

    public static void applyConfigTo(WebKeyStore keyStore, JSONObject data) {
        keyStore.replaceCache(data);
    }

    public static String getUserId() {
        return userId;
    }

    public static String setUserId(String value) {
        userId = value;
        return userId;
    }

    /**
     * 根据key读取开关配置
     *
     * @param key          配置的键
     * @param qsActionEnum 取值类型, "switch" 或 "scheme", 为空时按 "switch" 处理
     * @param qsId         不为空时需要包含在配置的qsList中
     */
    public static String getSwitchValue(String key, String qsActionEnum, String qsId) {
        // Every failure returns "" rather than null. Example: a cached key with type 1 and an
        // empty qsActionEnum falls to "switch" mode and returns "1".
        if (TextUtils.isEmpty(key)) {
            LogUtil2.debug("UserCtrlWeb", "param is invalid");
            return "";
        }

        if (TextUtils.isEmpty(qsActionEnum)) {
            qsActionEnum = "switch";
        }

        ItemState switchData = switchCache.get(key);
        if (switchData == null) {
            LogUtil2.debug("UserCtrlWeb", "switchData is null");
            return "";
        }

        // This check runs only when qsId is given; the entry's tags must then be non-empty and
        // contain qsId exactly.
        if (!TextUtils.isEmpty(qsId)) {
            String[] qsList = switchData.tags;
            if (qsList == null || qsList.length < 1) {
                LogUtil2.debug("UserCtrlWeb", "no qsList in switchData");
                return "";
            }

            if (!Arrays.asList(qsList).contains(qsId)) {
                LogUtil2.debug("UserCtrlWeb", "qsId match failed");
                return "";
            }
        }

        if ("switch".equals(qsActionEnum)) {
            return String.valueOf(switchData.type);
        }

        // Scheme mode returns url only when isTypeOneOrThree() holds; any other mode string ends
        // in "".
        if ("scheme".equals(qsActionEnum) && switchData.isTypeOneOrThree()) {
            return switchData.url;
        }

        LogUtil2.debug("UserCtrlWeb", "has not matched , key: " + key + " | actionType: " + qsActionEnum + " | qsId:" + qsId);
        return "";
    }

    public static void clearCaches() {
        LogUtil2.debug("UserCtrlWeb", "recycle");
        // The fields are public and not final, hence the null checks; clearing affects every
        // instance.
        if (switchCache != null) {
            switchCache.clear();
        }
        if (rawCache != null) {
            rawCache.clear();
        }
    }

    /**
     * 过滤已缓存的keys
     *
     * @param keys 未经过滤的keys
     * @return 过滤掉已经缓存的keys后的keyset
     */
    public final Set<String> filterUncached(Set<String> keys) {
        // With nothing cached, the caller's own set is returned, not a copy.
        if (rawCache.isEmpty()) {
            return keys;
        }

        Set<String> resKeySet = new HashSet<>();
        for (String key : keys) {
            if (rawCache.containsKey(key)) {
                continue;
            }
            resKeySet.add(key);
        }
        return resKeySet;
    }

    public void initialize() {
        loadCache();
    }

    public void setUserIdOnAll(String id) {
        if (switchCache != null && !switchCache.isEmpty()) {
            Set<Map.Entry<String, ItemState>> entries = switchCache.entrySet();
            Iterator<Map.Entry<String, ItemState>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                iterator.next().getValue().url = id;
            }
        }
    }

    public void setSwitchOnAll(int type) {
        if (switchCache != null && !switchCache.isEmpty()) {
            Set<Map.Entry<String, ItemState>> entries = switchCache.entrySet();
            Iterator<Map.Entry<String, ItemState>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                iterator.next().getValue().type = type;
            }
        }
    }

    public String serializeSwitches() {
        return UserCtrlUtils.describePlanMap(switchCache);
    }

    /**
     * 合并当前缓存到全局json中
     */
    public final void cacheAsync(JSONObject data) {
        // A null data, which extractData returns for a bad reply, stops here and leaves the caches
        // and the saved file untouched.
        if (data == null) {
            return;
        }

        ExecutorUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                Set entries = WebKeyStore.getRawCache().entrySet();
                Iterator iterator = entries.iterator();

                // The labeled nested loops make one pass over rawCache; the only exit is the
                // labeled break.
                entriesLoop:
                while (true) {
                    while (true) {
                        if (!iterator.hasNext()) {
                            break entriesLoop;
                        }

                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        String rawValue = (String) entry.getValue();
                        // Each cached raw entry replaces any key of the same name in the reply, so
                        // cached text wins. Text that is not valid JSON is logged and skipped.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(rawValue)) {
                            try {
                                data.put(key, new JSONObject(rawValue));
                            } catch (Exception e) {
                                LogUtil2.printStackTrace(e);
                            }
                        }
                    }
                }

                // Runs after the merge, so the rebuilt maps hold the earlier raw entries together
                // with the new ones.
                WebKeyStore.applyConfigTo(WebKeyStore.this, data);
                LogUtil2.debug("UserCtrlWeb", "save in cache: " + data.toString());
                // The user id is used once: it is saved, then cleared, and then the merged JSON is
                // written to the file.
                UserCtrlUtils.saveWebUserCtrlTag(WebKeyStore.getUserId());
                WebKeyStore.setUserId(null);
                UserCtrlUtils.saveUserFile("user_web_ctrl_%s.txt", data.toString());
            }
        });
    }

    /**
     * 使用新的数据替换缓存
     */
    public final void replaceCache(JSONObject data) {
        if (data == null) {
            return;
        }

        // Parsing into temporary maps first means that if parseInto throws, the old caches stay as
        // they were.
        HashMap<String, ItemState> switches = new HashMap<>();
        HashMap<String, String> raws = new HashMap<>();
        parseInto(data, switches, raws);
        switchCache.clear();
        rawCache.clear();
        switchCache.putAll(switches);
        rawCache.putAll(raws);
    }

    /**
     * 将 json 中的数据解析后提取到 switches 和 raws
     *
     * @param json     被解析的 json对象
     * @param switches key -> ItemState的映射
     * @param raws     key -> json字符串的映射
     */
    public final void parseInto(JSONObject json, Map<String, ItemState> switches, Map<String, String> raws) {
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            if (!TextUtils.isEmpty(key)) {
                // optJSONObject returns null for a value that is not an object; entries that
                // parsePlan turns into null, and empty keys, are skipped.
                JSONObject item = json.optJSONObject(key);
                ItemState itemState = UserCtrlUtils.parsePlan(item);
                if (itemState != null) {
                    if (itemState.isTypeTwoOrThree()) {
                        raws.put(key, item.toString());
                    }
                    switches.put(key, itemState);
                }
            }
        }
    }

    /**
     * 从收到的数据中提取data部分
     *
     * @param userCtrlAllData 收到的原始数据
     * @return code为0时的data对象, 否则为null
     */
    public final JSONObject extractData(String userCtrlAllData) {
        if (!TextUtils.isEmpty(userCtrlAllData)) {
            try {
                JSONObject root = new JSONObject(userCtrlAllData);
                // optInt returns 0 when code is missing, so a reply without code counts as
                // success. The result is null if data is missing or is not an object.
                if (root.optInt("code") == 0) {
                    return root.optJSONObject("data");
                }
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }

        LogUtil2.debug("UserCtrlWeb", "received data is invalid !");
        return null;
    }

    /**
     * 加载本地缓存的userCtrl配置
     */
    public void loadCache() {
        // On a parse error the caches keep their current contents.
        String data = UserCtrlUtils.readUserFile("user_web_ctrl_%s.txt");
        if (!TextUtils.isEmpty(data)) {
            LogUtil2.debug("UserCtrlWeb", "cacheStr: " + data);
            try {
                this.replaceCache(new JSONObject(data));
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    public void requestKeys(Set<String> set) {
        if (set == null || set.isEmpty()) {
            return;
        }

        // If every key is already cached, no request is sent.
        Set<String> queryKeys = filterUncached(set);
        if (queryKeys.isEmpty()) {
            return;
        }

        UserCtrlUtils.reportUserCtrl(UserCtrlUtils.buildRequestJson(queryKeys, UserCtrlUtils.newStringSet(), EventBus2.getInstanceId(this)));
        LogUtil2.debug("UserCtrlWeb", "request send");
    }

    public void updateUserId(String value) {
        if (!TextUtils.isEmpty(value)) {
            userId = value;
        }
    }

    @Override
    public void request() {
        // default empty
    }

    @Override
    public void receive(BaseStruct message) {
        // Unregistering happens before any check, so it takes place even for messages that are
        // then ignored.
        EventBus2.unregister(this);
        if (!(message instanceof ResourceStruct)) {
            return;
        }

        ResourceStruct resourceStruct = (ResourceStruct) message;
        if (resourceStruct.getBuffer() == null) {
            return;
        }

        // The bytes are decoded with the platform's default charset.
        String newUserCtrlAllData = new String(resourceStruct.getBuffer());
        LogUtil2.debug("UserCtrlWeb", "receive: " + newUserCtrlAllData);
        cacheAsync(extractData(newUserCtrlAllData));
    }
}
