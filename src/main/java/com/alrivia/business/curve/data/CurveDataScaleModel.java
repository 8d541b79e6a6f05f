/*
 * Builds and holds the colored text labels for a curve's axis scale. These are value ticks running
 * from a maximum through a reference value down to a minimum, or time ticks for intraday,
 * five-day, K-line, bid and after-hours views. generate() stores the range and rebuilds the value
 * labels only when the range, the reference or the recolor flag changes. generateScaleItem() walks
 * from the top down and formats each value through appendValue(), which can add a percentage line
 * or divide by div. Labels live in itemList with a matching count that every reader checks. The
 * time initializers reuse the same list, clearing it before they refill it.
 */
package com.alrivia.business.curve.data;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.platformtech.PlatFormTechData;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LevelCalculator;
import unnamed.LogUtil2;
import unnamed.MarketDateUtils;
import unnamed.NumberFormatter4;
import unnamed.RidUtils;
import unnamed.ThemeResourceManager;

/***
 * 曲线坐标刻度数据
 */
public class CurveDataScaleModel extends CurveDataBaseModel
{
    /**
     * The one label that initBidScale() puts on the scale.
     */
    private static final String BID_START_TIME = "09:15";

    /**
     * Relative half-width used when a horizontal range collapses to one non-zero value. For
     * example, reference 10 gives a max of 10.006 and a min of 9.994.
     */
    public static final float SCALE_MAX_DEFAULT_DIFF = (float) 0.0006;

    private static final int DAY_HOUR_TRANS = 24;

    /**
     * Minutes in a day, used by getTime() to fold negative minute counts back into a single day.
     */
    private static final int ONE_DAY_MINUTE = 1440;

    /**
     * Index of the last node when the intraday time array has six entries.
     */
    private static final int MARKETTIME_FIVE = 5;

    private static final int MARKETTIME_EIGHT = 8;

    /**
     * Index of the last node when the intraday time array has eight entries.
     */
    private static final int MARKETTIME_SEVER = 7;

    /**
     * calculateCenterTextOff() reads indexes 0 to 3, so it needs at least four entries.
     */
    private static final int CALCULATE_MIN_LENGTH = 4;

    private static final int HOUR_MIN_TRANS = 60;

    private static final int HOUR_TEN = 10;

    /**
     * Initial capacity of the buffer that getTime() fills with five "HH:MM" characters.
     */
    private static final int CAPACITY = 5;

    /**
     * In the two-node intraday layout, a span of this many minutes or fewer forces just two
     * labels.
     */
    private static final int MIN_TIME = 600;

    private static final int MARKETTIME_SIX = 6;

    private static final int MARKETTIME_FOUR = 4;

    private static final int THREE = 3;

    private CurveLineParser.EQCurveLineDesc desc;

    private double maxValue;

    private double minValue;

    /**
     * Number of labels added so far. It rises with each addItem() and resets in clear(), so it
     * tracks itemList.size(). getItem() bounds its index by it, and the early-return checks
     * compare the two.
     */
    private int count;

    private List<ColorTextItem> itemList = new ArrayList<ColorTextItem>();

    private String unit;

    private int decimal;

    /**
     * When true, updateScaleColor() uses one color for rising, falling and reference labels.
     */
    private boolean isSingleColor = true;

    /**
     * A value of -1 means no color was set, so updateScaleColor() falls back to the themed
     * default.
     */
    private int settedColor = -1;

    private boolean hasSubScale;

    /**
     * Number of value labels generateScaleItem() aims for. generate() does nothing when it is zero
     * or less, and initFenshiTimeScale() overwrites it for time layouts.
     */
    private int scaleCount;

    private boolean isInit;

    /**
     * Value that splits up-colored labels from down-colored ones. It is also the base for every
     * percentage.
     */
    private double referenceValue;

    public boolean isShowPercentage;

    private boolean isOnlyShowPercentage;

    private boolean isShowRiseRange;

    /**
     * When on, each non-reference label gets a second line with its percent change from the
     * reference. generateScaleItem() switches it off when the reference is 0 or there is no sub
     * scale.
     */
    private boolean dupScale;

    /**
     * Divisor applied to the formatted value, but only when it is neither 0 nor 1 and dupScale is
     * off.
     */
    private int div;

