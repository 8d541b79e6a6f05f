package com.evtanix.android.component.model;

import java.util.HashMap;

import unnamed.ObjectList;

/**
 * A page jump described by the client protocol: the "key=value" items of a "^"-separated client
 * url ("client.html?action=ymtz^webid=2205^tabid=34^..."), or the "M" object of a push or web
 * message that HexinUtils.parseJsonToModel reads. Known keys fill the fields; the other items are
 * kept as extra parameters. Fields that no item names keep their defaults.
 */
public class MDataModel {

    // ---- the page to open ----
    public String action;
    public String pageId;
    public String jumpPageId;
    public String subPageId;
    public String tabId;
    public String techType;
    public String extraAction;
    public String url;
    public String jumpUrl;
    public String backupJumpUrl;
    public String title;
    public String needLogin;
    public boolean needRefresh;
    public long time;

    // ---- the stock ----
    public String stockCode;
    public String stockName;
    public String marketId;
    public ObjectList codes;
    public ObjectList names;
    public ObjectList marketIds;

    // ---- page data ----
    public String pageData;
    public String businessDescription;
    public String sortType;
    public String sortId;
    public String postId;
    public String extraInfo;
    public String extraText;
    public Object gotoData;
    public Object gotoValue;

    // ---- browser and stack options ----
    public String fontZoom;
    public boolean legacyFlag;
    public boolean fullScreen;
    public boolean hasFocus;
    public int keepAliveFlag;
    public int loadCount;
    public int flags;
    public boolean replaceOld;
    public boolean replaceAndAddToStack;
    public boolean reAddToStack;
    public boolean forceCreateNewPage;

    // ---- the fields of the "M" object (HexinUtils.parseJsonToModel) ----
    public String disconnectFlag;
    public String pageNo;
    public String dataType;
    public String updateFlag;
    public String omsFlag;
    public String pn;
    public String cn;
    public String at;
    public String query;
    public String zone;
    public String index;
    public int wpt;
    public String yybId;
    public String condiNo;
    public String condiInfo;
    public String extend;
    public String client;
    public String gclient;
    public int tdlx;
    public String phoneBrand;
    public String version;

    private HashMap<String, String> extraParams;

    /**
     * Reads the items of a client url; null when there are none. The title is the page title
     * that the caller has; a "title" item wins over it.
     */
    public static MDataModel fromParams(String[] params, String title) {
        if (params == null || params.length == 0) {
            return null;
        }
        MDataModel model = new MDataModel();
        model.title = title;
        for (String param : params) {
            model.addParams(param);
        }
        return model;
    }

    /** The same reading as fromParams. */
    public static MDataModel parse(String[] params, String title) {
        return fromParams(params, title);
    }

    /**
     * Takes one "key=value" item: a known key sets its field, any other is kept as an extra
     * parameter. Text before a "?" (the "client.html?" of the first item) is dropped; an item
     * without "=" or with an empty key is ignored.
     */
    public void addParams(String param) {
        if (param == null) {
            return;
        }
        int eq = param.indexOf('=');
        if (eq < 0) {
            return;
        }
        String key = param.substring(0, eq);
        int query = key.lastIndexOf('?');
        if (query >= 0) {
            key = key.substring(query + 1);
        }
        key = key.trim();
        if (key.length() == 0) {
            return;
        }
        String value = param.substring(eq + 1);
        if (!setField(key.toLowerCase(), value)) {
            if (extraParams == null) {
                extraParams = new HashMap<>();
            }
            extraParams.put(key, value);
        }
    }

    private boolean setField(String key, String value) {
        switch (key) {
            case "action":
                action = value;
                return true;
            case "webid":
                jumpPageId = value;
                pageId = value;
                return true;
            case "ctrlid":
                subPageId = value;
                return true;
            case "tabid":
                tabId = value;
                return true;
            case "techtype":
                techType = value;
                return true;
            case "url":
                url = value;
                return true;
            case "title":
                title = value;
                return true;
            case "needlogin":
                needLogin = value;
                return true;
            case "stockcode":
                stockCode = value;
                return true;
            case "stockname":
                stockName = value;
                return true;
            case "marketid":
                marketId = value;
                return true;
            case "codes":
                codes = toList(value);
                return true;
            case "names":
                names = toList(value);
                return true;
            case "marketids":
                marketIds = toList(value);
                return true;
            case "pagedata":
                pageData = value;
                return true;
            case "business_description":
                businessDescription = value;
                return true;
            case "sorttype":
                sortType = value;
                return true;
            case "sortid":
                sortId = value;
                return true;
            case "postid":
                postId = value;
                return true;
            case "fontzoom":
                fontZoom = value;
                return true;
            case "fullscreen":
                fullScreen = "1".equals(value) || "true".equalsIgnoreCase(value);
                return true;
            default:
                return false;
        }
    }

    /** A comma-separated list; null for an empty value. */
    private static ObjectList toList(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        ObjectList list = new ObjectList();
        for (String item : value.split(",")) {
            list.add(item);
        }
        return list;
    }

    /** The items that set no field, by key; null when there are none. */
    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }
}
