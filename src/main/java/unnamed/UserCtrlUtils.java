/*
 * Helpers for per-user permission plans: they build the request JSON, parse the server's per-item
 * replies into ItemState objects, and store tags and files keyed by the login user. getLoginUserId
 * supplies that key to the request, tag and file helpers, falling back from the middleware id to
 * the last saved login id. parsePlan dispatches on "yw" to the hq, wt or switch parser, and each
 * of these returns null when "switch" is missing. cachedKey and cachedTag are plain static fields
 * shared by every caller without synchronization.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户权限控制工具类
 *
 */
public class UserCtrlUtils {

    /**
     * The login user id is appended to this key, so each user has a separate stored tag in the
     * same preference file.
     */
    private static final String SP_NAME_WEB_USER_CTRL_TAG = "sp_name_web_user_ctrl_tag";
    private static final String SP_KEY_WEB_USER_CTRL_TAG = "sp_key_web_user_ctrl_tag";

    /**
     * Preference file and key read for the last login user id when the middleware reports none.
     */
    private static final String SP_NAME_LAST_USERNAME = "_sp_last_username";
    private static final String SP_KEY_LOGIN_USERID = "login_userid";

    /**
     * In-memory only and null until set; being public, they can be changed through the setters or
     * by direct assignment.
     */
    public static String cachedKey;
    public static String cachedTag;

    public static Set<String> newStringSet() {
        return new HashSet<>();
    }

    // 构建用户方案权限请求参数
    public static String buildRequestJson(Set<String> requestItemSet, Set<String> qsListSet, int requestId) {

        // Returns an empty string when no user id is found or no items are requested; both sets
        // must be non-null because they are queried and iterated.
        String userId = getLoginUserId();
        // For example, a device reporting release 13 gives "android13".
        String systemVersion = "android" + Build.VERSION.RELEASE;

        if (!TextUtils.isEmpty(userId) && !requestItemSet.isEmpty()) {
            LogUtil2.debug("UserCtrlUtils", "request req = " + requestItemSet + ",qs = " + qsListSet);
            String result = "";

            JSONObject requestJson = new JSONObject();
            JSONArray qsListArray = new JSONArray();
            JSONArray reqSwitchArray = new JSONArray();
            // Both sets are copied into JSON arrays in the sets' own iteration order.
            Iterator<String> qsIterator = qsListSet.iterator();
            while (qsIterator.hasNext()) {
                qsListArray.put(qsIterator.next());
            }

            Iterator<String> reqIterator = requestItemSet.iterator();
            while (reqIterator.hasNext()) {
                reqSwitchArray.put(reqIterator.next());
            }
            try {
                // The result looks like
                // {"requestID":5,"userID":"u1","type":"phone",...,"qslist":["a"],"reqSwitch":["x"]},
                // and type, application and innerVersion are fixed values.
                requestJson.put("requestID", requestId);
                requestJson.put("userID", userId);
                requestJson.put("type", "phone");
                requestJson.put("application", "gsc");
                requestJson.put("innerVersion", "LHSG037.08.47204.4.6.0");
                requestJson.put("systemVersion", systemVersion);
                requestJson.put("qslist", qsListArray);
                requestJson.put("reqSwitch", reqSwitchArray);
                result = requestJson.toString();
                return result;
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }

        }
        return "";
    }

    public static String getCachedKey() {
        return cachedKey;
    }

    public static void setCachedKey(String key) {
        UserCtrlUtils.cachedKey = key;
    }

    public static String getCachedTag() {
        return cachedTag;
    }

    public static void setCachedTag(String tag) {
        UserCtrlUtils.cachedTag = tag;
    }

    /**
     * Reads the tag stored under the key suffixed with the current login user id, so a different
     * user sees a different value.
     */
    public static String loadWebUserCtrlTag() {
        return SharedPrefs.getString(SP_NAME_WEB_USER_CTRL_TAG, SP_KEY_WEB_USER_CTRL_TAG + getLoginUserId());
    }

    public static void saveWebUserCtrlTag(String tag) {
        SharedPrefs.putString(SP_NAME_WEB_USER_CTRL_TAG, SP_KEY_WEB_USER_CTRL_TAG + getLoginUserId(), tag);
    }

    /**
     * Sends model as the request text through RequestBuilder4, with fixed frame, page and instance
     * ids and flag.
     */
    public static void reportUserCtrl(String model) {
        RequestBuilder4.obtain()
                .setFrameId(1002)
                .setPageId(1245184)
                .setInstanceId(6)
                .setFlag(1)
                .setRequestText(model).request();
    }