    /**
     * Fraction where centered text sits, 0.5 by default. The four-node intraday layout sets it to
     * the first session's share of the total time.
     */
    private float centerTextOff = DEFAULT_CENTER_OFF;

    private static final float DEFAULT_CENTER_OFF = 0.5f;

    private static final int UNIT_HUNDRED = 100;

    /**
     * When true, getTextColor() returns stored colors unchanged and updateScaleColor() does
     * nothing.
     */
    private boolean ignoreReverse;

    private int upColor;
    
    private int downColor;
    
    private int referenceColor;

    /**
     * 是否需要按最新的颜色重算
     */
    private boolean needCalculate = false;

    /**
     * Color resource used for the reference label in multi-color mode.
     */
    private int referenceColorKey = R.color.curve_scale_default;

    /**
     * Static, so every instance shares one drawable list.
     */
    private static List<Drawable> graphList = new ArrayList<Drawable>();

    /**
     * A value of -1 means unset. When set, it overrides every other color for intraday time
     * labels.
     */
    private int customerTimeColor = -1;

    /**
     * Number of decimals in the percent line that dupScale mode appends.
     */
    private int dupDecimal = DEFAULT_DUP_DECIMAL;

    private static final int DEFAULT_DUP_DECIMAL = 2;

    /**
     * preTime0 and preTime1 hold the start and end minutes of the last two-node intraday build,
     * which isSameItem() compares to skip a rebuild.
     */
    private int preTime0;

    private int preTime1;

    public CurveDataScaleModel()
    {
        // The shared list is filled only while it is empty, so the three drawables are loaded by
        // the first instance and reused by later ones.
        if (graphList.isEmpty())
        {
            Resources res = HexinApplication.getApp().getResources();
            graphList.add(res.getDrawable(com.ellevik.stockscreener.R.drawable.dpqyb_qing));
            graphList.add(res.getDrawable(com.ellevik.stockscreener.R.drawable.dpqyb_yun));
            graphList.add(res.getDrawable(com.ellevik.stockscreener.R.drawable.dpqyb_yu));
        }
    }

    public void addDrawable(Drawable d)
    {
        // Appends to the static list, so every instance sees the new drawable.
        graphList.add(d);
    }

    public void addItem(String text, int color)
    {
        addItem(null, 0, text, color);
    }

    public void addItem(String value, int valueColor, String name, int nameColor)
    {
        ColorTextItem i = new ColorTextItem(value, valueColor, name, nameColor);
        itemList.add(i);
        // The count is kept in step with the list. Readers bound their index by count, not by the
        // list size.
        count++;
    }

    public void clear()
    {
        itemList.clear();
        count = 0;
    }

    /***
     * 设置最大最小与中间值, 并根据最大最小值以及中间值计算刻度
     * 
     * @param max
     * @param min
     * @param ref
     */
    public void generate(double max, double min, double ref, boolean isHorizontal, boolean isShowPercent)
    {

        // Without a positive label count there is nothing to lay out, so the stored range is also
        // left unchanged.
        if (scaleCount <= 0)
        {
            return;
        }

        // The previous range is kept so labels are rebuilt only when something actually changed.
        double oldMax = maxValue;
        double oldMin = minValue;
        double oldRef = referenceValue;
        // A flat horizontal range with a non-zero value is widened by SCALE_MAX_DEFAULT_DIFF on
        // each side, so the ticks do not all show the same number.
        if (isHorizontal && max == min && min == ref && ref != 0)
        {
            max = ref * (1 + SCALE_MAX_DEFAULT_DIFF);
            min = ref * (1 - SCALE_MAX_DEFAULT_DIFF);

        }
        this.maxValue = max;
        this.minValue = min;
        this.isShowPercentage = isShowPercent;
        this.referenceValue = ref;

        // Rebuilds when the range or reference moved, when no labels exist yet, or when a recolor
        // was requested. Otherwise the existing labels are kept.
        if (oldMax != maxValue || oldMin != minValue || oldRef != referenceValue || count == 0 || needCalculate)
        {
            itemList.clear();
            count = 0;
            if (needCalculate)
            {
                // Colors are refreshed before the labels are built, because each label stores its
                // color when it is created.
                updateScaleColor();
            }
            needCalculate = false;
            LogUtil2.printToStdout("CurveDataScale_generate():max=" + maxValue + ", min=" + minValue + ", ref="
                    + referenceValue);
            generateScaleItem();
        }
    }

