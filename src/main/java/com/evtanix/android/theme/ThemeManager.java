/*
 * Loads the intraday chart's color and text-label settings from three text assets once, when the
 * class is first used, and answers color lookups against the current theme. Day and night maps
 * hold key-to-ARGB entries parsed from "key=hex" lines, and a SparseArray maps an integer position
 * to the label texts and color key parsed from "pos=text,colorKey" lines. getCurveColor picks the
 * map by getCurrentTheme, and colorKeyOf searches both maps in reverse. The theme state, listeners
 * and themed resources all belong to ThemeResourceManager; the remaining methods pass straight
 * through to it.
 */
package com.evtanix.android.theme;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.view.hexin.model.CurveTextModel;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import unnamed.LogUtil2;
import unnamed.SelectionListener2;
import unnamed.ThemeResourceManager;

public class ThemeManager {
    private static final String TAG = "ThemeManager";

    public static final String CURVE_RED = "red";
    public static final String CURVE_GREEN = "green";
    public static final String CURVE_GREY = "grey";

    /**
     * 日间模式
     */
    public static final int DAY = 0;
    /**
     * 夜间模式
     */
    public static final int NIGHT = 1;
    /**
     * 默认模式
     */
    public static final int DEFAULT = 3;

    /**
     * 日间模式颜色映射
     */
    private static HashMap<String, Integer> curveDayMapping = new HashMap<>();
    /*夜间模式颜色映射*/
    private static HashMap<String, Integer> curveNightMapping = new HashMap<>();

    /*分时曲线颜色配置文件，日间、夜间模式颜色配置文件*/
    private static final String CURVE_COLOR_DAY_FILENAME = "curvecolor.txt";

    private static final String CURVE_COLOR_NIGHT_FILENAME = "curvecolor_night.txt";

    /*分时界面文字颜色配置文件*/
    private static final String CURVE_TEXT_COLOR_FILENAME = "curvetextcolor.txt";

    /*分时界面文字颜色配置*/
    private static SparseArray<CurveTextModel> curveTextMapping = new SparseArray<>();

    static {
        // Static initializers run in textual order, so this block must stay below the map
        // declarations; moved above them, parsing would hit null maps and the later initializers
        // would then install empty ones. HexinApplication.getApp() must already return a Context
        // when the class first loads.
        initCurveColor();
    }

    /**
     * 分时图颜色配置初始化
     */
    private static void initCurveColor() {
        //取得日间模式颜色映射
        parseCurveColor(CURVE_COLOR_DAY_FILENAME, curveDayMapping);
        //取得夜间模式颜色映射
        parseCurveColor(CURVE_COLOR_NIGHT_FILENAME, curveNightMapping);
        //解析图上文字颜色
        parseCurveTextColor(CURVE_TEXT_COLOR_FILENAME, curveTextMapping);
    }

