package unnamed;

import com.galvotro.alrivia.GalvoTroManager;

@Deprecated
public class CookieHelper {
    /**
     * 获取cookie2
     */
    public static String getCookie2() {
        // Returns GalvoTroManager's current cookie directly; nothing is cached here.
        return GalvoTroManager.getInstance().getCookie();
    }
}
