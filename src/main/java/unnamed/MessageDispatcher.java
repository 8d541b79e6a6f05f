/*
 * Fans incoming payloads out to three listener lists held on one lazily created shared instance.
 * dispatchPayload first hands every payload to all payload listeners. It then branches on the
 * topic kind: system topics go to the system listeners and are then checked for a conflict event.
 * Client-status topics are parsed into a StateChangePayload, which goes to HandlerRegistry
 * listeners through register; the other system listeners get the raw bytes. The lists are plain
 * ArrayLists with no locking.
 */
package unnamed;

import android.content.Context;

import com.evtanix.imsdk.msg.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 消息分发处理
 */
public class MessageDispatcher {

    /**
     * No add method for this list exists here; it is public and is filled directly by callers.
     */
    public final List<OnDataReceivedListener> payloadListeners = new ArrayList<>();
    public final List<OnNewConversationListener> conversationListeners = new ArrayList<>();
    public final List<SystemMessageListener> systemListeners = new ArrayList<>();
    /**
     * volatile is needed for the double-checked locking below, so that another thread never sees a
     * reference to a partly constructed instance.
     */
    public static volatile MessageDispatcher instance;

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            synchronized (MessageDispatcher.class) {
                if (instance == null) {
                    instance = new MessageDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are ignored: contains uses equals, so the same listener added twice is notified
     * only once.
     */
    public void addConversationListener(OnNewConversationListener conversationListener) {
        if (!conversationListeners.contains(conversationListener)) {
            conversationListeners.add(conversationListener);
        }
    }

    public void addSystemListener(SystemMessageListener systemListener) {
        if (!systemListeners.contains(systemListener)) {
            systemListeners.add(systemListener);
        }
    }

    public void removeSystemListener(SystemMessageListener systemListener) {
        if (systemListeners.contains(systemListener)) {
            systemListeners.remove(systemListener);
        }
    }

    /**
     * The bytes are decoded with the platform default charset. If the JSON "event" field equals
     * "conflict", only an error log is written. Malformed JSON or a missing "event" key throws,
     * and the exception is caught and printed.
     */
    public final void dealConflictMessage(Context context, byte[] payload) {
        JSONObject json = null;
        try {
            json = new JSONObject(new String(payload));
            final String event = json.getString("event");
            if ("conflict".equals(event)) {
                Logger14.getInstance().error("MessageHandler.dealConflictMsg:kick off!", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id comes first, for example combineKey("chat", "42") returns "42_chat".
     */
    public String combineKey(String where, String id) {
        return id + "_" + where;
    }

    public void notifyNewConversation(Conversation conversation) {
        if (conversationListeners.size() > 0) {
            for (int i = 0; i < conversationListeners.size(); i++) {
                conversationListeners.get(i).onNewConversation(conversation);
            }
        }
    }

    public void dispatchPayload(Context context, String topic, byte[] payload) {
        if (payloadListeners.size() > 0) {
            for (int i = 0; i < payloadListeners.size(); i++) {
                payloadListeners.get(i).onDataReceived(topic, payload);
            }
        }

        if (CommTopics.isSystemTopic(topic)) {
            if (systemListeners.size() > 0) {
                for (int i = 0; i < systemListeners.size(); i++) {
                    systemListeners.get(i).onSystemMessage(topic, payload);
                }
                // The conflict check runs only when at least one system listener is registered;
                // with an empty list it is skipped.
                dealConflictMessage(context, payload);
            }
        } else if (CommTopics.isClientStatusTopic(topic)) {
            // A null parse result is logged, but dispatch continues. In that case every system
            // listener, including HandlerRegistry ones, receives the raw payload instead.
            StateChangePayload stateChangePayload = StateChangePayload.parse(topic, payload);
            if (stateChangePayload == null) {
                Logger14.getInstance().error("onNewPayload:state change topic: stateChangePayload is null>error!", null);
            }
            if (systemListeners.size() > 0) {
                for (int i = 0; i < systemListeners.size(); i++) {
                    SystemMessageListener systemListener = systemListeners.get(i);
                    // A listener that is also a HandlerRegistry gets the parsed payload via
                    // register and does not get onSystemMessage for this topic.
                    if (systemListener instanceof HandlerRegistry && stateChangePayload != null) {
                        ((HandlerRegistry) systemListener).register(topic, stateChangePayload);
                    } else {
                        systemListener.onSystemMessage(topic, payload);
                    }
                }
            }
        }
    }
}