    private void generateScaleItem()
    {
        // A zero reference makes percentages undefined and no sub scale means there is no second
        // axis, so the percent line is dropped in both cases.
        if (referenceValue == 0)
        {
            this.dupScale = false;
        }
        if (!this.hasSubScale)
        {
            this.dupScale = false;
        }

        StringBuffer sb = new StringBuffer();
        StringBuffer sbReg = new StringBuffer();

        if (scaleCount == 0)
        {
            LogUtil2.error("AM_CURVE", "generateScaleItem(): scaleCount is 0!!!");
            return;
        }

        // face is the number of steps between max and reference, and between reference and min.
        // With scaleCount 5 and face 2 the labels are max, the midpoint of max and ref, ref, the
        // midpoint of ref and min, then min. With scaleCount 4 the count is reached after the
        // lower midpoint, so min is not added. With scaleCount 2 only max and min appear.
        int face = scaleCount / 2;
        int totolcount = 0;
        {
            // max
            String txt = appendValue(maxValue, 0, scaleCount, sb, sbReg);
            // Index 0 marks the top label, so appendValue() can prefix it with '+'.
            addItem(txt, upColor);
            totolcount++;
            if (totolcount >= scaleCount)
            {
                return;
            }
        }

        // The distance from max down to the reference, split into face equal steps.
        double coinRef = Math.abs(this.maxValue - this.referenceValue);
        {
            // from max-1/n to max-(n -1)/n
            for (int i = 1; i < face; i++)
            {
                double v = this.maxValue - i * coinRef / face;
                // Index -1 marks a middle label: it is neither first nor last, so it gets no sign
                // prefix.
                String txt = appendValue(v, -1, scaleCount, sb, sbReg);
                addItem(txt, upColor);
                totolcount++;
                if (totolcount >= scaleCount)
                {
                    return;
                }
            }

            // The reference label is left out of a two-label scale, which shows only max and min.
            if (scaleCount > 2)
            {
                // ref
                {
                    String txt = appendValue(this.referenceValue, -1, scaleCount, sb, sbReg);
                    addItem(txt, referenceColor);
                    totolcount++;
                    if (totolcount >= scaleCount)
                    {
                        return;
                    }
                }
            }
        }

        // The distance from the reference down to min, split into face equal steps for the falling
        // labels.
        double coinMin = Math.abs(this.referenceValue - this.minValue);
        {
            // from ref-1/n to ref-(n -1)/n
            for (int i = 1; i < face; i++)
            {
                double v = this.referenceValue - i * coinMin / face;
                String txt = appendValue(v, -1, scaleCount, sb, sbReg);
                addItem(txt, downColor);
                totolcount++;
                if (totolcount >= scaleCount)
                {
                    return;
                }
            }
        }

        // min
        {
            // Index scaleCount - 1 marks the bottom label.
            String txt = appendValue(minValue, scaleCount - 1, scaleCount, sb, sbReg);
            addItem(txt, downColor);
        }
    }

