package com.welvevik.train.im.pushmsg.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of push messages, newest first: the result is the list itself or an object holding it
 * under "list". The list stays null when the answer failed or held no list.
 */
public class PushMsgDataModel extends TrainBaseData {
    private List<PushMsgInfo> list;

    @Override
    public void parseResult(String resultJson) throws JSONException {
        String text = resultJson.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray("list");
        if (array != null) {
            list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    PushMsgInfo info = new PushMsgInfo();
                    info.parse(item);
                    list.add(info);
                }
            }
        }
        super.parseResult(resultJson);
    }

    public List<PushMsgInfo> getList() {
        return list;
    }
}
