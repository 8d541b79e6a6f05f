/*
 * Keeps a working pair of ascending candle-width tables, one without and one with the gap between
 * candles, copied from KlineWidthUtil's base tables. modifyKlineWidthArray turns the ratio of two
 * paddings into a with-gap width. justExpandWidthArray inserts that width in order into both
 * tables unless an equal entry already exists. The view's zoom index is then set to the width's
 * position, and listeners are told when an entry was added. Lookups for types where
 * CurveDataHelper.isSpecialTech is false go to KlineWidthUtil instead, and init discards every
 * insertion by copying the base tables again.
 */
package com.alrivia.business.curve.view;

import com.landevex.utils.DecimalFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CurveDataHelper;
import unnamed.StringUtils4;

public class DynamicKlineWidthUtil {
    /**
     * k线宽度数组(不包括间隙)
     */
    private static final float[] KLINE_WIDTH;

    /**
     * With-gap counterpart of KLINE_WIDTH, read by the same index.
     */
    private static final float[] KLINE_HORICELL_WIDTH;
    /**
     * 每个layout下k线宽度数组
     */
    private static float[] mKlineWidth;
    /**
     * 每个layout下k线+间隙宽度数组
     */
    private static float[] mKlineWidthWithSpace;

    /**
     * k线默认的缩放级别
     */
    private static int mZoomIndex;

    /**
     * Listeners called by notifyArrayChange; adding skips null and duplicates.
     */
    private static List<WidthStatusListener> mListener = new ArrayList<DynamicKlineWidthUtil.WidthStatusListener>();

    /**
     * Used only to check the ratio in modifyKlineWidthArray before it is searched.
     */
    private static DecimalFormat mFormat = new DecimalFormat("#0.000");

    /**
     * k线宽度数组改变监听器
     */
    public static interface WidthStatusListener {
        /**
         * k宽度列表改变
         */
        void onWidthArrayChange();
    }

    ;

    static {
        // The base tables must be loaded before init clones them; init then sets mZoomIndex again
        // from the same source.
        KLINE_WIDTH = KlineWidthUtil.getKlineWidthArray();
        KLINE_HORICELL_WIDTH = KlineWidthUtil.getKlineWidthWithSpace();
        mZoomIndex = KlineWidthUtil.getZoomIndex();
        init();
    }

    private DynamicKlineWidthUtil() {

    }

    /**
     * 增加k线宽度数组改变监听器
     */
    public static void addArraryChangeListener(WidthStatusListener listener) {
        if (!mListener.contains(listener) && null != listener) {
            mListener.add(listener);
        }
    }

    /**
     * 查找出一个width属于哪个区间
     *
     * @param width
     * @return ：已数组的形式返回数组下标，如果不存在这样的区间，则返回-1
     */
    private static int getContainIndex(float width) {
        // Searches the working with-gap table, which must be ascending. With [4, 6, 8], 5 gives 0,
        // 8 or 9 give 2, and 3 gives -1; a null or empty table gives -1.
        float[] horicells = getKlineWidthWithSpace();
        int result = -1;
        if (horicells == null || horicells.length <= 0) {
            return -1;
        }
        if (width >= horicells[horicells.length - 1]) {
            return horicells.length - 1;
        }
        //小于最小值则返回-1
        if (width < horicells[0]) {
            return -1;
        }
        for (int index = 0; index < horicells.length - 1; index++) {
            if (width < horicells[index + 1] && width >= horicells[index]) {
                result = index;
                break;
            }
        }
        return result;
    }

    /**
     * 获得k线宽度数组(不包括间隙)
     */
    public static float[] getKlineWidthArray() {
        return mKlineWidth;
    }

    /**
     * 获得k线宽度数组(包括间隙)
     */
    public static float[] getKlineWidthWithSpace() {
        return mKlineWidthWithSpace;
    }

    /**
     * 获取分层
     */
    public static int getLevelCount() {
        // Counts the working table, so the result grows by one with each insertion.
        return mKlineWidth.length;
    }

    /**
     * 获取当前分层间隙
     */
    public static int getSpace(int index) {
        // The gap is the with-gap width minus the plain width from the base tables, truncated to
        // int; for example, 8.0 - 5.5 gives 2. Any out-of-range index, including -1, uses the last
        // entry.
        return (int) ((index >= 0 && index < KLINE_HORICELL_WIDTH.length)
                ? (KLINE_HORICELL_WIDTH[index] - KLINE_WIDTH[index]) : (KLINE_HORICELL_WIDTH[KLINE_HORICELL_WIDTH.length - 1] - KLINE_WIDTH[KLINE_HORICELL_WIDTH.length - 1]));
    }

