package app.stock.common.manager;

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

    public String getUserId() {
        return MyPushConstants.PUSH_USER_ID;
    }
}
