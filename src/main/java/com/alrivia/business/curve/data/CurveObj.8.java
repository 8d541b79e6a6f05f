package com.alrivia.business.curve.data;
import com.alrivia.business.curve.CurveLineParser;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import unnamed.LogUtil2;

public class CurveObj extends CurveDataBase {

    /**
     * Aligns series dataIds[0] of extFile to the bar times of baseFile, then marks direction
     * changes in a shared item.
     */
    private void calculateKline_dpqyb(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct hisFile1 = baseFile;
        StuffCurveStruct hisFile2 = extFile;
        if (hisFile1 == null || hisFile2 == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_kline");
            return;
        }
        int[] destDataIds = lineDesc.getDrawDataIds();
        if (destDataIds == null) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_kline");
            return;
        }
        Object objTime1 = hisFile1.D(1);
        double[] time1 = objTime1 instanceof double[] ? (double[]) objTime1 : null;
        Object objTime2 = hisFile2.D(1);
        double[] time2 = objTime2 instanceof double[] ? (double[]) objTime2 : null;
        if (time1 == null || time2 == null) {
            LogUtil2.debug("CurveObj",
                    "time is null when calculateKline_dpqyb");
            return;
        }
        double[] dataTemp = null;
        double[] data = null;
        // Only element 0 of dataIds and destDataIds is read, and neither length is checked, so
        // both arrays must hold at least one id.
        Object objData = hisFile2.D(dataIds[0]);
        if (objData instanceof double[]) {
            dataTemp = (double[]) objData;
            data = creatItemData(destDataIds[0], time1.length, 0);
            EQCurveItemData tmpdata = createItemSaveInSharingNewData(2, time1.length, false);
            double[] saveData = tmpdata.data;
            int pos = 0;
            for (int i = 0; i < time1.length; i++) {
                int posIndex = getIndexAtTime(pos, getNewFormatTime(time1[i]),
                        time2);
                if (posIndex < 0) {
                    // A base bar whose time has no match in the second series gets the sentinel.
                    // It is the same number as Integer.MIN_VALUE, which the int arrays in this
                    // class use as their missing marker.
                    data[i] = -2.147483648E9;
                } else {
                    data[i] = dataTemp[posIndex];
                    // pos advances by one per match, not to posIndex + 1, and is the start
                    // argument of the next lookup.
                    pos++;
                }
            }
            double value = 0.0;
            for (int i = 0; i < data.length; i++) {
                // Tracking starts at the first non-zero value or at a 2.0. After that, each later
                // value is compared with the last one kept, unless it is equal to it or is 2.0,
                // -1.0 or the sentinel. A rise writes -1.0 into saveData at that index and a fall
                // writes 1.0. Example: 3.0 followed by 5.0 marks the 5.0 position -1.0.
                if (value != 0.0 || data[i] == 2.0) {
                    for (int j = i; j < data.length; j++) {
                        if (value == data[j] || data[j] == 2.0 || data[j] == -1.0
                                || data[j] == -2.147483648E9) {
                            continue;
                        }
                        if (value < data[j] && j < saveData.length) {
                            saveData[j] = -1.0;
                        }
                        if (value > data[j] && j < saveData.length) {
                            saveData[j] = 1.0;
                        }
                        value = data[j];
                        // Setting i to j makes the outer loop resume just after the compared
                        // element.
                        i = j;
                        break;
                    }
                } else {
                    value = data[i];
                }
            }
        }
    }

    /**
     * Computes one of two outputs from closes, highs, lows and opens. With 0x904B or 0x904C it
     * computes that single smoothed line. Otherwise, given at least two draw ids, it writes a
     * marker row (7 buy, 8 take profit, 9 stop loss) to the first and shValues to the second.
     */
    private void calculateKline_dxb_hptp(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct hisFile = baseFile;
        if (hisFile == null) {
            return;
        }

        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_dxb_hptp");
            return;
        }
        //获得要存储数据的id
        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dxb_hptp");
            return;
        }
        double[] closes = null;
        double[] highs = null;
        double[] lows = null;
        double[] opens = null;
        //取出收盘价、最高价、最低价、开盘价
        for (int i = 0; i < dataIds.length; i++) {
            int value = dataIds[i];
            if (value == 0x0B) {
                closes = hisFile.D(value);
            } else if (value == 0x08) {
                highs = hisFile.D(value);
            } else if (value == 0x09) {
                lows = hisFile.D(value);
            } else if (value == 0x07) {
                opens = hisFile.D(value);
            }
        }

        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "closes[] is null or empty when calculateKline_dxb_hptp");
            return;
        }

        int[] iDestDataIds = lineDesc.getDrawDataIds();
        if (iDestDataIds != null && iDestDataIds.length > 0) {
            int numSteps = iDestDataIds.length;
            double[][] dataList = new double[numSteps][];
            // One output array per draw id, each the length of closes.
            for (int i = 0; i < iDestDataIds.length; i++) {
                dataList[i] = creatItemData(iDestDataIds[i],
                        closes.length, 0);
            }
            int N = closes.length;

            int ID = techId;
            int period = stockPeriod;
            final int EMA1_PARAM = 12;
            final int EMA2_PARAM = 26;
            final int EMA3_PARAM = 5;
            final int EMA4_PARAM = 9;
            //---公式计算---
            double[] shValues = null;
            double[] zlfxValues = null;
            double[] shValues2;

            // EMA12 minus EMA26 of closes (the MACD difference) gives shValues2. shValues is then
            // its EMA5, and zlfxValues is an EMA9 of shValues. A missing EMA value makes the
            // difference the sentinel.
            shValues = EMA(closes, EMA1_PARAM);
            zlfxValues = EMA(closes, EMA2_PARAM);


            // If either EMA is null or their lengths differ, both lines become null. The
            // 0x904B/0x904C rows are then left as created, and the signal path stops at the check
            // after the draw-id loop.
            if (shValues != null && zlfxValues != null && shValues.length == zlfxValues.length) {
                shValues2 = new double[shValues.length];
                for (int i = 0; i < shValues.length; i++) {
                    if (isNotNullValue(shValues[i]) && isNotNullValue(zlfxValues[i])) {
                        shValues2[i] = shValues[i] - zlfxValues[i];
                    } else {
                        shValues2[i] = -2.147483648E9;
                    }
                }

                shValues = EMA(shValues2, EMA3_PARAM);
                zlfxValues = EMA(shValues, EMA4_PARAM);
            } else {
                shValues = null;
                zlfxValues = null;
            }

            // Only the first draw id equal to 0x904B or 0x904C gets filled, and then the method
            // filters and returns. The signal passes below run only when no draw id matches either
            // value, so adding one of these ids to a signal line stops its signals.
            for (int i = 0; i < iDestDataIds.length; ++i) {
                if (iDestDataIds[i] == 0x904B) {
                    if (shValues != null && shValues.length > 0) {
                        for (int k = 0; k < closes.length; k++) {
                            if (!isNotNullValue(shValues[k])) {
                                dataList[i][k] = -2.147483648E9;
                            } else {
                                dataList[i][k] = shValues[k];
                            }
                        }
                    }
                    //过滤
                    filterTechData(ID, saveDataIds, period);
                    return;
                } else if (iDestDataIds[i] == 0x904C) {

                    if (zlfxValues != null && zlfxValues.length > 0) {
                        for (int k = 0; k < closes.length; k++) {
                            if (!isNotNullValue(zlfxValues[k])) {
                                dataList[i][k] = -2.147483648E9;
                            } else {
                                dataList[i][k] = zlfxValues[k];
                            }
                        }
                    }
                    //过滤
                    filterTechData(ID, saveDataIds, period);
                    return;
                }
            }
            if (shValues == null || shValues.length <= 0 || zlfxValues == null || zlfxValues.length <= 0) {
                LogUtil2.error("CurveObj", "zlfxValues or shValues's values is null");
                return;
            }
            if (highs == null || highs.length <= 0) {
                LogUtil2.error("CurveObj", "highs's values is null");
                return;
            }
            if (lows == null || lows.length <= 0) {
                LogUtil2.error("CurveObj", "lows's values is null");
                return;
            }
            if (opens == null || opens.length == 0) {
                LogUtil2.debug("CurveObj", "opens[] is null or empty when calculateKline_dxb_hptp");
                return;
            }

            double[] highRises = new double[N];
            double[] crossUps = new double[N];
            double[] crossDowns = new double[N];
            double[] MA60 = new double[N];
            double[] MA25 = new double[N];
            double[] MA30 = new double[N];
            double[] MA90 = new double[N];
            int[] rangeFlags = new int[N];
            int[] notSurges = new int[N];
            int[] notDrops = new int[N];
            double[] B8 = new double[N];
            double[] B9 = new double[N];
            double[] B10 = new double[N];
            double[] bollUps5 = new double[N];
            double[] bollUps10 = new double[N];

            // Each of the four backward passes reads only arrays that an earlier pass finished,
            // such as REF on MA30 or BARSLAST on signals. That is why they are separate loops.
            // Inside one pass the walk direction does not change the result.
            int last = N - 1;
            for (int i = last; i >= 0; i--) {
                crossUps[i] = CROSS(shValues, zlfxValues, i);
                crossDowns[i] = CROSS(zlfxValues, shValues, i);

                double MA10_Cur = MA(closes, i, 10);
                double MA25_Cur = MA(closes, i, 25);
                double MA30_Cur = MA(closes, i, 30);
                double MA60_Cur = MA(closes, i, 60);
                double MA90_Cur = MA(closes, i, 90);
                MA25[i] = MA25_Cur;
                MA30[i] = MA30_Cur;
                MA60[i] = MA60_Cur;
                MA90[i] = MA90_Cur;

                //10日均线相对30、60、90日均线的乖离率
                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA30_Cur)) {
                    // Bias of MA10 over MA30 in percent. For example, MA10 10.4 and MA30 10.0 give
                    // 4.0, which passes the bias < 5.0 test below.
                    B8[i] = (MA10_Cur - MA30_Cur) / MA30_Cur * 100;
                } else {
                    B8[i] = -2.147483648E9;
                }

                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA60_Cur)) {
                    B9[i] = (MA10_Cur - MA60_Cur) / MA60_Cur * 100;
                } else {
                    B9[i] = -2.147483648E9;
                }

                if (isNotNullValue(MA10_Cur) && isNotNullValue(MA90_Cur)) {
                    B10[i] = (MA10_Cur - MA90_Cur) / MA90_Cur * 100;
                } else {
                    B10[i] = -2.147483648E9;
                }

                notSurges[i] = notSurgeRecent(i,
                        new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, 100.0,
                        closes, highs);
                notDrops[i] = notDropRecent(i,
                        new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21}, 30.0,
                        highs, lows);

                //布林上轨：均线加两倍标准差
                double MA5_Cur = MA(closes, i, 5);
                double STD5_Cur = STD(closes, i, 5);
                if (isNotNullValue(MA5_Cur) && isNotNullValue(STD5_Cur)) {
                    // Example: MA5 10.0 and STD5 0.5 give an upper band of 11.0.
                    bollUps5[i] = MA5_Cur + STD5_Cur * 2.0;
                } else {
                    bollUps5[i] = -2.147483648E9;
                }
                double MID10_Cur = MA(closes, i, 10);
                double STD10_Cur = STD(closes, i, 10);
                if (isNotNullValue(STD10_Cur) && isNotNullValue(MID10_Cur)) {
                    bollUps10[i] = MID10_Cur + STD10_Cur * 2.0;
                } else {
                    bollUps10[i] = -2.147483648E9;
                }

                //最高价相对昨收的涨幅
                double preClose = REF(closes, i, 1);
                if (isNotNullValue(preClose)) {
                    // Example: a previous close of 10.0 and a high of 10.4 give 4.0, above the 3.5
                    // that touch needs.
                    highRises[i] = (highs[i] - preClose) / preClose * 100.0;
                } else {
                    highRises[i] = -2.147483648E9;
                }
            }

            int[] MA30Ups = new int[N];
            int[] MA60Ups = new int[N];
            int[] MA90Ups = new int[N];
            for (int i = last; i >= 0; i--) {
                int count44 = COUNT3(highRises, i, 44, 4.5, 1, 5.0);
                int count33 = COUNT3(highRises, i, 33, 3.0, 1, 10.0);
                if (isNotNullValue(count44) && isNotNullValue(count33)) {
                    rangeFlags[i] = count44 == 1 && count33 == 1 ? 1 : 0;
                } else {
                    rangeFlags[i] = Integer.MIN_VALUE;
                }

                //均线是否较前一周期上升
                double preMA30 = REF(MA30, i, 1);
                double preMA60 = REF(MA60, i, 1);
                double preMA90 = REF(MA90, i, 1);
                double curMA30 = MA30[i];
                double curMA60 = MA60[i];
                double curMA90 = MA90[i];
                if (isNotNullValue(preMA30) && isNotNullValue(curMA30)) {
                    MA30Ups[i] = curMA30 > preMA30 ? 1 : 0;
                } else {
                    MA30Ups[i] = Integer.MIN_VALUE;
                }
                if (isNotNullValue(preMA60) && isNotNullValue(curMA60)) {
                    MA60Ups[i] = curMA60 > preMA60 ? 1 : 0;
                } else {
                    MA60Ups[i] = Integer.MIN_VALUE;
                }
                if (isNotNullValue(preMA90) && isNotNullValue(curMA90)) {
                    MA90Ups[i] = curMA90 > preMA90 ? 1 : 0;
                } else {
                    MA90Ups[i] = Integer.MIN_VALUE;
                }
            }

            //买点信号：30、60、90日趋势任一满足且收阳
            double[] signals = new double[N];
            for (int i = last; i >= 0; i--) {
                int up30Count = COUNT2(MA30Ups, i, 30, 10);
                int notSurge30 = COUNT2(notSurges, i, 30, 30);
                int notDrop20 = COUNT2(notDrops, i, 20, 20);
                int rangeFlag = rangeFlags[i];
                double bias30 = B8[i];
                double rise = highRises[i];
                double ma25 = MA25[i];
                int cond30;
                if (isNotNullValue(up30Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge30)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias30) && isNotNullValue(rise)
                        && isNotNullValue(ma25) && isNotNullValue(lows[i])
                        && isNotNullValue(highs[i]) && isNotNullValue(crossUps[i])) {
                    // Only the 30-day condition requires an upward cross of shValues over
                    // zlfxValues on this bar. The 60- and 90-day conditions put rangeFlag into
                    // trend instead.
                    boolean trend = crossUps[i] == 1.0 && up30Count == 1 && bias30 < 5.0;
                    boolean quiet = rangeFlag == 1 && notDrop20 == 1 && notSurge30 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond30 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond30 = Integer.MIN_VALUE;
                }

                int up60Count = COUNT2(MA60Ups, i, 60, 20);
                double bias60 = B9[i];
                int notSurge60 = COUNT2(notSurges, i, 60, 60);
                int cond60;
                if (isNotNullValue(up60Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge60)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias60) && isNotNullValue(rise)
                        && isNotNullValue(ma25)
                        && isNotNullValue(lows[i]) && isNotNullValue(highs[i])) {
                    boolean trend = up60Count == 1 && bias60 < 5.0 && rangeFlag == 1;
                    boolean quiet = notDrop20 == 1 && notSurge60 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond60 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond60 = Integer.MIN_VALUE;
                }

                int up90Count = COUNT2(MA90Ups, i, 90, 20);
                double bias90 = B10[i];
                int notSurge90 = COUNT2(notSurges, i, 90, 90);
                int cond90;
                if (isNotNullValue(up90Count) && isNotNullValue(notDrop20) && isNotNullValue(notSurge90)
                        && isNotNullValue(rangeFlag) && isNotNullValue(bias90) && isNotNullValue(rise)
                        && isNotNullValue(ma25) && isNotNullValue(lows[i])
                        && isNotNullValue(highs[i])) {
                    boolean trend = up90Count == 1 && bias90 < 5.0 && rangeFlag == 1;
                    boolean quiet = notDrop20 == 1 && notSurge90 == 1;
                    boolean touch = rise > 3.5 && lows[i] < ma25 && highs[i] > ma25;
                    cond90 = trend && quiet && touch ? 1 : 0;
                } else {
                    cond90 = Integer.MIN_VALUE;
                }

                // The bar is missing only when all three conditions are missing. Otherwise it is
                // 1.0 only if at least one condition is exactly 1 and the bar closed above its
                // open, so a missing condition counts as not met.
                if (!isNotNullValue(cond30) && !isNotNullValue(cond60) && !isNotNullValue(cond90)) {
                    signals[i] = -2.147483648E9;
                } else {
                    signals[i] = cond30 != 1 && cond60 != 1 && cond90 != 1 || !(closes[i] > opens[i]) ? 0.0
                            : 1.0;
                }
            }

            // This check comes only after the signals are computed because the loop below writes
            // both dataList[0] and dataList[1].
            if (numSteps < 2) {
                LogUtil2.error("CurveObj", "destDataIds length less than 2");
                return;
            }

            for (int i = last; i >= 0; i--) {
                //距上一个买点信号的周期数及其后的涨幅
                int barsSince = BARSLAST(signals, i);
                double barsSinceValue = barsSince;
                double signalClose;
                if (isNotNullValue(barsSinceValue)) {
                    signalClose = REF(closes, i, barsSince);
                } else {
                    signalClose = -2.147483648E9;
                }
                double gain;
                if (isNotNullValue(signalClose)) {
                    // Gain compares today's high with the close on the last signal bar. For
                    // example, a signal close of 10.0 and a high of 11.6 give 16.0, above the 15.0
                    // take-profit threshold. Below -20.0 it feeds stop loss. Both also need the
                    // signal to be under 30 bars ago.
                    gain = (highs[i] - signalClose) / signalClose * 100.0;
                } else {
                    gain = -2.147483648E9;
                }

                int crossSell;
                if (isNotNullValue(gain) && isNotNullValue(barsSinceValue)) {
                    crossSell = gain > 15.0 && barsSince < 30 && CROSS(zlfxValues, shValues, i) == 1.0 ? 1 : 0;
                } else {
                    crossSell = Integer.MIN_VALUE;
                }

                double boll5Ref1 = REF(bollUps5, i, 1);
                double boll5Ref2 = REF(bollUps5, i, 2);
                double boll5Ref3 = REF(bollUps5, i, 3);
                double boll10Ref1 = REF(bollUps10, i, 1);
                double boll10Ref2 = REF(bollUps10, i, 2);
                int bollSell;
                if (isNotNullValue(boll5Ref1) && isNotNullValue(boll5Ref2) && isNotNullValue(boll5Ref3)
                        && isNotNullValue(boll10Ref1) && isNotNullValue(boll10Ref2)
                        && isNotNullValue(gain) && isNotNullValue(barsSinceValue)) {
                    boolean risen = gain > 15.0 && barsSince < 30;
                    // Sell when the 5-bar upper band turns down today after two non-falling steps,
                    // while the 10-bar band has not fallen over its last two steps.
                    boolean boll5Turn = bollUps5[i] < boll5Ref1 && boll5Ref1 >= boll5Ref2 && boll5Ref2 >= boll5Ref3;
                    boolean boll10Up = bollUps10[i] >= boll10Ref1 && boll10Ref1 >= boll10Ref2;
                    bollSell = risen && boll5Turn && boll10Up ? 1 : 0;
                } else {
                    bollSell = Integer.MIN_VALUE;
                }

                //止盈
                boolean takeProfit = crossSell == 1 || bollSell == 1;

                //止损
                double crossDown = CROSS(zlfxValues, shValues, i);
                boolean stopLoss = isNotNullValue(barsSinceValue) && isNotNullValue(gain) && isNotNullValue(crossDown)
                        && gain < -20.0 && barsSince < 30 && crossDown == 1.0;

                //30个周期内首个买点
                boolean buyPoint = signals[i] == 1.0 && countHptp(signals, i, 30, 1.0) == 1;

                double shValue = shValues[i];
                // When several fire on the same bar, take profit (8) wins over stop loss (9),
                // which wins over a buy point (7). 0 means none.
                dataList[0][i] = takeProfit ? 8.0 : stopLoss ? 9.0 : buyPoint ? 7.0 : 0.0;
                // The smoothed line is copied as is, without the isNotNullValue check used in the
                // 0x904B branch.
                dataList[1][i] = shValue;
            }
            //过滤
            filterTechData(ID, saveDataIds, period);
            return;
        }
        LogUtil2.debug("CurveObj", "saveIds[] is null or empty when calculateKline_dxb_hptp");
    }

    /**
     * Fills the first draw id with the UPPER, ENE or LOWER value of the first data id at every
     * bar.
     */
    private void calculateKline_ene(CurveLineParser.EQCurveLineDesc lineDesc){
        StuffCurveStruct hisFile = baseFile;
        if(hisFile == null ){
            return ;
        }

        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_ene");
            return;
        }

        // 要画的公式的id
        int[] destDataIds = lineDesc.getDrawDataIds();
        if (destDataIds == null || destDataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateKline_ene");
            return;
        }

        int[] kDJ_DATA_PARAMS = lineDesc.getTechParam();
        // At least three parameters are required, and the whole array is passed to UPPER, ENE and
        // LOWER.
        if (kDJ_DATA_PARAMS == null || kDJ_DATA_PARAMS.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_kdj");
            return;
        }

        Object objData = hisFile.D(dataIds[0]);
        double[] data = objData instanceof double[] ? (double[]) objData : null;
        if(data == null){
            LogUtil2.debug("CurveObj", "data is null when calculateKline_ene");
            return ;
        }
        int N = data.length ;

        EQCurveItemData upper = creatCurveItem(destDataIds[0], N, 0, false);
        upper.isSymmetricalTag = false;
        double[] uData = upper.getData();

        // Only the first draw id is computed. Any id other than these three leaves uData as
        // creatCurveItem returned it.
        if(destDataIds[0] == 0x904E){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.UPPER(data , kDJ_DATA_PARAMS , i);
            }
        }else if(destDataIds[0] == 0x904F){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.ENE(data , kDJ_DATA_PARAMS , i);
            }
        }else if(destDataIds[0] == 0x9050){
            for(int i = 0 ; i < N ; i++){
                uData[i] = CurveUtilTool.LOWER(data , kDJ_DATA_PARAMS , i);
            }
        }
    }

}