    /**
     * 解析颜色配置映射
     *
     * @param fileName 配置文件
     * @param mapping  配置容器
     */
    private static void parseCurveColor(String fileName, HashMap<String, Integer> mapping) {
        // Both callers pass non-empty constants, so this only guards against a future caller.
        if (fileName == null || "".equals(fileName)) {
            throw new NullPointerException("parseCurveColor():fileName is null");
        }
        Context context = HexinApplication.getApp();
        InputStream in = null;
        BufferedReader reader = null;
        try {
            AssetManager manager = context.getAssets();
            in = manager.open(fileName);
            reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String tmp;
            while ((tmp = reader.readLine()) != null) {
                // String.split drops trailing empty parts, so "red=" yields one element and is
                // skipped by the length check, while "=FF0000" has an empty first part and fails
                // isArrayAvaliable.
                String[] array = tmp.split("=");
                if (isArrayAvaliable(array)) {
                    /*如果当前数组不符合要求则跳出本次循环*/
                    if (array.length != 2) continue;

                    // Parsed as a long because eight-digit values such as "FFFF0000" exceed
                    // Integer.MAX_VALUE and would make Integer.parseInt throw; the cast keeps the
                    // low 32 bits, so "80FF0000" becomes the int 0x80FF0000.
                    int val = (int) Long.parseLong(array[1], 16);
                    // A six-digit RGB value gets a fully opaque alpha, e.g. "FF0000" becomes
                    // 0xFF000000 | 0x00FF0000 = 0xFFFF0000. Other lengths are stored as parsed, so
                    // "FF00" would end up with zero alpha. A repeated key overwrites the earlier
                    // entry.
                    if (array[1].length() == 6) {
                        mapping.put(array[0], 0xFF000000 | val);
                    } else {
                        mapping.put(array[0], val);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or bad hex, ends parsing of the whole file;
            // entries put before the failing line stay in the map.
            LogUtil2.error(TAG, "parseCurveColor():e=" + e.getMessage());
        } finally {
            // The reader is closed first, which also closes the wrapped stream; the second close
            // on the same stream has no further effect.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * 解析分时文字颜色配置
     */
    private static void parseCurveTextColor(String fileName, SparseArray<CurveTextModel> container) {
        if (fileName == null || "".equals(fileName)) {
            throw new NullPointerException("parseCurveColor():fileName is null");
        }
        Context context = HexinApplication.getApp();
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = context.getAssets().open(fileName);
            reader = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String tmp;
            while ((tmp = reader.readLine()) != null) {
                // A line such as "3=a&b,red" gives position 3, the texts {"a", "b"} and the color
                // key "red".
                String[] array = tmp.split("=");
                if (!isArrayAvaliable(array)) {
                    continue;
                }
                /*如果当前数组不符合要求则跳出本次循环*/
                if (array.length != 2) continue;
                // A non-numeric position throws NumberFormatException, which is caught below and
                // stops the rest of the file from being read.
                int cursorPos = Integer.parseInt(array[0].trim());
                String[] array1 = array[1].split(",");
                if (!isArrayAvaliable(array1)) {
                    continue;
                }
                /*如果当前数组不符合要求则跳出本次循环*/
                if (array1.length != 2) continue;
                
                CurveTextModel curveTextModel = null;
                // With array1 guaranteed to hold exactly two elements, this loop body runs once.
                for (int i = 0; i < array1.length; i += 2) {
                    curveTextModel = new CurveTextModel();
                    String textStr = array1[0].trim();
                    String[] textStrArray;
                    // The text part may carry several labels joined by '&'; without one it becomes
                    // a single-element array.
                    if (textStr.indexOf('&') >= 0) {
                        textStrArray = textStr.split("&");
                    } else {
                        textStrArray = new String[1];
                        textStrArray[0] = textStr;
                    }
                    curveTextModel.setTextArray(textStrArray);
                    curveTextModel.setColorKey(array1[1].trim());
                }
                if (curveTextModel != null) {
                    // A repeated position replaces the earlier model, so the last such line in the
                    // file wins.
                    container.put(cursorPos, curveTextModel);
                }

            }
        } catch (Exception e) {
            LogUtil2.error(TAG, "parseCurveColor():e=" + e.getMessage());
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }
    }

    /**
     * True only for a non-null array with no null or empty element; an empty array passes.
     */
    private static boolean isArrayAvaliable(String[] array) {
        if (array == null) return false;
        for (String item : array) {
            if (TextUtils.isEmpty(item)) return false;
        }
        return true;
    }

    /**
     * These theme methods hold no state here; each forwards to ThemeResourceManager.
     */
    public static void addThemeChangeListener(SelectionListener2 l) {
        ThemeResourceManager.addListener(l);
    }

    public static void removeThemeChangeListener(SelectionListener2 l) {
        ThemeResourceManager.removeListener(l);
    }

    public static int getCurrentTheme() {
        return ThemeResourceManager.getNightMode();
    }

    public static void setCurrentTheme(int themeId) {
        ThemeResourceManager.setNightMode(themeId);
    }

    public static void changeMode() {
        ThemeResourceManager.switchNightMode();
    }

    /**
     * 获取分时图颜色配置
     *
     * @param key 配置有效key值，见CURVE_*常量
     */
    public static int getCurveColor(String key) {
        // Null or empty keys are rejected with NullPointerException, not IllegalArgumentException.
        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("getCurveColor():your input colorKey=" + key);
        }
        // Keys starting with '#' bypass the maps and are parsed by Color.parseColor, which throws
        // IllegalArgumentException on a malformed value.
        if (key.startsWith("#")) {
            return Color.parseColor(key);
        }
        Integer color;
        // Only DAY selects the day map; NIGHT, DEFAULT or any other theme value reads the night
        // map.
        if (getCurrentTheme() == DAY) {
            color = curveDayMapping.get(key);
        } else {
            color = curveNightMapping.get(key);
        }
        // A key missing from the chosen map throws, even if the other theme's map has it.
        if (color == null) {
            throw new IllegalArgumentException("getCurveColor():No color found by the key=" + key);
        }
        // The stored color is not returned as is but passed through
        // HexinUtils.reversalColorIfNeed, as getColor does below.
        return HexinUtils.reversalColorIfNeed(color);
    }

    /**
     * 获取分时文字颜色配置的映射
     */
    public static SparseArray<CurveTextModel> getCurveTextMapping() {
        // Returns the shared instance itself, so a caller that modifies it changes what every
        // other caller sees.
        return curveTextMapping;
    }

    /**
     * 反向查找，找到color对应在配置文件中的key
     */
    @NonNull
    public static String colorKeyOf(@NonNull Color color) {
        // Searches the day map first, then the night map; if several keys hold the same ARGB
        // value, HashMap iteration order decides which one is returned.
        int argb = color.toArgb();
        for (Map.Entry<String, Integer> entry : curveDayMapping.entrySet()) {
            if (entry.getValue().equals(argb)) {
                return entry.getKey();
            }
        }
        for (Map.Entry<String, Integer> entry : curveNightMapping.entrySet()) {
            if (entry.getValue().equals(argb)) {
                return entry.getKey();
            }
        }
        // With no map match, pure opaque red and green fall back to the CURVE_ constants; any
        // other color becomes a '#' string, e.g. 0xFF123456 gives "#ff123456", which getCurveColor
        // accepts through its '#' branch.
        switch (argb) {
            case 0xffff0000:
                return CURVE_RED;
            case 0xff00ff00:
                return CURVE_GREEN;
            default:
                return "#" + Integer.toHexString(color.toArgb());
        }
    }

    public static int getColor(Context context, int id) {
        // Like getCurveColor, the themed color is passed through reversalColorIfNeed;
        // getColorStateList below returns its result unchanged.
        return HexinUtils.reversalColorIfNeed(ThemeResourceManager.getThemedColor(context, id));
    }

    public static Bitmap getTransformedBitmap(Bitmap bitmap) {
        return ThemeResourceManager.applyNightFilter(bitmap);
    }

    public static Bitmap getTransformedBitmap(Context context, int id, int maxSize) {
        return ThemeResourceManager.loadBitmapForSize(context, id, maxSize);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return ThemeResourceManager.getThemedColorStateList(context, id);
    }

    public static Bitmap getTransformedBitmap(Context context, int id) {
        return ThemeResourceManager.loadBitmap(context, id);
    }

    public static Bitmap getBitmap(Context context, int resId, int resNightId) {
        return ThemeResourceManager.getThemedBitmap(context, resId, resNightId);
    }

    public static int getDrawableRes(Context context, int id) {
        return ThemeResourceManager.getThemedDrawable(context, id);
    }
}
