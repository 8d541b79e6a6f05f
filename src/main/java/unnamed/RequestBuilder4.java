/*
 * Collects the settings of one TCP request on a builder, hands the builder to a process-wide
 * Sender, and keeps four static request buffers in which pages queue requests to be sent later. A
 * factory picks the builder's kind, and that kind is the index of the buffer that the add, remove,
 * clear, flush and stop methods lock and change, so builders of the same kind share one buffer
 * across threads. Setter chains fill the public fields, send reads the Sender once and passes the
 * builder on, and toPacket turns the fields into a Packet. Until setSender has been called, send
 * only logs.
 */
package unnamed;

import android.util.Log;

import com.landevex.entities.BaseUserAccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builder of the TCP requests (frame id, page id, instance id, request text) and the request
 * buffers that collect several of them into one send. Every factory hands out a new builder tied
 * to one of the shared buffers: the common one (common, getInstance, newBuilder, ...), the quote
 * one (hangqing), the temporary one (temp) and the single one (singleBuffer). A built request goes
 * to the Sender set with setSender; CommunicationService sets it when it builds its session.
 */
public class RequestBuilder4 {

    /** Takes a request to the server. */
    public interface Sender {
        /**
         * Receives the builder itself, not a copy, so a sender that keeps it sees any later change
         * to the builder's fields.
         */
        void send(RequestBuilder4 request);
    }

    /** One buffered request. */
    public static final class Entry {
        public final int frameId;
        public final int pageId;
        public final int instanceId;
        public final String text;

        /**
         * Entries are made by addToBuff, and all four fields are final, so a buffered entry never
         * changes after it is stored.
         */
        Entry(int frameId, int pageId, int instanceId, String text) {
            this.frameId = frameId;
            this.pageId = pageId;
            this.instanceId = instanceId;
            this.text = text;
        }
    }

    /** The entries of one buffer and the instance ids (pages) that they serve. */
    public static final class Buffer {
        /**
         * Both lists are guarded by synchronizing on the Buffer itself, and every method of this
         * class that touches them takes that lock.
         */
        public final List<Entry> entries = new ArrayList<>();
        /**
         * Holds each instance id at most once: addToBuff adds an id only when it is absent, and
         * removeBuff drops it once no entry for it is left.
         */
        public final List<Integer> pageList = new ArrayList<>();
    }

    /**
     * Each KIND_ value is also an index into BUFFERS, so these constants and the order of the
     * array must stay in step.
     */
    public static final int KIND_COMMON = 0;
    public static final int KIND_HANGQING = 1;
    public static final int KIND_TEMP = 2;
    public static final int KIND_SINGLE = 3;

    /**
     * Static, so every builder of a kind, whichever factory made it, reads and changes the same
     * Buffer.
     */
    private static final Buffer[] BUFFERS = {new Buffer(), new Buffer(), new Buffer(), new Buffer()};
    /**
     * Volatile, so a sender set on one thread is seen by send on any other thread.
     */
    private static volatile Sender sender;

    /** A builder of the common buffer, for its buffer operations. */
    public static final RequestBuilder4 instance = new RequestBuilder4(KIND_COMMON);

