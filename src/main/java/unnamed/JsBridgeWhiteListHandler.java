package unnamed;

import android.text.TextUtils;

/**
 * Group key "jsBridgeWhiteList": the version flag of the js bridge's host whitelist. A flag other
 * than the stored one makes WebWhiteList fetch the list again.
 */
public class JsBridgeWhiteListHandler implements ResultCallback2 {

    @Override
    public void onResult(String flag) {
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        WebWhiteList.INSTANCE.refreshWhiteList(flag);
    }
}
