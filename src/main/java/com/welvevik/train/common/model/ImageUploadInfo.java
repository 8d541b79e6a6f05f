package com.welvevik.train.common.model;

import android.text.TextUtils;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to an image upload ("upfile" with thumb=1): the stored image's url and, since a thumbnail
 * is asked for, its small url. getTip is the text shown to the user when the upload failed.
 */
public class ImageUploadInfo extends TrainBaseData {
    private static final String KEY_URL = "url";
    private static final String KEY_SMALL_URL = "smallUrl";

    private String url = "";
    private String smallUrl = "";

    public String getUrl() {
        return url;
    }

    /**
     * The thumbnail's url; the full url when the server made no thumbnail.
     */
    public String getSmallUrl() {
        return TextUtils.isEmpty(smallUrl) ? url : smallUrl;
    }

    public String getTip() {
        return errorMsg;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        url = object.optString(KEY_URL, "");
        smallUrl = object.optString(KEY_SMALL_URL, "");
        isParseOk = true;
    }
}
