package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.view.CurveConfig;

import java.math.BigDecimal;

import unnamed.ActivityUtils;
import unnamed.LogUtil2;

/**
 * Computes value ranges for curves and stores them in maxMinList keyed by the description's
 * classId. It also derives extra series, such as rescaled overlay K-lines, percent-to-price lines
 * and BBI, from the item data and baseFile.
 */
public class CurveObj extends CurveDataBase {

    /**
     * 计算买卖量曲线的maxMin值
     *
     * @param desc 曲线描述类
     */
    public void calculateBidVolMaxMinValue(CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null) {
            LogUtil2.debug("AM_CURVE", "CurveObj_param is null when calculateBidVolMaxMinValue");
            return;
        }
        int classId = desc.getClassId();
        if (classId <= 0) {
            return;
        }
        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "the line needn't calculateBidVolMaxMinValue");
            return;
        }
        int[] dataIds = desc.getCalculateDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "dataIds is null when calculateBidVolMaxMinValue");
            return;
        }
        // When the data is set but every value is zero, maxMinList is left unchanged.
        if (isSetHaveDate() && isAllContentZero()) {
            desc.getParamDiv();
            return;
        }
        Object volObj = this.itemDataList.get(36947);
        Object buyObj = this.itemDataList.get(36945);
        Object sellObj = this.itemDataList.get(36946);
        if (volObj == null || buyObj == null || sellObj == null) {
            return;
        }
        EQCurveItemData volItem = (EQCurveItemData) volObj;
        EQCurveItemData buyItem = (EQCurveItemData) buyObj;
        EQCurveItemData sellItem = (EQCurveItemData) sellObj;
        double[] volData = volItem.getData();
        double[] buyData = buyItem.getData();
        double[] sellData = sellItem.getData();
        // 三组数据都必须是完整的600个点
        if (volData == null || buyData == null || sellData == null || volItem.getData().length != 600
                || buyItem.getData().length != 600 || sellItem.getData().length != 600) {
            return;
        }
        // Starting at 0 keeps the range floor at 0. Each point adds vol to the larger of buy and
        // sell; for example vol 10, buy 3 and sell 5 give 15.
        double tmpMax = 0.0;
        boolean haveValidData = false;
        for (int i = 0; i < 600; i++) {
            double vol = volData[i];
            tmpMax = Math.max(tmpMax, Math.max(buyData[i] + vol, vol + sellData[i]));
            haveValidData = true;
        }
        if (!haveValidData) {
            LogUtil2.debug("AM_CURVE",
                    "CurveObj_techType=" + desc.getTechType() + "no data need to calculateBidVolMaxMinValue");
            return;
        }
        LogUtil2.info("AM_CURVE", "CurveObjcalculateBidVolMaxMinValue():center tmp: max=" + tmpMax + ", min=" + 0.0
                + ", name=" + desc.getParamName());
        TagMaxMin mm = null;
        // An existing entry keeps its max and min, and only its center is recomputed. Only a new
        // entry takes tmpMax plus 20% headroom, so 15 becomes 18.
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            if (desc.isPercentType()) {
                mm = new TagMaxMin(tmpMax * 1.2, 0D, 0D, true);
            } else {
                mm = new TagMaxMin(tmpMax * 1.2, 0D, 0D, false);
            }
            maxMinList.put(classId, mm);
        }
        double centerTmp = (mm.maxValue + mm.minValue) / 2.0;
        mm.setValue(mm.maxValue, mm.minValue);
        mm.setCenterValue(centerTmp);
    }

    /**
     * 将叠加K线的价格按基础价格折算,并计算其maxMin值
     *
     * @param startIdx 起始位置
     * @param endIdx 结束位置
     * @return 折算后的maxMin值,无数据时为null
     */
    public TagMaxMin calculateExtraKlineData(int startIdx, int endIdx) {
        if (baseFile == null) {
            return null;
        }
        double[] baseValues = baseFile.getDoubleArray(7);
        double[] openValues = copyValidArray(36055);
        double[] highValues = copyValidArray(36057);
        double[] lowValues = copyValidArray(36058);
        double[] closeValues = copyValidArray(36056);
        if (baseValues == null || openValues == null || highValues == null || lowValues == null
                || closeValues == null) {
            return null;
        }
        // Both anchors are the first valid values in [startIdx, endIdx), so every bar in the range
        // is scaled against the same pair.
        double basePrice = findFirstValidValue(baseValues, startIdx, endIdx);
        double latestPrice = findFirstValidValue(openValues, startIdx, endIdx);
        // These are sentinels. If max is still -2.147483648E09 after the loop, no bar was mapped
        // and null is returned.
        double min = 2.147483647E09;
        double max = -2.147483648E09;
        // endIdx is exclusive, and every index in the range must exist in all four arrays.
        for (int i = startIdx; i < endIdx; i++) {
            double open = openValues[i];
            double high = highValues[i];
            double low = lowValues[i];
            double close = closeValues[i];
            // When the open anchor is invalid or zero, no bar is rescaled and the arrays are
            // stored as they were read.
            if (!isInvalidData(latestPrice) && latestPrice != 0.0) {
                if (!isInvalidData(open) && !isInvalidData(high) && !isInvalidData(low) && !isInvalidData(close)) {
                    openValues[i] = mapExtraKlinePrice(open, basePrice, latestPrice);
                    highValues[i] = mapExtraKlinePrice(high, basePrice, latestPrice);
                    lowValues[i] = mapExtraKlinePrice(low, basePrice, latestPrice);
                    closeValues[i] = mapExtraKlinePrice(close, basePrice, latestPrice);
                    max = Math.max(max, highValues[i]);
                    min = Math.min(min, lowValues[i]);
                } else {
                    // If any of the four values is invalid, the whole bar is marked -1.0 and left
                    // out of max and min.
                    openValues[i] = -1.0;
                    highValues[i] = -1.0;
                    lowValues[i] = -1.0;
                    closeValues[i] = -1.0;
                }
            }
        }
        // The results are stored under the same ids they were read from.
        createTargetIdCurveItem(36055, openValues);
        createTargetIdCurveItem(36057, highValues);
        createTargetIdCurveItem(36058, lowValues);
        createTargetIdCurveItem(36056, closeValues);
        if (max != -2.147483648E09) {
            return new TagMaxMin(max, min, (max + min) / 2.0, false);
        }
        return null;
    }

    /**
     * 计算出一根曲线 的maxMin值
     *
     * @param desc 曲线描述类
     */
    public void calculateMaxMinValue(int startIdx, int endIdx, CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null) {
            LogUtil2.debug("AM_CURVE", "CurveObj_param is null when calculateMaxMinValues");
            return;
        }
        int classId = desc.getClassId();

        // 网格线不计算
        if (classId <= 0) {
            return;
        }

        // Fixed ranges apply here. 7037 always spans 0..100 with center 50, and 7144 spans -6..8.5
        // with center 0.
        if (techId == 7037) {
            maxMinList.put(classId, new TagMaxMin(100D, 0D, 50D, false));
            return;
        }

        if (techId == 7144) {
            maxMinList.put(classId, new TagMaxMin(8.5, -6.0D, 0D, false));
            return;
        }

        // 7146 has its own calculation. Errors are only logged, and the normal range step is
        // skipped.
        if (techId == 7146) {
            try {
                calculateMDT(startIdx, endIdx, classId);
            } catch (Exception e) {
                Curves.logger().w("CurveObj", e);
            }
            return;
        }

        // 7147 runs calculateMT first and then falls through to the normal range calculation
        // below.
        if (techId == 7147) {
            try {
                calculateMT();
            } catch (Exception e) {
                Curves.logger().w("CurveObj", e);
            }
        }

        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "the line needn't calculateMaxMinValue");
            return;
        }

        int[] dataIds = desc.getCalculateDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "dataIds is null when calculateMaxMinValues");
            return;
        }

        double tmpMax = -2.147483647E09;
        double tmpMin = 2.147483647E09;
        boolean haveValidData = false;
        // If the ids are exactly {36057, 36058}, the method returns without setting any range.
        if (dataIds.length != 2 || dataIds[0] != 36057 || dataIds[1] != 36058) {
            // All-zero data gets a symmetric range of ±paramDiv; for example paramDiv 5 gives
            // -5..5.
            if (isSetHaveDate() && isAllContentZero()) {
                tmpMax = desc.getParamDiv() * 1.0;
                tmpMin = desc.getParamDiv() * -1.0;
                haveValidData = true;
            } else {
                // 求每行数据的最大值最小值,合并所有值，从中挑选最大的最小的
                for (int j = 0; j < dataIds.length; j++) {// 数据行
                    Object obj = this.itemDataList.get(dataIds[j]);
                    LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue: dataid=" + dataIds[j]);
                    if (obj != null && obj instanceof EQCurveItemData) {
                        TagMaxMin mm = ((EQCurveItemData)obj).getMaxAndMin(startIdx, endIdx);
                        double maxtmp = mm.maxValue;
                        double mintmp = mm.minValue;
                        // Items whose max or min is invalid are skipped, so they cannot widen the
                        // range.
                        if (!isInvalidData(maxtmp) && !isInvalidData(mintmp)) {
                            if (((EQCurveItemData)obj).isSymmetricalTag) {
                                // 对称显示,max和min取绝对值的较大值
                                double absMaxVal = Math.max(Math.abs(maxtmp), Math.abs(mintmp));
                                maxtmp = absMaxVal;
                                mintmp = -absMaxVal;
                            }

                            // The first valid item sets the range, and later items only widen it.
                            // Ranges 2..8 and -1..5 give -1..8.
                            if (haveValidData) {
                                maxtmp = Math.max(maxtmp, tmpMax);
                                mintmp = Math.min(mintmp, tmpMin);
                            }
                            tmpMax = maxtmp;
                            tmpMin = mintmp;
                            haveValidData = true;
                        } else {
                            LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue():invalidData,dataid=" + dataIds[j]
                                    + ", max=" + maxtmp + ", minTemp=" + mintmp);
                        }
                    } else {
                        LogUtil2.error("AM_CURVE", "CurveObj_calculateMaxMinValue: can not get data, dataid=" + dataIds[j]);
                    }
                }
            }
        } else {
            return;
        }

        if (!haveValidData) {
            LogUtil2.debug("AM_CURVE", "CurveObj_techType=" + desc.getTechType() + "no data need to calculateMaxMinValues");
            return;
        }

        LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue():center" + " tmp: max=" + tmpMax + ", min=" + tmpMin + ", name=" + desc.getParamName
                ());
        TagMaxMin mm = null;
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            if (desc.isPercentType()) {
                mm = new TagMaxMin(tmpMax, tmpMin, 0D, true);
            } else {
                mm = new TagMaxMin(tmpMax, tmpMin, 0D, false);
            }
            maxMinList.put(classId, mm);
        }
        // Here the previous range is merged in instead of replaced, so across calls the range can
        // only grow.
        if (desc.needntCoverMaxmin()) {
            tmpMax = Math.max(tmpMax, mm.maxValue);
            tmpMin = Math.min(tmpMin, mm.minValue);
        }
        double max = tmpMax;
        double min = tmpMin;
        double centerTmp = (tmpMax + tmpMin) / 2.0;
        // In single-sided mode, the max case pins min to 0. The min case sets only min and leaves
        // the stored max as it is.
        if (desc.needCalculateMaxOrMinSingle()) {// 判断是否需要计算最大或最小值
            if (desc.needCalculateMax()) {
                mm.setMaxValue(tmpMax);
                mm.setMinValue(0);
            } else {
                mm.setMinValue(tmpMin);
            }
            mm.calculateCenter();
        } else {
            mm.setValue(max, min);
            mm.setCenterValue(centerTmp);
        }

        LogUtil2.info("AM_CURVE", "CurveObj_calculateMaxMinValue============end:max=" + max + ", min=" + min + ", name="
                + desc.getParamName());
    }

    /**
     * 填写附图的maxMinList以及计算分时曲线的maxMin
     *
     * @param desc 曲线描述类
     */
    public void calculateMaxMinForFenshi(CurveLineParser.EQCurveLineDesc desc) {
        if (itemDataList == null || itemDataList.isEmpty() || desc == null || baseFile == null) {
            LogUtil2.debug("CurveObj", "param is null when calculateMaxMinValueForFenshi");
            return;
        }
        int classId = desc.getClassId();
        if (classId <= 0) {
            LogUtil2.debug("CurveObj", "techType=" + desc.getTechType() + "classId is null when calculateMaxMinValueForFenshi");
            return;
        }
        if (!desc.needCalculateMaxMin()) {// 不需要计算最大最小值
            LogUtil2.debug("CurveObj", "techType=" + desc.getTechType() + "the line needn't calculateMaxMinValueForFenshi");
            return;
        }
        Object tmpObjPreClose = baseFile.getData(6);
        if (!(tmpObjPreClose instanceof Double)) {
            return;
        }
        // 8035、8036 不参与曲线数据计算
        boolean hasLineValueToProcess = false;
        // For techType 8035 and 8036 the line data is ignored, and only the baseFile values set
        // the range.
        if (desc.getTechType() == 8036 || desc.getTechType() == 8035) {
            hasLineValueToProcess = true;
        }
        int[] dataIds = desc.getCalculateDataIds();// 需要计算的曲线，如果没有，则返回null
        double tmpMax = -2.147483647E09;
        double tmpMin = 2.147483647E09;
        if (!hasLineValueToProcess) {
            final boolean bHasDataIds = dataIds != null && dataIds.length > 0;
            if (bHasDataIds) {
                // calculate max and min from several lines
                for (int i = 0; i < dataIds.length; i++) {
                    Object obj = this.itemDataList.get(dataIds[i]);
                    LogUtil2.info("CurveObj", "calculateMaxMinValue: dataid=" + dataIds[i]);
                    if (obj instanceof EQCurveItemData) {
                        TagMaxMin mm = ((EQCurveItemData)obj).getMaxAndMin(0, getCount());
                        double max = mm.maxValue;
                        double min = mm.minValue;

                        if (!isInvalidData(max) && !isInvalidData(min)) {
                            tmpMax = Math.max(max, tmpMax);
                            tmpMin = Math.min(min, tmpMin);
                        }
                    }
                }
            }
        }
        double preClose = (Double)tmpObjPreClose;
        Object tmpObjMax = baseFile.getData(8);
        if (!(tmpObjMax instanceof Double)) {
            return;
        }
        double max = (Double)tmpObjMax;
        // A negative stored value falls back to the line value, which may still be the sentinel.
        if (max < 0) {
            LogUtil2.debug("CurveObj", "invalid max Price:" + tmpObjMax + " ->" + tmpMax);
            max = tmpMax;
        }
        Object tmpObjMin = baseFile.getData(9);
        if (!(tmpObjMin instanceof Double)) {
            return;
        }
        double min = (Double)tmpObjMin;
        if (min < 0) {
            LogUtil2.debug("CurveObj", "invalid low Price:" + tmpObjMin + " ->" + tmpMin);
            min = tmpMin;
        }
        // The line range is merged only when at least one line gave a valid value.
        max = (tmpMax != -2.147483647E09 ? Math.max(tmpMax, max) : max);
        min = (tmpMin != 2.147483647E09 ? Math.min(tmpMin, min) : min);
        // A flat range is widened using the valid values of baseFile array 10.
        if (max == min) {
            double[] values = baseFile.getDoubleArray(10);
            if (values != null) {
                int len = values.length;
                for (int i = 0; i < len; i++) {
                    double d = values[i];
                    if (isInvalidData(d)) {
                        continue;
                    }
                    if (d > max) {
                        max = d;
                    }
                    if (d < min) {
                        min = d;
                    }
                }
            }
        }
        TagMaxMin mm = null;
        if (maxMinList.containsKey(classId)) {
            mm = (TagMaxMin) maxMinList.get(classId);
        } else {
            mm = new TagMaxMin(0D, 0D, 0D, false);
            maxMinList.put(classId, mm);
        }
        // An invalid value first falls back to the stored range if that is non-negative. After
        // that, anything still invalid or negative becomes preClose.
        if (isInvalidData(max) && mm.maxValue >= 0) {
            max = mm.maxValue;
        }
        if (isInvalidData(min) && mm.minValue >= 0) {
            min = mm.minValue;
        }
        if (isInvalidData(max) || max < 0) {
            max = preClose;
        }
        if (isInvalidData(min) || min < 0) {
            min = preClose;
        }
        Object listMax = baseFile.getData(7);
        // Unless the rid is a history or yidong view, the positive value from baseFile index 7 is
        // included at both ends of the range.
        if (listMax instanceof Double && !CurveConfig.isHistoryFenshi(getRid()) && !CurveConfig
                .isYidong(getRid())) {
            double listMaxPrice = (Double)listMax;
            if (listMaxPrice > 0 && listMaxPrice != -2.147483648E09) {
                max = Math.max(listMaxPrice, max);
                min = Math.min(listMaxPrice, min);
            }
        }

        boolean needOldCenter = desc.calculateMaxminWithReference();
        // Reference mode pads the range by 5% of its span on each side, so 10..12 becomes
        // 9.9..12.1.
        if (needOldCenter) {
            final double expansion = ActivityUtils.multiply(ActivityUtils.subtract(max, min), 0.05);
            double maxTmp = ActivityUtils.add(max, expansion);
            double minTmp = ActivityUtils.subtract(min, expansion);
            mm.setValue(maxTmp, minTmp);
            mm.calculateCenter();
        } else {
            // Otherwise the range is symmetric about preClose. With preClose 10, max 10.8 and min
            // 9.5, the half-width is 0.8, giving 9.2..10.8.
            double updateVal = Math.max(ActivityUtils.subtract(max, preClose), ActivityUtils.subtract(preClose, min));
            mm.setValue(ActivityUtils.add(preClose, updateVal), ActivityUtils.subtract(preClose, updateVal));
            mm.setCenterValue(preClose);
        }

    }

    /**
     * 计算附图 分时附加曲线的maxMin 并对数值做处理
     *
     * @param preClose 昨收
     * @param desc 曲线描述类
     * @param baseCurObj 基础曲线对象
     * @return 以昨收为中心的maxMin值
     */
    public TagMaxMin calculateFenshi_additional_zhangdiefu(double preClose, CurveLineParser.EQCurveLineDesc desc, CurveObj baseCurObj) {
        // A preClose of -1 means there is no previous close, so nothing can be converted.
        if (preClose == -1 || desc == null) {
            return null;
        }
        if (baseFile == null) {
            return null;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_zhangfu");
            return null;
        }
        int targetLength = getDataLength(baseCurObj, 37070);
        // This item is created on baseCurObj, not on this object.
        EQCurveItemData acierAdditionObj = baseCurObj.creatCurveItem(36866, targetLength, 0,
                true);
        EQCurveItemData obj = getItem(dataIds[0]);
        double[] data = null;
        // An empty source clears the data of the base item as well.
        if (obj == null || (data = obj.data) == null || data.length == 0) {
            acierAdditionObj.data = null;
            return null;
        }

        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length < 2) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_additional_zhangdiefu");
            return null;
        }
        int dataLength = data.length;
        double[] dataSaved = null;
        // A shorter source is padded by repeating its last value. Three points with a target of 5
        // repeat point 3 twice. Otherwise the source array itself is assigned, and both items
        // share it.
        if (targetLength > dataLength) {
            dataSaved = new double[targetLength];
            System.arraycopy(data, 0, dataSaved, 0, dataLength);
            for (int i = dataLength; i < targetLength; i++) {
                dataSaved[i] = dataSaved[dataLength - 1];
            }
            acierAdditionObj.data = dataSaved;
        } else {
            acierAdditionObj.data = data;
        }
        double[] zangfuData = creatCurveItem(saveDataIds[0], dataLength, 0, true).data;
        double max = -1.0;
        double min = -1.0;
        int pos = 0;
        while (pos < dataLength) {
            if (isInvalidData(data[pos])) {
                zangfuData[pos] = preClose;
            } else {
                // Percent is converted to price, so 2.5 with preClose 10 gives 10.25. Invalid
                // points sit at preClose.
                zangfuData[pos] = (data[pos] / 100.0 + 1.0) * preClose;
            }
            if (pos == 0) {
                max = zangfuData[pos];
                min = max;
            } else {
                max = Math.max(max, zangfuData[pos]);
                min = Math.min(min, zangfuData[pos]);
            }
            pos++;
        }
        // The last raw percent is rounded half-up to two decimals and stored as a one-element
        // array, so 1.236 gives 1.24. Nothing is stored when it equals 2.147483647E09.
        double lastValue = data[pos - 1];
        if (lastValue != 2.147483647E09) {
            creatCurveItem(saveDataIds[1], dataLength, 0, true).data = new double[]{new BigDecimal(lastValue)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()};
        }
        // The result is symmetric about preClose, using the larger deviation on either side.
        double diff = Math.max(max - preClose, preClose - min);
        return new TagMaxMin(preClose + diff, preClose - diff, preClose, false);
    }

    /**
     * 计算BBI多空指标
     *
     * @param param 指标参数
     */
    public void calculateKline_bbi(CurveLineParser.EQCurveLineDesc param) {
        if (baseFile == null) {
            return;
        }
        int[] dataIds = param.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.error("CurveObj", "dataIds is null when calculateKline_bbi");
            return;
        }
        int[] saveDataIds = param.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "saveDataIds is null when calculateKline_bbi");
            return;
        }
        double[] closeValues = null;
        // Only dataId 11 supplies the close prices. If it is absent, the method logs and returns.
        for (int dataId : dataIds) {
            if (dataId == 11) {
                closeValues = baseFile.getDoubleArray(dataId);
                break;
            }
        }
        if (closeValues == null || closeValues.length == 0) {
            LogUtil2.error("CurveObj", "closeValues is null when calculateKline_bbi");
            return;
        }
        int[] bbiValsArr = param.getTechParam();
        // Exactly four periods are required, one for each moving average.
        if (bbiValsArr == null || bbiValsArr.length != 4) {
            LogUtil2.error("CurveObj", "params is null or length is error when calculateKline_bbi");
            return;
        }
        int dataLength = closeValues.length;
        double[] bbiArr = creatItemData(saveDataIds[0], dataLength, 0);
        for (int i = 0; i < dataLength; i++) {
            double ma1data = MA(closeValues, i, bbiValsArr[0]);
            double ma2data = MA(closeValues, i, bbiValsArr[1]);
            double ma3data = MA(closeValues, i, bbiValsArr[2]);
            double ma4data = MA(closeValues, i, bbiValsArr[3]);
            // If any of the four averages is the sentinel, the point gets the sentinel too.
            // Otherwise it is their mean, so 10, 11, 12 and 13 give 11.5.
            if (ma1data == -2.147483648E09 || ma2data == -2.147483648E09 || ma3data == -2.147483648E09
                    || ma4data == -2.147483648E09) {
                bbiArr[i] = -2.147483648E09;
            } else {
                bbiArr[i] = (ma1data + ma2data + ma3data + ma4data) / 4.0;
            }
        }
        // 存储收盘价
        EQCurveItemData itemData = creatCurveItem(11, dataLength, 0,
                false);
        itemData.data = closeValues;
    }
}