    private String appendValue(double v, int index, int maxI, StringBuffer sb, StringBuffer sbReg)
    {
        // The result is 0 unless dupScale or percent-only mode is on, and NaN when the reference
        // is 0.
        double percent = calculateCurrentPercent(v);
        int level = LevelCalculator.classifyLevel(v);
        // sbReg holds the formatted number at the precision LevelCalculator picks for v. Later
        // steps reuse sbReg as scratch.
        NumberFormatter4.formatFixed(v, level, true, sbReg);
        sb.setLength(0);
        sb.append(sbReg);
        if (this.unit != null)
        {
            sb.append(this.unit);
        }

        // 只显示百分比
        if (this.isOnlyShowPercentage)
        {
            // Rise-range mode shows the difference from the reference with the configured
            // decimals. Only the top label gets an explicit '+'.
            if (isShowRiseRange)
            {
                // 涨跌额
                NumberFormatter4.formatFixed(v - referenceValue, decimal, true, sbReg);
                if (index == 0)
                {
                    sb.setLength(0);
                    sb.append('+').append(sbReg);
                }
                else
                {
                    sb.setLength(0);
                    sb.append(sbReg);
                }
            }
            else
            {
                // An undefined percentage, meaning a zero reference, produces an empty label.
                if (Double.isNaN(percent))
                {
                    return "";
                }
                NumberFormatter4.formatFixed(percent, 2, true, sbReg);
                // For example, v 10.5 with reference 10 gives a percent of 5, shown with a leading
                // '+' and a trailing '%'. Zero and negative values get no '+'.
                if (percent > 0)
                {
                    sb.setLength(0);
                    sb.append('+').append(sbReg).append('%');
                }
                else
                {
                    sb.setLength(0);
                    sb.append(sbReg).append('%');
                }
            }

        }

        // 双坐标轴附加一个%
        if (dupScale)
        {
            // The reference label gets no percent line, since its change would be zero.
            if (v != referenceValue)
            {
                if (Double.isNaN(percent))
                {
                    return "";
                }
                NumberFormatter4.formatFixed(percent, dupDecimal, true, sbReg);
                sb.append('\n');
                // Only the top label gets '+'. The bottom and middle branches append the same
                // text.
                if (index == 0)
                {
                    sb.append('+').append(sbReg).append('%');
                }
                else if (index == maxI - 1)
                {
                    sb.append(sbReg).append('%');
                }
                else
                {
                    sb.append(sbReg).append('%');
                }
            }
        }
        else
        {
            if (!isOnlyShowPercentage)
            {
                if (div != 1 && div != 0)
                {
                    // The formatted number is parsed back and divided. For example, "12000" with
                    // div 1000 is reformatted as 12 with the configured decimals. Because sb is
                    // replaced, any unit appended earlier is dropped.
                    NumberFormatter4.formatFixed(
                            Double.valueOf(Double.valueOf(Double.parseDouble(sbReg.toString())).doubleValue() / div),
                            decimal, true, sbReg);
                    sb.setLength(0);
                    sb.append(sbReg.toString());
                }
            }
        }
        return sb.toString();
    }

    private double calculateCurrentPercent(double value)
    {

        // The percent is taken relative to the reference's magnitude. A reference of -4 and a
        // value of -2 give (-2 + 4) / 4 * 100 = 50.
        if (this.dupScale || isOnlyShowPercentage)
        {
            double coin = this.referenceValue;
            if (coin == 0)
            {
                return Double.NaN;
            }
            return (value - referenceValue) / Math.abs(coin) * 1 * UNIT_HUNDRED;
        }

        return 0;
    }

    public double[] getMaxMin()
    {
        // Returns a new two-element array, max first, on each call.
        return new double[]
        {
                maxValue, minValue
        };
    }

    public void setScaleCount(int count)
    {
        this.scaleCount = count;
    }

    public boolean isInit()
    {
        return isInit;
    }

    public void setinit(boolean init)
    {
        this.isInit = init;
    }

    public void setDiv(int div)
    {
        this.div = div;
    }

    public int getDiv()
    {
        return this.div;
    }

    public boolean isDupScale()
    {
        return this.dupScale;
    }

    public void setDupScale(boolean dupScale)
    {
        this.dupScale = dupScale;
    }

    public CurveLineParser.EQCurveLineDesc getLineDesc()
    {
        return desc;
    }

    public void setLineDesc(CurveLineParser.EQCurveLineDesc desc)
    {
        this.desc = desc;
    }

    public int getScaleCount()
    {
        return this.scaleCount;
    }

    public boolean hasSubScale()
    {
        return hasSubScale;
    }

    public void setSubScale(boolean hasSubScale)
    {
        this.hasSubScale = hasSubScale;
    }

    public int getGraphCount()
    {
        if (graphList != null)
        {
            return graphList.size();
        }
        return 0;
    }

    public ColorTextItem getItem(int index)
    {
        // The index is bounded by count rather than by the list size.
        if (index >= 0 && index < count)
        {
            return itemList.get(index);
        }

        return null;
    }

    public Drawable getDrawableItem(int index)
    {
        if (index >= 0)
        {
            return graphList.get(index);
        }
        return null;
    }

