package unnamed;

import android.util.SparseArray;

/**
 * One request as CommunicationManager queues, serializes and sends it, and as its send listener
 * (ConnectionManager) is told of it.
 */
public class NotifyPacket {

    public int frameId;
    public int packageId;
    public int instanceId;
    public int pageId;
    public int requestType;
    public int options;
    public int priority;
    public int timeoutMs;
    public int category;
    public boolean cacheable = true;
    /** True when a channel failure should not reconnect for this request. */
    public boolean noReconnect;
    public String text;
    /** The request id of a flushed temp buffer (its push type), else -1: its reply finds it by the package id. */
    public int pushType = -1;
    public byte[] data;
    /** Key to value of the request's index items; also the page ids by instance id of a page list. */
    public SparseArray<Integer> params;

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    /** The frame id, under which a resent packet goes out again. */
    public int getRequestId() {
        return frameId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    /** The package id given when the request is serialized. */
    public void setPacketId(int packageId) {
        this.packageId = packageId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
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

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** The reply timeout the send listener waits for; 0 leaves its default. */
    public int getTimeout() {
        return timeoutMs;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public void setSequenceId(boolean noReconnect) {
        this.noReconnect = noReconnect;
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

    public SparseArray<Integer> getPageInfo() {
        return params;
    }

    /**
     * A request with a priority is one the user waits on: the send listener watches its reply
     * for a timeout. Background requests (priority 0) are not watched.
     */
    public int getMonitorFlag() {
        return priority > 0 ? 1 : 0;
    }

    /** Only a request that gets a reply (not package id Integer.MAX_VALUE) is told to the listener. */
    public boolean isNotifyRequired() {
        return packageId != Integer.MAX_VALUE;
    }
}