    /**
     * Fixed at construction and used as BUFFERS[kind] by every buffer method, so a value outside 0
     * to 3 would make those methods throw ArrayIndexOutOfBoundsException.
     */
    public final int kind;
    /**
     * -1 until a setter runs; send and toPacket pass the value on as it is.
     */
    public int frameId = -1;
    public int pageId = -1;
    public int instanceId = -1;
    public int[] instanceIds;
    public int requestType = 65536;
    public String requestText;
    public byte[] data;
    /**
     * A LinkedHashMap, so entries keep the order in which they were added; toPacket does not copy
     * them into the packet.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();
    public BaseUserAccount userAccount;
    /**
     * trade(appendAccount) stores appendAccount here, so trade(false) gives a builder whose trade
     * is false.
     */
    public boolean trade;
    public boolean urgent;
    public boolean timer;
    public int timeout;
    public boolean retry;
    public boolean background;
    public boolean autoRefresh;
    /**
     * showLoading and cache start true, and enabled below also starts true, so a new builder sends
     * and is marked cacheable in its packet unless told otherwise.
     */
    public boolean showLoading = true;
    public boolean noToast;
    public boolean subscribe;
    public boolean realData;
    public boolean cache = true;
    public boolean cacheBuffer;
    public int bufferSize;
    public int priority;
    /**
     * toPacket inverts this into Packet.noReconnect, so the default false gives a packet with
     * noReconnect true.
     */
    public boolean checkConnection;
    public int pushType;
    public int[] pushIndexes;
    public boolean replace;
    public boolean force;
    /**
     * When false, send logs the ids and returns without calling the sender.
     */
    public boolean enabled = true;
    /** True for a stop of the real-time data of frameId. */
    public boolean stop;
    /** The reply type and its parser, where they differ from the request's. */
    public int responseType;
    public int parserId;
    /** The buffered entries this request carries when it is a flush, else null. */
    public List<Entry> flushed;

    /**
     * Protected, so outside subclasses a builder comes only from the factories, each of which
     * fixes its kind.
     */
    protected RequestBuilder4(int kind) {
        this.kind = kind;
    }

    /**
     * Can be called again to swap the sender, or with null, after which send only logs.
     */
    public static void setSender(Sender s) {
        sender = s;
    }

    // ---- factories: the common buffer ----

    public static RequestBuilder4 getInstance() {
        // Each call returns a new builder; only the buffer is shared between builders, never the
        // request fields.
        return new RequestBuilder4(KIND_COMMON);
    }

    /**
     * This and each common-buffer factory below it, down to getRequestSender, just return
     * getInstance().
     */
    public static RequestBuilder4 common() {
        return getInstance();
    }

    public static RequestBuilder4 create() {
        return getInstance();
    }

    public static RequestBuilder4 newBuilder() {
        return getInstance();
    }

    public static RequestBuilder4 builder() {
        return getInstance();
    }

    public static RequestBuilder4 createRequest() {
        return getInstance();
    }

    public static RequestBuilder4 newRequest() {
        return getInstance();
    }

    public static RequestBuilder4 obtain() {
        return getInstance();
    }

    public static RequestBuilder4 requestBuffer() {
        return getInstance();
    }

    public static RequestBuilder4 getBuffManager() {
        return getInstance();
    }

    public static RequestBuilder4 getBuffCache() {
        return getInstance();
    }

    public static RequestBuilder4 getManager() {
        return getInstance();
    }

    public static RequestBuilder4 buffer() {
        return getInstance();
    }

    public static RequestBuilder4 buff() {
        return getInstance();
    }

    public static RequestBuilder4 bufferRequest() {
        return getInstance();
    }

    public static RequestBuilder4 dispatcher() {
        return getInstance();
    }

    public static RequestBuilder4 getRequestSender() {
        return getInstance();
    }

    /**
     * hangqingBuffer is an alias of this factory for the quote buffer.
     */
    public static RequestBuilder4 hangqing() {
        return new RequestBuilder4(KIND_HANGQING);
    }

    public static RequestBuilder4 hangqingBuffer() {
        return hangqing();
    }

    public static RequestBuilder4 temp() {
        return new RequestBuilder4(KIND_TEMP);
    }

    public static RequestBuilder4 tempBuffer() {
        return temp();
    }

    public static RequestBuilder4 singleBuffer() {
        return new RequestBuilder4(KIND_SINGLE);
    }

    /** A trade request; with appendAccount it carries the account of the current trade user. */
    public static RequestBuilder4 trade(boolean appendAccount) {
        // Starts from a common-kind builder, so a trade request shares the common buffer with
        // ordinary requests.
        RequestBuilder4 builder = getInstance();
        builder.trade = appendAccount;
        return builder;
    }