    public String getText(int index)
    {
        ColorTextItem i = getItem(index);
        if (i != null)
        {
            return i.getValue();
        }
        return null;
    }

    public int getTextColor(int index)
    {
        ColorTextItem i = getItem(index);
        if (i != null)
        {
            // Colors are passed through HexinUtils.reversalColorIfNeed() unless ignoreReverse is
            // set. A missing item yields 0.
            if (ignoreReverse)
            {
                return i.getValueColor();
            }
            else
            {
                return HexinUtils.reversalColorIfNeed(i.getValueColor());
            }
        }

        return 0;
    }

    public int getItemCount()
    {
        return count;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public void setSingleColor(boolean isSingle)
    {
        this.isSingleColor = isSingle;
    }

    public void setOnlyShowPercentage(boolean b)
    {
        this.isOnlyShowPercentage = b;
    }

    public boolean isOnlyShowPercentage()
    {
        return this.isOnlyShowPercentage;
    }

    public int getDecimal()
    {
        return decimal;
    }

    public void setDecimal(int dec)
    {
        this.decimal = dec;
    }

    public void setScaleColor(int color)
    {
        // Ignored in multi-color mode. Existing labels keep their colors until the next rebuild,
        // because only the color fields are updated here.
        if (isSingleColor)
        {
            settedColor = color;
            updateScaleColor();
        }
    }

    public boolean isSingleColor()
    {
        return isSingleColor;
    }

    public void setIgnoreReverse(boolean ignoreReverse)
    {
        this.ignoreReverse = ignoreReverse;
    }

    public void updateScaleColor()
    {
        // With ignoreReverse set, colors stay whatever setColor() or the individual setters last
        // gave.
        if (ignoreReverse)
        {
            return;
        }
        int upColor;
        int downColor;
        int refColor;
        if (isSingleColor)
        {
            upColor = settedColor;
            // With no explicit color, the themed default scale color is used for all three roles.
            if (upColor == -1)
            {
                upColor = com.evtanix.android.theme.ThemeManager.getColor(HexinApplication.getApp(),
                        R.color.curve_scale_default);
            }
            downColor = upColor;
            refColor = upColor;
        }
        else
        {
            Application application = HexinApplication.getApp();
            // Rising and falling labels take themed color resources, and the reference label takes
            // the resource held in referenceColorKey.
            upColor = ThemeResourceManager.getThemedColor(application, R.color.red_E93030);
            downColor = ThemeResourceManager.getThemedColor(application, R.color.green_009900);
            refColor = com.evtanix.android.theme.ThemeManager.getColor(application, referenceColorKey);
        }
        setColor(upColor, downColor, refColor);
    }

    public void setCustomerTimeColor(int color)
    {
        this.customerTimeColor = color;
    }

    public void initBidScale()
    {
        int temp = itemList.size();
        // Returns early whenever a consistent, non-empty label list already exists, whatever kind
        // of scale built it.
        if (temp == count && count > 0)
        {
            return;
        }

        clear();

        // A single label is centered.
        this.centerTextOff = 0.5f;
        temp = ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                R.color.gray_999999);
        addItem(BID_START_TIME, temp);

        return;
    }

    public void initKCBPanhouScale(CurveObj obj)
    {
        if (obj == null)
        {
            return;
        }
        // The same early return as initBidScale(): an existing consistent list is kept.
        int itemSize = itemList.size();
        if (itemSize == count && count > 0)
        {
            return;
        }
        clear();

        // The after-hours times come from item 1's extra data, expected as a String array.
        CurveObj.EQCurveItemData item = obj.getItem(1);
        if (item == null)
        {
            return;
        }
        Object time = item.getExtData();
        if (time instanceof String[])
        {
            String times[] = (String[]) time;
            if (times.length < 2)
            {
                return;
            }
            int timeColor = ThemeResourceManager.getThemedColor(HexinApplication.getApp(),
                    R.color.gray_999999);
            // The second time is added first, so the labels run right to left like the other time
            // scales.
            addItem(times[1], timeColor);
            addItem(times[0], timeColor);
        }
    }

