package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.evtanix.imsdk.ipc.exception.IpcExcption;

/**
 * Drops the IM service's broker connection of the current user (an IM sign-out; the app's own
 * sign-in is untouched). ChatManager calls it when IM is torn down or the app goes to background.
 */
public class IMConnectionHelper {

    public static void disconnect(Context context) {
        HXIMClient.getInstance().logout(context, new IpcCallback() {
            @Override
            public void onFailure(IpcExcption exception) {
                Logger14.getInstance().log("IMConnectionHelper:disconnect failed", exception);
            }

            @Override
            public void onSuccess(Bundle bundle) {
                Logger14.getInstance().log("IMConnectionHelper:disconnected", null);
            }
        });
    }
}