    public static float getWidth(int index, int stockType) {
        // True only for types that are not isSpecialTech, so only those
        // special types read the working arrays.
        if (useKlineWidthUtil(stockType)) {
            return KlineWidthUtil.getWidth(index);
        }
        // An out-of-range index falls back to KLINE_DRAWRECT_ZOOMINDEX.
        index = index >= 0 && index < mKlineWidth.length ? index : KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;
        return mKlineWidth[index];
    }

    public static float getWidth(int index, int zoom, int stockType) {
        if (useKlineWidthUtil(stockType)) {
            // The zoom argument is used only on the KlineWidthUtil path.
            return KlineWidthUtil.getWidth(index, zoom, stockType);
        }
        index = index >= 0 && index < mKlineWidth.length ? index : KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX;
        return mKlineWidth[index];
    }

    /**
     * 获取单个k线图宽度，包括间隙
     */
    public static float getWidthWithSpace(int index, int stockType) {
        if (useKlineWidthUtil(stockType)) {
            return KlineWidthUtil.getWidthWithSpace(index);
        }
        index = (index < 0 || index >= mKlineWidthWithSpace.length) ? KlineWidthUtil.KLINE_DRAWRECT_ZOOMINDEX : index;
        return mKlineWidthWithSpace[index];
    }

    /**
     * k线缩放级别
     */
    public static int getZoomIndex() {
        return mZoomIndex;
    }

    /**
     * 初始化k线数组
     */
    public static synchronized void init() {
        // Cloning keeps the working tables apart from the base tables, and calling this again
        // throws away every width inserted since.
        mKlineWidth = KLINE_WIDTH.clone();
        mKlineWidthWithSpace = KLINE_HORICELL_WIDTH.clone();
        mZoomIndex = KlineWidthUtil.getZoomIndex();
    }

    private static boolean isWsContains(float width) {

        int index = getContainIndex(width);
        // True only when the width equals an existing with-gap entry exactly. Whether the compared
        // value comes from the working table depends on how isSpecialTech treats the fixed type
        // passed to getWidthWithSpace.
        return (index >= 0 && index < mKlineWidthWithSpace.length) && width == getWidthWithSpace(index, 59);
    }

