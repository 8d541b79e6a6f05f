/*
 * Maps android.util.Log priority levels to color resource IDs held in four static tables. The
 * tables are filled once in the static initializer, and each lookup turns a resource ID into a
 * color int through ContextCompat. Text color comes from a dark or a light table, chosen by a
 * flag, while the background and foreground tables each stand alone. A level with no entry in a
 * table falls back to that table's VERBOSE entry.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.core.content.ContextCompat;

/**
 * Log颜色工具列
 *
 */
public class LogColorUtils {

    /**
     * The initial capacity of 6 matches the six priorities, VERBOSE through ASSERT, registered in
     * each table below.
     */
    public static final SparseIntArray darkColors = new SparseIntArray(6);
    public static final SparseIntArray lightColors = new SparseIntArray(6);
    public static final SparseIntArray foregroundColors = new SparseIntArray(6);
    public static final SparseIntArray backgroundColors = new SparseIntArray(6);

    static {
        //暗主题字体颜色，warn、error和assert使用醒目颜色
        darkColors.put(Log.DEBUG, R.color.dk_color_000000);
        darkColors.put(Log.INFO, R.color.dk_color_000000);
        darkColors.put(Log.VERBOSE, R.color.dk_color_000000);
        darkColors.put(Log.ASSERT, R.color.dk_color_8F0005);
        darkColors.put(Log.ERROR, R.color.dk_color_FF0006);
        darkColors.put(Log.WARN, R.color.dk_color_0099dd);

        //亮主题字体颜色，warn、error和assert使用醒目颜色
        lightColors.put(Log.DEBUG, R.color.dk_color_FFFFFF);
        lightColors.put(Log.INFO, R.color.dk_color_FFFFFF);
        lightColors.put(Log.VERBOSE, R.color.dk_color_FFFFFF);
        lightColors.put(Log.ASSERT, R.color.dk_color_8F0005);
        lightColors.put(Log.ERROR, R.color.dk_color_FF0006);
        lightColors.put(Log.WARN, R.color.dk_color_0099dd);

        //背景颜色
        backgroundColors.put(Log.DEBUG, R.color.background_debug);
        backgroundColors.put(Log.ERROR, R.color.background_error);
        backgroundColors.put(Log.INFO, R.color.background_info);
        backgroundColors.put(Log.VERBOSE, R.color.background_verbose);
        backgroundColors.put(Log.WARN, R.color.background_warn);
        backgroundColors.put(Log.ASSERT, R.color.background_wtf);

        //前景颜色
        foregroundColors.put(Log.DEBUG, R.color.foreground_debug);
        foregroundColors.put(Log.ERROR, R.color.foreground_error);
        foregroundColors.put(Log.INFO, R.color.foreground_info);
        foregroundColors.put(Log.VERBOSE, R.color.foreground_verbose);
        foregroundColors.put(Log.WARN, R.color.foreground_warn);
        foregroundColors.put(Log.ASSERT, R.color.foreground_wtf);
    }

    /**
     * 根据 {@link Log} 的优先级来得到需要的主要文字颜色
     */
    public static int getLogColor(Context context, int level, boolean isLight) {
        // The flag only selects the table; the fallback and resolution steps that follow are the
        // same for both themes.
        SparseIntArray colors = isLight ? lightColors : darkColors;
        // 未登记的优先级返回0，此时使用VERBOSE的颜色
        int colorId = colors.get(level);
        // Example: a level of 8 is beyond ASSERT (7) and unregistered, so it gets the VERBOSE text
        // color.
        if (colorId == 0) {
            colorId = colors.get(Log.VERBOSE);
        }
        // ContextCompat.getColor throws Resources.NotFoundException if the ID does not name a
        // color resource.
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 根据 {@link Log} 的优先级来得到需要的背景颜色
     */
    public static int getBackgroundColor(Context context, int level) {
        int colorId = backgroundColors.get(level);
        // Same fallback as for text: an unregistered level such as 8 resolves to
        // background_verbose.
        if (colorId == 0) {
            colorId = backgroundColors.get(Log.VERBOSE);
        }
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 根据 {@link Log} 的优先级来得到需要的前景颜色
     */
    public static int getForegroundColor(Context context, int level) {
        int colorId = foregroundColors.get(level);
        // An unregistered level resolves to foreground_verbose here.
        if (colorId == 0) {
            colorId = foregroundColors.get(Log.VERBOSE);
        }
        return ContextCompat.getColor(context, colorId);
    }

}
