/*
 * Keeps two static registries of result callbacks keyed by group name, one for groups reported as
 * ctrlid and one for ctrlid_all, and uses them both to build the request and to route the reply.
 * requestGroupData sends the text from buildCtrlString through MiddlewareProxy together with the
 * inner receiver, which decodes the reply as GBK and posts onReceiveGroupData to the main thread.
 * That method parses the groupdata object, hands each key's value to its callback, notifies the
 * listeners and, for live data only, refreshes callbacks whose key did not come back. registerKeys
 * adds groups at run time and can trigger a fresh request.
 */
package com.evtanix.android.group;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.CommunicationService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ExecutorUtils;
import unnamed.JsBridgeWhiteListHandler;
import unnamed.ResultCallback2;
import unnamed.MessageReceiver3;
import unnamed.BaseStruct;
import unnamed.ResourceStruct;
import unnamed.EventBus2;
import unnamed.LogUtil2;
import unnamed.QueryRecorder;
import unnamed.StockGroupHandler;
import unnamed.VersionUpdater;
import unnamed.DeletePushHandler;
import unnamed.TechUpdateHandler;
import unnamed.AnrMonitorHandler;
import unnamed.CbasLogGroupHandler;
import unnamed.UdidEncryptHandler;
import unnamed.VersionGroupHandler;
import unnamed.UserInfoUpdateHandler;
import unnamed.Refreshable2;
import unnamed.GroupCallback;
import unnamed.MobileIndexStoreHandler;
import unnamed.GroupDataListener;
import unnamed.DeleteSeqTimeHandler;
import unnamed.GphoneCallback;
import unnamed.UDataUpdateReceiver;
import unnamed.SidUpdateHandler;
import unnamed.UserCtrlWebHandler;
import unnamed.GroupDataHolder;
import unnamed.UserCacheDeleteHandler;
import unnamed.DrawLineGroupHandler;

public class GroupManager {
    /**
     * 以 ctrlid_all 方式上报的分组处理
     */
    public static final Map<String, ResultCallback2> allHandlers;
    /**
     * 以 ctrlid 方式上报的分组处理
     */
    public static final Map<String, ResultCallback2> ctrlHandlers;
    /**
     * Filled in the static block with the ctrlid keys that get built-in update handlers;
     * registerKeys does not add to it.
     */
    public static final List<String> ctrlKeys;

    public static GroupManager instance;

    /**
     * Most recent non-empty payload decoded by the receiver, set on the receiving thread before
     * parsing is posted to the main thread.
     */
    public String lastReceived = "";

    public GroupReceiver receiver = new GroupReceiver();

    /**
     * Notified once per payload that parses to a groupdata object, after all per-key handlers have
     * run and before missing-key refreshes, for cached and live data alike.
     */
    public static final List<GroupDataListener> listeners = new ArrayList<>();

    static {

        // Both maps are HashMaps, so the N in each ctrlid_N line built by buildCtrlString follows
        // hash order, not the order of the put calls below.
        allHandlers = new HashMap<>();

        ctrlHandlers = new HashMap<>();

        ctrlKeys = new ArrayList<>();

        allHandlers.put("android_domain_name_config", new VersionUpdater());
        ctrlHandlers.put("upUdata", new UDataUpdateReceiver());
        ctrlKeys.add("upUdata");

        ctrlHandlers.put("upSid", new SidUpdateHandler());
        ctrlKeys.add("upSid");

        ctrlHandlers.put("upTech", new TechUpdateHandler());
        ctrlKeys.add("upTech");

        ctrlHandlers.put("upUserInfo", new UserInfoUpdateHandler());
        ctrlKeys.add("upUserInfo");

        // 删除用户推送消息
        allHandlers.put("delPush", new DeletePushHandler());
        // 客户端控制日志开关处理
        allHandlers.put("logSwitch", new CbasLogGroupHandler());
        // 屏蔽股票处理
        ctrlHandlers.put("blockstock", new StockGroupHandler());
        // 画线/标线
        ctrlHandlers.put("drawline", new DrawLineGroupHandler());
        allHandlers.put("fenshi_kline_common_entrance", new QueryRecorder());
        // 概率云图
        allHandlers.put("probabilityRelease", new UserCtrlWebHandler());
        allHandlers.put("deleteSeqTime", new DeleteSeqTimeHandler());
        //刷新率设置
        allHandlers.put("feedFreshRate", new GphoneCallback());
        //清除用户缓存
        ctrlHandlers.put("mb_app_delete_single_user_cache_file", new UserCacheDeleteHandler());
        allHandlers.put("mb_app_delete_all_user_cache_file", new UserCacheDeleteHandler());
        ctrlHandlers.put("mobileIndexStore", new MobileIndexStoreHandler());
        // ANR监控
        allHandlers.put("block_anr_monitor", new AnrMonitorHandler());
        // udid加密公钥
        allHandlers.put("lgt_rsa_public_key", new UdidEncryptHandler());
        //js_bridge 白名单
        allHandlers.put("jsBridgeWhiteList", new JsBridgeWhiteListHandler());
        // 应用版本的通知
        VersionGroupHandler groupHandler = new VersionGroupHandler();
        // The upgrade group name comes from the static getUpgradeKey, which can be called here
        // during class initialization.
        allHandlers.put(GroupManager.getUpgradeKey(), groupHandler);

        //创业板改革
        allHandlers.put("gem_reform_date", ChinextRevolutionGroupHandler.Companion.getInstance());
    }

