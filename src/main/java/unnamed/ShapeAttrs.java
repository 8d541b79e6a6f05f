package unnamed;

/**
 * Colors and sizes used when drawing charts. Only the two end colors have defaults; every other
 * getter must be implemented.
 */
public interface ShapeAttrs {

    /** 是否有虚线 */
    int getDashedLineFlag();

    /** 虚线长度 */
    int getDashLength();

    /** 虚线之间的距离 */
    int getDashGap();

    /** 分时图 上部 背景 起始颜色 */
    int getUpperBgStartColor();

    int getAccentColor();
    /** 分时图 上部 背景 终止颜色 */
    default int getUpperBgEndColor() {
        // Without an override this returns 0, which as an ARGB color is fully transparent.
        return 0;
    }

    /** 分时图 下部 背景 起始颜色 */
    int getLowerBgStartColor();
    /** 分时图 下部 背景 终止颜色 */
    default int getLowerBgEndColor() {
        // Also 0, fully transparent, unless overridden.
        return 0;
    }

    /** 分时图 上涨颜色 */
    int getRiseColor();
    /** 分时图 下跌颜色 */
    int getFallColor();
    /** 分时图 持平颜色 */
    int getFlatColor();
    /** 成交颜色 颜色 */
    int getVolumeColor();

    /** 分时图 背景外侧框 */
    int getOuterBorderColor();

    /** 分时图 中间线 颜色 */
    int getMiddleLineColor();

    /** 分时图 中间线 宽度 */
    int getMiddleLineWidth();

    /**分时图 均线颜色 */
    int getAverageLineColor();

    /**分时图线条颜色 */
    int getLineColor();

    /** 当日阴影颜色 */
    int getTodayShadowColor();
    /** 昨日阴影颜色 */
    int getYesterdayShadowColor();

    /** 当日阴影颜色 */
    int getTodayShadowAltColor();
    /** 昨日阴影颜色 */
    int getYesterdayShadowAltColor();



    /** 资金买入颜色 */
    int getFundBuyColor();
    /** 资金卖出颜色 */
    int getFundSellColor();

    /** MA5 */
    int getMa5Color();
    /** MA10 */
    int getMa10Color();
    /** MA20 */
    int getMa20Color();
    /** MA30 */
    int getMa30Color();
    /** MA60 */
    int getMa60Color();

    /** key统计条 进度条 颜色 */
    int getProgressBarColor();


    /** 可拖动坐标轴界线颜色， */
    int getDragAxisBoundaryColor();

    /**下载颜色*/
    int getDownloadColor();

    /**k线实体颜色*/
    int getCandleBodyColor();

    /**k线折线颜色*/
    int getCandleLineColor();

    /**k线十字星颜色*/
    int getCrosshairColor();

    /**k线刻度值颜色*/
    int getScaleValueColor();

    /**k线选中边框颜色*/
    int getSelectedBorderColor();

    /**k线周期按钮颜色*/
    int getPeriodButtonColor();

    /**BOLL TOP线颜色*/
    int getBollTopColor();

    /**BOLL MID线颜色*/
    int getBollMidColor();

    /**BOLL BOTTOM线颜色*/
    int getBollBottomColor();

    /**MACD DIF线颜色*/
    int getMacdDifColor();

    /**MACD 正y值的柱颜色*/
    int getMacdPositiveBarColor();

    /**kdj K的线颜色*/
    int getKdjKColor();

    int getSecondaryAccentColor();
}
