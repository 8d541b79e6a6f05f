/*
 * Extends MessageListener with a callback that receives a list of history messages.
 */
package unnamed;

import com.evtanix.imsdk.msg.model.Message;

import java.util.List;

public interface HistoryMessageListener extends MessageListener {
    void onMessageHistoryList(List<Message> messageList);
}
