/*
 * Builds the group list from the answer, accepting a bare array or an object holding "list", and
 * wraps each object entry in an IMPopularGroupInfo.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * A group list answer (group search, recommended groups): the result is the list of groups, or an
 * object holding it under "list".
 */
public class IMRecommendGroupInfo extends TrainBaseData {
    private final List<IMPopularGroupInfo> mPopularGroupInfoList = new ArrayList<>();

    @Override
    public void parseResult(String resultJson) throws JSONException {
        Object value = new JSONTokener(resultJson).nextValue();
        // Any other top-level value, such as a number, leaves the array null, so nothing is added,
        // yet the parse still counts as done.
        JSONArray array = value instanceof JSONArray ? (JSONArray) value
                : value instanceof JSONObject ? ((JSONObject) value).optJSONArray("list") : null;
        // Entries are appended to the final list, so a second parse adds to what the first left.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject group = array.optJSONObject(i);
            if (group != null) {
                mPopularGroupInfoList.add(new IMPopularGroupInfo(group));
            }
        }
        isParseOk = true;
    }

    public List<IMPopularGroupInfo> getmPopularGroupInfoList() {
        return mPopularGroupInfoList;
    }
}
