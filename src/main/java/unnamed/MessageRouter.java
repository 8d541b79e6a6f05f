package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.evtanix.imsdk.msg.model.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local chat store of one user: conversations (ConversationDao) and messages (MessageStore)
 * in that user's database. Incoming messages pass the filters and interceptors, are stored, update
 * their conversation and reach the message listeners; listeners are called on the main thread.
 */
public class MessageRouter {

    public static final String TAG = "MessageRouter";

    /**
     * History is stored and reported in batches of this many messages per conversation.
     */
    public static final int BATCH_SIZE = 100;

    public static final Map<String, MessageRouter> ROUTERS = new HashMap<>();

    public static boolean debug = false;

    public final String uid;
    public final MessageStore messageStore;
    public final ConversationDao conversationDao;
    public final Query query = new Query();

    public final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    public final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    public final List<Interceptor2<Message>> messageFilters = new CopyOnWriteArrayList<>();
    public final List<Interceptor2<Message>> postFilters = new CopyOnWriteArrayList<>();
    public final List<MessageInterceptor<Message>> interceptors = new CopyOnWriteArrayList<>();
    public final List<MessageInterceptor<Message>> deliveryInterceptors = new CopyOnWriteArrayList<>();
    public volatile DelegateInterceptor<Message> delegateInterceptor;

    /**
     * The conversation whose page is open: its new messages do not count as unread.
     */
    public volatile Conversation currentConversation;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MessageRouter(String uid) {
        this.uid = uid;
        this.messageStore = MessageStore.getInstance(uid);
        this.conversationDao = ConversationDao.getInstance(uid);
    }

    /**
     * One router per user; a null uid is the empty one.
     */
    public static MessageRouter getInstance(String uid) {
        String key = uid == null ? "" : uid;
        synchronized (ROUTERS) {
            MessageRouter router = ROUTERS.get(key);
            if (router == null) {
                router = new MessageRouter(key);
                ROUTERS.put(key, router);
            }
            return router;
        }
    }

    public static MessageRouter getRouter(String uid) {
        return getInstance(uid);
    }

