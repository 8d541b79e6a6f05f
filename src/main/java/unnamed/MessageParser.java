package unnamed;

import com.evtanix.imsdk.msg.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an outgoing Message from its content and send parameters, and reads a Message back from its
 * JSON form (the field names of Message, the body as {"content", "ext"}).
 */
public class MessageParser {
    private final MessageContent messageContent;
    private String commTopic;
    private String cTopic;
    private String chatType;
    private String targetId;
    private String msgId;
    private String msgType;
    private String content;
    private String extra;
    private String senderName;
    private String pushContent;
    private long timestamp;

    public MessageParser(MessageContent messageContent) {
        this.messageContent = messageContent;
    }

    /** The topic of the app that the message goes out on; Message has no field for it. */
    public MessageParser setCommTopic(String commTopic) {
        this.commTopic = commTopic;
        return this;
    }

    /** The conversation's topic; Message has no field for it. */
    public MessageParser setCTopic(String cTopic) {
        this.cTopic = cTopic;
        return this;
    }

    public MessageParser setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public MessageParser setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public MessageParser setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public MessageParser setMsgType(String msgType) {
        this.msgType = msgType;
        return this;
    }

    public MessageParser setContent(String content) {
        this.content = content;
        return this;
    }

    public MessageParser setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public MessageParser setSenderName(String senderName) {
        this.senderName = senderName;
        return this;
    }

    /** The notification text of the message; Message has no field for it. */
    public MessageParser setPushContent(String pushContent) {
        this.pushContent = pushContent;
        return this;
    }

    public MessageParser setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    /**
     * The message: receiver, type and sender from the setters. Type, text and ext come from the
     * content unless a setter gave the type or the text. Values left unset keep Message's defaults.
     */
    public Message build() {
        Message message = new Message();
        Message.Body body = new Message.Body();
        if (messageContent != null) {
            body.setContent(orDefault(messageContent.getContent(), body.getContent()));
            JSONObject ext = messageContent.getExt();
            if (ext != null) {
                body.setExt(ext.toString());
            }
            message.setMtype(orDefault(messageContent.getMtype(), message.getMtype()));
        }
        if (content != null && !content.isEmpty()) {
            body.setContent(content);
        }
        if (msgType != null && !msgType.isEmpty()) {
            message.setMtype(msgType);
        }
        message.setBody(body);
        message.setMid(orDefault(msgId, message.getMid()));
        message.setRtype(orDefault(chatType, message.getRtype()));
        message.setRid(orDefault(targetId, message.getRid()));
        message.setSname(orDefault(senderName, message.getSname()));
        message.setExtra(orDefault(extra, message.getExtra()));
        message.setStime(timestamp);
        return message;
    }

    /** The Message of its JSON form; absent fields keep Message's defaults. */
    public static Message parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        Message m = new Message();
        m.setMsgId(o.optLong("msgId", m.getMsgId()));
        m.setUid(o.optString("uid", m.getUid()));
        m.setMid(o.optString("mid", m.getMid()));
        m.setMtype(o.optString("mtype", m.getMtype()));
        m.setSid(o.optString("sid", m.getSid()));
        m.setSname(o.optString("sname", m.getSname()));
        m.setStime(o.optLong("stime", m.getStime()));
        m.setRid(o.optString("rid", m.getRid()));
        m.setRtype(o.optString("rtype", m.getRtype()));
        m.setRtime(o.optLong("rtime", m.getRtime()));
        JSONObject body = o.optJSONObject("body");
        if (body != null) {
            Message.Body b = new Message.Body();
            b.setContent(body.optString("content", b.getContent()));
            // ext may come as an object or as its text.
            Object ext = body.opt("ext");
            if (ext != null && ext != JSONObject.NULL) {
                b.setExt(ext.toString());
            }
            m.setBody(b);
        }
        m.setCindex(o.optString("cindex", m.getCindex()));
        m.setNeedSync(o.optBoolean("needSync", m.isNeedSync()));
        m.setReceived(o.optBoolean("received", m.isReceived()));
        m.setStatus(o.optInt("status", m.getStatus()));
        if (o.has("serverToken") && !o.isNull("serverToken")) {
            m.setServerToken(o.getString("serverToken"));
        }
        m.setExtra(o.optString("extra", m.getExtra()));
        m.setErrCode(o.optInt("errCode", m.getErrCode()));
        m.setPriority(o.optInt("priority", m.getPriority()));
        m.setRefId(o.optString("refId", m.getRefId()));
        m.setContentType(o.optString("contentType", m.getContentType()));
        m.setDeliveryState(o.optInt("deliveryState", m.getDeliveryState()));
        m.setTag(o.optString("tag", m.getTag()));
        return m;
    }

    private static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
