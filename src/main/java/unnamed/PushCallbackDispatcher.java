/*
 * Delivers push callbacks on the thread type chosen in configuration: the main thread through
 * ThreadUtils2, or otherwise a shared pool. notifyRegIdOrToken uses this path to pass a new
 * registration id or token to the listener registered with PushManager2.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.pusher.PushManager2;
import com.evtanix.pusher.PushRegConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushCallbackDispatcher {

    public static final String LOG_TAG = "ju7";

    /**
     * Four shared threads, so callbacks sent to the pool may run at the same time and in any
     * order.
     */
    public static final ExecutorService callbackExecutor = Executors.newFixedThreadPool(4);

    public static void notifyRegIdOrToken(@NonNull final String regIdOrToken) {
        performOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                // The listener is looked up when the task runs, not when it is queued; with none
                // registered, the update is dropped.
                PushTokenListener listener = PushManager2.getInstance().getCallback();
                if (listener != null) {
                    listener.onUpdateRegIdOrToken(regIdOrToken);
                }
            }
        });
    }

    public static void performOnCallbackThread(Runnable runnable) {
        LogUtil.debug(LOG_TAG, " perform()");
        if (runnable == null) {
            LogUtil.error(LOG_TAG, "behaviour is null, stop performing push event");
            return;
        }
        PushRegConfig pushRegConfig = PushManager2.getInstance().getConfig();
        PushRegConfig.CallbackThreadType callbackThreadType;
        // Without a config, the manager's own thread type is used.
        if (pushRegConfig == null) {
            LogUtil.debug(LOG_TAG, "pushRegConfig is null, using default callback thread.");
            callbackThreadType = PushManager2.getInstance().getCallbackThreadType();
        } else {
            callbackThreadType = pushRegConfig.getCallbackThreadType();
        }
        switch (callbackThreadType) {
            case MAIN_THREAD:
                ThreadUtils2.runOnUiThread(runnable);
                break;
            // Every type other than MAIN_THREAD goes to the pool.
            default:
                callbackExecutor.execute(runnable);
                break;
        }
    }

}
