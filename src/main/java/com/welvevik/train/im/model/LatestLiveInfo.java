package com.welvevik.train.im.model;

import android.text.TextUtils;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * The user's latest live room (answer to the latest live url): its ids (fid, sid), its title,
 * whether there is a live room to share to (hasLive, else a live room id is there), and the text
 * shown when there is none.
 */
public class LatestLiveInfo extends TrainBaseData implements Serializable {
    private String mFid = "";
    private String mSid = "";
    private String mTitle = "";
    private String mMessage = "";
    private boolean mHasLive;

    @Override
    public void parseResult(String resultJson) {
        try {
            JSONObject object = new JSONObject(resultJson);
            mFid = object.optString("fid");
            mSid = object.optString("sid");
            mTitle = object.optString("title");
            mMessage = object.optString("message", errorMsg == null ? "" : errorMsg);
            mHasLive = object.optBoolean("hasLive", !TextUtils.isEmpty(mFid) && !TextUtils.isEmpty(mSid));
            isParseOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getmFid() {
        return mFid;
    }

    public String getmSid() {
        return mSid;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmMessage() {
        return mMessage;
    }

    public boolean isHasLive() {
        return mHasLive;
    }
}
