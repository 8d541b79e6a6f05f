package unnamed;

/**
 * Receives RegID or token updates on the thread PushCallbackDispatcher picks.
 */
public interface PushTokenListener {

    /**
     * 更新 RegID、或者 Token 回调
     */
    void onUpdateRegIdOrToken(String regIdOrToken);

}
