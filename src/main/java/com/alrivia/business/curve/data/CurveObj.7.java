package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.evtanix.middleware.data.mobile.StuffStructData;
import java.util.ArrayList;
import unnamed.LogUtil2;

/**
 * 曲线计算类
 */
public class CurveObj extends CurveDataBase {

    public static class CQGStruct extends CQBaseStruct {

        private double dividend[], present[];

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The arrays are copied so the clone and the original do not share dividend or
            // present.
            CQGStruct o = (CQGStruct) super.clone();
            o.dividend = this.dividend != null ? this.dividend.clone() : null;
            o.present = this.present != null ? this.present.clone() : null;
            return o;
        }

        public double[] getDividend() {
            return dividend;
        }

        public double[] getPresent() {
            return present;
        }

        @Override
        public double[] getT1() {
            // Built once and cached in t1, so later calls return the cached array even if present
            // changes. present must hold at least count entries. Example: present {0.2, 0.5} gives
            // t1 {1.2, 1.5}.
            if (t1 == null && this.count > 0) {
                t1 = new double[count];
                for (int i = 0; i < count; i++) {
                    t1[i] = present[i] + 1;
                }
            }
            return t1;
        }

        @Override
        public double[] getT2() {
            // Returns the stored array itself, not a copy.
            return dividend;
        }
    }

    /**
     * 除权除息
     */
    private void calculateKline_cq(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Builds one item per draw id: 36865 for ex-rights data with times and rates from the
        // header struct, 1 for price data, 36866 for the struct of fields 801 to 803.
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_cq");
            return;
        }
        int destDataIds[] = lineDesc.getDrawDataIds();
        if (destDataIds == null || destDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ma");
            return;
        }
        // 第0个值是定义信息ID
        Object tempObj = baseFile.getStructData(dataIds[0]);
        if (tempObj instanceof StuffStructData) {
            // 初始化 itemDataList
            final StuffStructData headDefineData = (StuffStructData) tempObj;
            for (int i = 0; i < destDataIds.length; i++) {
                int drawId = destDataIds[i];
                double[] dataArray = null;
                EQCurveItemData newItemData;
                switch (drawId) {
                    case 36865:
                        Object obj = headDefineData.getData(1);
                        final int intArrayTime[];
                        if (obj instanceof int[]) {
                            double[] pricesArray = baseFile.getDoubleData(1);
                            CQStruct cqStruct = new CQStruct();
                            cqStruct.time = intArrayTime = (int[]) obj;
                            cqStruct.count = intArrayTime.length;

                            if (pricesArray instanceof double[]) {
                                final int yearSelected = 8;

                                ArrayList<Integer> yearTime = stuffCQTimeArray(pricesArray, intArrayTime, yearSelected, baseFile.getDmpLen());
                                if (yearTime != null && yearTime.size() > 0) {
                                    int[] temp2 = new int[yearTime.size()];
                                    for (int iii = 0; iii < yearTime.size(); iii++) {
                                        temp2[iii] = yearTime.get(iii).intValue();
                                    }
                                    // The times from stuffCQTimeArray replace the header times
                                    // only when the list is non-empty; otherwise the struct keeps
                                    // all times from header field 1, with their length as count.
                                    cqStruct.time = temp2;
                                    cqStruct.count = temp2.length;
                                }
                            }

                            // Each header field is optional; a missing or differently typed field
                            // leaves the matching struct field unset.
                            if ((obj = headDefineData.getData(456)) instanceof double[]) {
                                cqStruct.rationPrice = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(463)) instanceof double[]) {
                                cqStruct.dividendRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(455)) instanceof double[]) {
                                cqStruct.rationRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(454)) instanceof double[]) {
                                cqStruct.presentRate = (double[]) obj;
                            }

                            if ((obj = headDefineData.getData(471)) instanceof String[]) {
                                cqStruct.pxxcontent = (String[]) obj;
                            }

                            newItemData = new EQCurveItemData(drawId);
                            newItemData.extData = cqStruct;
                            itemDataList.put(drawId, newItemData);
                        }
                        break;
                    case 1:
                        dataArray = baseFile.getDoubleData(drawId);
                        if (dataArray instanceof double[]) {
                            final int dmplen = baseFile.getDmpLen();
                            final int pos = dataArray.length;
                            itemDataList.remove(drawId);
                            stuffTimeArrayKLine(dataArray, creatItemData(drawId, pos, 0), 8, dmplen);
                        }
                        break;
                    case 36866:
                        CQGStruct cqgStruct = new CQGStruct();
                        Object object = headDefineData.getData(801);
                        if (object instanceof int[]) {
                            cqgStruct.time = (int[]) object;
                            // count is set only here, so when field 801 is missing count stays 0
                            // and getT1 returns t1 without building it.
                            cqgStruct.count = cqgStruct.time.length;
                        }
                        object = headDefineData.getData(802);
                        if (object instanceof double[]) {
                            cqgStruct.dividend = (double[]) object;
                        }
                        object = headDefineData.getData(803);
                        if (object instanceof double[]) {
                            cqgStruct.present = (double[]) object;
                        }
                        // Unlike the 36865 case, the item is stored even when none of fields 801
                        // to 803 were found.
                        newItemData = new EQCurveItemData(drawId);
                        newItemData.extData = cqgStruct;
                        itemDataList.put(drawId, newItemData);
                        break;
                    default:
                        // Any draw id other than 36865, 1 and 36866 ends the whole method, so ids
                        // listed after it in destDataIds are never processed.
                        return;
                }
            }
        } else {
            // 取不到定义信息时，直接用日K价格数据计算
            double[] doubleArrayPrice = baseFile.getDoubleData(1);
            if (doubleArrayPrice instanceof double[]) {
                final int dmplen = baseFile.getDmpLen();
                final int pos = doubleArrayPrice.length;
                itemDataList.remove(1);
                stuffTimeArrayKLine(doubleArrayPrice, creatItemData(1, pos, 0), 8, dmplen);
            }
        }
    }

    /**
     * 计算K点：状态、图标资源与纵坐标
     *
     * @param lineDesc
     */
    private void calculateKline_dk(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Marks key dots where a 21-bar Williams line crosses a smoothed 6-bar line; nothing is
        // written unless isNeedShowKline_dk allows it.
        final CurveLineParser.EQCurveLineDesc rs = lineDesc;
        if (null == baseFile || null == rs) {
            return;
        }
        if (!isNeedShowKline_dk()) {
            return;
        }
        int dataIds[] = rs.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_dk");
            return;
        }
        int[] destDataIds = rs.getDrawDataIds();
        // At least three draw ids are needed: the first receives the state, the second the style
        // and the third the Y position.
        if (null == destDataIds || destDataIds.length < 3) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dk");
            return;
        }
        double closes[] = null, opens[] = null, lows[] = null, highs[] = null;
        double _data[] = null;
        final int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            if (_data_id == 11) {
                _data = baseFile.getDoubleData(_data_id);
                closes = _data;
            } else if (_data_id == 8) {
                _data = baseFile.getDoubleData(_data_id);
                highs = _data;
            } else if (_data_id == 9) {
                _data = baseFile.getDoubleData(_data_id);
                lows = _data;
            } else if (_data_id == 7) {
                _data = baseFile.getDoubleData(_data_id);
                opens = _data;
            }
        }

        if (null == closes || closes.length == 0 || null == opens || opens.length == 0
                || null == highs || highs.length == 0 || null == lows || lows.length == 0) {
            LogUtil2.debug("CurveObj", "closes[] is null or empty when calculateKline_dk");
            return;
        }

        final int[] saveIds = rs.getDrawDataIds();
        if (null == saveIds || saveIds.length <= 0) {
            LogUtil2.debug("CurveObj", "saveIds[] is null or empty when calculateKline_dk");
            return;
        }

        final int saveIdsLength = saveIds.length;
        final double dests[][] = new double[saveIdsLength][];
        for (int j = 0; j < saveIds.length; j++) {
            int saveId = saveIds[j];
            double dest[] = creatItemData(saveId, closes.length, 0);
            dests[j] = dest;
        }

        if (saveIdsLength < 3) {
            LogUtil2.debug("CurveObj", "destDataIds[] length is not valid  when calculateKline_dk");
            return;
        }
        final double destKeyDot[] = dests[0];
        final double destKeyDotStyle[] = dests[1];
        final double destKeyDotY[] = dests[2];
        int count = closes.length;
        // count comes from closes, so the other series only need to be at least that long; extra
        // entries are ignored.
        if (highs.length < count || lows.length < count || opens.length < count) {
            LogUtil2.debug("CurveObj", "highs.length != count || lows.length != count || opens.length != count when calculateKline_dk");
            return;
        }

        double wrafter[] = new double[count];
        double wr2A[] = new double[count];
        double wr2B[] = new double[count];
        double AMA3B[] = new double[count];
        double AMA1B[] = new double[count];
        double value;
        for (int i = 0; i < count; i++) {
            // 威廉指数
            value = HHV(highs, i, 21);
            double llvr = LLV(lows, i, 21);
            double hcr = value - closes[i];
            double hlr = value - llvr;
            // Bars with a zero 21-bar range, or where HHV or LLV returned the ±2.147483647E09
            // values, get the -2.147483648E09 no-value marker instead.
            if (hlr != 0 && value != -2.147483647E09 &&
                    llvr != 2.147483647E09 && !isNull(hcr) && !isNull(hlr)) {
                // Example: a 21-bar high of 12, low of 10 and close of 11 give 100 - 90 * 1 / 2 =
                // 55.
                wrafter[i] = 100 - 90 * hcr / hlr;
            } else {
                wrafter[i] = -2.147483648E09;
            }

            double max2b = HHV(highs, i, 6);
            double min2b = LLV(lows, i, 6);
            double max2c = max2b - closes[i];
            double max2d = max2b - min2b;
            if (max2d != 0 && max2b != -2.147483647E09 &&
                    min2b != 2.147483647E09 && !isNull(max2c) && !isNull(max2d)) {
                wr2A[i] = 100 * max2c / max2d;
                // wr2A[i] is assigned just above, so the 34-bar average already includes the
                // current bar; keep this order. Example: a 6-bar high of 12, low of 10 and close
                // of 11.5 give wr2A = 100 * 0.5 / 2 = 25.
                AMA3B[i] = MA(wr2A, i, 34);

                if (isNull(AMA3B[i])) {
                    wr2B[i] = -2.147483648E09;
                } else {
                    wr2B[i] = 100 - AMA3B[i];
                }
            } else {
                wr2A[i] = -2.147483648E09;
                wr2B[i] = -2.147483648E09;
                AMA3B[i] = -2.147483648E09;
            }
            // wr2B[i] is set earlier in this iteration, so the 6-bar average includes the current
            // bar.
            AMA1B[i] = MA(wr2B, i, 6);
            // 判断Ｋ点状态
            boolean isUpKeyDot = false;
            boolean isDownKeyDot = false;
            if (isNotNullValue(AMA1B[i])) {
                // An upward cross takes priority; a downward cross is checked only when there is
                // no upward one. Both series are filled up to i before CROSS is called.
                isUpKeyDot = CROSS(wrafter, AMA1B, i) == 1;
                if (!isUpKeyDot) {
                    isDownKeyDot = CROSS(AMA1B, wrafter, i) == 1;
                }
            }

            // Per bar, state 2 puts the Y at the low, state 1 puts it at the high, and state 0
            // sets style and Y to the no-value marker.
            if (isUpKeyDot) {
                destKeyDot[i] = 2;
                destKeyDotStyle[i] = 2.131232852E09;
                destKeyDotY[i] = lows[i];
            } else if (isDownKeyDot) {
                destKeyDot[i] = 1;
                destKeyDotStyle[i] = 2.131232853E09;
                destKeyDotY[i] = highs[i];
            } else {
                destKeyDot[i] = 0;
                destKeyDotStyle[i] = -2.147483648E09;
                destKeyDotY[i] = -2.147483648E09;
            }
        }
    }

    /**
     * DMA 的 AMA 线：短期均线减长期均线之差，再取 nMPeriod 期平均
     */
    private void calculateKline_dmanew_ama(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseFile == null) {
            return;
        }
        // Only the close series (id 11) is read, although at least two data ids are required.
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmanew");
            return;
        }

        int[] saveIds = lineDesc.getDrawDataIds();
        if (null == saveIds || saveIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dmanew");
            return;
        }
        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_dmanew");
            return;
        }

        int nShortPeriod = techParam[0];
        if (nShortPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }
        int nLongPeriod = techParam[1];
        int nMPeriod = techParam[2];
        if (nLongPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        double[] data = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            double[] tempData = baseFile.getDoubleData(_data_id);
            if (tempData instanceof double[]) {
                if (_data_id == 11) {
                    data = tempData;
                }
            }
        }

        if (data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmanew");
            return;
        }

        length = data.length;
        // Only a working buffer; the AMA alone is written to the item of saveIds[0].
        double[] dataDMA = new double[length];

        int nMaxPeriod = nShortPeriod > nLongPeriod ? nShortPeriod : nLongPeriod;
        double shortTotal;
        double longTotal;
        for (int i = 0; i < length; i++) {
            // The first nMaxPeriod - 1 bars lack a full window for the longer average and get
            // 2.147483647E09 instead.
            if (i < (nMaxPeriod - 1)) {
                dataDMA[i] = 2.147483647E09;
            } else {
                shortTotal = 0.0;// 短均和
                longTotal = 0.0;// 长均和
                for (int j = i + 1 - nShortPeriod; j <= i; j++) {
                    shortTotal += data[j];
                }
                for (int j = i + 1 - nLongPeriod; j <= i; j++) {
                    longTotal += data[j];
                }
                dataDMA[i] = shortTotal / nShortPeriod - longTotal / nLongPeriod;
            }
        }

        double dataAMA[] = creatItemData(saveIds[0], length, 0);

        for (int i = 0; i < length; i++) {
            // The AMA starts nMPeriod - 1 bars after the first valid DMA, so its average never
            // includes the leading 2.147483647E09 entries. Example: short 10, long 50 and M 10
            // give DMA from index 49 and AMA from index 58, averaging indexes 49 to 58.
            if (i < (nMaxPeriod + nMPeriod - 1)) {
                dataAMA[i] = 2.147483647E09;
            } else {
                double total = 0.0;
                for (int j = i + 1 - nMPeriod; j <= i; j++) {
                    total += dataDMA[j];
                }
                dataAMA[i] = total / nMPeriod;
            }
        }

    }

    /**
     * DMA 的 DDD 线：短期均线减长期均线
     */
    private void calculateKline_dmanew_ddd(CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmanew");
            return;
        }

        int[] saveIds = lineDesc.getDrawDataIds();
        if (null == saveIds || saveIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_dmanew");
            return;
        }

        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_dmanew");
            return;
        }
        int nShortPeriod = techParam[0];
        if (nShortPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        int nLongPeriod = techParam[1];

        if (nLongPeriod <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmanew");
            return;
        }

        double[] closes = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            double[] tempData = baseFile.getDoubleData(_data_id);
            if (tempData instanceof double[]) {
                if (_data_id == 11) {
                    closes = tempData;
                }
            }
        }

        if (closes == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmanew");
            return;
        }

        length = closes.length;
        double[] dataDMA = creatItemData(saveIds[0], length, 0);

        int nMaxPeriod = nShortPeriod > nLongPeriod ? nShortPeriod : nLongPeriod;
        double fShortVal, fLongVal;
        for (int i = 0; i < length; i++) {
            // Bars before the longer window is full get 2.147483647E09, as in the AMA line.
            if (i < (nMaxPeriod - 1)) {
                dataDMA[i] = 2.147483647E09;
            } else {
                fShortVal = 0;
                fLongVal = 0;
                for (int j = i + 1 - nShortPeriod; j <= i; j++) {
                    fShortVal += closes[j];
                }
                for (int j = i + 1 - nLongPeriod; j <= i; j++) {
                    fLongVal += closes[j];
                }
                // Example: a 5-bar average of 10.4 and a 10-bar average of 10.0 give 0.4.
                dataDMA[i] = fShortVal / nShortPeriod - fLongVal / nLongPeriod;
            }
        }

    }

    /**
     * DMI
     */
    private void calculateKline_dmi(CurveLineParser.EQCurveLineDesc lineDesc) {
        // Needs the high (8), low (9) and close (11) series; techParam[0] is the DI window and
        // techParam[1] the ADX window.
        if (baseFile == null) {
            return;
        }
        int dataIds[] = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_dmi");
            return;
        }

        int techParam[] = lineDesc.getTechParam();
        if (null == techParam || techParam.length < 2) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_dmi");
            return;
        }

        double highs[] = null, lows[] = null, closes[] = null;
        double[] _data = null;
        int length = dataIds.length;
        for (int i = 0; i < length; i++) {
            int _data_id = dataIds[i];
            _data = baseFile.getDoubleData(_data_id);
            if (_data instanceof double[]) {
                if (_data_id == 8) {
                    highs = _data;
                } else if (_data_id == 9) {
                    lows = _data;
                } else if (_data_id == 11) {
                    closes = _data;
                }
            }
        }

        if (highs == null || lows == null || closes == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_dmi");
            return;
        }

        // The length comes from highs; lows and closes must be at least as long.
        length = highs.length;
        // Output ids are fixed here; draw ids from lineDesc are not used.
        int saveIds[] = {36921, 36922, 36923, 36924};// PDI,MDI,ADX,ADXR
        final double saveDatas[][] = new double[4][];
        for (int i = 0; i < 4; i++) {
            saveDatas[i] = creatItemData(saveIds[i], length, 0);
        }
        final double savePDI[] = saveDatas[0];
        final double saveMDI[] = saveDatas[1];
        final double saveADX[] = saveDatas[2];
        final double saveADXR[] = saveDatas[3];

        // 真实波幅 TR
        final double tempData[] = new double[length];
        final double saveDX[] = new double[length];
        final double saveDMPlus[] = new double[length];
        final double saveDMMinus[] = new double[length];
        final int dataCnt = techParam[0];
        final int adxPeriod = techParam[1];

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                // The first bar has no previous close, so its true range is just high - low;
                // savePDI[0] and saveMDI[0] are left as creatItemData returned them.
                tempData[0] = highs[0] - lows[0];
                saveDMPlus[0] = 0;
                saveDMMinus[0] = 0;
                saveDX[0] = 0;
                saveADX[0] = -2.147483648E09;
                saveADXR[0] = -2.147483648E09;
            } else {
                // True range is the largest of high - low, |high - previous close| and |low -
                // previous close|. Example: high 11, low 10 and previous close 9 give max(1, 2, 1)
                // = 2.
                tempData[i] = Math.max(Math.max(highs[i] - lows[i], Math.abs(highs[i] - REF(closes, i, 1))), Math.abs(lows[i] - REF(closes, i, 1)));
                int nCount = i + 1;
                // Early bars sum over all bars so far instead of the full dataCnt window.
                int sumPeriod = nCount > dataCnt ? dataCnt : nCount;
                double TRTmp1 = SUM(tempData, i, sumPeriod);

                // DMI1
                double highDiff = highs[i] - REF(highs, i, 1);
                double lowdiff = REF(lows, i, 1) - lows[i];
                // Only the larger positive move counts; when both moves are equal both DM values
                // are 0.
                saveDMPlus[i] = highDiff > 0 && highDiff > lowdiff ? highDiff : 0;
                saveDMMinus[i] = lowdiff > 0 && lowdiff > highDiff ? lowdiff : 0;

                if (TRTmp1 == 0) {
                    savePDI[i] = -2.147483648E09;
                    saveMDI[i] = -2.147483648E09;
                } else {
                    savePDI[i] = SUM(saveDMPlus, i, sumPeriod) * 100 / TRTmp1;
                    saveMDI[i] = SUM(saveDMMinus, i, sumPeriod) * 100 / TRTmp1;
                }

                //DMI2
                double tmpSave2 = saveMDI[i];
                double tmpSave3 = savePDI[i];
                if ((tmpSave2 + tmpSave3) != 0) {
                    // Example: PDI 30 and MDI 10 give |10 - 30| / 40 * 100 = 50.
                    saveDX[i] = Math.abs(tmpSave2 - tmpSave3) / (saveMDI[i] + savePDI[i]) * 100;
                } else {
                    saveDX[i] = 0;
                }

                if (i >= adxPeriod) {
                    // Here i >= adxPeriod implies nCount > adxPeriod, so the sum always spans
                    // exactly adxPeriod bars.
                    if (nCount > adxPeriod) {
                        nCount = adxPeriod;
                    }
                    saveADX[i] = SUM(saveDX, i, nCount) / adxPeriod;
                    // ADXR averages the current ADX with the one adxPeriod bars earlier, and stays
                    // the marker while that earlier ADX is still the marker.
                    if (saveADX[i] != -2.147483648E09 && REF(saveADX, i, adxPeriod) != -2.147483648E09) {
                        saveADXR[i] = (saveADX[i] + REF(saveADX, i, adxPeriod)) / 2;
                    } else {
                        saveADXR[i] = -2.147483648E09;
                    }
                } else {
                    saveADX[i] = -2.147483648E09;
                    saveADXR[i] = -2.147483648E09;
                }
            }
        }
    }

    /**
     * DPO
     *
     * @param lineDesc
     */
    private void calculateKline_dpo(CurveLineParser.EQCurveLineDesc lineDesc) {
        // techParam[0] is the average window, techParam[1] how many bars back that average is
        // taken, and techParam[2] the DPO_MA window.
        if (baseFile == null) {
            LogUtil2.debug("CurveObj", "the baseFile is null when calculateKline_dpo");
            return;
        }
        int dataIds[] = lineDesc.getDataIds();

        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "the dataid of lineDesc is null when calculateKline_dpo");
            return;
        }

        int[] techParam = lineDesc.getTechParam();
        if (null == techParam || techParam.length < 3) {
            LogUtil2.debug("CurveObj", "the techparams of lineDesc is null or bad data  when calculateKline_dpo");
            return;
        }
        final int[] dpoIds = new int[]{36937, 36938};// DPO,DPO_MA
        double closes[] = null;
        double _data[] = null;
        final int len = dataIds.length;

        for (int i = 0; i < len; i++) {
            int _data_id = dataIds[i];
            if (_data_id == 11) {
                _data = baseFile.getDoubleData(_data_id);
                closes = _data;
            }
        }

        if (closes == null || closes.length == 0) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_dpo");
            return;
        }

        final int DPOAPeriod = techParam[0];
        final int DPORefDatas = techParam[1];
        final int DPORefDatas2 = techParam[2];
        final double dataDPO[][] = new double[dpoIds.length][];
        for (int i = 0; i < dpoIds.length; i++) {
            double[] dpoData = creatItemData(dpoIds[i], closes.length, 0);
            dataDPO[i] = dpoData;
        }

        int length = closes.length;
        double[] avgData = new double[length];
        double ma = 0;

        for (int i = 0; i < length; i++) {
            ma = MA(closes, i, DPOAPeriod);
            avgData[i] = ma;
        }

        for (int i = 0; i < length; i++) {
            // The -2.147483648E09 result from MA or REF means no value and is passed through
            // instead of being subtracted. Example: a close of 11 and a referenced average of 10.4
            // give a DPO of 0.6.
            if (avgData[i] == -2.147483648E09) {
                dataDPO[0][i] = -2.147483648E09;
            } else {
                ma = REF(avgData, i, DPORefDatas);
                if (ma == -2.147483648E09) {
                    dataDPO[0][i] = -2.147483648E09;
                } else {
                    dataDPO[0][i] = closes[i] - ma;
                }
            }
        }

        for (int i = 0; i < length; i++) {
            if (dataDPO[0][i] == -2.147483648E09) {
                dataDPO[1][i] = -2.147483648E09;
            } else {
                // Averaged only on bars whose DPO exists; bars without a DPO stay the marker.
                ma = MA(dataDPO[0], i, DPORefDatas2);
                dataDPO[1][i] = ma;
            }
        }
    }
}