    /**
     * Inner class, so it writes lastReceived and calls onReceiveGroupData on its enclosing
     * GroupManager.
     */
    public class GroupReceiver implements MessageReceiver3 {
        public GroupReceiver() {
        }

        @Override
        public void receive(BaseStruct baseStruct) {
            // Only ResourceStruct replies with a non-null buffer are handled; anything else is
            // dropped without logging.
            if (baseStruct instanceof ResourceStruct) {
                final ResourceStruct resourceStruct = (ResourceStruct) baseStruct;
                if (resourceStruct.getBuffer() != null) {
                    try {
                        // An unsupported encoding is only logged, and that payload is dropped.
                        final String content = new String(resourceStruct.getBuffer(), "GBK");
                        if (!TextUtils.isEmpty(content)) {
                            lastReceived = content;
                            // Parsing and dispatch move to the main thread, so every handler and
                            // listener runs there.
                            ExecutorUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    onReceiveGroupData(content, false);
                                }
                            });
                        }
                    } catch (UnsupportedEncodingException e) {
                        LogUtil2.printStackTrace(e);
                    }
                }
            }
        }

        /**
         * Left empty; requests are started by requestGroupData instead.
         */
        @Override
        public void request() {
        }
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized GroupManager getInstance() {
        if (instance == null) {
            instance = new GroupManager();
        }
        return instance;
    }

    /**
     * 注册尚未登记的key，有新增且会话就绪时重新请求分组数据
     *
     * @param ctrlKeys 以 ctrlid 方式上报的group
     * @param keys     以 ctrlid_all 方式上报的group
     */
    public boolean registerKeys(List<String> ctrlKeys, List<String> keys) {
        // One holder is shared by every key newly registered in this call, so all those groups
        // route to the same object.
        GroupDataHolder holder = new GroupDataHolder();
        boolean isChanged = false;
        List<String> groups = new ArrayList<>();

        if (ctrlKeys != null && ctrlKeys.size() > 0) {
            for (String key : ctrlKeys) {
                // Keys that already have a handler, built-in or from an earlier call, are skipped;
                // for example ctrlKeys ["upSid", "foo"] registers only foo and still returns true.
                if (GroupManager.ctrlHandlers.get(key) == null) {
                    isChanged = true;
                    GroupManager.ctrlHandlers.put(key, holder);
                    groups.add(key);
                }
            }
        }

        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                if (GroupManager.allHandlers.get(key) == null) {
                    isChanged = true;
                    GroupManager.allHandlers.put(key, holder);
                    groups.add(key);
                }
            }
        }

        // The new keys stay registered even when the session is not ready; then no request is sent
        // and the holder never gets its groups, but true is still returned.
        if (isChanged
                && CommunicationService.getInstance() != null
                && CommunicationService.getInstance().isSessionReady()) {
            holder.setGroups(groups.toArray(new String[]{}));
            requestGroupData();
        }
        return isChanged;
    }

    /**
     * 获取返回字符串中的额外字段
     *
     * @param json   源数据
     * @param fields 字段key
     * @return 字段到值的映射，参数无效时为null
     */
    public final Map<String, String> extractFields(JSONObject json, String[] fields) {
        if (json != null
                && fields != null
                && fields.length != 0) {
            // Each field maps to json.optString, so a missing field yields an empty string rather
            // than being left out of the map.
            Map<String, String> map = new HashMap<>();
            for (String field : fields) {
                map.put(field, json.optString(field));
            }
            return map;
        }
        return null;
    }

    /**
     * Lines are joined by CRLF; with only upSid and delPush registered the result is ctrlcount=1,
     * ctrlid_0=upSid, ctrlallcount=1, ctrlid_all_0=delPush, ctrlreturn=groupdata on five lines.
     */
    public String buildCtrlString() {
        StringBuilder sb = new StringBuilder();
        int ctrlId = 0;
        int ctrlAllId = 0;

        Iterator groupIts = ctrlHandlers.keySet().iterator();
        sb.append("ctrlcount=").append(ctrlHandlers.keySet().size());
        while (groupIts.hasNext()) {
            sb.append("\r\n");
            String key = (String) groupIts.next();
            sb.append("ctrlid_").append(ctrlId).append("=").append(key);
            ctrlId++;
        }
        Iterator allIts = allHandlers.keySet().iterator();
        sb.append("\r\n");
        sb.append("ctrlallcount=").append(allHandlers.keySet().size());
        while (allIts.hasNext()) {
            sb.append("\r\n");
            String allKey = (String) allIts.next();
            sb.append("ctrlid_all_").append(ctrlAllId).append("=").append(allKey);
            ctrlAllId++;
        }
        sb.append("\r\n");
        sb.append("ctrlreturn=groupdata");
        return sb.toString();
    }

    //提取策略类的返回值
    public final void handleStrategy(JSONObject jsonObject, ResultCallback2 handler) {
        // Callers check instanceof GroupCallback first; the callback gets its own keys read from
        // the whole groupdata object, or null when its key list is null or empty.
        GroupCallback groupCallback = (GroupCallback) handler;
        groupCallback.setExtras(extractFields(jsonObject, groupCallback.getKeys()));
    }

    /**
     * Only Refreshable2 handlers whose key is absent from this groupdata object are refreshed; all
     * other handlers are left alone.
     */
    public final void handleMissingKeys(@NonNull JSONObject jsonObject, @NonNull Map<String, ResultCallback2> handlers) {
        Iterator<String> handlerIts = handlers.keySet().iterator();
        while (handlerIts.hasNext()) {
            String handlerKey = handlerIts.next();
            ResultCallback2 handler = handlers.get(handlerKey);
            if (handler instanceof Refreshable2) {
                if (!jsonObject.has(handlerKey)) {
                    ((Refreshable2) handler).refresh();
                }
            }
        }
    }

    /**
     * fromCache true skips the missing-key refresh, so a cached payload lacking a group never
     * forces that group to refresh.
     */
    public void onReceiveGroupData(String content, boolean fromCache) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Trimmed before the second check so whitespace-only input also returns early.
        content = content.trim();

        if (TextUtils.isEmpty(content)) {
            return;
        }

        JSONObject json = null;
        try {
            // A parse failure or a reply without a groupdata object ends processing, so no handler
            // or listener is called.
            json = (new JSONObject(content)).optJSONObject("groupdata");
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        if (json == null) {
            return;
        }
        LogUtil2.info("GroupManager", "onReceiveGroupData: " + content);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key in ctrlHandlers takes priority; allHandlers is consulted only when
            // ctrlHandlers lacks it, and keys in neither map are ignored.
            if (GroupManager.ctrlHandlers.containsKey(key)) {
                ResultCallback2 handler = GroupManager.ctrlHandlers.get(key);
                if (handler != null) {
                    if (handler instanceof GroupCallback) {
                        handleStrategy(json, handler);
                    } else {
                        // Plain handlers receive only their own key's value as a string; a nested
                        // object arrives as its JSON text.
                        handler.onResult(json.optString(key));
                    }
                }
            } else if (GroupManager.allHandlers.containsKey(key)) {
                ResultCallback2 handler = GroupManager.allHandlers.get(key);
                if (handler != null) {
                    if (handler instanceof GroupCallback) {
                        handleStrategy(json, handler);
                    } else {
                        handler.onResult(json.optString(key));
                    }
                }
            }
        }
        for (GroupDataListener listener : listeners) {
            listener.onGroupDataChanged();
        }
        if (!fromCache) {
            // Each map is checked separately, so a Refreshable2 handler registered in either map
            // is refreshed when its key is missing.
            handleMissingKeys(json, ctrlHandlers);
            handleMissingKeys(json, allHandlers);
        }
    }

    public void requestGroupData() {
        // Passes the receiver's EventBus2 id along with the ctrl text built from both registries
        // at the moment of the call.
        MiddlewareProxy.request(6000, 1001, EventBus2.getInstanceId(receiver), 262144, buildCtrlString());
    }

    public static String getUpgradeKey() {
        return "mb_gphone_upgrade";
    }
}
