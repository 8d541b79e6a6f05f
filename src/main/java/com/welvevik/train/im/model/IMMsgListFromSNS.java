/*
 * Parses a JSON array of messages for one conversation into IM SDK Messages. The rtype given at
 * construction, private or group, decides how the receiver id is set. Each Message is wrapped in
 * an IMMessage carrying its pid for the message list, and is also kept bare in mDatabaseList for
 * storage. Every message id is recorded in mArrayMap. setToUid should be called before
 * parseResult, because private rows without their own toUid fall back to it. The IMMessage list is
 * sorted by send time, while the database list keeps response order.
 */
package com.welvevik.train.im.model;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.evtanix.imsdk.msg.model.Message;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMMsgListFromSNS extends TrainBaseData {
    /**
     * Used as a set of message ids, with each id stored as both key and value. It is created once
     * and grows across every parse on this instance; equal ids collapse to one entry.
     */
    private ArrayMap<String, String> mArrayMap;
    private List<IMMessage> mMessageList;
    private List<Message> mDatabaseList;
    private String rtype;
    private String toUid;


    public IMMsgListFromSNS(String rtype) {
        mArrayMap = new ArrayMap<>();
        this.rtype=rtype;
    }

    public ArrayMap<String, String> getArrayMap() {
        return mArrayMap;
    }

    public List<IMMessage> getMessageList() {
        return mMessageList;
    }

    public String getToUid() {
        return toUid;
    }

    public List<Message> getmDatabaseList() {
        return mDatabaseList;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        super.parseResult(resultJson);
        JSONArray jsonArray = new JSONArray(resultJson);
        // For an empty array both lists stay null, as they are before any parse, so callers get
        // null rather than empty lists.
        if (jsonArray.length() == 0) {
            return;
        }
        mMessageList = new LinkedList<>();
        mDatabaseList = new ArrayList<>();
        String myUserId = UserInfoProvider.getUserId();
        for (int i = 0, size = jsonArray.length(); i < size; i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object == null) {
                continue;
            }

            Message message = new Message();

            String pid = object.optString("pid");
            message.setMid(object.optString("messageId"));
            mArrayMap.put(message.getMid(), message.getMid());

            message.setRtype(rtype);
            message.setUid(myUserId);
            // Seconds to milliseconds, for example mtime 12 becomes 12000.
            long time = object.optLong("mtime") * 1000L;
            message.setRtime(time);
            message.setStime(time);

            Message.Body body = new Message.Body();
            body.setContent(object.optString("content"));
            JSONObject exObject = object.optJSONObject("extension");
            // Without an extension object the type, ext, rid and sid are left unset on the
            // Message.
            if (exObject != null) {
                final String mtype = exObject.optString("type");
                // Any type outside the six known ones is stored as txt.
                if (!TextUtils.equals(mtype, "txt")
                        && !TextUtils.equals(mtype, "aud")
                        && !TextUtils.equals(mtype, "img")
                        && !TextUtils.equals(mtype, "mix")
                        && !TextUtils.equals(mtype, "file")
                        && !TextUtils.equals(mtype, "cmd")) {
                    message.setMtype("txt");
                } else {
                    message.setMtype(mtype);
                }
                // The row's pid is copied into the extension when it has none, so the stored ext
                // JSON carries it.
                if (TextUtils.isEmpty(exObject.optString("pid"))) {
                    exObject.put("pid", pid);
                }
                body.setExt(exObject.toString());
                String vid = exObject.optString("vid");
                // For any rtype other than private or group, rid is left unset.
                if (TextUtils.equals(rtype, "private")) {
                    // 私聊 rid 为收消息的人
                    String toUid_Object = object.optString("toUid", toUid);
                    message.setRid(toUid_Object);
                } else if (TextUtils.equals(rtype, "group")) {
                    // 群聊 rid 为 vid，即群号
                    message.setRid(vid);
                }
                // The sender prefers the extension's userid, then the row's userid.
                message.setSid(exObject.optString("userid", object.optString("userid")));
            }
            message.setBody(body);
            message.setNeedSync(false);
            message.setReceived(true);

            IMMessage imMessage = new IMMessage(message);
            imMessage.setPid(pid);
            mMessageList.add(imMessage);

            // for database
            mDatabaseList.add(message);

        }

        // Long.compare orders by send time without overflow. Collections.sort is stable, so equal
        // times keep response order.
        Collections.sort(mMessageList, (o1, o2) -> Long.compare(o1.getStime(), o2.getStime()));

    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }



}