    public static MessageRouter forUser(String uid) {
        return getInstance(uid);
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public MessageStore getMessageStore() {
        return messageStore;
    }

    public Query getQuery() {
        return query;
    }

    // ---- conversations ----

    /**
     * A new conversation of this user with the target rid of type rtype ("private", "group"); its
     * cid is the key MessageDispatcher.combineKey gives, e.g. "group_42". It is not stored.
     */
    public Conversation createConversation(String rid, String rtype) {
        Conversation conversation = Conversation.obtain();
        conversation.setUid(uid);
        conversation.setRid(rid);
        conversation.setRtype(rtype);
        conversation.setCid(MessageDispatcher.getInstance().combineKey(rid, rtype));
        return conversation;
    }

    public Conversation findConversation(Context context, String cid) {
        return conversationDao.getByCid(context, cid);
    }

    public Conversation getConversation(Context context, String cid) {
        return findConversation(context, cid);
    }

    /**
     * Pinned first, then the newest.
     */
    public List<Conversation> getConversationList(Context context) {
        return conversationDao.getAll(context);
    }

    public List<Conversation> loadConversations(Context context) {
        return getConversationList(context);
    }

    /**
     * Returns 0 when no conversation has this cid.
     */
    public int updateConversation(Context context, Conversation conversation) {
        return conversationDao.updateConversation(context, conversation);
    }

    /**
     * Returns 0 when the cid is already stored.
     */
    public long insertConversation(Context context, Conversation conversation) {
        return conversationDao.insertConversation(context, conversation);
    }

    /**
     * Updates the stored conversation, or inserts it when there is none.
     */
    public void saveConversation(Context context, Conversation conversation) {
        if (conversation == null) {
            return;
        }
        if (conversationDao.exists(context, conversation.getCid())) {
            updateConversation(context, conversation);
        } else {
            insertConversation(context, conversation);
        }
    }

    public int deleteConversation(Context context, String cid) {
        return conversationDao.deleteByCid(context, cid);
    }

    public int clearConversations(Context context) {
        return conversationDao.clearAll(context);
    }

    public void setCurrentConversation(Conversation conversation) {
        currentConversation = conversation;
    }

    // ---- messages ----

    /**
     * The newest message of the conversation, or null.
     */
    public Message buildMessage(Context context, String cid) {
        return messageStore.getLatestByCindex(context, cid);
    }

    /**
     * The newest message of the conversation with status 1, or null.
     */
    public Message buildOtherMessage(Context context, String cid) {
        return messageStore.getLatestActiveByCindex(context, cid);
    }

    public Message findMessage(Context context, String cid, String mid) {
        return messageStore.getByMid(context, cid, mid);
    }

    public Message getMessageById(Context context, String cid, String mid) {
        return findMessage(context, cid, mid);
    }

    /**
     * Returns the new row id, or 0 when the mid is already stored.
     */
    public long saveMessage(Context context, Message message) {
        return messageStore.saveMessage(context, message);
    }

    public long insertMessage(Context context, Message message) {
        return saveMessage(context, message);
    }

    public int updateMessage(Context context, Message message) {
        return messageStore.updateMessage(context, message);
    }

    public int deleteMessage(Context context, Message message) {
        return messageStore.deleteByMid(context, message);
    }

    public int deleteMessages(Context context, String cid) {
        return messageStore.deleteByCindex(context, cid);
    }

    public int clearConversationMessages(Context context, String cid) {
        return deleteMessages(context, cid);
    }

    /**
     * Up to limit messages older than oldestTime (0: the newest), newest first.
     */
    public List<Message> queryMessages(Context context, String cid, long oldestTime, int limit) {
        return messageStore.listBefore(context, cid, oldestTime, limit);
    }

    public List<Message> queryMessagesBefore(Context context, String cid, long oldestTime, int limit) {
        return queryMessages(context, cid, oldestTime, limit);
    }

    public List<Message> loadHistory(Context context, String cid, long oldestTime, int limit) {
        return queryMessages(context, cid, oldestTime, limit);
    }

    public List<Message> getMessageList(Context context, String cid, long oldestTime, int limit) {
        return queryMessages(context, cid, oldestTime, limit);
    }

    /**
     * Up to limit messages later than the given time, oldest first.
     */
    public List<Message> loadNewMessages(Context context, String cid, long newestTime, int limit) {
        return messageStore.listAfter(context, cid, newestTime, limit);
    }

    /**
     * condition is an SQL condition with its values inline; newest first.
     */
    public List<Message> queryMessagesByCondition(Context context, String cid, String condition, int limit) {
        return messageStore.listPage(context, cid, condition, limit);
    }

    /**
     * Messages matching condition in every conversation whose cid contains cidPart, e.g. "group".
     */
    public List<Message> getMessages(Context context, String cidPart, String condition) {
        return messageStore.listAllMatching(context, cidPart, condition);
    }

    /**
     * Stores each conversation's messages (keyed by cid) in batches of BATCH_SIZE, leaving out
     * mids already stored. After each batch the callback gets it, and the history listeners get
     * the new messages that they do not intercept.
     */
    public void saveMessages(Context context, Map<String, List<Message>> messages, SaveCallback callback) {
        if (messages == null) {
            return;
        }
        for (Map.Entry<String, List<Message>> entry : messages.entrySet()) {
            String cid = entry.getKey();
            List<Message> list = entry.getValue();
            if (list == null) {
                continue;
            }
            for (int start = 0; start < list.size(); start += BATCH_SIZE) {
                List<Message> batch = list.subList(start, Math.min(start + BATCH_SIZE, list.size()));
                List<Message> fresh = new ArrayList<>();
                for (Message message : batch) {
                    if (message != null && !messageStore.existsByMid(context, message.getCindex(), message.getMid())) {
                        fresh.add(message);
                    }
                }
                if (!fresh.isEmpty()) {
                    messageStore.saveMessages(context, cid, fresh);
                    notifyHistory(fresh);
                }
                if (callback != null) {
                    callback.onSaved(cid, new ArrayList<>(batch));
                }
            }
        }
    }

    public void insertMessages(Context context, Map<String, List<Message>> messages, SaveCallback callback) {
        saveMessages(context, messages, callback);
    }

    public void insertMessageMap(Context context, Map<String, List<Message>> messages, SaveCallback callback) {
        saveMessages(context, messages, callback);
    }

    // ---- receiving ----

    /**
     * A message from the IM service: filters and interceptors may drop it; otherwise it is stored
     * (a stored mid ends here), its conversation is updated, and unless a post filter, a delivery
     * interceptor or silent holds it back, the listeners get it.
     */
    public void onMessageReceived(Context context, Message message, String topic, boolean isOffline, boolean silent) {
        if (message == null) {
            return;
        }
        if (debug) {
            Log.d(TAG, "onMessageReceived topic=" + topic + " offline=" + isOffline + " " + message);
        }
        if (anyIntercepts(messageFilters, message) || anyIntercepts(interceptors, message)) {
            return;
        }
        DelegateInterceptor<Message> delegate = delegateInterceptor;
        if (delegate != null && delegate.onIntercept(message, isOffline)) {
            return;
        }
        if (messageStore.saveMessage(context, message) <= 0) {
            return;
        }
        updateConversationWith(context, message, true);
        if (silent || anyIntercepts(postFilters, message) || anyIntercepts(deliveryInterceptors, message)) {
            return;
        }
        notifyNewMessage(message);
    }

    /**
     * A locally made message (e.g. one just sent): its conversation is updated and the listeners
     * get it.
     */
    public void postMessage(Context context, String topic, Message message) {
        if (message == null) {
            return;
        }
        updateConversationWith(context, message, false);
        notifyNewMessage(message);
    }

    /**
     * A changed copy of a stored message (e.g. its delivery state); only the store is updated.
     */
    public void onUpdateMessageReceivedState(Context context, Message message, boolean isOffline) {
        if (message != null) {
            messageStore.updateMessage(context, message);
        }
    }

    public void onPayloadReceived(Context context, String topic, byte[] payload) {
        MessageDispatcher.getInstance().dispatchPayload(context, topic, payload);
    }

    public void onStatusReceived(Context context, Status status) {
        notifyStatus(context, status);
    }

    public void notifyStatus(Context context, final Status status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (StatusListener listener : statusListeners) {
                    listener.onStatusChange(status);
                }
            }
        });
    }

    /**
     * The message's conversation takes its time and, with countUnread, one more unread unless this
     * user sent it or its page is open. A conversation made here is announced through
     * MessageDispatcher.
     */
    public final void updateConversationWith(Context context, Message message, boolean countUnread) {
        String cid = message.getCindex();
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        Conversation conversation = findConversation(context, cid);
        boolean created = conversation == null;
        if (created) {
            String rtype = message.getRtype();
            String prefix = rtype + "_";
            conversation = createConversation(cid.startsWith(prefix) ? cid.substring(prefix.length()) : message.getRid(), rtype);
            conversation.setCid(cid);
        }
        conversation.setLastTime(Math.max(conversation.getLastTime(), message.getStime()));
        Conversation current = currentConversation;
        if (countUnread && !TextUtils.equals(message.getSid(), uid) && (current == null || !TextUtils.equals(current.getCid(), cid))) {
            conversation.setUnread(conversation.getUnread() + 1);
        }
        if (created) {
            insertConversation(context, conversation);
            MessageDispatcher.getInstance().notifyNewConversation(conversation);
        } else {
            updateConversation(context, conversation);
        }
    }

    public final void notifyNewMessage(final Message message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : messageListeners) {
                    if (!listener.onMessageIntercept(message)) {
                        listener.onNewMessage(message);
                    }
                }
            }
        });
    }

    public final void notifyHistory(final List<Message> messages) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MessageListener listener : messageListeners) {
                    if (!(listener instanceof HistoryMessageListener)) {
                        continue;
                    }
                    List<Message> shown = new ArrayList<>();
                    for (Message message : messages) {
                        if (!listener.onMessageIntercept(message)) {
                            shown.add(message);
                        }
                    }
                    if (!shown.isEmpty()) {
                        ((HistoryMessageListener) listener).onMessageHistoryList(shown);
                    }
                }
            }
        });
    }

    public static boolean anyIntercepts(List<? extends Interceptor2<Message>> list, Message message) {
        for (Interceptor2<Message> interceptor : list) {
            if (interceptor.onIntercept(message)) {
                return true;
            }
        }
        return false;
    }

    // ---- listeners, filters, interceptors ----

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void registerListener(MessageListener listener) {
        addMessageListener(listener);
    }

    public void unregisterListener(MessageListener listener) {
        removeMessageListener(listener);
    }

    public void addStatusListener(StatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * Runs first on every received message; true drops it.
     */
    public void addMessageFilter(Interceptor2<Message> filter) {
        messageFilters.add(filter);
    }

    /**
     * Runs on a stored message before the listeners; true keeps it from them.
     */
    public void addPostFilter(Interceptor2<Message> filter) {
        postFilters.add(filter);
    }

    /**
     * true consumes the message: it is neither stored nor shown.
     */
    public void addInterceptor(MessageInterceptor<Message> interceptor) {
        interceptors.add(interceptor);
    }

    /**
     * true keeps a stored message from the listeners.
     */
    public void addDeliveryInterceptor(MessageInterceptor<Message> interceptor) {
        deliveryInterceptors.add(interceptor);
    }

    /**
     * Asked after the interceptors, with whether the message came offline; true consumes it.
     */
    public void setDelegateInterceptor(DelegateInterceptor<Message> interceptor) {
        delegateInterceptor = interceptor;
    }

    /**
     * @return true to intercept the message
     */
    public interface Interceptor2<T> {
        boolean onIntercept(T message);
    }

    public interface MessageInterceptor<T> extends Interceptor2<T> {
    }

    /**
     * Passes both questions to the wrapped interceptor; subclasses add to either.
     */
    public static class DelegateInterceptor<T> implements Interceptor2<T> {
        public final Interceptor2<T> delegate;

        public DelegateInterceptor(Interceptor2<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public boolean onIntercept(T message) {
            return delegate.onIntercept(message);
        }

        public boolean onIntercept(T message, boolean isOfflineMsg) {
            return delegate.onIntercept(message);
        }
    }

    /**
     * Called after each stored batch, with its cid and messages.
     */
    public interface SaveCallback {
        void onSaved(String cid, List<Message> messages);
    }

    /**
     * Reads across conversations.
     */
    public final class Query {
        public List<Message> queryMessages(Context context, String cidPart, String selection) {
            return getMessages(context, cidPart, selection);
        }
    }
}
