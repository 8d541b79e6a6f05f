/*
 * Picks text colors for price changes from two inputs: the green-up setting read from
 * LhSelfStockSettingManager, and the light or dark theme from LightHorseThemeManager.
 * getColorForValue and getColorForPercent strip the percent sign, parse the rest, and map positive
 * input to a rise color, negative input to getDefaultChangeColor, and zero or unparseable input to
 * a theme-neutral black or white. getColorForPalette applies the same sign rules to
 * caller-supplied colors. setGreenUp notifies registered listeners and stores the choice in shared
 * preferences, and setChangeText combines parsing, coloring and sign and percent formatting for a
 * TextView.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockColorHelper {

    public interface ColorChangeListener {
        void notifyColorPreferenceChanged(boolean isGreenUp);
    }

    public interface ColorPalette {
        int red(); // 获取红色(int)
        int green(); // 获取绿色(int)
        int platColor(); // 无涨跌时要显示的颜色
    }

    /**
     * Created lazily under the class lock in getInstance; the static color helpers reach the mode
     * through it.
     */
    public static StockColorHelper instance;

    /**
     * Listeners are notified in registration order, and addListener skips one already present.
     */
    public List<ColorChangeListener> listeners = new ArrayList<>();

    public static StockColorHelper getInstance() {
        synchronized (StockColorHelper.class) {
            if (instance == null) {
                instance = new StockColorHelper();
            }
            return instance;
        }
    }

    /**
     * Each branch picks one of two per-theme constants. Green-up mode swaps which pair rise and
     * fall use, so getFallColor returns exactly what getRiseColor returns in the other mode.
     */
    public static int getRiseColor() {
        return getInstance().isGreenUpMode()
                ? LightHorseThemeManager.getInstance().isLightTheme() ? 0xFFE9528F : 0xFFFD5699
                : LightHorseThemeManager.getInstance().isLightTheme() ? 0xFF2DD0D0 : 0xFF29DFDF;
    }

    public static int getFallColor() {
        return getInstance().isGreenUpMode()
                ? LightHorseThemeManager.getInstance().isLightTheme() ? 0xFF2DD0D0 : 0xFF29DFDF
                : LightHorseThemeManager.getInstance().isLightTheme() ? 0xFFE9528F : 0xFFFD5699;
    }

    /**
     * 获取涨跌值各种状态的颜色
     *
     * @param value 值
     * @return 颜色
     */
    public static int getColorForValue(String value) {
        // Empty input and the placeholder "--" get the neutral color without parsing.
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return getNeutralColor();
        }
        // value可能带两种状态：等于0 和 带百分号
        value = value.replace("%", "");
        // An unparseable string leaves the value at 0 and so falls to the neutral color; for
        // example, "-1.25%" becomes -1.25 and takes getDefaultChangeColor.
        float floatValue = 0;
        try {
            floatValue = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        if (floatValue > 0) {
            return getRiseColorForTheme();
        } else if (TradeUtils2.isNumericEqual(floatValue, 0d)) {
            return getNeutralColor();
        } else {
            return getDefaultChangeColor();
        }
    }

    /**
     * 获取百分比各种状态的颜色
     *
     * @param value 值
     * @return 颜色
     */
    public static int getColorForPercent(String value) {
        // Also accepts "- -" as a placeholder, which getColorForValue does not.
        if (TextUtils.isEmpty(value) || "--".equals(value) || "- -".equals(value)) {
            return getNeutralColor();
        }
        value = value.replace("%", "");
        // BigDecimal keeps tiny values such as "0.001" positive, and "0.00" compares equal to
        // zero, so it lands on neutral.
        BigDecimal decimal = BigDecimal.ZERO;
        try {
            decimal = new BigDecimal(value);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        if (decimal.compareTo(BigDecimal.ZERO) > 0) {
            return getRiseColorForTheme();
        } else if (decimal.compareTo(BigDecimal.ZERO) < 0) {
            return getDefaultChangeColor();
        } else {
            return getNeutralColor();
        }
    }

    /**
     * 获取无涨跌、空值等状态下的颜色
     *
     * @return 显示的颜色
     */
    @ColorInt
    public static int getNeutralColor() {
        return LightHorseThemeManager.getInstance().isLightTheme() ? Color.BLACK : Color.WHITE;
    }

    /**
     * Both helpers it calls return 0xFFFF381A in green-up mode and 0xFF12B287 otherwise, so the
     * theme check does not change the result.
     */
    public static int getDefaultChangeColor() {
        return LightHorseThemeManager.getInstance().isLightTheme()
                ? getRiseColorLightTheme()
                : getRiseColorDarkTheme();
    }

    /**
     * getRiseColorLight and getRiseColorDark both return 0xFF12B287 in green-up mode and
     * 0xFFFF381A otherwise, so only the mode decides the result.
     */
    public static int getRiseColorForTheme() {
        return LightHorseThemeManager.getInstance().isLightTheme()
                ? getRiseColorLight()
                : getRiseColorDark();
    }

    /**
     * 用户设置涨跌幅颜色，获取对应的颜色值。
     *
     * @return 配色
     */
    public static int getRiseColorLightTheme() {
        return getInstance().isGreenUpMode() ? 0xFFFF381A : 0xFF12B287;
    }

    /**
     * 用户设置涨跌幅颜色，获取对应的颜色值。
     *
     * @return 配色
     */
    public static int getRiseColorDark() {
        return getInstance().isGreenUpMode() ? 0xFF12B287 : 0xFFFF381A;
    }


    /**
     * 用户设置涨跌幅颜色，获取对应的颜色值。
     *
     * @return 配色
     */
    public static int getRiseColorDarkTheme() {
        return getInstance().isGreenUpMode() ? 0xFFFF381A : 0xFF12B287;
    }

    /**
     * Empty, "--" and unparseable input get the neutral color; positive values take getFallColor
     * and negative values take getRiseColor.
     */
    public static int getColorForChange(String value) {
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return getNeutralColor();
        }

        value = value.replace("%", "");
        BigDecimal decimal = BigDecimal.ZERO;
        try {
            decimal = new BigDecimal(value);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        if (decimal.compareTo(BigDecimal.ZERO) > 0) {
            return getFallColor();
        } else if (decimal.compareTo(BigDecimal.ZERO) < 0) {
            return getRiseColor();
        } else {
            return getNeutralColor();
        }
    }

    /**
     * Resource-id counterpart: getRiseColorRes and getFallColorRes swap the same two color
     * resources depending on green-up mode.
     */
    public static int getRiseColorRes() {
        return getInstance().isGreenUpMode() ? R.color.lh_new_red : R.color.lh_new_green;
    }

    public static int getRiseColorLight() {
        return getInstance().isGreenUpMode() ? 0xFF12B287 : 0xFFFF381A;
    }

    public static int getFallColorRes() {
        return getInstance().isGreenUpMode() ? R.color.lh_new_green : R.color.lh_new_red;
    }

    /**
     * platColor covers empty, "--", zero and unparseable input; otherwise the sign and isGreenUpMode
     * choose between red and green.
     */
    public int getColorForPalette(String value, @NonNull ColorPalette palette) {
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return palette.platColor();
        }
        // value可能带两种状态：等于0 和 带百分号
        value = value.replace("%", "");
        BigDecimal decimal = BigDecimal.ZERO;
        try {
            decimal = new BigDecimal(value);
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
        // 大于0，显示红色或是绿色
        if (decimal.compareTo(BigDecimal.ZERO) > 0) {
            // For example, "+2.5%" parses to 2.5 and returns palette.green() in green-up mode and
            // palette.red() otherwise; negative values take the opposite color.
            return isGreenUpMode() ? palette.green() : palette.red();
        } else if (decimal.compareTo(BigDecimal.ZERO) < 0) {
            return isGreenUpMode() ? palette.red() : palette.green();
        }

        return palette.platColor();
    }

    /**
     * Only color type 1 counts as green-up; any other value is treated as red-up.
     */
    public boolean isGreenUpMode() {
        return LhSelfStockSettingManager.Companion.getColorType() == LhSelfStockSettingManager.TYPE_COLOR_GREEN_UP;
    }

    /**
     * 获取配色方案对应的位置。
     */
    public int getColorTypeIndex() {
        // Returns 0 for green-up and 1 otherwise.
        return isGreenUpMode() ? 0 : 1;
    }

    /**
     * 设置颜色配置，这里要通知所有监听注册的监听者。
     *
     * @param isGreenUp true 绿涨 false 红涨
     */
    public void setGreenUp(boolean isGreenUp) {
        // Listeners hear the new value before it is written to the "_light_horse_setting"
        // preferences under "color_green_up".
        notifyColorChanged(isGreenUp);
        SharedPrefs.saveBoolean("_light_horse_setting", "color_green_up", isGreenUp);
    }

    public void addListener(ColorChangeListener listener) {
        // Uses contains, so listener equality decides what counts as a duplicate, and each
        // listener is registered at most once.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ColorChangeListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }

    public void notifyColorChanged(boolean isGreenUp) {
        if (!listeners.isEmpty()) {
            for (ColorChangeListener l : listeners) {
                l.notifyColorPreferenceChanged(isGreenUp);
            }
        }
    }

    /**
     * 设置涨幅样式
     *
     * @param tv              TextView 控件
     * @param strChange       要设置的字符串，示例："+0.01%"
     * @param isShowPlus      是否显示正号
     * @param isAppendPercent 是否补充百分号
     * @param isAppendComma   是否有逗号分割
     */
    public void setChangeText(TextView tv,
                              String strChange,
                              boolean isShowPlus,
                              boolean isAppendPercent,
                              boolean isAppendComma) {

        // Empty input returns early and leaves the TextView's text and color as they were.
        if (TextUtils.isEmpty(strChange)) {
            return;
        }
        // The placeholder is shown as is, in the neutral color.
        if ("--".equals(strChange)) {
            tv.setTextColor(getNeutralColor());
            tv.setText(strChange);
            return;
        }
        String sign = "+";
        // 是否有正号
        boolean hasPlus = strChange.startsWith(sign);
        // 有正号，并且其后有字符，去掉正号
        if (hasPlus && strChange.length() > 1) {
            strChange = strChange.substring(1);
            // An explicit leading plus keeps the sign even when the caller passed isShowPlus
            // false.
            isShowPlus = true;
        }
        // A lone "+" was not stripped above, so it reaches here unchanged, fails to parse in
        // getColorForPercent and is shown in the neutral color.
        boolean isMinus = strChange.startsWith("-");

        // 是否有%
        boolean hasPercent = strChange.endsWith("%");
        if (hasPercent) {
            strChange = strChange.substring(0, strChange.length() - 1);
        }

        // The color is taken from the bare number before any separator formatting, so parsing
        // never sees the reformatted text.
        int color = getColorForPercent(strChange);
        if (isAppendComma) {
            strChange = StringUtils4.addThousandsSeparator(strChange);
        }
        // Negative numbers keep their own minus and never get a plus. For example, "+1.5%" with
        // isAppendPercent false still prints "+1.5%", because the original percent sign is
        // restored.
        sign = (isShowPlus && !isMinus) ? sign : "";
        tv.setTextColor(color);
        tv.setText(sign + strChange + (isAppendPercent ? "%" : hasPercent ? "%" : ""));
    }
}