    /**
     * K线时间刻度
     * 
     * @param obj
     */
    public void initKlineTimeScale(CurveObj obj, CurveDataGraphModel graph, int dateType)
    {
        if (obj == null || graph == null)
        {
            return;
        }
        double time[] = null;
        CurveObj.EQCurveItemData item = obj.getItem(1);
        if (item != null)
        {
            // Item 1's data holds the date value for each bar.
            time = item.getData();
        }

        if (time != null)
        {

            int startIndex = graph.getStart();
            int endIndex = graph.getEnd();
            // endIndex is exclusive, so the last visible bar is endIndex - 1. Both ends must lie
            // inside the time array.
            if (startIndex >= 0 && endIndex - 1 >= 0 && startIndex < time.length && endIndex - 1 < time.length)
            {
                // 刻度动态为日期时不显示小数点
                setDecimal(0);
                // The list is cleared only after the range check, so a bad range keeps the
                // previous labels.
                clear();
                // 先右后左反序，适配坐标系数据由左到右
                String text = MarketDateUtils.doubleToDateString(time[endIndex - 1], dateType);
                addItem(text, referenceColor);
                addItem(MarketDateUtils.doubleToDateString(time[startIndex], dateType), referenceColor);
            }
            else
            {
                // An out-of-range request opens a debug dialog unless RidUtils accepts the
                // object's rid.
                if (!RidUtils.isValidRid(obj.getRid()))
                {
                    LogUtil2.showDebugDialog("CurveTimeScale updateModelData start=" + startIndex + ", end="
                            + endIndex + ", time.length=" + time.length);
                }
            }
        }
    }

    /**
     * 五日分时时间刻度
     * 
     * @param obj
     */
    public void initFiveDayFenshiTimeScale(CurveObj obj, CurveDataGraphModel graph)
    {
        if (obj == null || graph == null)
        {
            return;
        }
        double time[] = null;
        CurveObj.EQCurveItemData item = obj.getItem(1);
        if (item != null)
        {
            time = item.getData();
        }

        if (time != null)
        {
            int startIndex = graph.getStart();
            int endIndex = graph.getEnd();
            if (startIndex >= 0 && endIndex - 1 >= 0 && startIndex < time.length && endIndex - 1 < time.length)
            {
                // 刻度动态为日期时不显示小数点
                setDecimal(0);
                clear();
                String text = "";
                // Points per trading day. It defaults to 5 and is replaced by the value derived
                // from the base file when one exists.
                int last = 5;
                if (obj.getBaseFile() != null)
                {
                    last = CurveUtilTool.getFDFenshiOneDayPoint(obj.getBaseFile());
                }
                // Steps backward one day at a time. With 5 points per day the indexes are 20, 15,
                // 10, 5 and 0, giving up to five day labels with the latest first. Indexes past
                // the array end are skipped.
                for (int index = last * MARKETTIME_FOUR; index >= 0; index -= last)
                {
                    if (time.length > index)
                    {
                        text = MarketDateUtils.doubleToSlashDate(time[index]);
                        if (text != null)
                        {
                            // Keeps only the part before the first space, when that part is
                            // non-empty.
                            String[] strs = text.split(" ");
                            if (isNowDateSplitsAvalible(strs))
                            {
                                text = strs[0];
                            }
                        }
                        addItem(text, referenceColor);
                    }
                }
            }
            else
            {
                if (!RidUtils.isValidRid(obj.getRid()))
                {
                    LogUtil2.showDebugDialog("CurveTimeScale updateModelData start=" + startIndex + ", end="
                            + endIndex + ", time.length=" + time.length);
                }
            }
        }
    }

    /**
     * 是否有索引及分隔符
     * 
     * @param strs
     * @return
     */
    private boolean isNowDateSplitsAvalible(String[] strs)
    {
        // True only when the split produced a non-empty first part.
        return strs != null && strs.length > 0 && !TextUtils.isEmpty(strs[0]);
    }

