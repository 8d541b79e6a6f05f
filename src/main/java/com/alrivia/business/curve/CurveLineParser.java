/*
 * Collects one line's attributes piece by piece, then hands out the finished description. Each add
 * call parses its text at once into the single EQCurveLineDesc the parser owns, except the line
 * types. Those gather in a list until getEQCurveLineDesc turns them into an array. List attributes
 * go through split, numeric ones through toInts or firstInt, so non-numeric items are skipped and
 * never thrown. The description answers display questions by looking its option codes up in that
 * array and by matching its param type against the PARAM_TYPE values. copy gives a separate
 * description whose arrays can change on their own.
 */
package com.alrivia.business.curve;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the attributes of one tech line (curve.xml "oneline" or a server tech's params entry)
 * and builds its {@link EQCurveLineDesc}. Each add...Struct call takes the raw attribute text and
 * the separator of its list; an empty separator takes the whole text as one value.
 *
 * The linetype list holds the drawing kind first (100..199, dispatched by CurveGraph) and then
 * option codes (200 on) that switch the line's display and calculation rules on. The param type
 * tells what kind of value the line shows.
 */
public class CurveLineParser {

    /**
     * The option codes run from 200 to 227, one apart. Any entry of the line type array equal to
     * one of them switches that option on, wherever it stands, so the codes must stay distinct and
     * at 200 or above, the point where showGraph stops taking a value as a drawing kind.
     */
    public static final int OPTION_ZERO_AXIS = 200;
    public static final int OPTION_ZERO_LINE_DOTTED = 201;
    public static final int OPTION_RELAY_ZERO_AXIS = 202;
    public static final int OPTION_SERVER_DECIMAL = 203;
    public static final int OPTION_RISEDOWN_COLOR = 204;
    public static final int OPTION_FIXED_COLOR = 205;
    public static final int OPTION_HIDDEN_TARGET_NAME = 206;
    public static final int OPTION_LABEL_ONLY = 207;
    public static final int OPTION_HORI_INDICATOR = 208;
    public static final int OPTION_INDICATOR = 209;
    public static final int OPTION_VERTICAL_TABLE = 210;
    public static final int OPTION_FLOATER_DEPEND_X = 211;
    public static final int OPTION_FLOATER_DEPEND_Y = 212;
    public static final int OPTION_SCALE_DEPEND = 213;
    public static final int OPTION_NEEDNT_COVER_MAXMIN = 214;
    public static final int OPTION_CALCULATE_MAX = 215;
    public static final int OPTION_CALCULATE_VALUE = 216;
    public static final int OPTION_CALCULATE_MAX_OR_MIN_SINGLE = 217;
    public static final int OPTION_MAXMIN_WITH_REFERENCE = 218;
    public static final int OPTION_EXT_DATA = 219;
    public static final int OPTION_EXT_DATA_COLOR = 220;
    public static final int OPTION_DRAW_POINT = 221;
    public static final int OPTION_ADDITION_LINE = 222;
    public static final int OPTION_ADDITIONAL_KLINE_ZDF = 223;
    public static final int OPTION_ADDITIONAL_KLINE_DOT_ZDF = 224;
    public static final int OPTION_ADDITIONAL_FENSHI_ZDF = 225;
    public static final int OPTION_NORMAL_ADDITIONAL_FENSHI_ZDF = 226;
    public static final int OPTION_TEXT_WHEN_NO_VALUE = 227;

    /**
     * Matched exactly against paramType, which starts at 0, so a line that never gets a param type
     * answers false to all four type checks.
     */
    public static final int PARAM_TYPE_PRICE = 1;
    public static final int PARAM_TYPE_PERCENT = 2;
    public static final int PARAM_TYPE_SCALE = 3;
    public static final int PARAM_TYPE_TIME = 4;

    /**
     * The one description this parser fills; each add call writes into it directly and
     * getEQCurveLineDesc returns this same object, so calls made afterwards change what was
     * already handed out.
     */
    private final EQCurveLineDesc desc = new EQCurveLineDesc();
    /**
     * Kept as a list outside the description so that repeated addLineTypeStruct calls append; it
     * reaches desc only when getEQCurveLineDesc runs.
     */
    private final List<Integer> lineTypes = new ArrayList<Integer>();

    public void addDataIdsStruct(String value, String sep) {
        // Replaces any earlier ids; e.g. "5, 7,x" with "," gives {5, 7}, and a blank value gives
        // an empty array, not null.
        desc.dataIds = toInts(split(value, sep));
    }

    public void addDrawDataIdsStruct(String value, String sep) {
        desc.drawDataIds = toInts(split(value, sep));
    }

    public void addCalculateDataIdsStruct(String value, String sep) {
        // An empty array here counts as no calculate ids for needCalculateMaxMin.
        desc.calculateDataIds = toInts(split(value, sep));
    }

    public void addColorsStruct(String value, String sep) {
        // Colors stay as trimmed text and empty items are kept: "a,,b" gives three entries with an
        // empty middle one, while trailing empty items are dropped by String.split.
        desc.colors = split(value, sep);
    }

    /** Appends: a line may get its drawing kind and its option codes from several calls. */
    public void addLineTypeStruct(String value, String sep) {
        // Nothing is cleared and duplicates are kept, so call order decides which value lands
        // first and becomes the drawing kind; e.g. "101" then "200,205" gives 101, 200, 205.
        for (int type : toInts(split(value, sep))) {
            lineTypes.add(type);
        }
    }

    public void addParamNameStruct(String value, String sep) {
        // Stored as given, untrimmed and possibly null; the separator is not used, and the same
        // holds for endName, unit and drawActionType.
        desc.paramName = value;
    }

    public void addParamTypeStruct(String value, String sep) {
        // firstInt keeps the current value when nothing parses, so blank or non-numeric text
        // leaves paramType where it was, 0 at first.
        desc.paramType = firstInt(value, sep, desc.paramType);
    }

    public void addParamDivStruct(String value, String sep) {
        // e.g. "x;100" with ";" gives 100, because firstInt takes the first item that parses, not
        // the first item; blank text keeps the default 1.
        desc.paramDiv = firstInt(value, sep, desc.paramDiv);
    }

    public void addParamDecStruct(String value, String sep) {
        desc.paramDec = firstInt(value, sep, desc.paramDec);
    }

    public void addClassIdStruct(String value, String sep) {
        desc.classId = firstInt(value, sep, desc.classId);
    }

    public void addTechTypeStruct(String value, String sep) {
        desc.techType = firstInt(value, sep, desc.techType);
    }

    public void addTargetTextColorStruct(String value, String sep) {
        String[] items = split(value, sep);
        // Unlike the numeric setters, a blank value does overwrite here: it sets the color back to
        // null.
        desc.targetTextColor = items.length > 0 ? items[0] : null;
    }

    public void addTechParamStruct(String value, String sep) {
        desc.techParam = toInts(split(value, sep));
    }

    public void addSyncParamNameStruct(String value, String sep) {
        desc.syncParamName = split(value, sep);
    }

    public void addMaxMinEquStruct(String value, String sep) {
        // Only "true" in any case or "1" gives true; null, blank or any other text sets false,
        // overwriting an earlier true.
        String v = value == null ? "" : value.trim();
        desc.maxMinEqu = "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public void addEndNameStruct(String value, String sep) {
        desc.endName = value;
    }

    public void addUnitStruct(String value, String sep) {
        desc.unit = value;
    }

    public void addTechLineWidthStruct(String value, String sep) {
        String[] items = split(value, sep);
        if (items.length > 0) {
            try {
                // Only the first item is read; if it does not parse, lineWidth keeps its earlier
                // value, 0 until set.
                desc.lineWidth = Float.parseFloat(items[0]);
            } catch (NumberFormatException e) {
                // keeps the default width
            }
        }
    }

    public void addTechLevelStruct(String value, String sep) {
        desc.techLevel = firstInt(value, sep, desc.techLevel);
    }

    public void addDrawActionTypeStruct(String value, String sep) {
        desc.drawActionType = value;
    }

    /**
     * Taken as is, with no parsing or range check, as in addTechLineAlpha.
     */
    public void addTechLineFilterType(int filterType) {
        desc.filterType = filterType;
    }

    public void addTechLineAlpha(int alpha) {
        desc.alpha = alpha;
    }

    public EQCurveLineDesc getEQCurveLineDesc() {
        // Rebuilt from the list on every call, so it holds all types added so far; with none added
        // desc gets an empty array and getLineType gives -1.
        int[] types = new int[lineTypes.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = lineTypes.get(i);
        }
        desc.lineTypes = types;
        return desc;
    }

    /** A deep copy, so the copy's lists can change without touching the source; null gives null. */
    public static EQCurveLineDesc copy(EQCurveLineDesc src) {
        if (src == null) {
            return null;
        }
        // Every field is copied by hand, so a field added to EQCurveLineDesc must also be added
        // here or copies will lose it.
        EQCurveLineDesc dst = new EQCurveLineDesc();
        dst.dataIds = clone(src.dataIds);
        dst.drawDataIds = clone(src.drawDataIds);
        dst.calculateDataIds = clone(src.calculateDataIds);
        dst.techParam = clone(src.techParam);
        dst.lineTypes = clone(src.lineTypes);
        // Cloning the String arrays is enough to separate them, because String values cannot
        // change.
        dst.colors = src.colors == null ? null : src.colors.clone();
        dst.syncParamName = src.syncParamName == null ? null : src.syncParamName.clone();
        dst.paramName = src.paramName;
        dst.paramType = src.paramType;
        dst.paramDiv = src.paramDiv;
        dst.paramDec = src.paramDec;
        dst.classId = src.classId;
        dst.techType = src.techType;
        dst.targetTextColor = src.targetTextColor;
        dst.maxMinEqu = src.maxMinEqu;
        dst.endName = src.endName;
        dst.unit = src.unit;
        dst.lineWidth = src.lineWidth;
        dst.techLevel = src.techLevel;
        dst.drawActionType = src.drawActionType;
        dst.filterType = src.filterType;
        dst.alpha = src.alpha;
        return dst;
    }

    private static int[] clone(int[] src) {
        return src == null ? null : src.clone();
    }

    private static String[] split(String value, String sep) {
        // Null or whitespace-only text yields an empty array, so callers never get null from here.
        if (value == null || value.trim().length() == 0) {
            return new String[0];
        }
        if (sep == null || sep.length() == 0) {
            return new String[] {value.trim()};
        }
        // Pattern.quote makes the separator literal, so "|" or "." split on that character instead
        // of acting as regex syntax; e.g. "1|2" with "|" gives {"1", "2"}.
        String[] items = value.split(java.util.regex.Pattern.quote(sep));
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
        }
        return items;
    }

    /** Items that are not numbers are left out. */
    private static int[] toInts(String[] items) {
        // Parsed values are packed to the front with n counting them; e.g. {"3", "", "9"} fills
        // values[0]=3 and values[1]=9 with n=2, and the trimmed copy {3, 9} is returned.
        int[] values = new int[items.length];
        int n = 0;
        for (String item : items) {
            try {
                values[n] = Integer.parseInt(item);
                n++;
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        // When every item parsed, the full array is returned without copying.
        if (n == values.length) {
            return values;
        }
        int[] result = new int[n];
        System.arraycopy(values, 0, result, 0, n);
        return result;
    }

    private static int firstInt(String value, String sep, int defaultValue) {
        int[] values = toInts(split(value, sep));
        // Falls back to the caller's current value when the text is blank or no item parses.
        return values.length > 0 ? values[0] : defaultValue;
    }

    /**
     * One line's description: the data ids it reads and draws, its colors, names, number format
     * and the line types that decide how it is drawn.
     */
    public static class EQCurveLineDesc implements Serializable {
        private static final long serialVersionUID = 1L;

        private int[] dataIds;
        private int[] drawDataIds;
        private int[] calculateDataIds;
        private int[] techParam;
        /**
         * Starts empty, not null, so getLineType and hasOption can read it before any types are
         * set.
         */
        private int[] lineTypes = new int[0];
        private String[] colors;
        private String[] syncParamName;
        private String paramName;
        private int paramType;
        /**
         * Used when the config gives no number here: divisor 1 and 2 decimals.
         */
        private int paramDiv = 1;
        private int paramDec = 2;
        private int classId;
        private int techType;
        private String targetTextColor;
        private boolean maxMinEqu;
        private String endName;
        private String unit;
        private float lineWidth;
        private int techLevel;
        private String drawActionType;
        private int filterType;
        /**
         * Stays 255 unless addTechLineAlpha sets another value.
         */
        private int alpha = 255;

        /** The ids the line reads; a line that names none reads its draw ids. */
        public int[] getDataIds() {
            // When both are unset this gives null.
            return dataIds != null ? dataIds : drawDataIds;
        }

        public void setDataIds(int[] dataIds) {
            this.dataIds = dataIds;
        }

        public int[] getDrawDataIds() {
            return drawDataIds;
        }

        public void setDrawDataIds(int[] drawDataIds) {
            this.drawDataIds = drawDataIds;
        }

        public int[] getCalculateDataIds() {
            return calculateDataIds;
        }

        public int[] getTechParam() {
            return techParam;
        }

        public void setTechParam(int[] techParam) {
            this.techParam = techParam;
        }

        public String[] getColors() {
            return colors;
        }

        /** The color at index, or null when the line has fewer colors. */
        public String getColor(int index) {
            // A negative or too large index gives null instead of throwing.
            if (colors == null || index < 0 || index >= colors.length) {
                return null;
            }
            return colors[index];
        }

        /** The color drawn for a fall: the fourth color when given, else the second. */
        public String getSubstituteColor() {
            if (colors == null) {
                return null;
            }
            // e.g. four colors give the fourth, three colors give the second, and one color gives
            // null.
            if (colors.length > 3) {
                return colors[3];
            }
            return colors.length > 1 ? colors[1] : null;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public int getParamDiv() {
            return paramDiv;
        }

        public int getParamDec() {
            return paramDec;
        }

        public int getClassId() {
            return classId;
        }

        public int getTechType() {
            return techType;
        }

        public String getTargetTextColor() {
            return targetTextColor;
        }

        public String[] getSyncParamName() {
            return syncParamName;
        }

        public boolean isMaxMinEqu() {
            return maxMinEqu;
        }

        public String getEndName() {
            return endName;
        }

        public String getUnit() {
            return unit;
        }

        public float getLineWidth() {
            return lineWidth;
        }

        public int getFilterType() {
            return filterType;
        }

        public int getAlpha() {
            return alpha;
        }

        /** The drawing kind: the first line type, or -1 when the line has none. */
        public int getLineType() {
            return lineTypes.length > 0 ? lineTypes[0] : -1;
        }

        private boolean hasOption(int option) {
            // Scans every entry, the first included, so an option code placed first still counts:
            // a line whose only type is 205 has useFixedColor true, getLineType 205 and showGraph
            // false.
            for (int type : lineTypes) {
                if (type == option) {
                    return true;
                }
            }
            return false;
        }

        /** A line with a drawing kind (100..199) is drawn in the graph. */
        public boolean showGraph() {
            int type = getLineType();
            // OPTION_ZERO_AXIS, 200, is the exclusive upper bound: e.g. 150 is drawn, while 200
            // and -1 are not.
            return type >= 100 && type < OPTION_ZERO_AXIS;
        }

        /** A line that names calculate ids takes part in its class's max/min. */
        public boolean needCalculateMaxMin() {
            // An empty array counts the same as none.
            return calculateDataIds != null && calculateDataIds.length > 0;
        }

        public boolean isPriceType() {
            return paramType == PARAM_TYPE_PRICE;
        }

        public boolean isPercentType() {
            return paramType == PARAM_TYPE_PERCENT;
        }

        public boolean isScaleType() {
            return paramType == PARAM_TYPE_SCALE;
        }

        public boolean isTimeType() {
            return paramType == PARAM_TYPE_TIME;
        }

        public boolean isZeroAxis() {
            return hasOption(OPTION_ZERO_AXIS);
        }

        public boolean isZeroLineDotted() {
            return hasOption(OPTION_ZERO_LINE_DOTTED);
        }

        public boolean isRelayZeroAxis() {
            return hasOption(OPTION_RELAY_ZERO_AXIS);
        }

        public boolean useServerDecimal() {
            return hasOption(OPTION_SERVER_DECIMAL);
        }

        public boolean useRisedownColor() {
            return hasOption(OPTION_RISEDOWN_COLOR);
        }

        public boolean useFixedColor() {
            return hasOption(OPTION_FIXED_COLOR);
        }

        public boolean hiddenTargetName() {
            return hasOption(OPTION_HIDDEN_TARGET_NAME);
        }

        public boolean isLabelOnly() {
            return hasOption(OPTION_LABEL_ONLY);
        }

        public boolean isShowHoriIndicator() {
            return hasOption(OPTION_HORI_INDICATOR);
        }

        public boolean showIndicator() {
            return hasOption(OPTION_INDICATOR);
        }

        public boolean isShowInVerticalTable() {
            return hasOption(OPTION_VERTICAL_TABLE);
        }

        public boolean isFloaterDependX() {
            return hasOption(OPTION_FLOATER_DEPEND_X);
        }

        public boolean isFloaterDependY() {
            return hasOption(OPTION_FLOATER_DEPEND_Y);
        }

        public boolean isScaleDepend() {
            return hasOption(OPTION_SCALE_DEPEND);
        }

        public boolean needntCoverMaxmin() {
            return hasOption(OPTION_NEEDNT_COVER_MAXMIN);
        }

        public boolean needCalculateMax() {
            return hasOption(OPTION_CALCULATE_MAX);
        }

        public boolean needCalculateValue() {
            return hasOption(OPTION_CALCULATE_VALUE);
        }

        public boolean needCalculateMaxOrMinSingle() {
            return hasOption(OPTION_CALCULATE_MAX_OR_MIN_SINGLE);
        }

        public boolean calculateMaxminWithReference() {
            return hasOption(OPTION_MAXMIN_WITH_REFERENCE);
        }

        public boolean useExtData() {
            return hasOption(OPTION_EXT_DATA);
        }

        public boolean useExtDataColor() {
            return hasOption(OPTION_EXT_DATA_COLOR);
        }

        public boolean isDrawPoint() {
            return hasOption(OPTION_DRAW_POINT);
        }

        public boolean isAdditionLine() {
            return hasOption(OPTION_ADDITION_LINE);
        }

        public boolean isAdditionalKlineZDF() {
            return hasOption(OPTION_ADDITIONAL_KLINE_ZDF);
        }

        public boolean isAdditionalKlineDotZDF() {
            return hasOption(OPTION_ADDITIONAL_KLINE_DOT_ZDF);
        }

        public boolean isAdditionalFenshiZDF() {
            return hasOption(OPTION_ADDITIONAL_FENSHI_ZDF);
        }

        public boolean isNormalAdditionalFenshiZDF() {
            return hasOption(OPTION_NORMAL_ADDITIONAL_FENSHI_ZDF);
        }

        public boolean isShowTextWhenNoValue() {
            return hasOption(OPTION_TEXT_WHEN_NO_VALUE);
        }
    }
}
