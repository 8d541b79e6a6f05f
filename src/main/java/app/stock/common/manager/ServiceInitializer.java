package app.stock.common.manager;

import android.content.Context;
import android.text.TextUtils;

import com.ellevik.stockscreener.push.bean.MyPushConstants;

/**
 * The user of the app's push and notification services: the push user id the push client
 * registered (MyPushConstants.PUSH_USER_ID), empty before it has.
 */
public final class ServiceInitializer {

    private static final ServiceInitializer INSTANCE = new ServiceInitializer();

    private ServiceInitializer() {
    }

    public static ServiceInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Start-up: until the push client has registered a user id, the device's client id stands
     * for it, so the notification requests have a user.
     */
    public void init(Context context, String clientId) {
        if (TextUtils.isEmpty(MyPushConstants.PUSH_USER_ID) && !TextUtils.isEmpty(clientId)) {
            MyPushConstants.PUSH_USER_ID = clientId;
        }
    }

    public String getUserId() {
        return MyPushConstants.PUSH_USER_ID;
    }
}
