package unnamed;

import android.os.Bundle;

import com.evtanix.imsdk.ipc.exception.IpcExcption;
import com.evtanix.imsdk.msg.model.Status;

/**
 * Runs the subclass hook first, then publishes a Status to the local store, so listeners are
 * notified only after the hook returns.
 */
public abstract class LoginIpcStatusCallback implements IpcCallback {
    private static final String TAG = "LoginIpcActionListenerWithStatusCallback";

    /**
     * callback when onFailure function been called by IpcCallback,you can use the function to implement onFailure
     * @param exception
     */
    public abstract void onFailureBack(IpcExcption exception);

    @Override
    public void onFailure(IpcExcption exception) {
        Logger14.getInstance().log(TAG + " ------->onFailure", null);
        onFailureBack(exception);
        // Failure publishes 10003 carrying the exception.
        HXIMClient.getInstance().getLocalStore().notifyStatus(null, new Status(10003, exception));
    }

    /**
     * callback when onSuccess function been called by IpcCallback,you can use the function to implement onSuccess
     * @param bundle
     */
    public abstract void onSuccessBack(Bundle bundle);

    @Override
    public void onSuccess(Bundle bundle) {
        Logger14.getInstance().log(TAG + " ------->onSuccess", null);
        onSuccessBack(bundle);
        // Success publishes 10002 with no exception.
        HXIMClient.getInstance().getLocalStore().notifyStatus(null, new Status(10002, null));
    }
}
