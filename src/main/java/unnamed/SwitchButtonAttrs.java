package unnamed;

public final class SwitchButtonAttrs {
    /**
     * Attribute ids for the SwitchButton styleable. Lookups go by the index constants below, so
     * entries must stay in this order.
     */
    public static final int[] SwitchButton = { 
        2130969648, 2130969649, 2130969650, 2130969651,
        2130969652, 2130969653, 2130969654, 2130969655,
        2130969656, 2130969657, 2130969658, 2130969659,
        2130969660, 2130969661, 2130969662, 2130969663,
        2130969664, 2130969665, 2130969666, 2130969667,
        2130969668, 2130969669
    };
    /**
     * Each constant is a position in SwitchButton, not an attribute id. For example,
     * SwitchButton_kswThumbColor = 10 selects the eleventh entry.
     */
    public static final int SwitchButton_kswAnimationDuration = 0;
    public static final int SwitchButton_kswBackColor = 1;
    public static final int SwitchButton_kswBackDrawable = 2;
    public static final int SwitchButton_kswBackRadius = 3;
    public static final int SwitchButton_kswFadeBack = 4;
    public static final int SwitchButton_kswTextAdjust = 5;
    public static final int SwitchButton_kswTextExtra = 6;
    public static final int SwitchButton_kswTextOff = 7;
    public static final int SwitchButton_kswTextOn = 8;
    public static final int SwitchButton_kswTextThumbInset = 9;
    public static final int SwitchButton_kswThumbColor = 10;
    public static final int SwitchButton_kswThumbDrawable = 11;
    public static final int SwitchButton_kswThumbHeight = 12;
    public static final int SwitchButton_kswThumbMargin = 13;
    public static final int SwitchButton_kswThumbMarginBottom = 14;
    public static final int SwitchButton_kswThumbMarginLeft = 15;
    public static final int SwitchButton_kswThumbMarginRight = 16;
    public static final int SwitchButton_kswThumbMarginTop = 17;
    public static final int SwitchButton_kswThumbRadius = 18;
    public static final int SwitchButton_kswThumbRangeRatio = 19;
    public static final int SwitchButton_kswThumbWidth = 20;
    /**
     * The last index, 21, matches the array's 22 entries. A new attribute needs both a new array
     * entry and a new index.
     */
    public static final int SwitchButton_kswTintColor = 21;
};