    /**
     * 分时时间刻度
     * 
     * @param obj
     */
    public void initFenshiTimeScale(CurveObj obj)
    {
        if (obj == null)
        {
            return;
        }
        // isSameItem() matches only two-node data, so the other layouts are rebuilt on every call.
        if (isItemListAvalible() && isSameItem(obj))
        { return; }
        clear();
        this.centerTextOff = 0.5f;
        int color = com.evtanix.android.theme.ThemeManager.getColor(HexinApplication.getApp(),
                R.color.curve_scale_default);

        // Color precedence: customerTimeColor first, then settedColor in single-color mode, then
        // the themed default.
        if (settedColor != -1 && isSingleColor)
        {
            color = settedColor;
        }
        if (customerTimeColor != -1)
        {
            color = customerTimeColor;
        }

        // The time nodes are read as minute counts, which getTime() turns into "HH:MM".
        Object time = obj.getExtData(32770);
        if (time instanceof int[])
        {

            int times[] = (int[]) time;

            StringBuffer sb = new StringBuffer(CAPACITY);
            // The number of nodes selects the layout. Any other length adds no labels.
            switch (times.length)
            {
                case MARKETTIME_EIGHT:
                    // 两个节点，上午跟下午第一个，竞价
                    this.scaleCount = THREE - 1;
                    // Eight nodes: label the last node, then the first.
                    addItem(getTime(times[MARKETTIME_SEVER], sb), color);
                    addItem(getTime(times[0], sb), color);
                    break;
                case MARKETTIME_SIX:
                    // 两个节点，上午跟下午第一个
                    this.scaleCount = THREE - 1;
                    addItem(getTime(times[MARKETTIME_FIVE], sb), color);
                    addItem(getTime(times[0], sb), color);
                    break;
                case MARKETTIME_FOUR:
                    // 三个节点，从下午第一个至尾，两等份
                    {
                        // The first session's share of the total. For example, spans of 120 and
                        // 240 minutes give 1/3.
                        this.centerTextOff = calculateCenterTextOff(times);
                        this.scaleCount = THREE;
                        // With scaleCount just set to 3, labels run from the last node back to the
                        // first: times[3], then times[1], then times[0].
                        addItem(getTime(times[THREE], sb), color);
                        if (this.scaleCount > THREE)
                        {
                            int face = (this.scaleCount - THREE) / 2 + 1;
                            int coin = times[THREE] - times[2];
                            for (int i = 1; i < face; i++)
                            {
                                int v = times[THREE] - i * coin / face;
                                addItem(getTime(v, sb), color);
                            }

                            addItem(getTime(times[1], sb), color);
                            int coinx = times[1] - times[0];
                            for (int i = 1; i < face; i++)
                            {
                                int v = times[1] - i * coinx / face;
                                addItem(getTime(v, sb), color);
                            }
                        }
                        else
                        {
                            addItem(getTime(times[1], sb), color);
                        }
                        addItem(getTime(times[0], sb), color);
                    }
                    break;
                case 2:
                    // 起止时间，中间按刻度数等分
                    int stim = times[1] - times[0];
                    if (stim <= MIN_TIME)
                    { // 若行情节点跨越时间 <= 600,则只显示两点
                        this.scaleCount = 2;
                    }
                    String stime = getTime(times[1], sb);
                    // The end minute is stored for isSameItem().
                    preTime1 = times[1];
                    addItem(stime, color);
                    // itemcount is the number of intervals. For example, times {1260, 1980} with
                    // scaleCount 3 span 720 minutes and give labels "09:00", "03:00" and "21:00".
                    int itemcount = this.scaleCount - 1;
                    for (int i = 1; i < itemcount; i++)
                    {
                        int v = times[1] - i * stim / itemcount;
                        addItem(getTime(v, sb), color);
                    }
                    stime = getTime(times[0], sb);
                    // The start minute is stored for isSameItem().
                    preTime0 = times[0];
                    addItem(stime, color);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Returns m1 / (m1 + m2) for the two session spans. It falls back to 0.5 when either span is
     * not positive or the array is shorter than four.
     */
    private float calculateCenterTextOff(int[] times)
    {
        float off = DEFAULT_CENTER_OFF;
        if (times != null && times.length >= CALCULATE_MIN_LENGTH)
        {
            int m1 = times[1] - times[0];
            int m2 = times[THREE] - times[2];
            if (m1 > 0 && m2 > 0)
            {
                off = (float) (1.0 * m1 / (m1 + m2));
            }
        }
        return off;
    }

    private boolean isSameItem(CurveObj obj)
    {
        Object time = obj.getExtData(32770);
        if (time instanceof int[])
        {
            int times[] = (int[]) time;
            if (times.length != 2)
            {
                return false;
            }
            // Matches only when both stored minutes equal the current two-node times.
            return times[0] == preTime0 && times[1] == preTime1;
        }
        return false;
    }

    private boolean isItemListAvalible()
    {
        // True when labels exist and the count still matches the list.
        return itemList.size() == count && count > 0;
    }

    private String getTime(int min, StringBuffer sb)
    {
        // Negative minutes fold into one day. For example, -30 gives -30 % 1440 + 1440 = 1410,
        // which is 23:30.
        if (min < 0)
        {
            min = min % ONE_DAY_MINUTE + ONE_DAY_MINUTE;
        }
        sb.setLength(0);
        int hour = min / HOUR_MIN_TRANS;
        // Hours past a day wrap around. For example, 1500 minutes gives hour 25, shown as "01:00".
        if (hour >= DAY_HOUR_TRANS)
        {
            hour = hour % DAY_HOUR_TRANS;
        }
        if (hour < HOUR_TEN)
        {
            sb.append('0');
        }
        sb.append(hour);
        sb.append(':');
        min %= HOUR_MIN_TRANS;
        if (min < HOUR_TEN)
        {
            sb.append('0');
        }
        sb.append(min);
        return sb.toString();
    }

    public float getCenterTextOff()
    {
        return centerTextOff;
    }

    public void setNeedCalculate(boolean isNeedCalculate)
    {
        this.needCalculate = isNeedCalculate;
    }

    public int getReferenceColorKey()
    {
        return referenceColorKey;
    }

    public void setReferenceColorKey(int referenceColorKey)
    {
        this.referenceColorKey = referenceColorKey;
    }

    public void setShowRiseRange(boolean isShowRiseRange)
    {
        this.isShowRiseRange = isShowRiseRange;
    }

    public void updateColor()
    {
        // Unlike generate(), this always rebuilds the value labels from the stored max, min and
        // reference, with freshly computed colors.
        updateScaleColor();
        if (itemList == null)
        {
            return;
        }
        itemList.clear();
        count = 0;
        needCalculate = false;
        generateScaleItem();
    }

    /**
     * These colors apply only to labels created afterwards.
     */
    public void setColor(int upColor, int downColor, int equalColor)
    {
        this.upColor = upColor;
        this.downColor = downColor;
        this.referenceColor = equalColor;
    }

    public void setDownColor(int downColor)
    {
        this.downColor = downColor;
    }

    public void setUpColor(int upColor)
    {
        this.upColor = upColor;
    }

    public void setReferenceColor(int referenceColor)
    {
        this.referenceColor = referenceColor;
    }

    public void setDupDecimal(int decimal)
    {
        this.dupDecimal = decimal;
    }
    /**
     * K线时间刻度
     *
     * @param platFormTechData
     */
    public void initKlineTimeScale(PlatFormTechData platFormTechData, int dateType)
    {
        // Returns when there is no data to label.
        if (platFormTechData == null || platFormTechData.getDataCount() <= 0)
        {
            return;
        }
        CurveObj curveObj = platFormTechData.getCurveObj();
        double time[] = null;
        if (curveObj != null)
        {
            // Prefers the curve's data series 1. It falls back to the quote time dates when that
            // series is absent or empty.
            time = curveObj.getData(1);
        }
        if ((time == null) || (time.length == 0))
        {
            time = platFormTechData.getHQTimeDate();
        }

        if (time != null)
        {

            int startIndex = platFormTechData.getStartIndex();
            int endIndex = platFormTechData.getEndIndex();
            // Uses the same exclusive-end range check as the CurveObj overload. Out-of-range
            // requests keep the old labels, with no debug dialog.
            if (startIndex >= 0 && endIndex - 1 >= 0 && startIndex < time.length && endIndex - 1 < time.length)
            {
                // 刻度动态为日期时不显示小数点
                setDecimal(0);
                clear();
                // 先右后左反序，适配坐标系数据由左到右
                String text = MarketDateUtils.doubleToDateString(time[endIndex - 1], dateType);
                addItem(text, referenceColor);
                addItem(MarketDateUtils.doubleToDateString(time[startIndex], dateType), referenceColor);
            }
        }
    }
}
