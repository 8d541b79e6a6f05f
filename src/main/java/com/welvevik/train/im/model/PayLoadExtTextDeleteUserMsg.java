package com.welvevik.train.im.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * The notice that members were removed from a group: a system notice whose ext lists them under
 * "deleteUsers" (userid and nickname), as IMMessage reads them.
 */
public class PayLoadExtTextDeleteUserMsg extends PayloadExtTextSystemMsg {
    private final Collection<IMUser> deleteUsers;

    public PayLoadExtTextDeleteUserMsg(String subType, boolean isMessage, PayloadCommonExt payloadCommonExt,
                                       Collection<IMUser> deleteUsers) {
        super(subType, isMessage, payloadCommonExt);
        this.deleteUsers = deleteUsers;
    }

    @Override
    public void putCustomPairToExt(JSONObject jsonExt) throws JSONException {
        super.putCustomPairToExt(jsonExt);
        JSONArray array = new JSONArray();
        if (deleteUsers != null) {
            for (IMUser user : deleteUsers) {
                JSONObject item = new JSONObject();
                item.put(IMMessage.USER_ID, user.getUserId());
                item.put("nickname", user.getNickname());
                array.put(item);
            }
        }
        jsonExt.put("deleteUsers", array);
    }
}
