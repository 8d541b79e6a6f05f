/*
 * Reads the jsbridge_whitelist.xml asset and collects one WhitelistEntity for every "jsbridge"
 * start tag, built from its name, path, level and module attributes. loadConfig opens the asset
 * and hands it to parseXml, which closes the stream when done. getModuleList then exposes the
 * collected list.
 */
package com.alrivia.business.common.managers;

import android.content.Context;
import android.util.Xml;

import com.alrivia.sdk.commondatas.entities.WhitelistEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AssetUtils;
import unnamed.Logger10;

/**
 * description: jsbridge 方法白名单 管理类
 */
public class WhitelistManager {
    public static final String END = "end";

    public static final String TAG = "WhitelistManager";
    private static WhitelistManager mInstance;
    /**
     * Never cleared: each loadConfig call appends to the entries already here, and getModuleList
     * returns this list itself, not a copy.
     */
    private List<WhitelistEntity> mList = new ArrayList();

    /**
     * Closes the stream, logging rather than throwing if closing fails; a null stream is ignored.
     */
    private void dealFinal(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
            	Logger10.logException(e);
                Logger10.info(TAG, "parse Exception 4 " + e.getMessage());
            }
        }
    }

    public static WhitelistManager getInstance() {
        if (mInstance == null) {
            mInstance = new WhitelistManager();
        }
        return mInstance;
    }

    /**
     * Pulls events until 1 (END_DOCUMENT), acting only on 2 (START_TAG). A missing level attribute
     * becomes 9528. A parse or IO error stops the loop but keeps the entries already added, and
     * the finally block closes the stream.
     */
    private void parseXml(InputStream in) {
        Logger10.debug(TAG, "parseXml in=" + in);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != 1) {
                String tagName = parser.getName();
                if (eventType == 2) {
                    if ("jsbridge".equals(tagName)) {
                        String title = parser.getAttributeValue((String) null, "name");
                        String path = parser.getAttributeValue((String) null, "path");
                        String levelStr = parser.getAttributeValue((String) null, "level");
                        String module = parser.getAttributeValue((String) null, "module");
                        int level = levelStr == null ? 9528 : Integer.parseInt(levelStr);
                        Logger10.debug(TAG, "name=" + title);
                        this.mList.add(new WhitelistEntity(title, path, level, module));
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Logger10.logException(e);
            Logger10.info(TAG, "parse XmlPullParserException 1 " + e.getMessage());
        } catch (IOException e2) {
            Logger10.logException(e2);
            Logger10.info(TAG, "parse IOException 2 " + e2.getMessage());
        } finally {
            dealFinal(in);
        }
        Logger10.debug(TAG, "mList=" + this.mList.toString());
    }

    public List<WhitelistEntity> getModuleList() {
        return this.mList;
    }

    public void loadConfig(Context context) {
        Logger10.info(TAG, "WhitelistManager_loadConfig ");
        InputStream is = AssetUtils.openAsset(context, "jsbridge_whitelist.xml");
        parseXml(is);
    }
}
