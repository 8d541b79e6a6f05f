package unnamed;

/**
 * The request that AppApi.buildRequest hands out for a binary send to the cbas server, such as
 * UserBehaviorAnalysis's tracking data: a TCP request of the common buffer whose fields are set
 * under the names the app API gives them. Each goes to the setter PushService uses for its own
 * cbas sends (frame 8888, page 0xff00, instance -1, request id, buffer, connection check,
 * priority), and send hands the request to the builder's sender.
 */
public class AppApiRequestBuilder extends RequestBuilder4 {

    public AppApiRequestBuilder() {
        super(KIND_COMMON);
    }

    /** The frame id of the request. */
    public AppApiRequestBuilder setOpcode(int opcode) {
        setFrameId(opcode);
        return this;
    }

    /** The page id of the request. */
    public AppApiRequestBuilder setCompressType(int compressType) {
        setPageId(compressType);
        return this;
    }

    /** The instance id of the request. */
    public AppApiRequestBuilder setFormat(int format) {
        setInstanceId(format);
        return this;
    }

    /** The request id. */
    public AppApiRequestBuilder setCommId(int commId) {
        setRequestId(commId);
        return this;
    }

    public AppApiRequestBuilder setContent(byte[] content) {
        setBuffer(content);
        return this;
    }

    /** True sends only while connected. */
    @Override
    public AppApiRequestBuilder setFlag(boolean checkConnection) {
        super.setFlag(checkConnection);
        return this;
    }

    public AppApiRequestBuilder setAccessType(int accessType) {
        setPriority(accessType);
        return this;
    }
}