    /**
     * filename is a format pattern whose placeholder receives the login user id; for example,
     * "ctrl_%s.json" with id u1 reads "ctrl_u1.json". A pattern without a placeholder ignores the
     * id.
     */
    public static String readUserFile(String filename) {
        String usefilename = String.format(filename, getLoginUserId());
        return FileUtils4.readPrivateFile(usefilename, HexinApplication.getInstance());
    }

    public static void saveUserFile(String file, String text) {
        String usefile = String.format(file, getLoginUserId());
        FileUtils4.writePrivateFile(HexinApplication.getInstance(), usefile, text);
    }

    /**
     * The result can still be null or empty when neither source has an id, which buildRequestJson
     * checks before building a request.
     */
    public static String getLoginUserId() {
        String userid = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(userid)) {
            userid = SharedPrefs.getString(SP_NAME_LAST_USERNAME, SP_KEY_LOGIN_USERID);
        }
        return userid;
    }

    /**
     * switch 为 "1" 或 "3" 时视为开启
     */
    public static boolean isSwitchOn(String swithFlag) {
        // Compared as exact strings, so values such as "01" or " 1" count as off.
        return "1".equals(swithFlag) || "3".equals(swithFlag);
    }

    public static ItemState parsePlan(JSONObject jsonObject) {
        if (null == jsonObject) {
            return null;
        }
        // optString gives an empty string when "yw" is missing, which routes the reply to
        // parseSwitchPlan.
        String yw = jsonObject.optString("yw");
        if ("hq".equals(yw)) {
            /*hq*/
            return parseHqPlan(jsonObject);
        } else if ("wt".equals(yw)) {
            /*wt*/
            return parseWtPlan(jsonObject);
        } else {
            return parseSwitchPlan(jsonObject);
        }
    }

    /**
     * Handles replies without a recognized "yw": a "qslist" array sends it to the hq parser,
     * otherwise a "scheme" array sends it to the wt parser, and only when neither exists is a bare
     * item built.
     */
    public static ItemState parseSwitchPlan(JSONObject jsonObject) {
        int swith = jsonObject.optInt("switch", -1);
        if (swith == -1) {
            return null;
        }
        JSONArray qsList = jsonObject.optJSONArray("qslist");
        JSONArray schemaArray = jsonObject.optJSONArray("scheme");
        if (qsList != null) {
            return parseHqPlan(jsonObject);
        }
        if (schemaArray != null) {
            return parseWtPlan(jsonObject);
        }
        // ItemState fields carry plan data: type holds the switch, url the plan and title the
        // error code, matching how describePlanMap prints them.
        ItemState item = new ItemState(null);
        item.type = swith;
        item.title = "";
        item.url = "";
        // For example, {"switch":0,"errcode":"E1"} gives type 0, title "E1" and url "".
        if (swith == 0) {
            item.title = jsonObject.optString("errcode");
        }
        return item;
    }

    /**
     * hq权限解析
     */
    public static ItemState parseHqPlan(JSONObject jsonObject) {
        int swith = jsonObject.optInt("switch", -1);
        if (swith == -1) {
            return null;
        }
        ItemState item = new ItemState(null);
        item.type = swith;
        item.title = "";
        item.url = "";
        // Only switch 1 or 3, the values isSwitchOn treats as on, fills tags and url; other values
        // keep an empty title and url, and tags stay as the constructor left them.
        if (1 == swith || 3 == swith) {
            JSONArray qsListArray = jsonObject.optJSONArray("qslist");
            if (qsListArray != null && qsListArray.length() > 0) {
                // Duplicates collapse in the set, so ["a","a","b"] yields two tags in no fixed
                // order.
                Set<String> arraySet = new HashSet<>();
                for (int i = 0; i < qsListArray.length(); i++) {
                    arraySet.add(qsListArray.optString(i, ""));
                }
                item.tags = arraySet.toArray(new String[]{});
            }

            JSONArray planArray = jsonObject.optJSONArray("scheme");
            if (planArray != null && planArray.length() >= 1) {
                LogUtil2.debug("UserCtrlUtils", "parseHq_planArray: " + planArray.toString());
                // The first scheme entry whose msg contains "success" and whose id is non-empty
                // becomes the plan; for example, [{msg:"fail",id:"B"},{msg:"success",id:"C"}]
                // gives url "C".
                for (int i = 0; i < planArray.length(); i++) {
                    JSONObject json = planArray.optJSONObject(i);
                    if (json != null) {
                        String msg = json.optString("msg", "");
                        String id = json.optString("id");
                        LogUtil2.debug("UserCtrlUtils", "parseHq_id: " + id + " | msg: " + msg);
                        if (msg.contains("success") && !TextUtils.isEmpty(id)) {
                            // 取第一个匹配成功的id
                            item.url = id;
                            break;
                        }
                    }
                }
            }
        }
        return item;
    }

    /**
     * wt 控制方案, 解析权限及qslist，匹配成功时方案固定为A
     */
    public static ItemState parseWtPlan(JSONObject jsonObject) {
        // Unlike parseHqPlan, qslist is read from inside each successful scheme entry, and the
        // lists of all successful entries are merged into one tag set.
        int swith = jsonObject.optInt("switch", -1);
        if (swith == -1) {
            return null;
        }
        ItemState item = new ItemState(null);
        item.type = swith;
        item.title = "";
        item.url = "";
        if (1 == swith || 3 == swith) {
            JSONArray planArray = jsonObject.optJSONArray("scheme");
            if (planArray != null && planArray.length() >= 1) {
                LogUtil2.debug("UserCtrlUtils", "parseWt_planArray: " + planArray.toString());
                Set<String> arraySet = new HashSet<>();
                for (int i = 0; i < planArray.length(); i++) {
                    JSONObject json = planArray.optJSONObject(i);
                    if (json != null) {
                        String msg = json.optString("msg", "");
                        String id = json.optString("id");
                        LogUtil2.debug("UserCtrlUtils", "parseWt_id: " + id + " | msg: " + msg);
                        if (msg.contains("success") && !TextUtils.isEmpty(id)) {
                            // Every successful entry sets url to "A"; when none succeeds, url
                            // stays "" and tags still become an empty array.
                            item.url = "A";
                            JSONArray qsListArray = json.optJSONArray("qslist");
                            if (qsListArray != null && qsListArray.length() > 0) {
                                LogUtil2.debug("UserCtrlUtils", "parseWt_qsList: " + qsListArray.toString());
                                for (int j = 0; j < qsListArray.length(); j++) {
                                    arraySet.add(qsListArray.optString(j, ""));
                                }
                            }
                        }
                    }
                }
                item.tags = arraySet.toArray(new String[]{});
            }
        }
        return item;
    }

    /**
     * Builds one tab-separated line per non-null entry. For example, key k with type 1, url A,
     * title "" and tags [x,y] gives
     * "key:\tk\t\tswitch:\t1\t\tplan:\tA\t\terrcode:\t\t\tqslist:\tx,y". A null or empty map gives
     * an empty string.
     */
    public static String describePlanMap(Map<String, ItemState> urlMap) {
        StringBuilder stringBuilder = new StringBuilder();
        if (urlMap != null && !urlMap.isEmpty()) {
            Iterator<String> iterator = urlMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                ItemState itemState = urlMap.get(key);
                if (itemState != null) {
                    stringBuilder.append("key:\t");
                    stringBuilder.append(key);
                    stringBuilder.append("\t\t");

                    stringBuilder.append("switch:\t");
                    stringBuilder.append(itemState.type);
                    stringBuilder.append("\t\t");

                    stringBuilder.append("plan:\t");
                    stringBuilder.append(itemState.url);
                    stringBuilder.append("\t\t");

                    stringBuilder.append("errcode:\t");
                    stringBuilder.append(itemState.title);
                    stringBuilder.append("\t\t");

                    stringBuilder.append("qslist:\t");
                    if (null != itemState.tags && itemState.tags.length > 0) {
                        for (String qs : itemState.tags) {
                            stringBuilder.append(qs);
                            stringBuilder.append(",");
                        }
                        // Drops the comma left after the last tag; this runs only when at least
                        // one tag was appended.
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }

                    stringBuilder.append("\n");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Reads a flat JSON object from the app's files directory and maps each key to its optString
     * value, so nested objects become their JSON text. The returned map is never null; it is empty
     * when the text is empty or fails to parse.
     */
    public static Map<String, String> loadJsonMap(String fileName) {
        Map<String, String> itemMap = new HashMap<>();

        File file = new File(HexinApplication.getInstance().getFilesDir(), fileName);
        String jsonText = FileUtils4.readFile(file);
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONObject userCtrlJson = new JSONObject(jsonText);
                Iterator<String> it = userCtrlJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String value = userCtrlJson.optString(key);
                    itemMap.put(key, value);
                }
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }

        return itemMap;
    }

}
