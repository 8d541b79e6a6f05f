/*
 * Turns a history-sync response into IM SDK Message objects. parseResult reads latestPid, then
 * runs parseChatList once for group chats and once for private chats. Each conversation key maps
 * to its message list both in messagesGroupedBy and in either chatList or privateChatList, and
 * both maps hold the same list instance. Recall-type messages go to recallMessages instead of a
 * conversation list. The counters and maps are never reset, so parsing a second response into the
 * same object adds to the first.
 */
package com.welvevik.train.im.model;

import android.text.TextUtils;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同步会话消息记录
 */
public class IMHistoryMessageInfo extends TrainBaseData {
    private long latestPid;
    private Map<String, List<Message>> messagesGroupedBy;
    private Map<String, List<Message>> chatList;//群聊
    private Map<String, List<Message>> privateChatList;

    private List<Message> recallMessages;//撤回消息(不分组)
    private int conversationCount;
    private int messageCount;

    /**
     * The server's mtime is in seconds. Multiplying by this gives milliseconds, so mtime 12
     * becomes 12000.
     */
    public static final int MILLIS_ONE_SECOND = 1000;

    public IMHistoryMessageInfo() {
    }

    /***
     *
     * @param jsonObject  后台返回的数据
     * @param isGroup 是群聊还是私聊
     */
    private void parseChatList(JSONObject jsonObject, boolean isGroup) {
        // All three maps are created on the first pass, even when the response has no chat object.
        // After parseResult the map getters therefore return non-null maps, while recallMessages
        // stays null if no recall arrived.
        if (messagesGroupedBy == null) {
            messagesGroupedBy = new HashMap<>();
        }

        if (chatList == null) {
            chatList = new HashMap<>();
        }

        if (privateChatList == null) {
            privateChatList = new HashMap<>();
        }
        //准备数据
        JSONObject chatObject = jsonObject.optJSONObject(isGroup ? "chatList" : "privateChatList");
        if (chatObject == null) {
            return;
        }
        //将所有key取出来，封装成一个迭代器
        Iterator<String> keyIterator = chatObject.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();//群id或toUid
            List<Message> msgList = new ArrayList<>();//定义消息列表
            JSONArray valueArray = chatObject.optJSONArray(key);//聊天记录的列表
            // A key whose value is not an array is skipped and not counted as a conversation.
            if (valueArray == null) {
                continue;
            }
            //使用new Message封装数据
            for (int i = 0; i < valueArray.length(); i++) {
                JSONObject msgObject = valueArray.optJSONObject(i);
                if (msgObject == null) {
                    continue;
                }
                Message msg = new Message();
                msg.setMid(msgObject.optString("messageId"));
                msg.setRtype(isGroup ? "group" : "private");
                msg.setUid(UserInfoProvider.getUserId());
                long time = msgObject.optLong("mtime") * MILLIS_ONE_SECOND;
                msg.setRtime(time);
                msg.setStime(time);

                Message.Body body = new Message.Body();
                body.setContent(msgObject.optString("content"));//文字消息
                // The raw extension is kept as a string in the body. The same field, read as an
                // object below, drives the type, rid and sid.
                body.setExt(msgObject.optString("extension"));
                msg.setBody(body);
                msg.setNeedSync(false);
                msg.setReceived(true);

                JSONObject exObject = msgObject.optJSONObject("extension");
                // A message whose extension is not a JSON object is dropped: it is neither listed
                // nor counted.
                if (exObject == null) {
                    continue;
                }
                String mtype = exObject.optString("type");
                // Any type outside the six known ones is stored as txt. Recall types land here as
                // well, but the recall check below still uses the original mtype.
                if (!TextUtils.equals(mtype, "txt")
                        && !TextUtils.equals(mtype, "aud")
                        && !TextUtils.equals(mtype, "img")
                        && !TextUtils.equals(mtype, "mix")
                        && !TextUtils.equals(mtype, "file")
                        && !TextUtils.equals(mtype, "cmd")) {
                    msg.setMtype("txt");
                } else {
                    msg.setMtype(mtype);
                }

                // Only group messages get a receiver id, taken from vid. Private messages are not
                // given one here.
                if (isGroup){
                    msg.setRid(exObject.optString("vid"));
                }

                // The sender comes from the extension's userid. Messages typed recall, reCall or
                // crush go to recallMessages and stay out of messageCount, and all other messages
                // join this conversation's list.
                msg.setSid(exObject.optString("userid"));
                //撤回消息
                if (TextUtils.equals(mtype, "recall")
                        || TextUtils.equals(mtype, "reCall")
                        || TextUtils.equals(mtype, "crush")) {
                    if (recallMessages == null) {
                        recallMessages =  new ArrayList<>();
                    }
                    recallMessages.add(msg);
                }else {
                    msgList.add(msg);
                    messageCount++;
                }
            }

            // The conversation is stored and counted even if every message was dropped or
            // recalled, so it can map to an empty list. If a key appears in both passes, the
            // private pass replaces the group entry in messagesGroupedBy.
            messagesGroupedBy.put(key, msgList);//不区分是群聊或者私聊 ，只根据群id或者toUid进行分组
            conversationCount++;
            if (isGroup) {
                chatList.put(key, msgList);
            } else {
                privateChatList.put(key, msgList);
            }

        }

    }

    public Map<String, List<Message>> getChatList() {
        return chatList;
    }

    public int getConversationCount() {
        return conversationCount;
    }

    public long getLatestPid() {
        return latestPid;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public Map<String, List<Message>> getMessagesGroupedBy() {
        return messagesGroupedBy;
    }

    public Map<String, List<Message>> getPrivateChatList() {
        return privateChatList;
    }

    public List<Message> getRecallMessages() {
        return recallMessages;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        JSONObject jsonObject = new JSONObject(resultJson);
        //得到数据
        latestPid = jsonObject.optLong("latestPid");
        // The group pass runs before the private pass, and that order decides which list wins a
        // shared key in messagesGroupedBy.
        parseChatList(jsonObject,true);
        parseChatList(jsonObject,false);

    }
}
