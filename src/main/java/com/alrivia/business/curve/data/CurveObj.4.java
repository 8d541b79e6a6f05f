package com.alrivia.business.curve.data;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.view.CurveConfig;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import unnamed.LogUtil2;
import unnamed.UserInfoAccessor;

public class CurveObj extends CurveDataBase{

    /**
     * Decides whether the average line uses the five-day per-day reset.
     */
    private int mRid;

    /**
     * 计算分时总涨跌
     *
     * @param lineDesc
     */
    private void calculateFenshi_zhangdie(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.d("CurveObj", "dataIds is error when calculateFenshi_zhangdie");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.d("CurveObj", "saveDataIds is null when calculateFenshi_zhangdie");
            return;
        }
        String[] colors = lineDesc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.d("CurveObj", "color is error when calculateFenshi_zhangdie");
            return;
        }
        double preClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(preClose)) {
            return;
        }
        double[] prices = baseFile.getDataById(dataIds[0]);
        if (prices == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = prices.length;
        if (index >= length || length == 0) {
            LogUtil2.d("CurveObj", "firstIndex is error when calculateFenshi_zhangdie");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, true);
        double[] values = itemData.data;
        String[] itemColors = itemData.color;
        // Only points from firstIndex onward are written.
        for (; index < length; index++) {
            double price = prices[index];
            if (price != 0.0 && !CurveUtilTool.isNull(price)) {
                // A zero or missing price is stored as the Integer.MAX_VALUE gap marker rather
                // than as a difference.
                values[index] = prices[index] - preClose;
            } else {
                values[index] = Integer.MAX_VALUE;
            }
            double value = values[index];
            // colors[0] is for a rise, colors[1] for a fall and colors[2] for no change, which is
            // why three colors are required.
            if (value > 0.0) {
                itemColors[index] = colors[0];
            } else if (value < 0.0) {
                itemColors[index] = colors[1];
            } else {
                itemColors[index] = colors[2];
            }
        }
    }

    /**
     * 计算分时涨跌幅
     *
     * @param lineDesc
     */
    private void calculateFenshi_zhangfu(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.d("CurveObj", "dataIds is error when calculateFenshi_zhangfu");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.d("CurveObj", "saveDataIds is null when calculateFenshi_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.d("CurveObj", "color is error when calculateFenshi_zhangfu");
            return;
        }
        double preClose = getCheckedPreClose();
        // preClose is the divisor here, so zero is rejected. The plain change in
        // calculateFenshi_zhangdie allows it.
        if (CurveUtilTool.isNull(preClose) || preClose == 0.0) {
            return;
        }
        double[] prices = baseFile.getDataById(dataIds[0]);
        if (prices == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = prices.length;
        if (index >= length || length == 0) {
            LogUtil2.d("CurveObj", "firstIndex is error when calculateFenshi_zhangfu");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, true);
        double[] values = itemData.data;
        String[] itemColors = itemData.color;
        for (; index < length; index++) {
            double price = prices[index];
            if (price != 0.0 && !CurveUtilTool.isNull(price)) {
                // The change is a percentage of the previous close. For example, preClose 10 and
                // price 10.5 give 5.0. Math.abs keeps the sign from the price difference even when
                // preClose is negative.
                values[index] = (prices[index] - preClose) * 100.0 / Math.abs(preClose);
            } else {
                values[index] = Integer.MAX_VALUE;
            }
            double value = values[index];
            if (value > 0.0) {
                itemColors[index] = colors[0];
            } else if (value < 0.0) {
                itemColors[index] = colors[1];
            } else {
                itemColors[index] = colors[2];
            }
        }
    }

    //资金流向
    private void calculateFenshi_zljg(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct baseFile = this.baseFile;
        StuffCurveStruct extFile = this.extFile;
        if (baseFile == null || extFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.d("CurveObj", "dataIds is error when calculateKline_zlmm");
            return;
        }
        double[] inflowFirst = null;
        double[] inflowSecond = null;
        double[] outflowFirst = null;
        double[] outflowSecond = null;
        // Ids other than 201 to 204 are ignored. All four series must be found, or nothing is
        // drawn.
        for (int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            double[] values = extFile.getDataById(dataId);
            if (values != null) {
                switch (dataId) {
                    case 201:
                        inflowSecond = values;
                        break;
                    case 202:
                        outflowSecond = values;
                        break;
                    case 203:
                        inflowFirst = values;
                        break;
                    case 204:
                        outflowFirst = values;
                        break;
                    default:
                        break;
                }
            }
        }
        if (inflowFirst == null || inflowSecond == null || outflowFirst == null || outflowSecond == null) {
            LogUtil2.d("CurveObj", "data is null when calculateKline_zljg");
            return;
        }
        double[] baseTimes = baseFile.getDataById(1);
        double[] baseCompare = baseFile.getDataById(10);
        double[] extTimes = extFile.getDataById(1);
        if (baseTimes == null || extTimes == null || baseCompare == null) {
            LogUtil2.d("CurveObj", "time is null when calculateKline_zljg");
            return;
        }
        // baseCompare is only used here, as a check that the base data is consistent.
        if (baseCompare.length != baseTimes.length) {
            LogUtil2.d("CurveObj", "data error");
            return;
        }
        // Results go to these two fixed ids, inflow first and outflow second, and not to the
        // line's drawDataIds.
        int[] resultIds = {37074, 37075};
        double[][] results = new double[2][];
        int length = baseTimes.length;
        for (int i = 0; i < 2; i++) {
            EQCurveItemData itemData = creatCurveItem(resultIds[i], length, 0, false);
            itemData.isSymmetricalTag = false;
            itemData.needFormat = true;
            results[i] = itemData.data;
        }
        for (int i = 0; i < length; i++) {
            // 按时间对齐到扩展数据的下标
            int extIndex = getIndexAtTime(0, getNewFormatTime(baseTimes[i]), extTimes);
            // extIndex is checked against the base length, and every flow value at that index must
            // be valid before any difference is taken.
            if (extIndex >= 0 && extIndex < length
                    && !arryIndexShort(inflowFirst, inflowSecond, outflowFirst, outflowSecond, extIndex)
                    && !isNull(inflowFirst[extIndex]) && !isNull(inflowSecond[extIndex])
                    && !isNull(outflowFirst[extIndex]) && !isNull(outflowSecond[extIndex])) {
                double inflow = 0.0;
                double outflow;
                if (extIndex > 0 && extIndex < length) {
                    int prevIndex = extIndex - 1;
                    // Both flow sources are cumulative, so each point takes the change from the
                    // previous index. For example, inflowFirst going from 100 to 130 and
                    // inflowSecond from 50 to 60 give an inflow of 40.
                    inflow = inflowFirst[extIndex] - inflowFirst[prevIndex] + inflowSecond[extIndex] - inflowSecond[prevIndex];
                    // Outflow is negated so that it plots below zero while inflow plots above.
                    outflow = -(outflowSecond[extIndex] - outflowSecond[prevIndex]) - (outflowFirst[extIndex] - outflowFirst[prevIndex]);
                } else if (extIndex == 0) {
                    // The first point has no predecessor, so its running totals are used as they
                    // are.
                    inflow = inflowFirst[extIndex] + inflowSecond[extIndex];
                    outflow = -outflowSecond[extIndex] - outflowFirst[extIndex];
                } else {
                    outflow = 0.0;
                }
                results[0][i] = inflow;
                results[1][i] = outflow;
            } else {
                // Points with no matching time or with invalid data are marked with
                // Integer.MIN_VALUE, not the Integer.MAX_VALUE used by the other series.
                results[0][i] = Integer.MIN_VALUE;
                results[1][i] = Integer.MIN_VALUE;
            }
        }
    }

    /**
     * 计算分时总手
     *
     * @param lineDesc
     * @param delNum    每个数据除以的数
     * @param isDelLast 为true时最后5个点不显示
     */
    private void calculateFenshi_zongshou(CurveLineParser.EQCurveLineDesc lineDesc, int delNum, boolean isDelLast) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int[] dataIds = lineDesc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.d("CurveObj", "dataIds is error when calculateFenshi_zongshou");
            return;
        }
        int[] drawDataIds = lineDesc.getDrawDataIds();
        if (drawDataIds == null || drawDataIds.length == 0) {
            LogUtil2.d("CurveObj", "saveDataIds is null when calculateFenshi_zongshou");
            return;
        }
        // The previous close is not used in the sum. A missing previous close still suppresses the
        // whole series.
        if (CurveUtilTool.isNull(getCheckedPreClose())) {
            return;
        }
        double[] sourceValues = baseFile.getDataById(dataIds[0]);
        if (sourceValues == null) {
            return;
        }
        int index = baseFile.getFirstIndex();
        int length = sourceValues.length;
        if (index >= length || length == 0) {
            LogUtil2.d("CurveObj", "firstIndex is error when calculateFenshi_zongshou");
            return;
        }
        EQCurveItemData itemData = creatCurveItem(drawDataIds[0], length, 0, false);
        double[] values = itemData.data;
        for (; index < length; index++) {
            // delNum divides every point. It is a double division, so zero gives infinities rather
            // than an exception.
            if (!isInvalidData(sourceValues[index]) && (!isDelLast || index < length - 5)) {
                values[index] = sourceValues[index] / delNum;
            } else {
                values[index] = Integer.MAX_VALUE;
            }
        }
        itemData.needFormat = true;
    }

    private void calculateJunxian_new(EQCurveItemData itemData, double preAvgPrice, int index, double[] vol, double[] money, double volPerHand) {
        if (vol.length != money.length || vol.length == 0) {
            return;
        }
        if (index >= vol.length || index < 0) {
            return;
        }
        // volPerHand scales the divisor, so a zero or negative value would give an infinite or
        // meaningless average.
        if (volPerHand <= 0.0) {
            return;
        }
        double[] avgData = itemData.data;
        boolean isSymmetricalTag;
        double lastAvgPrice;
        // Resuming at index > 0 falls back to the average already stored before it and keeps the
        // existing symmetrical flag. Starting at 0 uses the passed-in average and sets the flag to
        // true.
        if (index > 0) {
            isSymmetricalTag = itemData.isSymmetricalTag;
            lastAvgPrice = avgData[index - 1];
        } else {
            isSymmetricalTag = true;
            lastAvgPrice = preAvgPrice;
        }
        while (index < vol.length) {
            if (!CurveUtilTool.isNull(vol[index]) && !(vol[index] <= 0.0)) {
                if (!CurveUtilTool.isNull(money[index]) && !(money[index] <= 0.0)) {
                    LogUtil2.i("CurveObj",
                            "calculateFenshi_average():preAvgPrice=" + lastAvgPrice + ",money=" + money[index] + ", vol="
                            + vol[index] + ", index=" + index);
                    // Average price is money divided by shares. For example, money 10500 with vol
                    // 10 and volPerHand 100 gives 10.5.
                    preAvgPrice = money[index] / (vol[index] * volPerHand);
                    avgData[index] = preAvgPrice;
                } else {
                    avgData[index] = lastAvgPrice;
                    LogUtil2.e("CurveObj",
                            "calculateFenshi_average():money Data Error,vol=" + money[index] + ", index=" + index);
                }
            } else {
                avgData[index] = lastAvgPrice;
                LogUtil2.e("CurveObj", "calculateFenshi_average():VOL Data Error,vol=" + vol[index] + ", index=" + index);
            }
            // preAvgPrice only changes on a valid point, so it is the fallback for every later bad
            // point.
            lastAvgPrice = preAvgPrice;
            index++;
        }
        // Points from getShowAmericanStockAxis onward are cleared to the gap marker after the
        // loop, overwriting anything computed there.
        for (int i = getShowAmericanStockAxis(vol.length); i < vol.length; i++) {
            avgData[i] = Integer.MAX_VALUE;
        }
        itemData.isSymmetricalTag = isSymmetricalTag;
    }

    private void calculateJunxian_old(EQCurveItemData itemData, double preAvgPrice, int index, double[] vol, double[] price) {
        if (vol.length != price.length || vol.length == 0 || index >= vol.length || index < 0) {
            return;
        }
        double[] avgData = itemData.data;
        double avgPrice;
        boolean isSymmetricalTag;
        if (index > 0) {
            isSymmetricalTag = itemData.isSymmetricalTag;
            avgPrice = avgData[index - 1];
        } else {
            isSymmetricalTag = true;
            avgPrice = preAvgPrice;
        }
        double sumAmount = 0.0;
        double sumVol = 0.0;
        while (index < vol.length) {
            calc: {
                if (CurveConfig.isFiveDay(mRid) && getBaseFile() != null) {
                    int oneDayPoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
                    double dayPrice = price[index];
                    // Integer.MIN_VALUE marks a missing price, so it counts as zero at a day
                    // start.
                    if (dayPrice == Integer.MIN_VALUE) {
                        dayPrice = 0.0;
                    }
                    double dayVol;
                    if (CurveUtilTool.isNull(vol[index])) {
                        dayVol = 0.0;
                    } else {
                        dayVol = vol[index];
                    }
                    // 五日分时每天的第一个点重新开始累计
                    if (oneDayPoint != 0 && index % oneDayPoint == 0) {
                        sumAmount = dayPrice * dayVol;
                        avgData[index] = dayPrice;
                        avgPrice = dayPrice;
                        sumVol = dayVol;
                        // Leaving the labelled block still advances index and carries the average
                        // forward.
                        break calc;
                    }
                }
                if (!CurveUtilTool.isNull(vol[index]) && !(vol[index] <= 0.0)) {
                    double deltaVol;
                    if (index > 0 && !CurveUtilTool.isNull(vol[index - 1])) {
                        deltaVol = vol[index] - vol[index - 1];
                        // A falling cumulative volume means the data is bad. The previous average
                        // is repeated and nothing is added to the sums.
                        if (deltaVol < 0.0) {
                            avgData[index] = avgPrice;
                            LogUtil2.e("CurveObj", "calculateFenshi_average():vol is error, vol error");
                            avgPrice = preAvgPrice;
                            break calc;
                        }
                    } else {
                        deltaVol = vol[index];
                    }
                    double currentPrice;
                    // A missing or non-positive price is replaced by the running average, so the
                    // volume still counts without pulling the average toward zero.
                    if (CurveUtilTool.isNull(price[index]) || (currentPrice = price[index]) <= 0.0) {
                        LogUtil2.e("CurveObj",
                                "calculateFenshi_average():current price is error, price=" + price[index] + ", index=" + index);
                        currentPrice = avgPrice;
                    }
                    LogUtil2.i("CurveObj",
                            "calculateFenshi_average():preAvgPrice=" + avgPrice + ",currentPrice=" + currentPrice + ", vol=" + deltaVol
                            + ", index=" + index);
                    sumAmount += currentPrice * deltaVol;
                    sumVol += deltaVol;
                    // Volume here is cumulative, so each point adds its price times the volume
                    // added since the previous point. For example, prices 10 then 11 with
                    // cumulative volume 100 then 300 give (10*100 + 11*200) / 300 = 10.67.
                    avgPrice = avgData[index] = sumAmount / sumVol;
                } else {
                    avgData[index] = avgPrice;
                    LogUtil2.e("CurveObj", "calculateFenshi_average():VOL Data Error,vol=" + vol[index] + ", index=" + index);
                    avgPrice = preAvgPrice;
                }
            }
            index++;
            preAvgPrice = avgPrice;
        }
        // Points from getShowAmericanStockAxis onward are cleared to the gap marker after the
        // loop, as in calculateJunxian_new.
        for (int i = getShowAmericanStockAxis(vol.length); i < vol.length; i++) {
            avgData[i] = Integer.MAX_VALUE;
        }
        itemData.isSymmetricalTag = isSymmetricalTag;
    }

    /*^ K线指标开始*/
    private void calculateKline(CurveLineParser.EQCurveLineDesc lineDesc) {
        int techType = lineDesc.getTechType();
        switch (techType) {
            case 8041:
                calculate_fixed_line(lineDesc);
                break;
            case 8200://K线图
                calculateKline_kline(lineDesc);
                break;
            case 8201:
                calculateKline_cq(lineDesc);
                break;
            case 8202://移动平均线
                calculateKline_kline_ma(lineDesc);
                break;
            case 8203://成交量线
                calculateKline_vol(lineDesc);
                break;
            case 8204://MACD指标
                calculate_macd(lineDesc);
                break;
            case 8205://KDJ指标
                calculateKline_kdj(lineDesc);
                break;
            case 8206://RSI指标
                calculateKline_rsi(lineDesc);
                break;
            case 8207://W&R指标
                calculateKline_wr(lineDesc);
                break;
            case 8208://VR指标
                calculateKline_vr(lineDesc);
                break;
            case 8209://BOLL指标
                calculateKline_boll(lineDesc);
                break;
            case 8210://BIAS指标
                calculateKline_bias(lineDesc);
                break;
            case 8211://DMI指标
                calculateKline_dmi(lineDesc);
                break;
            case 8212://EXPMA指标
                calculateKline_expma(lineDesc);
                break;
            case 8213://涨跌幅
                calculateKline_zhangfu(lineDesc);
                break;
            case 8214://换手率
                calculateKline_huanshou(lineDesc);
                break;
            case 8215:
                calculate_time(lineDesc, 8, false);
                break;
            case 8216://BOLL的中轨
                calculateKline_boll_mid(lineDesc);
                break;
            case 8217://BOLL的上轨
                calculateKline_boll_upper(lineDesc);
                break;
            case 8218://BOLL的下轨
                calculateKline_boll_lower(lineDesc);
                break;
            case 8219://CCI指标
                calculateKline_cci(lineDesc);
                break;
            case 8220://DMA指标
                calculateKline_dmanew_ddd(lineDesc);
                break;
            case 8221://AMA指标
                calculateKline_dmanew_ama(lineDesc);
                break;
            case 8222://成交金额
                calculateKline_cje(lineDesc);
                break;
            case 8223://OBV指标
                calculateKline_obv(lineDesc);
                break;
            case 8224://BBI指标
                calculateKline_bbi(lineDesc);
                break;
            case 8225://ASI指标
                calculateKline_asi(lineDesc);
                break;
            case 8226://ARBR指标
                calculateKline_arbr(lineDesc);
                break;
            case 8227://DPO指标
                calculateKline_dpo(lineDesc);
                break;
            case 8228://TRIX指标
                calculateKline_trix(lineDesc);
                break;
            case 8229:
                calculateKline_zhangfue(lineDesc);
                break;
            case 8230://成交量均线
                calculateKline_vol_ma(lineDesc);
                break;
            case 8233:
                calculateKline_dk(lineDesc);
                break;
            case 8234:
                calculateKline_klinegap(lineDesc);
                break;
            case 8235:
                calculateKline_kline_ma(lineDesc);
                break;
            case 8236:
                calculateKline_zuoshou(lineDesc);
                break;
            case 8237:
                calculateKline_zuojie(lineDesc);
                break;
            case 8238:
                calculateKline_rizengcang(lineDesc);
                break;
            case 8241:
                calculateKline_cfdk(lineDesc);
                break;
            case 8242:
                calculateKline_SQJZ(lineDesc);
                break;
            case 8243:
                // This type is only calculated when techId is 7145. Otherwise nothing is produced.
                if (techId == 7145) {
                    calculateKline_bdld(lineDesc);
                }
                break;
            case 8250:
                calculateKline_bbd(lineDesc);
                break;
            case 8251:
                calculateKline_bbd_ma(lineDesc, false);
                break;
            case 8252:
                calculateKline_bbd_gg(lineDesc);
                break;
            case 8253:
                calculateKline_bbd_ma(lineDesc, true);
                break;
            case 8254:
                calculateDefault_premium(lineDesc);
                break;
            case 8255:
                calculateKline_zlmm(lineDesc);
                break;
            // 8254, 8256 and 8257 share the same premium calculation.
            case 8256:
                calculateDefault_premium(lineDesc);
                break;
            case 8257:
                calculateDefault_premium(lineDesc);
                break;
            case 8258:
                calculateKline_sqdb(lineDesc);
                break;
            case 8259:
                calculateKline_dpqyb(lineDesc);
                break;
            case 8261:
                calculateKline_dxb_hptp(lineDesc);
                break;
            case 8262:
                calculateKline_zhulichicang(lineDesc);
                break;
            case 8266://SAR指标
                calculateKline_sar(lineDesc);
                break;
            case 8267:
                calculateKline_ai_jghyd(lineDesc);
                break;
            case 8268:
                calculateKline_ai_hyd(lineDesc);
                break;
            case 8269:
                calculateKline_ai_yjd(lineDesc);
                break;
            case 8300:
                calculateKline_ene(lineDesc);
                break;
            case 8301:
                calculateCustomGraph(lineDesc);
                break;
            case 8304://盘后成交额
                calculateKline_panhou_cje(lineDesc);
                break;
            case 8305:
                calculateKline_panhou_cjl(lineDesc);
                break;
            case 8306:
                calculateNewCustomGraph(lineDesc);
                break;
            // Unknown types produce no series.
            default:
                break;
        }
    }

    private void calculateKline_Cloud(StuffCurveStruct js, int calFlag) {
        // Cloud marks are only built for stockPeriod 5 with both lists present. In every other
        // case the shared item 1 is removed, so stale marks are not drawn.
        if (itemdate != null && itemType != null && stockPeriod == 5) {
            double[] times = js.getDataById(1);
            if (times == null || times.length <= 0) {
                return;
            }
            double firstTime = getNewFormatTime(times[0]);
            int length = times.length;
            double[] cloudData = createItemSaveInSharingNewData(1, length, false).data;
            for (int i = 0; i < itemdate.size(); i++) {
                // Each item date must parse as a number, or Double.parseDouble throws.
                double itemTime = Double.parseDouble(itemdate.get(i));
                // Dates before the first bar cannot match any bar and are skipped.
                if (!(itemTime < firstTime)) {
                    for (int j = 0; j < length; j++) {
                        if (itemTime == getNewFormatTime(times[j])) {
                            LogUtil2.d("KOP", "calculate_macd==>" + itemTime);
                            String type = itemType.get(i);
                            // Type 16 marks +1 and type 32 marks -1. Other types leave the point
                            // unchanged.
                            if ("16".equals(type)) {
                                cloudData[j] = 1.0;
                            } else if ("32".equals(type)) {
                                cloudData[j] = -1.0;
                            }
                        }
                    }
                }
            }
            if (UserInfoAccessor.INSTANCE.isUserInfoExits()) {
                // 最后5个点清零
                int start = length - 5;
                if (start < 0) {
                    start = 0;
                }
                for (int i = start; i < length; i++) {
                    cloudData[i] = 0.0;
                }
            }
        } else {
            removeItemInSharingNewData(1);
        }
    }
}
