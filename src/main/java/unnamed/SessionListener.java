/*
 * Callbacks for a session: reset and close events, other events with an optional request id and a
 * result callback, and the current token, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface SessionListener {

    /**
     * 触发了重置会话事件
     */
    void onReset();

    /**
     * 触发了关闭会话事件
     */
    void onClose();


    void onEvent(@Nullable String requestId, ResultCallback11 callback);

    @Nullable
    DeviceAuthToken getSession();
}
