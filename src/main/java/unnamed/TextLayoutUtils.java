package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Table text helpers: converts the column tables of list responses (column id to the column's
 * values or colours) between their list form and the array form of StuffTableStruct, and fits a
 * cell's text into its column width.
 */
public class TextLayoutUtils {

    public static Hashtable<Integer, String[]> getValueArray(Hashtable<Integer, List<String>> valueMap) {
        Hashtable<Integer, String[]> table = new Hashtable<>();
        if (valueMap != null) {
            for (Map.Entry<Integer, List<String>> entry : valueMap.entrySet()) {
                table.put(entry.getKey(), entry.getValue().toArray(new String[0]));
            }
        }
        return table;
    }

    public static Hashtable<Integer, int[]> getColorArray(Hashtable<Integer, List<Integer>> colorMap) {
        Hashtable<Integer, int[]> table = new Hashtable<>();
        if (colorMap != null) {
            for (Map.Entry<Integer, List<Integer>> entry : colorMap.entrySet()) {
                List<Integer> colors = entry.getValue();
                int[] array = new int[colors.size()];
                for (int i = 0; i < array.length; i++) {
                    Integer color = colors.get(i);
                    array[i] = color == null ? 0 : color;
                }
                table.put(entry.getKey(), array);
            }
        }
        return table;
    }

    public static Hashtable<Integer, String[]> toValueData(Hashtable<Integer, List<String>> valueMap) {
        return getValueArray(valueMap);
    }

    public static Hashtable<Integer, int[]> toColorData(Hashtable<Integer, List<Integer>> colorMap) {
        return getColorArray(colorMap);
    }

    public static Hashtable<Integer, List<String>> toValueMap(Hashtable<Integer, String[]> valueData) {
        Hashtable<Integer, List<String>> map = new Hashtable<>();
        if (valueData != null) {
            for (Map.Entry<Integer, String[]> entry : valueData.entrySet()) {
                List<String> values = new ArrayList<>(entry.getValue().length);
                for (String value : entry.getValue()) {
                    values.add(value);
                }
                map.put(entry.getKey(), values);
            }
        }
        return map;
    }

    public static Hashtable<Integer, List<Integer>> toColorMap(Hashtable<Integer, int[]> colorData) {
        Hashtable<Integer, List<Integer>> map = new Hashtable<>();
        if (colorData != null) {
            for (Map.Entry<Integer, int[]> entry : colorData.entrySet()) {
                List<Integer> colors = new ArrayList<>(entry.getValue().length);
                for (int color : entry.getValue()) {
                    colors.add(color);
                }
                map.put(entry.getKey(), colors);
            }
        }
        return map;
    }

    /**
     * The text size at which text that measures textWidth at srcSize fits into maxWidth: the size
     * scaled down by maxWidth / textWidth. It may come out below minSize; callers then wrap.
     */
    public static int fitTextSize(Paint paint, String text, float maxWidth, float textWidth, float srcSize, float minSize) {
        if (textWidth <= maxWidth || textWidth <= 0) {
            return (int) srcSize;
        }
        return (int) (srcSize * maxWidth / textWidth);
    }

    /** End index of the longest run of text from start that fits into maxWidth with the paint. */
    public static int measureFitLength(Paint paint, String text, int start, float maxWidth) {
        return start + paint.breakText(text, start, text.length(), true, maxWidth, null);
    }

    public static int getBreakIndex(Paint paint, String text, int start, float maxWidth) {
        return measureFitLength(paint, text, start, maxWidth);
    }
}
