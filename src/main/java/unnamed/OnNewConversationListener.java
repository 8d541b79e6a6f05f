/*
 * Single-method callback that receives a Conversation object.
 */
package unnamed;

import com.evtanix.imsdk.msg.model.Conversation;

public interface OnNewConversationListener {

    /**
     * 新消息到达或者是新conversation时回调
     */
    public void onNewConversation(Conversation newConversation);

}
