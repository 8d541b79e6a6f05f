/*
 * Models one subscription entry that Gson writes with method, group, key, payload object and key
 * list, together with the payload classes nested inside it. Static factories build the push
 * entries: a device-info entry under group "device_info", and add, login and logout entries under
 * "thspush". The logout entry carries a key list instead of a payload. Market-data entries come
 * from BaseSub.buildSubObj, which derives obj_key from the sub's fields and points obj at the sub
 * itself. Callers such as BaseSubBatch then set group and method through the chaining setters.
 */
package com.zenvivo.android.b2c.gms.requestapi.subscribe;

import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.gms.constant.HXGMSConst;
import com.zenvivo.android.b2c.gms.util.ObjKeyGenerator;

import java.util.List;

public class SubObj {

    /**
     * Starts as "add", so an entry built without method(...) or the login and logout factories
     * carries "add".
     */
    @SerializedName("method")
    private String method = "add";

    @SerializedName("group")
    private String group;

    @SerializedName("obj_key")
    private String objKey;

    @SerializedName("obj")
    private Object obj;

    @SerializedName("obj_key_list")
    private List<String> objKeyList;

    /**
     * No objKey is set here, so getObjKey returns null for this entry, and method stays at its
     * default.
     */
    public static SubObj createDeviceInfoObj(PushSub pushSub) {
        SubObj subObj = new SubObj();
        subObj.group = "device_info";
        subObj.obj = pushSub;
        return subObj;
    }

    /**
     * The caller supplies objKey here, whereas the login and logout factories leave it null.
     */
    public static SubObj createPushAddObj(PushSub push, String objKey) {
        SubObj subObj = new SubObj();
        subObj.group = "thspush";
        subObj.objKey = objKey;
        subObj.obj = push;
        return subObj;
    }

    public static SubObj createPushLoginObj(PushSub push) {
        SubObj subObj = new SubObj();
        subObj.group = "thspush";
        subObj.method = HXGMSConst.SubMethod.METHOD_LOGIN.getMethodName();
        subObj.obj = push;
        return subObj;
    }

    /**
     * Logout names its entries only through the key list; obj stays null.
     */
    public static SubObj createPushLogoutObj(List<String> objKeyList) {
        SubObj subObj = new SubObj();
        subObj.group = "thspush";
        subObj.method = HXGMSConst.SubMethod.METHOD_LOGOUT.getMethodName();
        subObj.objKeyList = objKeyList;
        return subObj;
    }

    /**
     * Copies group, method and objKey but neither obj nor objKeyList, giving a lighter entry that
     * keeps the same key.
     */
    public SubObj cloneWithoutObj() {
        SubObj subObj = new SubObj()
                .group(this.group)
                .method(this.method);
        subObj.objKey = this.objKey;
        return subObj;
    }

    public Object getObj() {
        return obj;
    }

    /**
     * 唯一标识
     *
     * @return 标识
     */
    public String getObjKey() {
        return objKey;
    }

    public SubObj group(String group) {
        this.group = group;
        return this;
    }

    public SubObj method(String method) {
        this.method = method;
        return this;
    }

    public SubObj obj(Object value) {
        this.obj = value;
        return this;
    }

    public SubObj objKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public SubObj objKeyList(List<String> subObjsKey) {
        this.objKeyList = subObjsKey;
        return this;
    }

    /**
     * Device and app details passed to the push factories; its setters return void and cannot be
     * chained, unlike those of BaseSub.
     */
    public static class PushSub {

        @SerializedName(value = "app_id")
        private String appId;
        @SerializedName(value = "app_type")
        private String appType;
        @SerializedName(value = "channel")
        private String channel;
        @SerializedName(value = "device_env")
        private String deviceEnv;
        @SerializedName(value = "device_token")
        private String deviceToken;
        @SerializedName(value = "ext_device_id")
        private String extDeviceId;
        @SerializedName(value = "ext_ui")
        private String extUi;
        @SerializedName(value = "in_device_switch")
        private String inDeviceSwitch;
        @SerializedName(value = "system_switch")
        private String systemSwitch;
        @SerializedName(value = "system_version")
        private String systemVersion;
        @SerializedName(value = "ui")
        private String ui;
        @SerializedName(value = "version")
        private String version;

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDeviceEnv(String deviceEnv) {
            this.deviceEnv = deviceEnv;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setExtDeviceId(String extDeviceId) {
            this.extDeviceId = extDeviceId;
        }

        public void setExtUi(String extUi) {
            this.extUi = extUi;
        }

        public void setInDeviceSwitch(String inDeviceSwitch) {
            this.inDeviceSwitch = inDeviceSwitch;
        }

        public void setSystemSwitch(String systemSwitch) {
            this.systemSwitch = systemSwitch;
        }

        public void setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
        }

