package unnamed;

import android.text.TextUtils;

import com.alrivia.business.common.managers.UrlManager;

/**
 * Gives the icon shown after a stock's name in the quote page title bar, and the page that a tap
 * on it opens. Both are server addresses from the URL config ("stock_name_icon",
 * "stock_name_jump"), with the stock appended as query parameters; a stock that has no icon gets
 * a failed image load, which hides the icon. An address that is not configured gives "".
 */
public class JumpUrlResolver {

    public static final String KEY_ICON = "stock_name_icon";
    public static final String KEY_JUMP = "stock_name_jump";

    public static JumpUrlResolver instance;

    public static synchronized JumpUrlResolver getInstance() {
        if (instance == null) {
            instance = new JumpUrlResolver();
        }
        return instance;
    }

    public String getIconUrl(String code, String market) {
        return buildUrl(KEY_ICON, code, market);
    }

    public String getJumpUrl(String code, String market) {
        return buildUrl(KEY_JUMP, code, market);
    }

    /**
     * Example: base "https://host/icon" with code 600000 and market 17 gives
     * "https://host/icon?stockMarket=17&stockCode=600000".
     */
    public final String buildUrl(String key, String code, String market) {
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(market)) {
            return "";
        }
        String base = UrlManager.getInstance().getUrl(key);
        if (TextUtils.isEmpty(base)) {
            return "";
        }
        return base + (base.contains("?") ? "&" : "?") + "stockMarket=" + market + "&stockCode=" + code;
    }
}
