/*
 * Persists a tab index per logged-in user in the _sp_dxjl_setting preferences, and
 * getSavedTabIndex returns 0 when nothing has been saved.
 */
package unnamed;

import android.text.TextUtils;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;
import java.util.List;

public class DxjlSettings {
    public static final List<Integer> pendingIds = new ArrayList<>();
    public static final int[] tabFrameIds = new int[]{
            1074269398,
            1074269399,
            1074269404,
            1074269405
    };
    public static final int[] pageIds = new int[]{
            133990,
            133991,
            592572,
            592574,
            10001,
            10002
    };

    public static int getSavedTabIndex() {
        return SharedPrefs.getInt("_sp_dxjl_setting", keyWithUserId("sp_key_dxjl_tab_index"), 0);
    }

    public static String keyWithUserId(String baseKey) {
        String userId = MiddlewareProxy.getUserId();
        // With user id 42 the key becomes "sp_key_dxjl_tab_index,42"; an empty or null id leaves
        // the base key, which is shared by every session without a user id.
        return !TextUtils.isEmpty(userId) ? baseKey + "," + userId : baseKey;
    }

    public static void saveTabIndex(int index) {
        SharedPrefs.putInt("_sp_dxjl_setting", keyWithUserId("sp_key_dxjl_tab_index"), index);
    }

}
