/*
 * Writes page-supplied text to a named file in the current user's folder under the app storage
 * directory. onEventAction parses "filename" and "content" into fields, checks them, calls
 * saveFile, and replies with code and filename. An empty or unparsable request, or a missing
 * filename, sends no reply; empty content sends code "-1".
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import com.evtanix.plat.android.HexinApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtils4;
import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

/**
 * 保存文件
 * 
 */
public class SaveFile extends PrivateJavaScriptInterface {

    private static final String FILENAME = "filename";

    private static final String CODE = "code";

    private static final String CONTENT = "content";
    
    private static final int CODE_ERROR = -1;
    
    private static final int CODE_SUCCESS = 1;

    private String mFilename;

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
            mFilename = jsonObj.optString(FILENAME);
            mContent = jsonObj.optString(CONTENT);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return;
        }

        if (mFilename == null || "".equals(mFilename)) {
            return;
        }
        // Empty content is answered with an error before any file is touched, so this bridge
        // cannot create an empty file.
        if (mContent == null || "".equals(mContent)) {
            onActionCallBack(getResponseJsonObj(CODE_ERROR, mFilename));
            return;
        }

        boolean result = saveFile(mFilename, mContent);
        if (result) {
            onActionCallBack(getResponseJsonObj(CODE_SUCCESS, mFilename));
        } else {
            onActionCallBack(getResponseJsonObj(CODE_ERROR, mFilename));
        }
    }

    /**
     * Unlike ReadFile's reply, this one carries no content, only the code as a string ("1" or
     * "-1") and the filename.
     */
    public JSONObject getResponseJsonObj(int code, String filename) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(CODE, code + "");
            obj.put(FILENAME, filename);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return obj;
    }

    /**
     * Builds storage dir / user id / filename; it gives up when storage or user info is missing,
     * and creates the user folder if it does not exist.
     */
    private boolean saveFile(String filename, String content) {
        boolean result = false;
        if (filename == null || content == null) {
            return result;
        }
        FileOutputStream fos = null;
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
                file.mkdirs();
            }
            File target = new File(path + File.separator + filename);
            // 只允许写入用户目录下的文件
            if (!target.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                return result;
            }
            // Opening the stream replaces an existing file's contents. The text is written in the
            // platform's default charset.
            fos = new FileOutputStream(target);
            fos.write(content.getBytes());
            fos.flush();
            result = true;
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil2.printStackTrace(e);
                }

            }
        }
        return result;
    }
}
