/*
 * Holds named URL entries and turns a name into a request URL. loadConfig clears the map, fills it
 * from the url/url_level.xml asset through parseUrl, then adds entries parsed from the dynamic
 * config text, which replace XML entries with the same name. getUrl returns the entry's selected
 * URL directly when it contains "http", otherwise prefixes it with a domain from DomainManager.
 */
package com.alrivia.business.common.managers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.common.utils.XmlParseUtils;
import com.alrivia.sdk.configfile.ConfigFileReader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import unnamed.AssetUtils;
import unnamed.Logger10;
import unnamed.Logger18;
import unnamed.UrlInfo;

/**
 * description: url 管理类
 */
public class UrlManager {
    public static final String TAG = "UrlManager";
    private static final String TYPE_DYNAMIC_URL_CONFIG = "DynamicUrlConfig";

    private static UrlManager mInstance;
    private final Logger18 mLogger = Logger18.ofDefault();
    /**
     * A ConcurrentHashMap, so lookups do not need a lock; during loadConfig it is empty right
     * after the clear, and a lookup at that moment finds nothing.
     */
    private final Map<String, UrlInfo> mUrlMap = new ConcurrentHashMap<>();

    /**
     * Returns null when the key is absent or its value is not a JSON object, logging the
     * JSONException. Missing fields fall back to the opt defaults: level 0, empty strings and
     * false, unlike the XML path where a missing level becomes 1.
     */
    @Nullable
    private UrlInfo createUrlInfo(JSONObject jSONObject, String key) {
        if (!jSONObject.has(key)) {
            return null;
        }
        try {
            JSONObject optJSONObject = jSONObject.getJSONObject(key);
            int level = optJSONObject.optInt("level");
            String url = optJSONObject.optString("url");
            String debugUrl = optJSONObject.optString("debugUrl");
            String intranetUrl = optJSONObject.optString("intranetUrl");
            String preReleaseUrl = optJSONObject.optString("preReleaseUrl");
            String bt = optJSONObject.optString("bt");
            String domain = optJSONObject.optString("domain");
            boolean newDomain = optJSONObject.optBoolean("userNewDomain");
            return new UrlInfo(key, url, debugUrl, intranetUrl, preReleaseUrl, level, bt, domain, newDomain);
        } catch (JSONException e) {
            this.mLogger.e(TAG, "createUrlInfo error. key=" + key, e);
            return null;
        }
    }

    public static synchronized UrlManager getInstance() {
        UrlManager urlManager;
        synchronized (UrlManager.class) {
            if (mInstance == null) {
                mInstance = new UrlManager();
            }
            urlManager = mInstance;
        }
        return urlManager;
    }

    /**
     * Each top-level key of the JSON becomes one entry named by that key, and keys whose value is
     * not an object are skipped. Empty input, or text that does not parse as a JSON object, yields
     * an empty map.
     */
    private HashMap<String, UrlInfo> parseDynamicUrlConfig(String jsonStr) {
        HashMap<String, UrlInfo> resultSet = new HashMap<>();
        if (TextUtils.isEmpty(jsonStr)) {
            return resultSet;
        }
        try {
        	JSONObject jSONObject = new JSONObject(jsonStr);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                UrlInfo createUrlInfo = createUrlInfo(jSONObject, key);
                if (createUrlInfo != null) {
                    resultSet.put(key, createUrlInfo);
                }
            }
            this.mLogger.d(TAG, "parseDynamicUrlConfig result=" + resultSet.toString());
        } catch (JSONException e) {
            this.mLogger.e(TAG, "parseDynamicUrlConfig crash. jsonStr=" + jsonStr, e);
        }
        return resultSet;
    }

    /**
     * Called for each tag the XML parser reports; only "url" tags create an entry, stored under
     * the name attribute, with level 1 and userNewDomain false when those attributes are absent.
     */
    private void parseUrl(String tag, XmlPullParser parser) {
        if ("url".equals(tag)) {
            String levelStr = parser.getAttributeValue((String) null, "level");
            String name = parser.getAttributeValue((String) null, "name");
            String url = parser.getAttributeValue((String) null, "url");
            String debugUrl = parser.getAttributeValue((String) null, "debugUrl");
            String intranetUrl = parser.getAttributeValue((String) null, "intranetUrl");
            String preReleaseUrl = parser.getAttributeValue((String) null, "preReleaseUrl");
            String bt = parser.getAttributeValue((String) null, "bt");
            String domain = parser.getAttributeValue((String) null, "domain");
            String newDomainStr = parser.getAttributeValue((String) null, "userNewDomain");
            int i = levelStr == null ? 1 : Integer.parseInt(levelStr);
            boolean newDomain = false;
            if (newDomainStr != null) {
                newDomain = Boolean.parseBoolean(newDomainStr);
            }
            UrlInfo urlInfo = new UrlInfo(name, url, debugUrl, intranetUrl, preReleaseUrl, i, bt, domain, newDomain);
            this.mUrlMap.put(name, urlInfo);
        }
    }

    /**
     * Returns 0 for an unknown name.
     */
    @Deprecated
    public int getLevel(@NonNull String name) {
        UrlInfo urlInfo = this.mUrlMap.get(name);
        if (urlInfo == null) {
            return 0;
        }
        return urlInfo.getLevel();
    }

    /**
     * Relative entries get a domain prefix: if selectUrl() returns "/quote/list", the result is
     * the default domain string plus that path, or, when DomainManager knows the entry's domain
     * key, that domain's string chosen by isEnabled(). An unknown name gives an empty string.
     * Because contains is used, any URL with "http" anywhere in it is returned as is.
     */
    @NonNull
    public String getUrl(@NonNull String name) {
        UrlInfo urlInfo = getUrlInfo(name);
        if (urlInfo == null) {
            return "";
        }
        String urlSelected = urlInfo.selectUrl();
        if (urlSelected.contains("http") || urlSelected.contains("https")) {
            return urlSelected;
        }
        String domainString = DomainManager.INSTANCE.getDomainString();
        DomainManager.Domain domainByKey = DomainManager.INSTANCE.getDomainByKey(urlInfo.getDomain());
        if (domainByKey != null) {
            domainString = domainByKey.getDomainStr(urlInfo.isEnabled());
        }
        return domainString + urlSelected;
    }

    /**
     * Returns the entry's selectUrl() result unchanged, with no domain prefix, or an empty string
     * for an unknown name.
     */
    @NonNull
    public String getUrlByBuildType(@NonNull String name) {
        UrlInfo urlInfo = this.mUrlMap.get(name);
        if (urlInfo == null) {
            return "";
        }
        return urlInfo.selectUrl();
    }

    @Nullable
    public UrlInfo getUrlInfo(@NonNull String name) {
        return this.mUrlMap.get(name);
    }

    /**
     * The order matters: dynamic entries are added last, so they override XML entries that have
     * the same name.
     */
    public void loadConfig(@NonNull Context context) {
        Logger10.info(TAG, "UrlManager_loadConfig ");
        this.mUrlMap.clear();
        XmlParseUtils.parseXml(AssetUtils.openAsset(context, "url/url_level.xml"), (s, xmlPullParser) -> parseUrl(s,xmlPullParser));
        HashMap<String, UrlInfo> dynamicUrlConfig = parseDynamicUrlConfig(ConfigFileReader.getConfigText(TYPE_DYNAMIC_URL_CONFIG));
        this.mUrlMap.putAll(dynamicUrlConfig);
    }
}
