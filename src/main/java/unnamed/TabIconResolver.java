/*
 * Maps tab tags to drawable resource ids and Lottie asset paths for day and night themes, filled
 * once in the static initializer. getIconRes chooses a map with ThemeResourceManager.isDayMode,
 * stores that choice in the shared activeIconMap, lowercases the tag and falls back to a caller
 * default. getLottieAsset checks the theme through LightHorseThemeManager instead, does not
 * lowercase, and returns null for tags without an animation.
 */
package unnamed;

import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.Map;

public final class TabIconResolver {
    public static final Map<String, String> dayLottieMap;
    public static final Map<String, String> nightLottieMap;
    /**
     * These icon maps are public, non-final and mutable, so any caller can replace them or change
     * their entries.
     */
    public static Map<String, Integer> nightIconMap;
    public static Map<String, Integer> dayIconMap;
    /**
     * Reassigned on every getIconRes call and holds only the map chosen by the most recent call.
     */
    public static Map<String, Integer> activeIconMap;

    static {
        // Only five tab keys have animations; tags such as news_normal, search_normal, trade_gift
        // and about_logo return null from getLottieAsset.
        dayLottieMap = new HashMap<>();
        nightLottieMap = new HashMap<>();

        dayIconMap = new HashMap<>();
        dayIconMap.put("news_normal", R.drawable.news_normal);
        dayIconMap.put("screener_normal", R.drawable.screener_normal);
        dayIconMap.put("trade_normal", R.drawable.trade_normal);
        dayIconMap.put("hangqing_normal", R.drawable.hangqing_normal);
        dayIconMap.put("zixuan_normal", R.drawable.zixuan_normal);
        dayIconMap.put("search_normal", R.drawable.search_normal);
        dayIconMap.put("flash_news_normal", R.drawable.tab_news_normal);

        dayIconMap.put("trade_gift", R.drawable.trade_gift);
        dayIconMap.put("about_logo", R.drawable.about_logo);

        dayLottieMap.put("hangqing_normal", "lottieAnim/quotes.json");
        dayLottieMap.put("screener_normal", "lottieAnim/discover.json");
        dayLottieMap.put("zixuan_normal", "lottieAnim/watchlist.json");
        dayLottieMap.put("trade_normal", "lottieAnim/trade.json");
        dayLottieMap.put("flash_news_normal", "lottieAnim/news.json");

        nightLottieMap.put("hangqing_normal", "lottieAnim/quotes_night.json");
        nightLottieMap.put("screener_normal", "lottieAnim/discover_night.json");
        nightLottieMap.put("zixuan_normal", "lottieAnim/watchlist_night.json");
        nightLottieMap.put("trade_normal", "lottieAnim/trade_night.json");
        nightLottieMap.put("flash_news_normal", "lottieAnim/news_night.json");

        nightIconMap = new HashMap<>();
        // The night map reuses the day drawables for news_normal, search_normal, about_logo and
        // trade_gift.
        nightIconMap.put("news_normal", R.drawable.news_normal);
        nightIconMap.put("screener_normal", R.drawable.screener_normal_night);
        nightIconMap.put("trade_normal", R.drawable.trade_normal_night);
        nightIconMap.put("hangqing_normal", R.drawable.hangqing_normal_night);
        nightIconMap.put("zixuan_normal", R.drawable.zixuan_normal_night);
        nightIconMap.put("search_normal", R.drawable.search_normal);
        nightIconMap.put("flash_news_normal", R.drawable.tab_news_normal_night);

        nightIconMap.put("about_logo", R.drawable.about_logo);
        nightIconMap.put("trade_gift", R.drawable.trade_gift);
    }

    public static int getIconRes(String tag, int defIconId) {
        if (ThemeResourceManager.isDayMode()) {
            activeIconMap = dayIconMap;
        } else {
            activeIconMap = nightIconMap;
        }
        Integer res = null;
        if (tag != null) {
            // All keys are lowercase, so a tag such as "Trade_Normal" resolves; toLowerCase uses
            // the default locale.
            String key = tag.toLowerCase();
            res = activeIconMap.get(key);
        }
        // An unknown or null tag returns defIconId, for example getIconRes("unknown", 7) returns
        // 7.
        return res != null ? res : defIconId;
    }

    public static String getLottieAsset(String tag) {
        if (LightHorseThemeManager.getInstance().isLightTheme()) {
            return dayLottieMap.get(tag);
        } else {
            return nightLottieMap.get(tag);
        }
    }

}