    /** A trade request for the given account. */
    public static RequestBuilder4 forAccount(boolean appendAccount, BaseUserAccount account) {
        RequestBuilder4 builder = trade(appendAccount);
        // The account is stored as given; a null account leaves userAccount null.
        builder.userAccount = account;
        return builder;
    }

    public static RequestBuilder4 create(boolean appendAccount, BaseUserAccount account) {
        return forAccount(appendAccount, account);
    }

    public static RequestBuilder4 newBuilder(boolean appendAccount, BaseUserAccount account) {
        return forAccount(appendAccount, account);
    }

    // ---- the request ----

    public RequestBuilder4 setFrameId(int frameId) {
        this.frameId = frameId;
        return this;
    }

    public RequestBuilder4 frameId(int frameId) {
        return setFrameId(frameId);
    }

    public RequestBuilder4 mainId(int frameId) {
        return setFrameId(frameId);
    }

    public RequestBuilder4 module(int frameId) {
        return setFrameId(frameId);
    }

    public RequestBuilder4 setFunctionId(int frameId) {
        return setFrameId(frameId);
    }

    public RequestBuilder4 setPageId(int pageId) {
        this.pageId = pageId;
        return this;
    }

    public RequestBuilder4 pageId(int pageId) {
        return setPageId(pageId);
    }

    public RequestBuilder4 subId(int pageId) {
        return setPageId(pageId);
    }

    public RequestBuilder4 function(int pageId) {
        return setPageId(pageId);
    }

