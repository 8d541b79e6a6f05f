package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import java.util.List;
import unnamed.ActivityUtils;
import unnamed.LogUtil2;

/**
 * 曲线数据计算结果类
 */

public class CurveObj extends CurveDataBase {

    /**
     * Holds one gap's high price, low price and x index, all fixed at construction.
     */
    public static class KLineGapModel {
        private double kGapHigh;
        private double kGapLow;
        private int kGapXindex;

        public KLineGapModel(double kGapHigh, double kGapLow, int kGapXindex) {
            this.kGapHigh = kGapHigh;
            this.kGapLow = kGapLow;
            this.kGapXindex = kGapXindex;
        }

        public double getkGapHigh() {
            return kGapHigh;
        }

        public double getkGapLow() {
            return kGapLow;
        }

        public int getkGapXindex() {
            return kGapXindex;
        }
    }

    private void calculateKline_expma(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] techParam = desc.getTechParam();
        // The four EXPMA periods come from techParam[0..3] in that order.
        if (techParam == null || techParam.length < 4) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_expma");
            return;
        }
        double[] close = baseFile.getDoubleData(11);
        // instanceof is false for null, so this doubles as the null check.
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_expma");
            return;
        }
        int len = close.length;
        int[] expmaId = new int[]{36925, 36926, 36927, 36928};
        double[][] expmas = new double[4][];
        for (int j = 0; j < 4; j++) {
            expmas[j] = creatItemData(expmaId[j], len, 0);
        }
        int m1 = techParam[0];
        int m2 = techParam[1];
        int m3 = techParam[2];
        int m4 = techParam[3];
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                expmas[0][i] = close[i];
                expmas[1][i] = close[i];
                expmas[2][i] = close[i];
                expmas[3][i] = close[i];
            } else {
                // Each line is seeded with the first close, then follows (2 * close + (m - 1) *
                // prev) / (m + 1). Example: m = 12, close = 10, prev = 8 gives (20 + 88) / 13 ≈
                // 8.31.
                expmas[0][i] = (2.0 * close[i] + (m1 - 1) * expmas[0][i - 1]) / (m1 + 1);
                expmas[1][i] = (2.0 * close[i] + (m2 - 1) * expmas[1][i - 1]) / (m2 + 1);
                expmas[2][i] = (2.0 * close[i] + (m3 - 1) * expmas[2][i - 1]) / (m3 + 1);
                expmas[3][i] = (2.0 * close[i] + (m4 - 1) * expmas[3][i - 1]) / (m4 + 1);
            }
        }
    }

    private void calculateKline_huanshou(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_huanshou");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_huanshou");
            return;
        }
        double[] vol = null;
        double[] liuQiGuBen = null;
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] tmp = baseFile.getDoubleData(dataId);
            if (!(tmp instanceof double[])) {
                continue;
            }
            if (dataId == 407) {
                vol = tmp;
            } else if (dataId == 13) {
                liuQiGuBen = tmp;
            }
        }
        if (vol == null || liuQiGuBen == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_huanshou");
            return;
        }
        double volDivider = ((double) vol[0]);
        int startIdx = baseFile.getStartIndex();
        int length = liuQiGuBen.length;
        double[] items = creatItemData(saveDataIds[0], length, 0);
        if (volDivider == 0 || CurveUtilTool.isInvalidData(volDivider)) {
            LogUtil2.debug("CurveObj", "data is invalid when calculateKline_huanshou");
        }
        double data;
        double liuQi;
        double curVol;
        // Bars before startIdx keep their created values. A missing, invalid or non-positive
        // volume gives the -2147483648 marker.
        for (int i = startIdx; i < length; i++) {
            curVol = vol.length > i ? vol[i] : 0;
            liuQi = liuQiGuBen.length > i ? liuQiGuBen[i] : 0D;
            if (isInvalidData(liuQi) || isInvalidData(curVol)) {
                data = -2147483648;
            } else {
                if (curVol > 0) {
                    // Example: liuQi 5000 and curVol 1,000,000 give 5000 * 100 / 1,000,000 = 0.5.
                    data = liuQi * 100 / curVol;
                } else {
                    data = -2147483648;
                }
            }

            items[i] = data;
        }
    }

    private void calculateKline_kdj(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kdj");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_kdj");
            return;
        }
        double[] high = null, low = null, close = null;
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] tmp = baseFile.getDoubleData(dataId);
            if (!(tmp instanceof double[])) {
                continue;
            }
            if (dataId == 8) {
                high = tmp;
            } else if (dataId == 9) {
                low = tmp;
            } else if (dataId == 11) {
                close = tmp;
            }
        }
        if (high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_kdj");
            return;
        }
        int len = Math.min(high.length, Math.min(low.length, close.length));
        int[] kdjId = new int[]{36884, 36885, 36886};
        double[][] kdjLine = new double[3][];
        for (int j = 0; j < 3; j++) {
            kdjLine[j] = creatItemData(kdjId[j], len, 0);
        }
        double rsv = 0;
        double k = 0, d = 0;
        double maxHigh = 0, minLow = 0;
        double tempH, tempL;
        for (int i = 0; i < len; i++) {
            tempH = high[i];
            tempL = low[i];
            if (isInvalidData(tempH) || isInvalidData(tempL)) {
                continue;
            }
            int kPeriod = techParam[0];
            int kSmaPeriod = techParam[1];
            int dSmaPeriod = techParam[2];
            // Early bars use a shorter window and smoothing of i + 1. With techParam {9, 3, 3},
            // bar 1 looks back over 2 bars and smooths with period 2.
            if (i < techParam[0]) {
                kPeriod = i + 1;
            }
            if (i < techParam[1]) {
                kSmaPeriod = i + 1;
            }
            if (i < techParam[2]) {
                dSmaPeriod = i + 1;
            }

            for (int x = 0; x < kPeriod; x++) {
                if (i - x < 0) {
                    break;
                }
                tempH = high[i - x];
                tempL = low[i - x];
                if (isInvalidData(tempH) || isInvalidData(tempL)) {
                    continue;
                }
                // The outer check already guaranteed bar i is valid, so x == 0 always seeds
                // maxHigh and minLow from this bar before older bars widen the range.
                if (x == 0) {
                    maxHigh = tempH;
                    minLow = tempL;
                } else {
                    maxHigh = Math.max(maxHigh, tempH);
                    minLow = Math.min(minLow, tempL);
                }
            }
            // RSV falls to 0 on a flat range or an invalid close. Example: close 12, low 10, high
            // 15 gives (12 - 10) * 100 / 5 = 40.
            rsv = (maxHigh == minLow || isInvalidData(close[i])) ? 0
                    : (close[i] - minLow) * 100 / (maxHigh - minLow);
            // k and d carry over from the last bar that was not skipped. A bar with invalid high
            // or low changes neither and leaves its three slots as created.
            k = CurveUtilTool.SMA(rsv, kSmaPeriod, 1, k);
            d = CurveUtilTool.SMA(k, dSmaPeriod, 1, d);
            kdjLine[0][i] = k;
            kdjLine[1][i] = d;
            // J = 3K - 2D, so K = 60 and D = 50 give J = 80.
            kdjLine[2][i] = 3 * k - 2 * d;
        }
        // Runs only after all three KDJ lines are filled, so both calls see the final values.
        calculateKline_Cloud(baseFile, 7137);
        filterTechData(techId, kdjId, stockPeriod);
    }

    private void calculateKline_kline(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        // dataIds and saveDataIds are paired by index: source i is copied into the item saved as
        // saveDataIds[i].
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "dataIds.length != saveDataIds.length");
            return;
        }
        double[] close = null;
        double[] preClose = null;
        Object type = baseFile.getObjectData(33552);
        if (type != null) {
            preClose = baseFile.getDoubleData(72);
            if (!(preClose instanceof double[])) {
                preClose = null;
            }
        }
        for (int i = 0; i < dataIds.length; i++) {
            double[] src = baseFile.getDoubleData(dataIds[i]);
            if (!(src instanceof double[])) {
                continue;
            }
            int id = saveDataIds[i];
            int startIdx = baseFile.getStartIndex();
            int dstLen = src.length;
            double[] dst = creatItemData(id, dstLen, 0);
            // Only slots from startIdx onward are copied. Earlier slots keep what creatItemData
            // put there.
            System.arraycopy(src, startIdx, dst, startIdx, dstLen - startIdx);
            if (dataIds[i] == 11) {
                close = dst;
            }
        }
        //不需要着色则退出
        String[] colors = desc.getColors();
        // Coloring needs at least three colors. With fewer, only the copied data is produced.
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "needn't calculate color when calculateKline_kline");
            return;
        }
        if (close == null || close.length <= 0) {
            return;
        }
        //需要着色
        String substituteColor = desc.getSubstituteColor();
        for (int i = 0; i < dataIds.length; i++) {
            String[] extColor = creatItemColor(saveDataIds[i], close.length);
            double[] items = ((EQCurveItemData) itemDataList.get(dataIds[i])).data;
            double lastItem;
            double curItem;
            for (int j = baseFile.getStartIndex(); j < close.length; j++) {
                if (j > 0) {
                    lastItem = close[j - 1];
                    // The stored pre-close replaces the previous close only when it lines up bar
                    // for bar with close. Sentinel values at ±2147483648 / 2147483647 fall back to
                    // close[j - 1].
                    if (preClose != null && preClose.length > 0 && preClose.length == close.length) {
                        double preDis = preClose[j - 1];
                        if (preDis != -2.147483648E09 && preDis != 2.147483647E09) {
                            lastItem = preClose[j - 1];
                        }
                    }
                } else {
                    // Bar 0 has no previous bar to compare with, so it always takes the neutral
                    // color colors[2].
                    extColor[j] = colors[2];
                    continue;
                }
                curItem = items[j];
                if (curItem > lastItem) {
                    // A rise takes colors[0], a fall takes the substitute color, and an unchanged
                    // value takes colors[2].
                    extColor[j] = colors[0];
                } else if (curItem < lastItem) {
                    extColor[j] = substituteColor;
                } else {
                    extColor[j] = colors[2];
                }
            }
        }
    }

    private void calculateKline_kline_ma(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_ma(desc, 1);
    }

    private void calculateKline_klinegap(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_kline(desc);
        // While gaps are shown, an empty result removes the old gap item so stale gaps are not
        // drawn. While gaps are hidden, any existing gap item is left as it is.
        if (isShowKGap()) {
            List<KLineGapModel> kLineGapModelList = buildKGapModel();
            if (kLineGapModelList != null && !kLineGapModelList.isEmpty()) {
                EQCurveItemData gapItem = new EQCurveItemData(36941);
                gapItem.extData = kLineGapModelList;
                itemDataList.put(36941, gapItem);
            } else {
                itemDataList.remove(36941);
            }
        }
    }

    private void calculateKline_ma(CurveLineParser.EQCurveLineDesc desc, int transfor) {
        if (baseFile == null) {
            return;
        }
        if (transfor <= 0) {
            return;
        }
        boolean klineAverageOpen = HexinApplication.getInstance().isKlineAverageOpen();
        // Tech type 8202 is drawn only while the K-line average setting is on.
        if (!klineAverageOpen && desc.getTechType() == 8202) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_ma");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ma");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_ma");
            return;
        }
        int days = techParam[0];
        if (days <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_ma");
            return;
        }
        // days becomes the oldest offset in the window, so each average covers techParam[0] bars.
        // With techParam[0] = 5, bars 0 to 3 get the 2147483647 marker and bar 4 averages
        // src[0..4].
        days -= 1;

        double[] src = baseFile.getDoubleData(dataIds[0]);
        if (!(src instanceof double[])) {
            return;
        }

        int start = 0;
        double sum = 0;
        double data;
        double tmp;
        int validDaysCount = 0;
        int src_len = src.length;
        EQCurveItemData cbItem = creatCurveItem(saveDataIds[0], src_len, 0, false);
        double[] items = cbItem.data;

        for (int i = 0; i < src_len; i++) {
            start = i;
            if (start < days) {
                items[i] = 2.147483647E09;
                continue;
            } else {
                sum = 0;
                validDaysCount = 0;
                for (int j = 0; j <= days; j++) {
                    tmp = src[start--];
                    // Invalid values are left out of both the sum and the count, so 10, invalid,
                    // 12 averages to 11. A window with no valid value gets the marker instead of
                    // 0.
                    if (isInvalidData(tmp)) {
                        continue;
                    }
                    sum += tmp;
                    validDaysCount++;
                }
                data = validDaysCount > 0 ? sum / validDaysCount : 0D;
                // The average is divided by transfor. The plain MA passes 1.
                tmp = data / transfor;
                if (validDaysCount > 0) {
                    items[i] = tmp;
                } else {
                    items[i] = 2.147483647E09;
                }
            }
        }
        cbItem.needFormat = true;
    }


    private void calculateKline_obv(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.error("CurveObj", "dataIds is null when calculateKline_obv");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "saveDataIds is null when calculateKline_obv");
            return;
        }
        double[] close = null, vol = null;
        for (int i : dataIds) {
            if (i == 11) {
                close = baseFile.getDoubleData(i);
            } else if (i == 13) {
                vol = baseFile.getDoubleData(i);
            }
        }
        // (close.length | vol.length) is 0 only when both are empty. Unequal lengths are rejected
        // as well.
        if (close == null || vol == null || (close.length | vol.length) == 0 || close.length != vol.length) {
            LogUtil2.error("CurveObj", "close is null when calculateKline_obv");
            return;
        }
        int dataLen = close.length;
        double[] data = creatItemData(saveDataIds[0], dataLen, 0);
        double[] tmp = new double[dataLen];

        double tmpClose;
        double sum = 0;
        for (int i = 0; i < dataLen; i++) {
            // A bar with invalid volume gets the marker and adds nothing to the running sum.
            if (isInvalidData(vol[i])) {
                data[i] = -2.147483648E09;
                continue;
            }
            if (i > 0) {
                tmpClose = REF(close, i, 1);
                tmp[i] = close[i] - tmpClose;
                // Volume is added when the close rises against the reference, subtracted when it
                // falls, and ignored when it is flat.
                tmp[i] = (tmp[i] > 0) ? vol[i] : ((tmp[i] < 0) ? (-vol[i]) : 0);
            } else {
                tmp[i] = 0;
            }
            sum += tmp[i];
            // The running sum is scaled down by 10000. Example: +1000 then -500 gives 500 / 10000
            // = 0.05.
            data[i] = sum / 10000.0;
        }
    }


    // 盘后成交额
    private void calculateKline_panhou_cje(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length != 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_panhou_cje");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_panhou_cje");
            return;
        }
        double[] panhouCje = baseFile.getDoubleData(dataIds[0]);
        double[] cje = baseFile.getDoubleData(dataIds[1]);
        if (cje == null) {
            return;
        }
        EQCurveItemData item = creatCurveItem(saveDataIds[0], cje.length, 0, false);
        double[] panhouItems = item.data;
        // Without post-market turnover every bar gets the marker, but the item is still formatted
        // and colored.
        if (panhouCje == null) {  // 盘后成交额为空
            for (int i = 0; i < cje.length; i++) {
                panhouItems[i] = -2.147483648E09;
            }
        } else {
            // On a length mismatch the item is already created but is left unfilled, without
            // needFormat or color.
            if (panhouCje.length != cje.length) {
                return;
            }
            for (int i = 0; i < cje.length; i++) {
                if (isInvalidData(panhouCje[i])) {
                    panhouItems[i] = -2.147483648E09;
                } else {
                    panhouItems[i] = ActivityUtils.combine(cje[i], panhouCje[i]);
                }
            }
        }

        String[] colors = desc.getColors();
        if (colors != null && colors.length > 0) {
            item.extDataColor = ThemeManager.getCurveColor(colors[0]);
        }
        item.needFormat = true;
    }

    //盘后成交量
    private void calculateKline_panhou_cjl(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_panhou_cjl");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_panhou_cjl");
            return;
        }

        // The output length follows getData(1), and the loop below reads panhouCjl at the same
        // indexes.
        double[] cjl = getData(1);
        if (cjl == null || cjl.length == 0) {
            return;
        }
        int length = cjl.length;

        EQCurveItemData itemData = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] panhouCjl = baseFile.getDoubleData(dataIds[0]);
        if (panhouCjl == null) {
            LogUtil2.error("CurveObj", "calculateKline_panhou_cjl() --> panhouCjl == null");
            for (int j = 0; j < length; j++) {
                itemData.data[j] = -2.147483648E09; // 盘后成交量是-2147483648
            }
        } else {
            if (panhouCjl.length == 0) { // 没有盘后成交量，直接返回
                return;
            }
            double[] cjlItem = itemData.data;
            for (int i = 0; i < length; i++) {
                if (isInvalidData(panhouCjl[i])) {
                    itemData.data[i] = -2.147483648E09; // 盘后成交量是-2147483648
                } else {
                    // Example: 12345 / 100 = 123.45, which rounds to 123.
                    cjlItem[i] = (double) Math.round(panhouCjl[i] / 100); // 股数转换为手数
                }
            }
        }
        itemData.needFormat = true;

        String[] colors = desc.getColors();
        if (null != colors && colors.length > 0) {
            itemData.extDataColor = ThemeManager.getCurveColor(colors[0]);
        }
    }

    // 日增仓：日线周期下计算相邻两日的差值
    private void calculateKline_rizengcang(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }
        double[] src = baseFile.getDoubleData(dataIds[0]);
        if (!(src instanceof double[])) {
            return;
        }
        int dstLen = src.length - 1;
        EQCurveItemData itemData = creatCurveItem(saveDataIds[0], dstLen + 1, 0, true);
        double[] items = itemData.data;
        if (stockPeriod == 5) {
            items[0] = src[0];
            int startIdx = baseFile.getStartIndex();
            // Starting at 1 or later keeps src[i - 1] in range. Bar 0 holds the raw value src[0].
            startIdx = Math.max(startIdx, 1);
            for (int i = startIdx; i < dstLen + 1; i++) {
                if (isInvalidData(src[i]) || isInvalidData(src[i - 1])) {
                    items[i] = -2.147483647E09;
                } else {
                    // Example: 1200 after 1000 gives 200. An invalid value on either day gives the
                    // -2147483647 marker.
                    items[i] = src[i] - src[i - 1];
                }
            }
            itemData.needFormat = true;

        } else {
            // For every other period the whole line is filled with the marker.
            for (int i = 0; i < items.length; i++) {
                items[i] = -2.147483647E09;
            }
        }
    }

}
