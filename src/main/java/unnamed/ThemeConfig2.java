/*
 * Global theme state for dynamically configured views. A scale factor and a night-mode flag are
 * shared through static fields, alongside lists of dimension, attribute and color keys and a
 * name-to-drawable map. Lenient parsers turn string values into colors and scaled numbers. The
 * parsers never throw: bad input falls back to black or 0.
 */
package unnamed;

import android.graphics.Color;

import com.ellevik.stockscreener.R;

import java.util.HashMap;

/**
 * 主题配置，动态设置 控件的一些属性
 */
public class ThemeConfig2 {
    /**
     * Shared by every scaling helper, so a change made through setScale affects all later calls.
     */
    public static float scale = 2.0f;
    public static boolean nightMode = false;
    public static final String[] dimenKeys = new String[]{
            "index", "cornerRadius", "borderWidth", "x", "y", "width", "height", "alpha",
            "spaceToSub", "spaceBetweenSub", "fontSize"
    };
    public static final String[] attrKeys = new String[]{
            "name", "hidden", "locationX", "locationY", "layout", "method",
            "uerInteraction", "image", "nightImage", "badge", "text"
    };
    public static final String[] colorKeys = new String[]{
            "bgColor", "nightBgColor",
            "borderColor", "nightBorderColor",
            "textColor", "nightTextColor"
    };
    /**
     * Each icon has a night variant keyed by the same name plus "_night"; an unknown name makes
     * getIconRes return null.
     */
    public static HashMap<String, Integer> iconResMap = new HashMap<>();

    static {
        iconResMap.put("share", R.drawable.share);
        iconResMap.put("share_night", R.drawable.share_night);
        iconResMap.put("comment", R.drawable.comment);
        iconResMap.put("comment_night", R.drawable.comment_night);
        iconResMap.put("not_collect", R.drawable.no_collect);
        iconResMap.put("not_collect_night", R.drawable.no_collect_night);
        iconResMap.put("collect", R.drawable.collect_new);
        iconResMap.put("collect_night", R.drawable.collect_new_night);
        iconResMap.put("stock", 2131233231);
        iconResMap.put("stock_night", 2131233234);
        iconResMap.put("robot", 2131234917);
        iconResMap.put("robot_night", 2131234921);
        iconResMap.put("menu_more", 2131233137);
        iconResMap.put("menu_more_night", R.drawable.menu_more_night);
    }

    public static float scaleDimen(int raw) {
        // Multiplies by the current scale; for example, 10 at the default 2.0 gives 20.0.
        return (raw * scale);
    }

    public static Integer getIconRes(String name) {
        return iconResMap.get(name);
    }

    public static float getScale() {
        return scale;
    }

    public static boolean isNightMode() {
        return nightMode;
    }

    public static void setScale(float scale) {
        ThemeConfig2.scale = scale;
    }

    public static void setNightMode(boolean nightMode) {
        ThemeConfig2.nightMode = nightMode;
    }

    public static int parseColorOrDefault(String colorStr) {
        try {
            // Any parse failure, including null input or an unknown color name, yields
            // Color.BLACK.
            return Color.parseColor(colorStr);
        } catch (Exception e) {
        }
        return Color.BLACK;
    }

    public static float parseFloatOrZero(String floatStr) {
        try {
            return Float.valueOf(floatStr);
        } catch (Exception e) {
        }
        return 0;
    }

    public static int parseIntValue(String floatStr) {
        // The cast truncates toward zero: "3.7" gives 3 and "-3.7" gives -3.
        return (int) parseFloatOrZero(floatStr);
    }

    public static float scaleFloat(String floatStr) {
        return parseFloatOrZero(floatStr) * scale;
    }

    public static int scaleInt(String floatStr) {
        // Scaling happens before truncation: "3.7" at scale 2 gives 7.4, which becomes 7.
        return (int) (parseFloatOrZero(floatStr) * scale);
    }

}