    public RequestBuilder4 setInstanceId(int instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public RequestBuilder4 instanceId(int instanceId) {
        return setInstanceId(instanceId);
    }

    public RequestBuilder4 setRequestId(int instanceId) {
        return setInstanceId(instanceId);
    }

    public RequestBuilder4 setSeqId(int instanceId) {
        return setInstanceId(instanceId);
    }

    public RequestBuilder4 seq(int instanceId) {
        return setInstanceId(instanceId);
    }

    public RequestBuilder4 setInstanceIds(int[] instanceIds) {
        // The array reference is stored as passed, so a later change to it by the caller shows
        // through.
        this.instanceIds = instanceIds;
        return this;
    }

    public RequestBuilder4 setRequestType(int requestType) {
        this.requestType = requestType;
        return this;
    }

    public RequestBuilder4 requestType(int requestType) {
        return setRequestType(requestType);
    }

    public RequestBuilder4 setRequestFlag(int requestType) {
        return setRequestType(requestType);
    }

    public RequestBuilder4 setFlags(int requestType) {
        return setRequestType(requestType);
    }

    public RequestBuilder4 flags(int requestType) {
        return setRequestType(requestType);
    }

    public RequestBuilder4 flag(int requestType) {
        return setRequestType(requestType);
    }

    /** The 0/1 form of setFlag(boolean). */
    public RequestBuilder4 setFlag(int flag) {
        // Any nonzero flag counts as true: setFlag(2) sets checkConnection just as setFlag(1)
        // does.
        return setFlag(flag != 0);
    }

    /** Whether a lost connection is brought back before this request goes out. */
    public RequestBuilder4 setFlag(boolean checkConnection) {
        this.checkConnection = checkConnection;
        return this;
    }

    public RequestBuilder4 setCheckConnection(boolean checkConnection) {
        this.checkConnection = checkConnection;
        return this;
    }

    public RequestBuilder4 setOption(boolean checkConnection) {
        return setCheckConnection(checkConnection);
    }

    public RequestBuilder4 setRequestText(String text) {
        this.requestText = text;
        return this;
    }

    public RequestBuilder4 requestText(String text) {
        return setRequestText(text);
    }

    public RequestBuilder4 setText(String text) {
        return setRequestText(text);
    }

    public RequestBuilder4 body(String text) {
        return setRequestText(text);
    }

    public RequestBuilder4 setParams(String text) {
        return setRequestText(text);
    }

    public RequestBuilder4 params(String text) {
        return setRequestText(text);
    }

    public RequestBuilder4 setBuffer(byte[] data) {
        this.data = data;
        return this;
    }

    public RequestBuilder4 setData(byte[] data) {
        return setBuffer(data);
    }

    public RequestBuilder4 addParam(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** frame, page, receiver (its instance id) and text at once. */
    public RequestBuilder4 request(int frameId, int pageId, Object receiver, String text) {
        // Looks up the receiver's instance id through EventBus2 while chaining, so the id stored
        // is the one that call gives at build time.
        return setFrameId(frameId).setPageId(pageId)
                .setInstanceId(EventBus2.getInstanceId(receiver)).setRequestText(text);
    }

    public RequestBuilder4 setRequest(int frameId, int pageId, Object receiver, String text) {
        return request(frameId, pageId, receiver, text);
    }

    public RequestBuilder4 setRequest(int frameId, int pageId, int instanceId, String text) {
        return setFrameId(frameId).setPageId(pageId).setInstanceId(instanceId).setRequestText(text);
    }

    /** frame, page, an instance id already taken (EventBus2.getCallback) and text at once. */
    public RequestBuilder4 request(int frameId, int pageId, int instanceId, String text) {
        return setRequest(frameId, pageId, instanceId, text);
    }

    public RequestBuilder4 create(int frameId, int pageId, int instanceId, String text) {
        return setRequest(frameId, pageId, instanceId, text);
    }

    public RequestBuilder4 createRequest(int frameId, int pageId, int instanceId, String text) {
        return setRequest(frameId, pageId, instanceId, text);
    }

    public RequestBuilder4 configure(int frameId, int pageId, Object receiver, String text) {
        return request(frameId, pageId, receiver, text);
    }

    public RequestBuilder4 build(int frameId, int pageId, Object receiver, String text) {
        return request(frameId, pageId, receiver, text);
    }

    public RequestBuilder4 create(int frameId, int pageId, Object receiver, String text) {
        return request(frameId, pageId, receiver, text);
    }

    public RequestBuilder4 createRequest(int frameId, int pageId, Object receiver, String text) {
        return request(frameId, pageId, receiver, text);
    }

    public RequestBuilder4 setUrgent(boolean urgent) {
        this.urgent = urgent;
        return this;
    }

    public RequestBuilder4 setTimer(boolean timer) {
        this.timer = timer;
        return this;
    }

    public RequestBuilder4 setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public RequestBuilder4 timeout(int timeout) {
        return setTimeout(timeout);
    }

    public RequestBuilder4 setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public RequestBuilder4 setRetryEnabled(boolean retry) {
        return setRetry(retry);
    }

    public RequestBuilder4 setResponseType(int responseType) {
        this.responseType = responseType;
        return this;
    }

    public RequestBuilder4 setParserId(int parserId) {
        this.parserId = parserId;
        return this;
    }

    public RequestBuilder4 setRequestCode(int instanceId) {
        return setInstanceId(instanceId);
    }

    /** A synchronous (blocking) request is not sent in the background. */
    public RequestBuilder4 setSync(boolean sync) {
        // Inverts its argument: setSync(true) sets background false and setSync(false) sets it
        // true, and setBlocking does the same.
        return setAsync(!sync);
    }

    public RequestBuilder4 setBlocking(boolean blocking) {
        return setAsync(!blocking);
    }

    public RequestBuilder4 setAsync(boolean background) {
        this.background = background;
        return this;
    }

    public RequestBuilder4 setBackground(boolean background) {
        return setAsync(background);
    }

    public RequestBuilder4 background(boolean background) {
        return setAsync(background);
    }

    public RequestBuilder4 setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        return this;
    }

    public RequestBuilder4 setAutoSend(boolean autoRefresh) {
        return setAutoRefresh(autoRefresh);
    }

    public RequestBuilder4 setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public RequestBuilder4 setNoToast(boolean noToast) {
        this.noToast = noToast;
        return this;
    }

    /** Real-time data: the server keeps pushing updates until the request is removed. */
    public RequestBuilder4 subscribe(boolean subscribe) {
        this.subscribe = subscribe;
        return this;
    }

    public RequestBuilder4 update(boolean subscribe) {
        return subscribe(subscribe);
    }

    public RequestBuilder4 real(boolean realData) {
        this.realData = realData;
        return this;
    }

    public RequestBuilder4 setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    public RequestBuilder4 cacheBuffer(boolean cacheBuffer) {
        this.cacheBuffer = cacheBuffer;
        return this;
    }

    public RequestBuilder4 bufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public RequestBuilder4 setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RequestBuilder4 setPushType(int pushType) {
        this.pushType = pushType;
        return this;
    }

    public RequestBuilder4 setPushIndexes(int[] pushIndexes) {
        this.pushIndexes = pushIndexes;
        return this;
    }

    public RequestBuilder4 setReplace(boolean replace) {
        this.replace = replace;
        return this;
    }

    public RequestBuilder4 force(boolean force) {
        this.force = force;
        return this;
    }

    public RequestBuilder4 setForce(boolean force) {
        return force(force);
    }

    public RequestBuilder4 setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestBuilder4 enabled(boolean enabled) {
        return setEnabled(enabled);
    }

    // ---- sending ----

    /** Hands the request to the sender; a disabled builder or no sender sends nothing. */
    /** Sends now, ahead of what is waiting. */
    public void sendImmediately() {
        // Setting urgent before send makes toPacket raise the priority by one, so a priority of 2
        // goes out as 3.
        urgent = true;
        send();
    }

    public void send() {
        // Read once into a local, so a setSender(null) on another thread between the check and the
        // call cannot make the call fail with a null sender.
        Sender s = sender;
        if (!enabled || s == null) {
            // The message names which check stopped the send; when both fail, it reports the
            // missing sender.
            Log.i("RequestBuilder4", "not sent: frameId=" + frameId + ", pageId=" + pageId
                    + ", instanceId=" + instanceId + (s == null ? ", no sender" : ", disabled"));
            return;
        }
        s.send(this);
    }

    public void request() {
        send();
    }

    public void execute() {
        send();
    }

    public void post() {
        send();
    }

    /**
     * subscribe stays true on this builder after the send.
     */
    public void subscribe() {
        subscribe(true).send();
    }

    public void sendInBackground() {
        // background stays true on this builder after the send.
        setAsync(true).send();
    }

    /** Stops the real-time data of frameId: its buffered requests are dropped and the stop sent. */
    public void stopRealTimeData() {
        // Only the buffer of this builder's kind is searched, and entries with this frameId are
        // dropped whatever their page or instance; pageList is left as it is.
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            Iterator<Entry> it = buffer.entries.iterator();
            while (it.hasNext()) {
                if (it.next().frameId == frameId) {
                    it.remove();
                }
            }
        }
        // stop is set before send so that the sender sees this request as a stop; nothing here
        // resets it afterwards.
        stop = true;
        send();
    }

