package com.welvevik.train.im.model;

import android.text.TextUtils;

import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 选择@用户 实体
 */
public class AtUserSelectData extends TrainBaseData {

    /**
     * memberNum is kept as the raw string, so a missing key gives "" rather than 0.
     */
    private String MEMBER_NUM = "memberNum";
    private String MEMBER_LIST = "memberList";

    private String memberNum;

    private List<IMAtUser> mUserSelectList = new ArrayList();

    /**
     * Appends to the existing list and leaves out the current user; nothing clears the list
     * between parses.
     */
    private void handleArray(JSONArray array) {
        if (array == null || array.length() == 0) return;

        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            IMAtUser user = new IMAtUser();
            user.parseData(jsonObject);
            if (!TextUtils.equals(user.getUserId(), UserInfoProvider.getUserId())) {
                mUserSelectList.add(user);
            }
        }
    }

    public String getMemberNum() {
        return memberNum;
    }

    public List<IMAtUser> getUserSelectList() {
        return mUserSelectList;
    }


    @Override
    public void parseResult(String jsonStr) {
        try {
            // Malformed JSON is logged, and memberNum and the list keep their earlier values.
            JSONObject object = new JSONObject(jsonStr);
            memberNum = object.optString(MEMBER_NUM);
            handleArray(object.optJSONArray(MEMBER_LIST));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
