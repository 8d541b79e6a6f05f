package unnamed;

/**
 * Holds the sequence id of the latest position quote request, so that the request names it as
 * the instance its replies go to.
 */
public final class RequestIdHolder {

    private static final RequestIdHolder INSTANCE = new RequestIdHolder();

    private volatile int requestId = -1;

    private RequestIdHolder() {
    }

    public static RequestIdHolder getInstance() {
        return INSTANCE;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    /** The stored id as the only instance id; none before the first request. */
    public int[] getInstanceIds() {
        int id = requestId;
        return id == -1 ? new int[0] : new int[]{id};
    }
}
