package unnamed;

import android.util.SparseArray;

/**
 * A request on its way to the server: CommunicationManager builds it from the caller's request, queues it by
 * priority, serializes it under the packet id it assigns (requestId), and hands it to the send listener.
 */
public class NotifyPacket {

    private int frameId;
    private int packageId;
    private int instanceId;
    private int requestType;
    private int pageId;
    private int options;
    private int priority;
    private int category;
    private int requestId;
    private int monitorFlag;
    private long timeoutMs;
    private boolean noReconnect;
    private boolean cacheable;
    private boolean notifyRequired;
    private String text;
    private byte[] data;
    private SparseArray<Integer> params;
    private SparseArray<Integer> pageInfo;

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getOptions() {
        return options;
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /** The packet id serializeRequest assigned; a resend goes out under it again. */
    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /** Above 0: the send listener watches this packet for a reply within getTimeout(). */
    public int getMonitorFlag() {
        return monitorFlag;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getTimeout() {
        return (int) timeoutMs;
    }

    /** Whether the request must not trigger a reconnect when its channel is down. */
    public void setSequenceId(boolean noReconnect) {
        this.noReconnect = noReconnect;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isNotifyRequired() {
        return notifyRequired;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public SparseArray<Integer> getParams() {
        return params;
    }

    public void setParams(SparseArray<Integer> params) {
        this.params = params;
    }

    /** Page id by instance id, for a packet that serves several pages (page and instance ids negative). */
    public SparseArray<Integer> getPageInfo() {
        return pageInfo;
    }
}
