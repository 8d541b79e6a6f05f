/*
 * Stores each received switch value as a string feature flag under the subclass's key in the
 * runtime data manager, logging it first. Nothing happens when the manager is missing or the key
 * is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;

public abstract class UserControlSwitchHandler extends SwitchListener {
    public abstract String getKey();

    @Override
    public void onReceiveSwitch(int switchKey) {
        StockPageState manager = MiddlewareProxy.getmRuntimeDataManager();
        String key = getKey();
        if (manager != null && !TextUtils.isEmpty(key)) {
            LogUtil2.debug("UserCtrlClient", "UserControlRuntimeDataHandler key = " + key + ",value = " + switchKey);
            manager.putFeatureFlag(key, String.valueOf(switchKey));
        }
    }
}
