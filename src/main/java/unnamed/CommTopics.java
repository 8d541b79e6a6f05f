/*
 * Builds and recognises MQTT-style topic strings for the IM client: publish and subscribe topics
 * under the $hexin_comm prefix, and broker connect and disconnect topics under $SYS/brokers, plus
 * checks that classify incoming topic names. The comm topic layout depends on the shared
 * HXIMConfigure offline-message flag, so publisher and subscriber must read the same setting for
 * their topics to line up.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;

public class CommTopics {
    private static final String COMM_PREFIX = "$hexin_comm";
    public static String buildCommTopic(String appid, String type, String to, String extra) {
        // Levels are prefix/appid/type/to/extra, and without offline messaging a $PA level follows
        // type: (a,t,u,x) gives $hexin_comm/a/t/u/x or $hexin_comm/a/t/$PA/u/x.
        if(HXIMConfigure.getInstance().isOfflineMessage())
            return COMM_PREFIX + "/" + appid + "/" + type + "/" + to + "/" + extra;
        else
            return COMM_PREFIX + "/" + appid + "/" + type + "/$PA" + "/" + to + "/" + extra;
    }

    public static String buildSubscribeTopic(String appid, String type) {
        // The + and # wildcards leave the type and to levels open, so this method's type argument
        // sits at the level where buildCommTopic puts extra.
        if(HXIMConfigure.getInstance().isOfflineMessage())
            return COMM_PREFIX + "/" + appid + "/+/+/" + type + "/#";
        else
            return COMM_PREFIX + "/" + appid + "/+/$PA" + "/+" + "/" +  type + "/#";

    }

    /**
     * 客户端上线主题 由于各种應用場景的存在，上线状态对端不一定限定为某个用户，而是更大抽象的一个client概念
     * 订阅如下主题，获取该主题可以获取各种客户端上下线事件 topic：$SYS/brokers/+/clients/${clientId}/connected
     * @return topic
     */
    public static String buildConnectedTopic(String clientId) {
        // The literal + goes to the encoder as its first part, next to the configured app id and
        // extension; the disconnect topic repeats the same build.
        ClientIdEncoder clientIdEncoder = new ClientIdEncoder("+",
                HXIMConfigure.getInstance().getAppId(),
                HXIMConfigure.getInstance().getAppExt(),
                clientId);
        String newID = clientIdEncoder.encode();
        return "$SYS/brokers/+/clients/" + newID + "/connected";
    }

    /**
     * 客户端下线主题 topic：$SYS/brokers/+/clients/${clientId}/disconnected
     * @return topic
     */
    public static String buildDisconnectedTopic(String clientId) {
        ClientIdEncoder clientIdEncoder = new ClientIdEncoder("+",
                HXIMConfigure.getInstance().getAppId(),
                HXIMConfigure.getInstance().getAppExt(),
                clientId);
        String newID = clientIdEncoder.encode();
        return "$SYS/brokers/+/clients/" + newID + "/disconnected";
    }

    public static boolean isSystemTopic(String topic) {
        return "$hexin_sys".equals(topic);
    }

    public static boolean isPrivateTopic(String topic) {
        return "private".equals(topic);
    }

    /**
     * 是否是客户端上下线消息
     */
    public static boolean isClientStatusTopic(String topic){
        if (TextUtils.isEmpty(topic)) {
            return false;
        }

        return topic.contains("$SYS/brokers") && (topic.endsWith("/connected") || topic.endsWith("/disconnected"));
    }

    /**
     * 是否是客户端上线消息
     */
    public static boolean isConnectedEvent(String topic) {
        if(topic == null) {
            return false;
        }
        // Matching /connected does not catch a topic ending in /disconnected, because there dis
        // comes before connected, not a slash.
        return topic.contains("/connected");
    }

}
