/*
 * Keeps a view's conversation list and total unread count current. While a view is attached, a
 * listener on the IM client's local store reacts to history batches and new messages. It reloads
 * every conversation, sums their unread counts and pushes both to the view. onAttach registers the
 * listener and onDettach removes it, so updates flow only between those two calls.
 */
package unnamed;

import android.content.Context;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;

import java.util.List;

public class ConversationPresenter extends BasePresenter<ConversationPresenter.ConversationView> {
    private Context context;

    /**
     * History batches and new messages both trigger a full reload rather than a patch of the list.
     */
    private MessageListener messageListener = new HistoryMessageListener() {

        @Override
        public void onMessageHistoryList(List<Message> msgs) {

            Logger14.getInstance().log(getClass().getSimpleName() + " ConversationLogic:onMessageHistoryList entry!", null);
            notifyConversationList();
        }

        @Override
        public void onNewMessage(Message msg) {

            notifyConversationList();
        }

        @Override
        public boolean onMessageIntercept(Message msg) {

            // Returns false for every message.
            return false;
        }
    };


    public ConversationPresenter(Context context) {

        this.context = context;
    }

    public void notifyConversationList() {

        List<Conversation> conversationList = HXIMClient.getInstance().getLocalStore().getConversationList(context);

        // The total is the sum over all conversations: unread counts 2, 0 and 5 give 7, and an
        // empty list gives 0.
        int unReadCount = 0;
        for (int i = 0; i < conversationList.size(); i++) {
            unReadCount += conversationList.get(i).getUnread();
        }

        getViewState().onConversationList(conversationList, unReadCount);
    }

    @Override
    public void onDettach() {

        super.onDettach();
        HXIMClient.getInstance().getLocalStore().removeMessageListener(messageListener);
    }

    @Override
    public void onAttach(ConversationView view) {

        super.onAttach(view);
        HXIMClient.getInstance().getLocalStore().addMessageListener(messageListener);
    }

    public interface ConversationView {
        void onConversationList(List<Conversation> conversationList, int unReadCount);
    }
}
