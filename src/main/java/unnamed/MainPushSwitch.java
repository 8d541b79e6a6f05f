/*
 * Main push counts as enabled only when string resource is_use_mainpush equals exactly "1".
 */
package unnamed;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

public class MainPushSwitch {
    public static boolean isMainPushEnabled() {
        return HexinApplication.getApp().getString(R.string.is_use_mainpush).equals("1");
    }
}