    /**
     * Sends the buffered requests of this builder's buffer, each as its own request with its frame,
     * page, text and the instance id of its receiver, which its reply carries back; an empty buffer
     * sends nothing.
     */
    public void flush() {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            if (buffer.entries.isEmpty()) {
                return;
            }
            // The entries are copied under the lock and sent after the lock is released, so a
            // sender that adds to or clears this buffer while sending does not disturb the loop.
            flushed = new ArrayList<>(buffer.entries);
            // A replacing flush takes the entries out; otherwise they stay for the next one.
            if (replace) {
                buffer.entries.clear();
            }
        }
        for (Entry entry : flushed) {
            // setRequest overwrites this builder's frame, page, instance and text for each entry,
            // so each call hands the sender one entry's values. With entries (1,2,3,"a") and
            // (4,5,6,"b"), two sends go out and the builder ends with frameId 4. flushed stays
            // set, so toPacket keeps pushType.
            setRequest(entry.frameId, entry.pageId, entry.instanceId, entry.text).send();
        }
    }

    public void sendBuffer() {
        flush();
    }

    // ---- the buffer of this builder's kind ----

    /** Adds a request; one of the same frame, page and instance replaces the older. */
    public void addToBuff(int frameId, int pageId, int instanceId, String text) {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            // Removing first is what makes a re-add replace the old entry: adding (10, 20, 5, "a")
            // and then (10, 20, 5, "b") leaves one entry with text "b" at the end of the list, and
            // pageList holds 5 once.
            removeEntries(buffer, frameId, pageId, instanceId);
            buffer.entries.add(new Entry(frameId, pageId, instanceId, text));
            if (!buffer.pageList.contains(instanceId)) {
                buffer.pageList.add(instanceId);
            }
        }
    }

    public void removeBuff(int frameId, int pageId, int instanceId) {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            removeEntries(buffer, frameId, pageId, instanceId);
            // An instance id leaves pageList only when no remaining entry still uses it. With
            // entries (1,2,5) and (3,4,5), removing (1,2,5) keeps 5 in pageList.
            boolean used = false;
            for (Entry entry : buffer.entries) {
                used |= entry.instanceId == instanceId;
            }
            if (!used) {
                buffer.pageList.remove(Integer.valueOf(instanceId));
            }
        }
    }

    private static void removeEntries(Buffer buffer, int frameId, int pageId, int instanceId) {
        Iterator<Entry> it = buffer.entries.iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            // All three ids must match and the text is ignored, so every entry with those ids is
            // removed.
            if (entry.frameId == frameId && entry.pageId == pageId && entry.instanceId == instanceId) {
                it.remove();
            }
        }
    }

    /** Drops the requests of one instance. */
    public void clearBuff(int instanceId) {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            Iterator<Entry> it = buffer.entries.iterator();
            while (it.hasNext()) {
                if (it.next().instanceId == instanceId) {
                    it.remove();
                }
            }
            // Unlike removeBuff, this drops the id from pageList without checking, because none of
            // its entries remain.
            buffer.pageList.remove(Integer.valueOf(instanceId));
        }
    }

    public void clearBuff() {
        // Empties both the entries and pageList of this kind's buffer, each under a separate hold
        // of the lock, so another thread can act between the two steps.
        clearTempRequest();
        clearInstanceList();
    }

    public void clearTempRequest() {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            buffer.entries.clear();
        }
    }

    public void clearRequest() {
        clearTempRequest();
    }

    public void clearInstanceList() {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            buffer.pageList.clear();
        }
    }

    public void clearRequestList() {
        clearInstanceList();
    }

    /** The instance ids that the buffered requests serve. */
    public List<Integer> getPageList() {
        Buffer buffer = BUFFERS[kind];
        synchronized (buffer) {
            // Returns a copy, so callers can iterate or change it without the lock and without
            // touching the buffer.
            return new ArrayList<>(buffer.pageList);
        }
    }

    /**
     * The request as CommunicationManager.request takes it: the builder's request type is also the
     * head type option (65536 by default).
     */
    public Packet toPacket() {
        Packet packet = new Packet();
        packet.frameId = frameId;
        packet.pageId = pageId;
        packet.instanceId = instanceId;
        packet.requestType = requestType;
        packet.option = requestType;
        packet.text = requestText;
        packet.data = data;
        // urgent adds one level without changing the priority field itself: a priority of 0 gives
        // 1.
        packet.priority = urgent ? priority + 1 : priority;
        packet.timeoutMs = timeout;
        packet.noReconnect = !checkConnection;
        packet.nonCacheable = !cache;
        // pushType reaches the packet only after this builder has flushed; otherwise -1 is sent,
        // whatever setPushType stored.
        packet.pushType = flushed != null ? pushType : -1;
        return packet;
    }

    @Override
    public String toString() {
        return "RequestBuilder4{frameId=" + frameId + ", pageId=" + pageId + ", instanceId=" + instanceId
                + ", requestType=" + requestType + ", text=" + requestText + "}";
    }
}