        public void setUi(String ui) {
            this.ui = ui;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Common payload for market-data subscriptions; its fields are public and can also be set
     * through chaining setters that return BaseSub.
     */
    public static class BaseSub {

        @SerializedName(value = "code")
        public String code;
        @SerializedName(value = "data_class")
        public String dataClass;
        /**
         * tradeClass starts as "intraday" and pushLevel as 3, but BaseSubBatch and its subclasses
         * overwrite both for every sub they build.
         */
        @SerializedName(value = "trade_class")
        public String tradeClass = "intraday";
        @SerializedName(value = "market")
        public String market;
        @SerializedName(value = "push_level")
        public int pushLevel = 3;

        /**
         * The key is computed once here from the current field values, while obj holds a reference
         * to this same sub. Setters called afterwards therefore change the payload but not objKey.
         * Group and method are left for the caller to set.
         */
        public SubObj buildSubObj() {
            SubObj subObj = new SubObj();
            subObj.objKey = getKey();
            subObj.obj = this;
            return subObj;
        }

        public BaseSub code(String code) {
            this.code = code;
            return this;
        }

        public BaseSub dataClass(String dataClass) {
            this.dataClass = dataClass;
            return this;
        }

        /**
         * The key is built from market, code, dataClass and tradeClass. pushLevel is not among the
         * inputs, so subs that differ only in push level pass identical inputs.
         */
        public String getKey() {
            return ObjKeyGenerator.append(market, code, dataClass, tradeClass).toString();
        }

        public BaseSub market(String market) {
            this.market = market;
            return this;
        }

        public BaseSub pushLevel(int pushLevel) {
            this.pushLevel = pushLevel;
            return this;
        }

        public BaseSub tradeClass(String tradeClass) {
            this.tradeClass = tradeClass;
            return this;
        }
    }

    public static class KlineSub extends BaseSub {

        @SerializedName(value = "adjust_type")
        private String adjustType = "actual";
        @SerializedName(value = "time_period")
        private String timePeriod;

        /**
         * Sets dataClass itself, so a KlineSub has "kline" even when no batch passes a data class.
         */
        public KlineSub() {
            dataClass = "kline";
        }

        public KlineSub adjustType(String adjustType) {
            this.adjustType = adjustType;
            return this;
        }

        /**
         * Adds timePeriod and adjustType to the base key inputs, so both help decide the key an
         * entry gets.
         */
        @Override
        public String getKey() {
            return ObjKeyGenerator.create(market, code, dataClass, tradeClass, timePeriod, adjustType);
        }

        public KlineSub timePeriod(String timePeriod) {
            this.timePeriod = timePeriod;
            return this;
        }
    }

    public static class SnapshotSub extends BaseSub {
        @SerializedName(value = "need_order_book")
        private boolean needOrderBook;

        @SerializedName(value = "open_type")
        private String openType;

        /**
         * Sets dataClass itself, so a SnapshotSub has "snapshot" even when no batch passes a data
         * class.
         */
        public SnapshotSub() {
            dataClass = "snapshot";
        }

        /**
         * Adds needOrderBook to the key inputs but leaves out openType, so changing only openType
         * does not change what the generator receives.
         */
        @Override
        public String getKey() {
            return ObjKeyGenerator.create(market, code, dataClass, tradeClass, needOrderBook);
        }

        public SnapshotSub needOrderBook(boolean needOrderBook) {
            this.needOrderBook = needOrderBook;
            return this;
        }

        public SnapshotSub openType(String openType) {
            this.openType = openType;
            return this;
        }
    }

}
