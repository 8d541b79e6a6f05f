/*
 * Drives the message screen for one conversation. onAttach marks the conversation as current in
 * the local store and registers messageListener, and onDettach reverses both, so the two calls
 * belong in a pair. The paging methods read from the store and keep a time cursor in oldest_time:
 * the nextPage overloads move it, and setOldestTime can only lower it. Results reach the attached
 * view through getViewState. Calls that need showPage or showNewMessages first check that the view
 * is a NewMessageView and log an error if it isn't.
 */
package unnamed;

import android.content.Context;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;

import java.util.List;

public class ConversationMessagePresenter extends BasePresenter<ConversationMessagePresenter.MessageView> {

    /**
     * Paging cursor. 0 means nothing has been paged yet or a reset happened, and each non-empty
     * history page moves it to the stime of that page's last message.
     */
    public long oldest_time = 0;

    public Conversation conversation = null;

    /**
     * This is one fixed instance, so the object passed to addMessageListener in onAttach is the
     * same one removed in onDettach.
     */
    public HistoryMessageListener messageListener = new HistoryMessageListener() {
        @Override
        public void onNewMessage(Message message) {
            getViewState().onNewMessage(message);
        }

        @Override
        public void onMessageHistoryList(List<Message> messageList) {
            MessageView messageHistoryView = getViewState();
            // History lists are delivered only when the view also implements MessageHistoryView,
            // and a plain MessageView never receives them.
            if (messageHistoryView instanceof MessageHistoryView) {
                ((MessageHistoryView) messageHistoryView).onMessageHistoryList(messageList);
            }
        }

        @Override
        public boolean onMessageIntercept(Message message) {
            // Returns true for a null message or one whose cindex differs from this conversation's
            // cid, and false only for messages of this conversation.
            if (null == message || !message.getCindex().equals(conversation.getCid())) {
                return true;
            } else {
                return false;
            }
        }

    };

    /**
     * With a null conversation the three paging methods do nothing, and the view is not notified
     * either.
     */
    public ConversationMessagePresenter(Conversation conversation) {
        this.conversation = conversation;
    }

    public long getOldestTime() {
        return oldest_time;
    }

    /**
     * 重置会话的最小开始时间
     */
    public void setOldestTime(long min) {
        // Keeps the smallest time seen and treats 0 as unset: starting from 0, setOldestTime(500)
        // gives 500, then 700 leaves it at 500, and 300 lowers it to 300.
        if (oldest_time == 0) {
            oldest_time = min;
        } else {
            if (min < oldest_time)
                oldest_time = min;
        }
    }

    /**
     * 初始化时调用
     */
    @Override
    public void onAttach(MessageView iv) {
        super.onAttach(iv);
        HXIMClient.getInstance().getLocalStore().setCurrentConversation(conversation);
        HXIMClient.getInstance().getLocalStore().addMessageListener(messageListener);
    }

    public void nextPage(Context context, int msg_count) {
        if (conversation != null) {
            List<Message> messageList = HXIMClient.getInstance().getLocalStore().loadHistory(context, conversation.getCid(), oldest_time, msg_count);
            // An empty page leaves the cursor where it was, so a repeated call asks for the same
            // range again.
            if (messageList.size() > 0) {
                oldest_time = messageList.get(messageList.size() - 1).getStime();
            }
            MessageView messageIV = getViewState();
            // Unlike the three-argument overload, this one hands the page to onMessageList on any
            // MessageView.
            messageIV.onMessageList(messageList);
        }
    }

    public void nextPage(Context context, int msg_count, boolean reset) {
        if (conversation != null) {
            if (reset == true) {
                oldest_time = 0;
            }
            List<Message> message_list = HXIMClient.getInstance().getLocalStore().loadHistory(context, conversation.getCid(), oldest_time, msg_count);
            if (message_list.size() > 0)
                oldest_time = message_list.get(message_list.size() - 1).getStime();
            MessageView messageIV = getViewState();
            // When the view is not a NewMessageView the page is only logged as an error, but the
            // cursor above has already moved past it.
            if (messageIV instanceof NewMessageView) {
                ((NewMessageView) messageIV).showPage(message_list, reset);
            } else {
                Logger14.getLogger().error("MessageLogic:nextPage please implement NewMessageListIV2!", null);
            }
        }
    }

    public void nextNewMessagePage(Context context, int msg_count, long message_id) {
        if (conversation != null) {
            // Loads relative to message_id rather than the time cursor, and leaves oldest_time
            // unchanged.
            List<Message> message_list = HXIMClient.getInstance().getLocalStore().loadNewMessages(context, conversation.getCid(), message_id, msg_count);
            MessageView messageIV = getViewState();
            if (messageIV instanceof NewMessageView) {
                ((NewMessageView) messageIV).showNewMessages(message_list);
            } else {
                Logger14.getLogger().error("MessageLogic:nextNewMessagePage please implement NewMessageListIV2!", null);
            }
        }
    }

    public interface MessageView {
        void onMessageList(List<Message> messageList);
        void onNewMessage(Message message);
    }

    public interface MessageHistoryView extends MessageView {
        void onMessageHistoryList(List<Message> messageList);
    }

    /**
     * The presenter tests for this interface with instanceof, so a view needs it to receive
     * reset-aware pages and new-message lists.
     */
    public interface NewMessageView extends MessageHistoryView {
        void showPage(List<Message> messageList, boolean reset);
        void showNewMessages(List<Message> messageList);
    }

    /**
     * 销毁
     */
    @Override
    public void onDettach() {
        super.onDettach();
        HXIMClient.getInstance().getLocalStore().setCurrentConversation(null);
        HXIMClient.getInstance().getLocalStore().removeMessageListener(messageListener);
    }

}
