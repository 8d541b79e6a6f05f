/*
 * Parses a response whose privateChatList is a flat JSON array of messages. It builds one private
 * txt Message per entry and stores the whole list under a single fixed conversation key in
 * portfolioMap. latestPid is read from the top level. The map is created on the first parse and
 * kept, and each later parse with messages replaces the list under that key.
 */
package com.welvevik.train.im.model;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 我的组合
 */
public class IMPortfolioMsgInfo extends TrainBaseData {
    private long latestPid;
    private Map<String, List<Message>> portfolioMap;
    public static final int MILLIS_ONE_SECOND = 1000;



    public IMPortfolioMsgInfo() {
    }

    public long getLatestPid() {
        return latestPid;
    }

    public Map<String, List<Message>> getPortfolioMap() {
        return portfolioMap;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(resultJson);
        latestPid = jsonObject.optLong("latestPid");
        //解析数据 将所有消息遍历出来，封装成一个Map集合

        if (portfolioMap == null) {
            portfolioMap = new HashMap<>();
        }
        JSONArray jsonArray = jsonObject.optJSONArray("privateChatList");
        // An absent or empty array returns before any put. The map is then either empty or still
        // holds the list from an earlier parse.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }
        List<Message> msgList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject msgObject = jsonArray.optJSONObject(i);
            if (msgObject == null) {
                continue;
            }
            Message msg = new Message();
            msg.setMid(msgObject.optString("messageId"));
            msg.setRtype("private");
            msg.setUid(UserInfoProvider.getUserId());
            // Seconds to milliseconds, for example mtime 12 becomes 12000.
            long time = msgObject.optLong("mtime") * MILLIS_ONE_SECOND;
            msg.setRtime(time);
            msg.setStime(time);

            Message.Body body = new Message.Body();
            body.setContent(msgObject.optString("content"));//文字消息
            // The extension is kept only as a raw string. Every message is typed txt whatever that
            // extension says, and the sender comes from the row's userid.
            body.setExt(msgObject.optString("extension"));
            msg.setBody(body);
            msg.setNeedSync(false);
            msg.setReceived(true);
            msg.setMtype("txt");
            msg.setSid(msgObject.optString("userid"));
            msgList.add(msg);
        }

        // Callers must look up this same literal in getPortfolioMap to reach the messages.
        portfolioMap.put("608292566", msgList);//直接将key写死

    }
}
