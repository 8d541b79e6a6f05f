/*
 * Static helpers for curve data. They convert a string table struct into a curve struct with
 * parsed doubles and colors, map theme colors to color keys with a red/green swap, and compute a
 * min/max range. Parse failures are logged and replaced by fallbacks: 0.0 for numbers, transparent
 * for colors and "grey" for color keys. The private constructor throws, so the class is used only
 * through its static members.
 */
package com.alrivia.business.curve.data;

import android.graphics.Color;
import android.util.Range;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.Logger18;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;

/**
 * <p><b>Description: </b>
 * 行情相关工具类
 */

public abstract class Curves {

    @NonNull
    private static final String TAG = "Curves";

    @NonNull
    private static final Logger18 LOGGER = Logger18.ofDefault();

    private Curves() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }


    @NonNull
    public static String asColorKey(@NonNull Color color) {
        // Any failure, whether in the theme lookup or in the key mapping, yields "grey" instead of
        // propagating.
        try {
            return preferenceColorKey(ThemeManager.colorKeyOf(color));
        } catch (Exception e) {
            logger().warning(TAG, e);
            return "grey";
        }
    }

    @NonNull
    private static SparseArray<List<Color>> colorsFromColorMap(
            @NonNull Map<Integer, int[]> colorMap) {
        SparseArray<List<Color>> colors = new SparseArray<>();
        for (Map.Entry<Integer, int[]> entry : colorMap.entrySet()) {
            try {
                // Keys 36261 and 36262 go through `parsePsColor` and all other keys through
                // `parseColor`. An exception in one entry logs a warning and leaves only that key
                // out of the result.
                if (entry.getKey() != 36261 && entry.getKey() != 36262) {
                    List<Color> theColors = Arrays.stream(entry.getValue())
                            .mapToObj(
                                    Curves::parseColor
                            )
                            .collect(
                                    Collectors.toList()
                            );
                    colors.put(entry.getKey(), theColors);
                } else {
                    List<Color> theColors = Arrays.stream(entry.getValue())
                            .mapToObj(
                                    Curves::parsePsColor
                            )
                            .collect(
                                    Collectors.toList()
                            );
                    colors.put(entry.getKey(), theColors);
                }
            } catch (Exception e) {
                logger().warning(TAG, e);
            }
        }
        return colors;
    }

    @NonNull
    public static StuffCurveStruct curveStructFromTable(@NonNull StuffTableStruct table) {
        // Every table column is parsed from strings to doubles. A null data table results in a
        // null data table on the struct and an empty color array; the color table is not read in
        // that case.
        StuffCurveStruct struct = new StuffCurveStruct(table);

        // getDataTable()有可能为空
        Hashtable<Integer, String[]> dataMap = table.getDataTable();

        // 数据表为空时这里也为空
        Map<Integer, double[]> curveDataMap =
                dataMap == null ? null :
                        dataMap.entrySet().stream()
                                .collect(Collectors.toMap(
                                        Map.Entry::getKey,
                                        e -> doublesFromStrings(
                                                e.getValue()
                                        )
                                ));
        struct.setDataTable(curveDataMap != null
                ? new Hashtable<>(curveDataMap) : null
        );
        struct.setExtDataTable(new Hashtable<>(table.getExtraDataTable()));

        Hashtable<Integer, int[]> colorMap = table.getColorTable();
        struct.setColors(dataMap == null
                ? new SparseArray<>() : colorsFromColorMap(colorMap)
        );

        struct.setTypeTable(new Hashtable<>(table.getPropertyTable()));

        struct.setTableAttribute(table.getTableAttribute());
        struct.setTableOption(table.getTableOption());
        struct.setTableExtra(table.getTableExtra());
        return struct;
    }

    @NonNull
    private static double[] doublesFromStrings(@NonNull String[] strings) {
        // An unparsable entry becomes 0.0, and a single warning is logged for the whole array.
        // Example: {"1.5","x"} gives {1.5, 0.0} and one log line.
        double[] doubles = new double[strings.length];

        boolean errorFreeWarningOneTime = false;
        for (int i = 0, n = strings.length; i < n; i++) {
            double data = 0.0D;
            try {
                data = Double.parseDouble(strings[i]);
            } catch (NumberFormatException e) {
                errorFreeWarningOneTime = true;
            }
            doubles[i] = data;
        }

        if (errorFreeWarningOneTime) {
            logger().warn(TAG, "Illegal data in strings: " + Arrays.toString(strings));
        }

        return doubles;
    }

    @NonNull
    public static Logger18 logger() {
        return LOGGER;
    }

    @NonNull
    private static Color parseColor(int rgb) {
        try {
            // The all-bits-set value maps to transparent. `Integer.toHexString` drops leading
            // zeros, so 0x00FF0000 becomes "#ff0000", which `Color.parseColor` reads as opaque,
            // because a six-digit string carries no alpha.
            if (rgb == 0xFFFFFFFF) {
                return Color.valueOf(Color.TRANSPARENT);
            }
            return Color.valueOf(
                    Color.parseColor(
                            "#" + Integer.toHexString(rgb)
                    )
            );
        } catch (Exception e) {
            logger().warning(TAG, e);
            return Color.valueOf(Color.TRANSPARENT);
        }
    }

    @NonNull
    private static Color parsePsColor(int rgb) {
        try {
            if(rgb==0xFFFFFFFF){
                return Color.valueOf(Color.TRANSPARENT);
            }

            // Four specific eight-digit values are substituted, and day mode picks a darker
            // variant of each substitute. Any other value is logged and then used as it is.
            String s = Integer.toHexString(rgb);

            // 品红色映射为灰色
            if ("ffff54ff".equals(s)) {
                s = "ff979797";
                if (ThemeResourceManager.isDayMode()) {
                    s = "ff858585";
                }
            } else if ("ff00ff00".equals(s)) {
                // 绿色映射为灰色
                s = "ff979797";
                if (ThemeResourceManager.isDayMode()) {
                    s = "ff858585";
                }
            } else if ("ffff0000".equals(s)) {
                // 红色映射为蓝色
                s = "ff6bc5ff";
                if (ThemeResourceManager.isDayMode()) {
                    s = "ff52bbff";
                }
            } else if ("ffffff00".equals(s)) {
                // 黄色映射为橙色
                s = "ffff9744";
                if (ThemeResourceManager.isDayMode()) {
                    s = "ffff8b2f";
                }
            } else {
                LOGGER.warn("PeakSeeker", "未知颜色:" + s);
            }

            return Color.valueOf(
                    Color.parseColor(
                            "#" + s
                    )
            );
        } catch (Exception e) {
            logger().warning(TAG, e);
            return Color.valueOf(Color.TRANSPARENT);
        }
    }

    @NonNull
    private static String preferenceColorKey(@NonNull String key) {
        switch (key) {
            case "red":
                // In green-up mode red and green swap, and other keys pass through unchanged.
                return StockColorHelper.getInstance().isGreenUpMode()
                       ? "green" : key;
            case "green":
                return StockColorHelper.getInstance().isGreenUpMode()
                       ? "red" : key;
        }
        return key;
    }

    @NonNull
    public static Range<Double> rangeOf(@NonNull @Size(min = 1) double[] values) {
        // The check still applies at runtime despite the `@Size` annotation. Example: {3,1,2}
        // gives the range [1,3].
        if (values.length < 1) {
            throw new IllegalArgumentException("Empty values");
        }

        double min = values[0];
        double max = min;

        for (double value : values) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }

        return Range.create(min, max);
    }

}
