package com.welvevik.train.userpage;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to a user's home page head: the fid the user's page and chat are known by.
 */
public class TGUserPageHeadInfo extends TrainBaseData {
    private String fid = "";

    public String getFid() {
        return fid;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject object = new JSONObject(resultJson);
        fid = object.optString("fid", "");
        isParseOk = !fid.isEmpty();
    }
}