    /**
     * 扩展K线图宽度，并保存该宽度，后续一致沿用
     *
     * @param newContainerPadding
     * @param containerPadding
     * @return 新宽度所在的下标，参数无效时返回-1
     */
    public synchronized static int justExpandWidthArray(
            int newContainerPadding, int containerPadding) {
        if (newContainerPadding <= 0 || containerPadding <= 0) {
            return -1;
        }
        float nfhs[] = getKlineWidthWithSpace();
        float hs[] = getKlineWidthArray();
        int index = -1;
        int spaceWidth = 0;
        // The ratio is rounded to three decimals before searching; for example, 1000 / 150 gives
        // 6.667.
        float newKlineWidth = Float.valueOf(String.format(Locale.CHINA, "%.3f", (float) containerPadding / (float) newContainerPadding));

        index = getContainIndex(newKlineWidth);
        spaceWidth = getSpace(index);
        // An exact match adds nothing and returns the matching index unchanged.
        final boolean isWsContains = isWsContains(newKlineWidth);
        if (!isWsContains) {
            // getContainIndex returns the last index for widths at or above the maximum, so -1
            // here means the width is below the smallest entry and is inserted at 0.
            if (index == -1) {
                //不存在区间,需要区分插入点的位置，比如传入的newKlineWidth小于最小宽度，这时候插入到索引0，不能插入到末尾
                //因为数组已经是按从小到大排列了，所以如果不属于已存在的任何一个区间里，则只能插在$1 大于最大值，及$2 小于最小值的两种情况进一步区分插入在哪里
                if (newKlineWidth < nfhs[0]) {
                    //小于最小值，插入到0
                    index = 0;
                } else {
                    //大于最大值，就插到最后
                    index = nfhs.length;
                }
                // The gap for the new entry comes from the first or the last base entry.
                int insertPosition = index == 0 ? 0 : KLINE_HORICELL_WIDTH.length - 1;
                spaceWidth = getSpace(insertPosition);
                float[] newFhs = new float[nfhs.length + 1];
                float[] newHs = new float[hs.length + 1];
                System.arraycopy(nfhs, 0, newFhs, index == 0 ? 1 : 0, nfhs.length);
                //新的间隙宽度
                float news = newKlineWidth - spaceWidth;
                newFhs[index] = newKlineWidth;
                System.arraycopy(hs, 0, newHs, index == 0 ? 1 : 0, hs.length);
                // If subtracting the gap leaves no positive candle width, two thirds of the
                // with-gap width is used instead; for example, 1.5 with gap 2 gives 1.0.
                newHs[index] = news > 0 ? news : newKlineWidth * 2 / 3;
                modifyZoom(newHs, newFhs);
            } else {
                // The width lies between nfhs[index] and nfhs[index + 1], or above the last entry,
                // so it goes in at index + 1 and order is kept: [4, 6, 8] with 6.667 becomes [4,
                // 6, 6.667, 8].
                float newFhs[] = new float[nfhs.length + 1];
                //因为插入在是index后方，所以在index位置及前方的数组直接copy即可
                System.arraycopy(nfhs, 0, newFhs, 0, index + 1);
                //新的宽度(包括空隙)插入到index+1
                newFhs[index + 1] = newKlineWidth;
                System.arraycopy(nfhs, index + 1, newFhs, index + 1 + 1, nfhs.length - index - 1);

                float newHs[] = new float[hs.length + 1];
                System.arraycopy(hs, 0, newHs, 0, index + 1);
                //新的k线宽度(不包括间隙)插入到index+1
                float temp = newKlineWidth - spaceWidth;
                newHs[index + 1] = temp > 0 ? temp : newKlineWidth * 2 / 3;
                System.arraycopy(hs, index + 1, newHs, index + 1 + 1, hs.length - index - 1);
                modifyZoom(newHs, newFhs);

                // The returned index points at the inserted entry.
                index = index + 1;
            }
        }
        return index;
    }

    /**
     * 根据比率，扩展k线宽度
     *
     * @param view                k线视图
     * @param newContainerPadding
     * @param containerPadding
     * @return
     */
    public synchronized static boolean modifyKlineWidthArray(int newContainerPadding,
                                                             int containerPadding, CurveSurfaceView view) {
        if (newContainerPadding <= 0 || containerPadding <= 0) {
            return false;
        }

        boolean isChange = false;
        float newWidth = (float) containerPadding / (float) newContainerPadding;
        // The ratio formatted with mFormat must pass StringUtils4.isValidNumber; otherwise nothing
        // changes.
        if (!StringUtils4.isValidNumber(mFormat.format(newWidth))) {
            return false;
        }
        // This index is taken before insertion. An exact match returns the same index and any
        // insertion returns a different one, so comparing them shows whether an entry was added.
        int index = getContainIndex(Float.valueOf(String.format(
                Locale.CHINA, "%.3f", newWidth)));
        int width = justExpandWidthArray(newContainerPadding, containerPadding);
        // Only a valid index sets the zoom. A new smallest width at 0 sets the zoom and notifies.
        if (width >= 0)
            view.setZoomIndex(width);
        isChange = width >= 0 && width != index;
        if (isChange) {
            notifyArrayChange();
        }
        return isChange;
    }

    /**
     * 修改k线宽度数组
     */
    public synchronized static void modifyZoom(float[] hs, float[] fhs) {
        // The references are stored without copying. Other methods read both tables by the same
        // index, so callers pass arrays of equal length in ascending order.
        mKlineWidth = hs;
        mKlineWidthWithSpace = fhs;
    }

    /**
     * 数组已经改变，进行通知
     */
    private static void notifyArrayChange() {
        // Listeners run on the calling thread in the order they were added.
        for (WidthStatusListener listener : mListener) {
            listener.onWidthArrayChange();
        }
    }

    /**
     * 移除数组改变监听器
     *
     * @param listener
     */
    public static void removeArrayChangeListener(WidthStatusListener listener) {
        // Removes the first equal entry; a listener that was never added is ignored.
        mListener.remove(listener);
    }

    /**
     * 是否使用KlineWidthUtil
     *
     * @param type
     * @return
     */
    private static boolean useKlineWidthUtil(int type) {
        return !CurveDataHelper.isSpecialTech(type);
    }
}
