package unnamed;

/**
 * What an outgoing message is built from: the chat type and the target, plus the optional message
 * type, content, extra, sender name and push content. Instances come from obtain() and go back
 * through recycle(), which clears them for reuse.
 */
public class MessageParams {
    private static final int MAX_POOL_SIZE = 10;
    private static final Object POOL_LOCK = new Object();
    private static MessageParams pool;
    private static int poolSize;

    private MessageParams next;
    private String chatType;
    private String targetId;
    private String msgType;
    private String content;
    private String extra;
    private String senderName;
    private String pushContent;

    private MessageParams() {
    }

    public static MessageParams obtain() {
        synchronized (POOL_LOCK) {
            if (pool != null) {
                MessageParams params = pool;
                pool = params.next;
                params.next = null;
                poolSize--;
                return params;
            }
        }
        return new MessageParams();
    }

    public void recycle() {
        chatType = null;
        targetId = null;
        msgType = null;
        content = null;
        extra = null;
        senderName = null;
        pushContent = null;
        synchronized (POOL_LOCK) {
            if (poolSize < MAX_POOL_SIZE) {
                next = pool;
                pool = this;
                poolSize++;
            }
        }
    }

    /** The chat type, such as "private" or "group". */
    public void setType(String type) {
        this.chatType = type;
    }

    /** The target of the message: a user id or a group id. */
    public void setTo(String to) {
        this.targetId = to;
    }

    /** A conversation's rtype is the chat type of its messages. */
    public void setRtype(String rtype) {
        this.chatType = rtype;
    }

    /** A conversation's rid is the target of its messages. */
    public void setRid(String rid) {
        this.targetId = rid;
    }

    public String getType() {
        return chatType;
    }

    public String getTo() {
        return targetId;
    }

    public String getChatType() {
        return chatType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getPushContent() {
        return pushContent;
    }
}
