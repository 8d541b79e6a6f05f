package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * The answer to the apply-result query: for join applies ("joinApply") and unban applies
 * ("unbanApply"), each apply id with its current state. Parsing sets that state on the apply
 * infos held in the given maps (apply id to info).
 */
public class ExtGroupAndUnbanStateInfo extends TrainBaseData {
    private final Map<String, ExtGroupAndUnbanApplyInfo> joinApplyMap;
    private final Map<String, ExtGroupAndUnbanApplyInfo> unbanApplyMap;

    public ExtGroupAndUnbanStateInfo(Map<String, ExtGroupAndUnbanApplyInfo> joinApplyMap,
                                     Map<String, ExtGroupAndUnbanApplyInfo> unbanApplyMap) {
        this.joinApplyMap = joinApplyMap;
        this.unbanApplyMap = unbanApplyMap;
    }

    @Override
    public void parseResult(String resultJson) {
        try {
            JSONObject object = new JSONObject(resultJson);
            applyStates(object.optJSONObject("joinApply"), joinApplyMap);
            applyStates(object.optJSONObject("unbanApply"), unbanApplyMap);
            isParseOk = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void applyStates(JSONObject states, Map<String, ExtGroupAndUnbanApplyInfo> infos) {
        if (states == null || infos == null) {
            return;
        }
        Iterator<String> ids = states.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            ExtGroupAndUnbanApplyInfo info = infos.get(id);
            if (info != null) {
                info.setState(states.optInt(id));
            }
        }
    }
}
