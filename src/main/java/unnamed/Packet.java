package unnamed;

import android.util.SparseArray;

/**
 * One request as the app hands it to CommunicationManager.request, and as the request buffers
 * (MessageBuffer2, RequestBuffer) fill it with the text of their buffered entries. The text is
 * also its body or request, and the index map (request ids) is also its params.
 */
public class Packet {

    public int frameId;
    public int packageId;
    public int instanceId;
    public int pageId;
    public int requestType;
    /** The head type option; 0 is sent as 65536. */
    public int option;
    public int priority;
    public int timeoutMs;
    public int category;
    /** 0 for the quote session, 1 for CBAS. */
    public int sessionType;
    /** The request id of a flushed temp buffer (its push type), else -1. */
    public int pushType = -1;
    public boolean noReconnect;
    public boolean nonCacheable;
    public byte[] data;
    public String tag;
    public String text;
    public SparseArray<Integer> params;
    /** One item of a single buffered request: its code, key and the ids it asks for. */
    public int code;
    public int key;
    public int[] ids;
    /** True for a flush of the buffer's id list only. */
    public boolean fullFlush;
    public boolean complete;
    /** How many items the text holds. */
    public int count;

    public int getType() {
        return frameId;
    }

    public int getFuncId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public void setRequestId(int frameId) {
        this.frameId = frameId;
    }

    public void setFlags(int option) {
        this.option = option;
    }

    public int getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }

    public String getRequest() {
        return text;
    }

    public void setRequest(String text) {
        this.text = text;
    }

    public void setBody(String text) {
        this.text = text;
    }

    public SparseArray<Integer> getParams() {
        return params;
    }

    public void setIndexMap(SparseArray<Integer> params) {
        this.params = params;
    }

    public void setRequestIds(SparseArray<Integer> params) {
        this.params = params;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLength(int count) {
        this.count = count;
    }
}
