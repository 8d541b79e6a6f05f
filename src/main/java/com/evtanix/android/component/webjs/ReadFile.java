/*
 * Reads a text file from the current user's folder under the app storage directory and returns it
 * to the page. onEventAction parses "filename", calls readFile, and replies with code, content and
 * filename. readFile stores the text in mContent, which the reply then reads, so the two calls
 * must happen in that order. Failures send code "-1" with empty content. Empty input or a missing
 * filename sends no reply.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtils4;
import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

/**
 * 读取本地文件
 * 
 */
public class ReadFile extends PrivateJavaScriptInterface {

    private static final String FILENAME = "filename";

    private static final String CODE = "code";

    private static final String CONTENT = "content";

    private static final int CODE_ERROR = -1;

    private static final int CODE_SUCCESS = 1;

    private String mFileName;

    private String mContent;

    @Override
    public void onEventAction(WebView view, String viewJsonData,
            String callbackJsonData) {
        super.onEventAction(view, viewJsonData, callbackJsonData);
        if (callbackJsonData == null || "".equals(callbackJsonData)) {
            return;
        }
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(callbackJsonData);
            // optString returns an empty string when the key is absent, so {} ends at the
            // empty-name check below without a reply.
            mFileName = jsonObj.optString(FILENAME);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return;
        }
        if (mFileName == null || "".equals(mFileName)) {
            return;
        }

        boolean result = readFile(mFileName);
        if (result) {
            onActionCallBack(getResponseJsonObj(mContent, CODE_SUCCESS,
                    mFileName));
        } else {
            onActionCallBack(getResponseJsonObj(null, CODE_ERROR, mFileName));
        }
    }

    /**
     * The code is sent as a string, for example "1" or "-1", and null content becomes an empty
     * string.
     */
    public JSONObject getResponseJsonObj(String content, int code,
            String fileName) {
        JSONObject obj = new JSONObject();
        if (content == null) {
            content = "";
        }
        try {
            obj.put(CODE, code + "");
            obj.put(CONTENT, content);
            obj.put(FILENAME, fileName);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return obj;
    }

    /**
     * The path is built as storage dir / user id / file name. It fails when storage or user info
     * is missing, or when the user folder does not exist; unlike SaveFile, this method does not
     * create the folder.
     */
    private boolean readFile(String fileName) {
        boolean result = false;
        if (fileName == null) {
            return result;
        }
        FileInputStream fis = null;
        String path;
        if (FileUtils4.getStorageDir(HexinApplication.getApp()) == null) {
            return result;
        }
        UserInfoAccessor uia = UserInfoAccessor.INSTANCE;
        if (uia.isUserInfoMissing() || uia.getUserId() == null) {
            return result;
        }
        path = FileUtils4.getStorageDir(HexinApplication.getApp())
                .getAbsolutePath() + File.separator + uia.getUserId();
        try {
            File file = new File(path);
            if (!file.exists()) {
                return result;
            }
            File target = new File(path + File.separator + fileName);
            // 只允许读取用户目录下的文件
            if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                return result;
            }
            fis = new FileInputStream(target);
            // Sizes the buffer from available() and reads once, then decodes the bytes with the
            // platform's default charset.
            int len = fis.available();
            byte[] data = new byte[len];
            fis.read(data);
            mContent = new String(data);
            result = true;
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil2.printStackTrace(e);
                }

            }
        }
        return result;
    }
}
