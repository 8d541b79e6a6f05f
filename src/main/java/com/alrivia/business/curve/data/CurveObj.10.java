package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import unnamed.LogUtil2;

/**
 * Builds indicator series from baseFile, plus extFile for sar and sqdb, into items keyed by draw
 * data ids. Integer.MAX_VALUE marks warm-up bars in rsi and wr. -2.147483648E09 marks missing or
 * warm-up values elsewhere.
 */
public class CurveObj extends CurveDataBase {

    /**
     * RSI
     */
    private void calculateKline_rsi(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_rsi");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_rsi");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_rsi");
            return;
        }
        int N1 = techParam[0];
        if (N1 <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_rsi");
            return;
        }

        double[] prices = file.getData(dataIds[0]);
        if (!(prices instanceof double[])) {
            return;
        }
        int length = prices.length;
        double[] data = creatItemData(drawDataIds[0], length, 0);
        data[0] = Integer.MAX_VALUE;

        // htld / lcld: summed rises and falls; lcldA / lcldB: their smoothed averages
        double rsiDenominator = 0, lcldA = 0, lcldB = 0, htld = 0, lcld = 0, rsi = 0;
        int n = N1;
        for (int i = 1; i < length; i++) {
            // Bars before n-1 only accumulate moves and get the Integer.MAX_VALUE marker, as bar 0
            // does. The first RSI value lands on bar n-1. With N1 = 1 the seed step never runs,
            // and the averages start from zero in the smoothing branch.
            if (i < n - 1) {
                if (prices[i] > prices[i - 1]) {
                    htld += prices[i] - prices[i - 1];
                } else if (prices[i] < prices[i - 1]) {
                    lcld += prices[i - 1] - prices[i];
                }
                data[i] = Integer.MAX_VALUE;
                continue;
            }
            if (i == n - 1) {
                if (prices[i] > prices[i - 1]) {
                    htld += prices[i] - prices[i - 1];
                } else if (prices[i] < prices[i - 1]) {
                    lcld += prices[i - 1] - prices[i];
                }

                // Seeds both averages from the summed moves of bars 1 to n-1. That is n-1
                // differences divided by n and scaled by 10. With n = 6, rises summing 3.0 give
                // lcldA = 3.0 * 10 / 6 = 5.0.
                lcldA = htld * 10.0 / n;
                lcldB = lcld * 10.0 / n;

                // The averages are the sums times 10 / n, so this tests the same zero as the
                // divisor below. A window with no movement yields 0.
                if (lcldA + lcldB != 0) {
                    // Scales the ratio to hundredths of a percent plus one half. With htld 3 and
                    // lcld 1 this gives (75000 + 5) / 10 = 7500.5.
                    rsi = (100000.0 * htld / (htld + lcld) + 5.0) / 10.0;
                    data[i] = rsi;
                } else {
                    data[i] = 0;
                }

            } else {
                if (prices[i] > prices[i - 1]) {
                    // Smooths by keeping (n-1)/n of the old average and adding the new move times
                    // 10 over n. With n = 6, lcldA 5.0 and a rise of 0.2, the result is (25 + 2) /
                    // 6 = 4.5.
                    lcldA = (lcldA * (n - 1) + (prices[i] - prices[i - 1]) * 10.0) / n;
                    lcldB = lcldB * (n - 1) / n;
                } else if (prices[i] < prices[i - 1]) {
                    lcldA = lcldA * (n - 1) / n;
                    lcldB = (lcldB * (n - 1) + (prices[i - 1] - prices[i]) * 10.0) / n;
                } else {
                    lcldA = lcldA * (n - 1) / n;
                    lcldB = lcldB * (n - 1) / n;
                }
                rsiDenominator = lcldA + lcldB;
                if (rsiDenominator != 0) {
                    rsi = (100000.0 * lcldA / rsiDenominator + 5.0) / 10.0;
                    data[i] = rsi;
                } else {
                    data[i] = 0;
                }
            }
        }
        // Runs only after the whole series is filled, and filterTechData runs after it.
        calculateKline_Cloud(file, 7139);
        filterTechData(techId, drawDataIds, stockPeriod);
    }

    /**
     * Aligns SAR values from extFile to base bars by time and colours each bar.
     */
    private void calculateKline_sar(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        StuffCurveStruct flashFile = this.extFile;
        if (plainFile == null || flashFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_vol");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_kline");
            return;
        }
        double[] time = plainFile.getData(1);
        if (!(time instanceof double[])) {
            time = null;
        }

        double[] indexTime = flashFile.getData(1);
        if (!(indexTime instanceof double[])) {
            indexTime = null;
        }

        if (time == null || indexTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_sar");
            return;
        }

        // Index 2 of dataIds is read from extFile, while high and low at 0 and 1 come from
        // baseFile. The result goes to drawDataIds[2], so both arrays need at least three entries.
        double[] sprt = flashFile.getData(dataIds[2]);
        double[] high = plainFile.getData(dataIds[0]);
        double[] low = plainFile.getData(dataIds[1]);
        if (!(sprt instanceof double[] && high instanceof double[] && low instanceof double[])) {
            return;
        }
        int index = flashFile.getFirstIndex();

        int drawId = drawDataIds[2];
        int length = time.length;

        EQCurveItemData item = creatCurveItem(drawId, length, 0, true);
        double[] indexData = item.data;
        String[] indexColor = item.color;

        // 处理无效数据
        fixedInvalidSARData(sprt);

        String indexColorValue = colors[0];
        int lastIndex = 0;
        // Walks base bars from extFile's first index. Bars before it keep whatever creatCurveItem
        // gave them.
        while (index < length) {

            // The search resumes just past the previous match, so both time columns must ascend. A
            // base time with no match in extFile gets -2.147483648E09.
            int newIndexCurve = getIndexAtTime(lastIndex, getNewFormatTime(time[index]), indexTime);
            if (newIndexCurve < 0) {
                indexData[index] = -2.147483648E09;
            } else {
                lastIndex = newIndexCurve + 1;

                if (indexData.length > index && high.length > index) {
                    double element = sprt[newIndexCurve];
                    indexData[index] = element;
                    // The colour is sticky. It flips to colors[1] when SAR is above the bar's high
                    // and back to colors[0] when SAR is below the low. Otherwise it repeats the
                    // last colour, starting from colors[0].
                    if (element > high[index]) {
                        indexColorValue = colors[1];
                    } else if (element < low[index]) {
                        indexColorValue = colors[0];
                    }
                }

            }
            // Set even for unmatched bars, carrying the current colour.
            indexColor[index] = indexColorValue;
            index++;
        }
    }



    /**
     * SQDB
     */
    private void calculateKline_sqdb(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        StuffCurveStruct flashFile = this.extFile;

        if (plainFile == null || flashFile == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_sqdb");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_sqdb");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_sqdb");
            return;
        }

        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_sqdb");
            return;
        }

        double[] time = plainFile.getData(1);
        if (!(time instanceof double[])) {
            time = null;
        }
        double[] indexTime = flashFile.getData(1);
        if (!(indexTime instanceof double[])) {
            indexTime = null;
        }
        if (time == null || indexTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_bbd");
            return;
        }

        double[] dataSet = flashFile.getData(dataIds[0]);
        if (!(dataSet instanceof double[])) {
            return;
        }

        int drawId = drawDataIds[0];
        int index = flashFile.getFirstIndex();
        int length = time.length;

        // Returns before the item is created, so no series exists when the first index is past the
        // last bar.
        if (index >= length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_sqdb");
            return;
        }
        EQCurveItemData item = creatCurveItem(drawId, length, 0, true);

        double[] indexData = item.data;
        String[] indexColor = item.color;

        int lastIndex = 0;

        while (index < length) {

            int newIndexCurve = getIndexAtTime(lastIndex, getNewFormatTime(time[index]), indexTime);
            // Unmatched times and null values get -2.147483648E09 and no colour.
            if (newIndexCurve < 0) {
                indexData[index] = -2.147483648E09;
            } else {
                lastIndex = newIndexCurve + 1;

                if (CurveUtilTool.isNull(dataSet[newIndexCurve])) {
                    indexData[index] = -2.147483648E09;
                } else {
                    // Only the low four bits of the truncated value count, so 18.0 becomes 18 &
                    // 0x0f = 2. Codes 1 and 2 map to 1.0 and 2.0 with colors[0] and colors[1]. Any
                    // other code leaves the value and colour as created.
                    int element = (int) dataSet[newIndexCurve] & 0x0f;
                    switch (element) {
                        case 1:
                            indexData[index] = 1.0;
                            indexColor[index] = colors[0];
                            break;
                        case 2:
                            indexData[index] = 2.0;
                            indexColor[index] = colors[1];
                            break;
                    }
                }
            }

            index++;
        }

    }

    /**
     * TRIX
     */
    private void calculateKline_trix(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct plainFile = this.baseFile;
        if (plainFile == null) {
            LogUtil2.debug("CurveObj", "the baseFile is null when calculatekline_trix");
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "the dataids is null when calculateKline_trix");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length < 2) {
            LogUtil2.debug("CurveObj", "the params is null or bad data when calculateKline_trix");
            return;
        }
        int N1 = techParam[0];
        int M1 = techParam[1];


        double[] closes = null;
        // Only data id 11 is read and other ids are ignored. If 11 repeats, the last one wins.
        for (int i = 0, dataIdsLength = dataIds.length; i < dataIdsLength; i++) {
            int dataId = dataIds[i];
            switch (dataId) {
                case 11:
                    closes = plainFile.getData(dataId);
                    break;
            }

        }
        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "closes data is null or length equals zero");
            return;
        }
        // The output ids are fixed here, not taken from desc.
        int[] drawDataIds = {36935, 36936};
        double[][] trxmData = new double[2][];
        for (int i = 0; i < trxmData.length; i++) {
            trxmData[i] = creatItemData(drawDataIds[i], closes.length, 0);
        }

        double[] trSMOOT;
        // Triple EMA over N1. Neither N1 nor M1 is range-checked.
        trSMOOT = EMA(closes, N1);
        trSMOOT = EMA(trSMOOT, N1);
        trSMOOT = EMA(trSMOOT, N1);

        if (trSMOOT == null || trSMOOT.length == 0) {
            LogUtil2.debug("CurveObj", " TR is null when calculate_trix");
            return;
        }

        for (int i = 0; i < closes.length; i++) {
            // Row 0 is the percent change of the triple EMA from the previous bar. Going from 10.0
            // to 10.1 gives 0.1 * 100 / 10.0 = 1.0. A missing value on either bar gives
            // -2.147483648E09.
            if (trSMOOT[i] == -2.147483648E09 || REF(trSMOOT, i, 1) == -2.147483648E09) {
                trxmData[0][i] = -2.147483648E09;
            } else {
                trxmData[0][i] = (trSMOOT[i] - REF(trSMOOT, i, 1)) * 100 / REF(trSMOOT, i, 1);
            }
        }


        for (int i = 0; i < closes.length; i++) {
            // Row 1 averages row 0 over M1 bars and stays missing wherever row 0 is.
            if (trxmData[0][i] == -2.147483648E09) {
                trxmData[1][i] = -2.147483648E09;
            } else {
                trxmData[1][i] = MA(trxmData[0], i, M1);
            }
        }
    }

    private void calculateKline_vol(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int type = getVolUnit(file);

        calculateKline_vol_or_cje(desc, type);
    }

    /**
     * VOL 单位的 均值
     */
    private void calculateKline_vol_ma(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int type = getVolUnit(file);

        // Passes the same unit so the averages match the scaled volume bars.
        calculateKline_ma(desc, type);
    }

    /**
     * Divides volume by the unit, colours each bar by its rise or fall, then adds the virtual bar.
     */
    private void calculateKline_vol_or_cje(CurveLineParser.EQCurveLineDesc desc, int type) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        // type divides every volume, so zero or a negative value stops before any division.
        if (type <= 0) {
            return;

        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vol");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_vol");
            return;
        }
        if (dataIds.length != drawDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_vol");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_vol");
            return;
        }
        double[] open = file.getData(7);
        if (!(open instanceof double[])) {
            LogUtil2.debug("CurveObj", "open data is null when calculateKline_vol");
            return;
        }
        double[] close = file.getData(11);
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_vol");
            return;
        }
        double[] vol = file.getData(dataIds[0]);
        if (!(vol instanceof double[])) {
            return;
        }

        int length = vol.length;
        EQCurveItemData item = creatCurveItem(drawDataIds[0], length, 1, true);
        double[] itemData = item.data;

        String[] indexColor = item.color;
        for (int i = 0; i < length; i++) {
            // Bars beyond the shortest of open, close and the colour array are skipped and keep
            // their initial value.
            if (!(open.length > i && close.length > i && vol.length > i
                    && indexColor.length > i)) {
                continue;
            }

            // Invalid markers are copied unchanged so the division does not turn them into
            // ordinary numbers.
            if (isInvalidData(vol[i])) {
                itemData[i] = vol[i];
            } else {
                itemData[i] = vol[i] / type;
            }

            // colors[0] goes to bars closing above the open, or to flat bars closing at or above
            // the previous close. A flat first bar has no previous close and goes to
            // handleXGColor. Everything else gets colors[1].
            if (open[i] < close[i] || ((i > 0) && (open[i] == close[i]) && close[i] >= close[i - 1])) {
                indexColor[i] = colors[0];
            } else {
                if ((i == 0) && (open[i] == close[i])) {
                    handleXGColor(indexColor, colors, close[i]);
                } else {
                    indexColor[i] = colors[1];
                }
            }
        }

        // The item array must hold at least length + 1 entries. The slot after the last bar is set
        // to 0 before calculateVirtualVol runs.
        item.needFormat = true;

        // 成交量 均值的虚拟线
        itemData[length] = 0;
        calculateVirtualVol(file.getData(1), desc, itemData, stockPeriod, type, colors);
    }

    /**
     *
     * 成交量变异率 VR
     * VR：=(AVS+1/2*CVS)/(BVS+1/2*CVS)
     * AVS：表示N日中股价上涨日的成交量之和
     * BVS：表示N日中股价下跌日的成交量之和
     * CVS：表示N日中股价不涨不跌的成交量之和
     *
     */
    private void calculateKline_vr(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_vr");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_vr");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_vr");
            return;

        }
        int n = techParam[0];
        if (n <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_vr");
            return;
        }

        double[] close = file.getData(11);
        if (!(close instanceof double[])) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_vr");
            return;
        }
        double lcvCount = 0, lhvCount = 0, ldvCount = 0, vr = 0;
        double[] data = file.getData(dataIds[0]);
        if (!(data instanceof double[])) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_vr");
            return;
        }

        int length = data.length;
        double[] itemData = creatItemData(drawDataIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The first n bars, and bars whose own volume is invalid, get -2.147483648E09. Other
            // bars inside the window are not checked.
            if (i < n || isInvalidData(data[i])) {
                itemData[i] = -2.147483648E09;
                continue;
            }

            // Since i >= n, start is at least 1, so close[j - 1] is always in range.
            int start = i + 1 - n;
            lhvCount = 0;
            ldvCount = 0;
            lcvCount = 0;

            for (int j = start; j <= i; j++) {

                if (start == 0) {
                    lcvCount += data[j];
                    continue;
                }

                if (close[j] > close[j - 1]) {
                    lhvCount += data[j];

                } else if (close[j] < close[j - 1]) {
                    ldvCount += data[j];

                } else {
                    lcvCount += data[j];

                }
            }

            // Flat-day volume counts half on each side, and the ratio is scaled by 10000. Rises
            // 100, falls 50 and flat 20 give (100 + 10) * 10000 / (50 + 10) ≈ 18333.3. A zero
            // denominator yields 0.
            double denominator = ldvCount + lcvCount / 2.0;
            if (denominator != 0) {
                vr = (lhvCount + lcvCount / 2.0) * 10000.0 / denominator;
                itemData[i] = vr;
            } else {
                itemData[i] = 0;
            }

        }
    }

    /**
     * WR
     */
    private void calculateKline_wr(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct file = this.baseFile;
        if (file == null) {
            return;
        }

        int[] dataIds = desc.getDataIds();
        // Two ids pass this check, but the calculation needs all of 8, 9 and 11. If any one is
        // missing, the method returns after the loop.
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_wr");
            return;
        }
        int[] drawDataIds = desc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_wr");
            return;
        }
        int[] techParam = desc.getTechParam();
        if (techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_wr");
            return;
        }
        int n = techParam[0];
        if (n <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_wr");
            return;
        }

        double[] data;
        double[] close = null;
        double[] high = null;
        double[] low = null;
        for (int i = 0, dataIdsLength = dataIds.length; i < dataIdsLength; i++) {
            int dataId = dataIds[i];

            data = file.getData(dataId);
            if (!(data instanceof double[])) {
                continue;
            }
            switch (dataId) {
                case 8:
                    high = data;
                    break;
                case 9:
                    low = data;
                    break;
                case 11:
                    close = data;
                    break;
            }

        }
        if (high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_wr");
            return;
        }

        double hhv = 0, llv = 0;

        // Uses the shortest of the three columns so every index is valid in each.
        int length = Math.min(high.length, Math.min(low.length, close.length));

        double[] itemData = creatItemData(drawDataIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The first n - 1 bars get Integer.MAX_VALUE. The window covers n bars ending at i.
            if (i < n - 1) {
                itemData[i] = Integer.MAX_VALUE;
                continue;
            }

            int start = i + 1 - n;

            for (int j = start; j <= i; j++) {
                if (j == start) {
                    hhv = high[j];
                    llv = low[j];
                } else {
                    hhv = Math.max(hhv, high[j]);
                    llv = Math.min(llv, low[j]);
                }
            }

            if (hhv != llv) {
                // Scaled by 10000. Highest 12, lowest 8 and close 11 give 1 * 10000 / 4 = 2500. A
                // flat range gives 0.
                itemData[i] = (hhv - close[i]) * 10000.0 / (hhv - llv);
            } else {
                itemData[i] = 0;
            }
        }

        // Same order as in rsi: the series is filled first, then Cloud, then filterTechData.
        calculateKline_Cloud(file, 7138);
        filterTechData(techId, drawDataIds, stockPeriod);
    }


}
