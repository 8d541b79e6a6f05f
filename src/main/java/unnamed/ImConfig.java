/*
 * Configures the IM client on construction, enabling the API only when HXIMConfigure reports a
 * non-empty API version.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.imsdk.config.HXIMConfigure;

public class ImConfig extends ImBaseConfig {

    public boolean loginEnabled = true;

    public boolean debugMode = false;

    public ImConfig() {
        super();
        initConfig();
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override; debugMode is copied from
     * the isOfflineMessage flag.
     */
    public final void initConfig() {
        setApiEnabled(!TextUtils.isEmpty(HXIMConfigure.getInstance().getApiVersion()));
        setLogEnabled(false);
        setConnectTimeout(10);
        setReadTimeout(30);
        debugMode = HXIMConfigure.getInstance().isOfflineMessage();
    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }
}
