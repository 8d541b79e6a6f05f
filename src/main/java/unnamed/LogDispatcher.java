/*
 * Forwards one log event to two optional sinks, each checked on its own enabled switch. A handler
 * message carries the tail of the request URL, and the logger entry carries the current session id
 * from CommunicationService, or null when no instance exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.android.CommunicationService;

public final class LogDispatcher {
    @Nullable
    public static String getSessionId() {
        CommunicationService communicationService = CommunicationService.getInstance();
        return communicationService != null ? communicationService.getSessionServer() : null;
    }

    public static void dispatch(String requestUrl, int consumerId, String event, @NonNull String message) {
        // A consumerId of -1 skips both sinks entirely.
        if (consumerId == -1) {
            return;
        }

        if (CbasDataSender.isEnabled()) {
            Handler handler = CbasDataSender.getInstance().getHandler();
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.arg1 = 0;
                // The message is the URL from index consumerId onward: "abcdef" with 2 gives
                // "cdef". An index past the URL length throws StringIndexOutOfBoundsException.
                msg.obj = requestUrl.substring(consumerId);
                handler.sendMessage(msg);
            }
        }

        if (BuryPointLogger.isEnabled()) {
            String sessionId = getSessionId();
            BuryPointLogger.getInstance(AppContext.getAppContext()).log(sessionId, event, message);
        }
    }
}
