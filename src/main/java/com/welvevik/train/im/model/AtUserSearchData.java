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
 * 搜索@用户列表数据
 *
 */
public class AtUserSearchData  extends TrainBaseData {

    private List<IMAtUser> mUserSelectList = new ArrayList();

    /**
     * The current user is left out, so the list never offers to mention oneself.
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

    public List<IMAtUser> getUserSelectList() {
        return mUserSelectList;
    }


    /**
     * Expects a top-level JSON array; malformed input is logged and leaves the list as it was.
     */
    @Override
    public void parseResult(String jsonStr) {
        try {
            JSONArray array = new JSONArray(jsonStr);
            handleArray(array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
