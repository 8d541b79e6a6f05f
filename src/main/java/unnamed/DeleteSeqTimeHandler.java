package unnamed;

import android.text.TextUtils;

/**
 * Group key "deleteSeqTime": the server asks to forget the request sequence times stored under the
 * given keys (separated by commas) in the "_sp_request_time" preferences, so the next request
 * starts afresh.
 */
public class DeleteSeqTimeHandler implements ResultCallback2 {

    private static final String SP_NAME = "_sp_request_time";

    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String key : result.split(",")) {
            if (!TextUtils.isEmpty(key.trim())) {
                SharedPrefs.remove(SP_NAME, key.trim());
            }
        }
    }
}
