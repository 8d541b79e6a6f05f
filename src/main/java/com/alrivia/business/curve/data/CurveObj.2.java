package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.FenshiCJDBTechUnitFliter;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.util.HexinUtils;
import java.util.Hashtable;
import unnamed.DanmakuConfig;
import unnamed.HangqingSettings;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;
import unnamed.UsCurveDataCalculator;

public class CurveObj extends CurveDataBase {
    private int mRid;

    private String mMarketId;

    /**
     * Picks one calculation per tech type. An unlisted type creates no item. 8013, 8014 and 8015
     * share the same premium calculation.
     */
    private void calculateFenshi(CurveLineParser.EQCurveLineDesc desc) {
        LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi:techType =" + desc.getTechType());
        switch (desc.getTechType()) {
            case 8002:
                calculateFenshi_average(desc);
                break;
            case 8001: //最新价
                calculateFenshi_new(desc);
                break;
            case 8007:
                // A line type of 104 switches the histogram flag on.
                calculatefenshi_histogram(desc, desc.getLineType() == 104);
                break;
            case 8005:
                calculateFenshi_risetrend(desc);
                break;
            case 8003: //最新价-昨收
                calculateFenshi_zhangdie(desc);
                break;
            case 8009: //换手
                calculateFenshi_huanshou(desc);
                break;
            case 8004: //涨跌幅
                calculateFenshi_zhangfu(desc);
                break;
            case 8006://领先
                calculateFenshi_lead(desc);
                break;
            case 8037: // 成交对比（分时）
                calculateFenshi_CJDB_rate(desc, isCJDBCoverShow());
                break;
            case 8008: // 成交对比
                // Passes 100 when CJDBSupportHKUS returns false for this market and code,
                // otherwise 1.
                boolean isAnalyse = !FenshiCJDBTechUnitFliter.CJDBSupportHKUS(getMarketId(), getStockCode());
                int cjdbAnalyseCount = isAnalyse ? 100 : 1;
                calculateFenshi_zongshou(desc, cjdbAnalyseCount ,isCJDBCoverShow());
                break;
            case 8017:
            case 8018:
                calculateFenshi_zljg(desc);
                break;
            case 8010: // 量比
                calculateFenshi_liangbi(desc);
                break;
            case 8011:
                calculateFenshi_liangbi_tech(desc);
                break;
            case 8022: // 成交额
                calculateFenshi_cje(desc);
                break;
            case 8012:
                calculate_time(desc, 4, true);
                break;
            case 8030:
                calculate_time(desc, 8, false);
                break;
            case 8013:
            case 8015:
                calculateDefault_premium(desc);
                break;
            case 8014:
                calculateDefault_premium(desc);
                break;
            case 8016:
                calculateFenshi_xianshou(desc);
                break;
            case 8034://macd
                calculate_macd(desc);
                break;
            case 8035:
                calculate_bid_vol(desc);
                break;
            case 8036:
                calculate_bid_line(desc);
                break;
            case 8047:
                calculateNewCustomGraph(desc);
                break;
            case 8041:
                calculate_fixed_line(desc);
                break;
            case 8038:
                calculateFenshi_SQJZ(desc);
                break;
            case 8039:
                calculateFenshi_SQJZ_Line(desc);
                break;
            case 8040:
                calculateFenshi_DINGDI_Line(desc);
                break;
            case 8024:
                calculateFenshi_fundfight(desc);
                break;
            case 8026:
                calculateFenshi_sanhushuliang_fenshi(desc);
                break;
            case 8025:
                calculateFenshi_fundfight_small(desc);
                break;
            case 8028:
                calcelateFenshi_gaopaodixi_verdott(desc);
                break;
            case 8027:
                calcelateFenshi_gaopaodixi(desc);
                break;
            case 8032:
                calculateYidongFlag(desc);
                break;
        }
    }

    /**
     * Each point is the percentage difference of the dataIds[0] series against the dataIds[1]
     * series. For example, 10.5 against 10 gives 5.0. colors[0] marks positive points, colors[1]
     * negative and colors[2] zero.
     */
    private void calculateFenshi_CJDB_rate(CurveLineParser.EQCurveLineDesc desc, boolean isConverShow) {
        StuffCurveStruct struct = baseFile;
        if (struct == null) return;

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_CJDB_rate");
            return;
        }

        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_CJDB_rate");
            return;
        }

        String[] colors = desc.getColors();
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "color is error when calculateFenshi_zhangfu");
            return;
        }

        if (CurveUtilTool.isNull(getCheckedPreClose())) {
            return;
        }

        Hashtable hashtableData = struct.x;
        // Both ids must be keys in struct.x before D is read. The arrays are not null-checked
        // afterwards.
        if (hashtableData == null || !hashtableData.containsKey(dataIds[0]) || !struct.x.containsKey(dataIds[1])) {
            return;
        }

        final double[] timeArray = struct.D(dataIds[0]);
        final double[] price = struct.D(dataIds[1]);
        final int firstIndex = struct.F();
        final int length = timeArray.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_zongshou");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        final String[] color = curveItemData.color;
        for (int i = firstIndex; i < length; i++) {
            // The dataIds[1] series may be shorter than the dataIds[0] series; an index beyond it
            // counts as invalid. When isConverShow is set, the last five points are also marked
            // invalid.
            if (isInvalidData(timeArray[i]) || (price.length <= i || isInvalidData(price[i]))
                    || (isConverShow && i >= length - 5)) {
                // 2.147483647E9 is Integer.MAX_VALUE as a double and marks the point invalid.
                data[i] = 2.147483647E9;
                continue;
            }

            // A zero divisor gives 0 instead of an infinite or NaN value.
            if (price[i] == 0) {
                data[i] = 0;
            } else {
                data[i] = ((timeArray[i] - price[i])) * 1.0 / price[i] * 100;
            }

            if (data[i] > 0) {
                color[i] = colors[0];
            } else if (data[i] < 0) {
                color[i] = colors[1];
            } else {
                color[i] = colors[2];
            }
        }

        curveItemData.needFormat = true;
    }

    /**
     * Reads from extFile, not baseFile. The line color comes from attribute 34070 only when it is
     * an Integer.
     */
    private void calculateFenshi_DINGDI_Line(CurveLineParser.EQCurveLineDesc desc) {
        final StuffCurveStruct struct = extFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "calculateFenshi_DINGDI_Line" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurvecalculateFenshi_DINGDI_Line" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "calculateFenshi_DINGDI_Line" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] diffRate = struct.D(dataIds[0]);
        final Object obj = struct.c(34070);
        String color = "";
        if (obj instanceof Integer) {
            int cardOrderInt = ((Integer) obj).intValue();
            color = CurveUtil.getFenshiDingdiLineColor(cardOrderInt);
        }

        if (diffRate == null || diffRate.length == 0) {
            return;
        }

        final int firstIndex = struct.F();
        final int length = diffRate.length;
        final EQCurveItemData curveItemData = creatCurveItem(dataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        final String[] dataColor = curveItemData.color;
        // values outside 0..100 are marked invalid
        for (int index = firstIndex; index < length; index++) {
            final double diff = diffRate[index];
            if (diff < 0 || diff > 100) {
                data[index] = 2.147483647E9;
            } else {
                data[index] = diffRate[index];
            }
            dataColor[index] = color;
        }
    }


    private void calculateFenshi_SQJZ(CurveLineParser.EQCurveLineDesc desc) {
        // Only supported markets on a fenshi rid that is not a DXJL fenshi rid get the mark. The
        // Td9 setting must also be on.
        if (!(StockTypeUtil.isSupportedMarket(mMarketId) && CurveConfig.isFenshi(mRid) && !CurveConfig.isDXJLFenshi(mRid))) {
            return;
        }

        if (!HangqingSettings.isTd9On()){
            return;
        }
        final StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] curPrice = struct.D(dataIds[0]);
        if (curPrice == null || curPrice.length == 0) {
            return;
        }
        final int firstIndex = struct.F();
        final int length = curPrice.length;
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        final double[] data = curveItemData.data;
        // Every point starts at 0. Only points that end a run get a value from getTextDataId.
        for (int i = 0; i < data.length; i++) {
            data[i] = 0.0D;
        }

        int sCount = 0, xCount = 0;
        // Each price is compared with the one four points earlier, so counting starts at index 4
        // whatever firstIndex is. A rise extends the up run and resets nothing else; a fall
        // extends the down run; an equal price resets both runs.
        for (int i = 4; i < length; i++) {
            if (curPrice[i] > curPrice[i - 4]) {
                sCount++;
                // A run marks the point where it reaches 9 and then restarts from zero. At the
                // last point a run of 6 or more is also marked. For example, nine straight rises
                // ending at index 12 mark index 12 with count 9.
                if (i == length - 1 && sCount >= 6) {
                    data[i] = (getTextDataId(true, sCount));
                } else if (sCount == 9) {
                    data[i] = (getTextDataId(true, sCount));
                    sCount = 0;
                }
            } else {
                sCount = 0;
            }

            if (curPrice[i] < curPrice[i - 4]) {
                xCount++;
                if (i == length - 1 && xCount >= 6) {
                    data[i] = (getTextDataId(false, xCount));
                } else if (xCount == 9) {
                    data[i] = (getTextDataId(false, xCount));
                    xCount = 0;
                }
            } else {
                xCount = 0;
            }
        }
    }


    /**
     * 计算神奇九转 线
     */
    private void calculateFenshi_SQJZ_Line(CurveLineParser.EQCurveLineDesc desc) {
        if (!(StockTypeUtil.isSupportedMarket(mMarketId) && CurveConfig.isFenshi(mRid) && !CurveConfig.isDXJLFenshi(mRid))) {
            return;
        }

        if (!HangqingSettings.isTd9On()){
            return;
        }
        final StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ_Line" + ":(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        final double[] curPrice = struct.D(dataIds[0]);
        if (curPrice == null || curPrice.length == 0) {
            return;
        }
        final int firstIndex = struct.F();
        final int length = curPrice.length;
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }

        final String[] colors = desc.getColors();
        // fillSQJZData receives the colors, so at least two are required.
        if (colors.length < 2) {
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, true);
        final double[] data = curveItemData.data;
        for (int i = 0; i < data.length; i++) {
            // Every point starts at -2.147483648E9, the same value calculateFenshi_fundfight
            // stores for invalid points. Only points that end a run get a value.
            data[i] = -2.147483648E9;
        }
        final String[] color = curveItemData.color;
        int sCount = 0, xCount = 0;
        // Same counting rule as calculateFenshi_SQJZ. Here each marked point is filled through
        // fillSQJZData instead of a text id.
        for (int i = 4; i < length; i++) {
            if (curPrice[i] > curPrice[i - 4]) {
                sCount++;
                if (i == length - 1 && sCount >= 6) {
                    fillSQJZData(true, curPrice, data, color, colors, sCount, i);
                } else if (sCount == 9) {
                    fillSQJZData(true, curPrice, data, color, colors, sCount, i);
                    sCount = 0;
                }
            } else {
                sCount = 0;
            }

            if (curPrice[i] < curPrice[i - 4]) {
                xCount++;
                if (i == length - 1 && xCount >= 6) {
                    fillSQJZData(false, curPrice, data, color, colors, xCount, i);
                } else if (xCount == 9) {
                    fillSQJZData(false, curPrice, data, color, colors, xCount, i);
                    xCount = 0;
                }
            } else {
                xCount = 0;
            }
        }
    }


    /**
     * 计算平均值
     */
    private void calculateFenshi_average(CurveLineParser.EQCurveLineDesc desc) {
        // Markets in NO_AVERAGE_MARKETS get no average line. When the market id is not available,
        // uikAsSh chooses the formula by whether the average price array is usable.
        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            return;
        }

        boolean szConvertN = false, sprhConvert = false;
        boolean usConvert = false, hkConvertN = false, isSpecial = false, uikAsSh = false;
        if (HexinUtils.isMarketIdAvailable(mMarketId)) {
            for (int i = 0; i < DanmakuConfig.NO_AVERAGE_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.NO_AVERAGE_MARKETS[i] + "")) {
                    return;
                }
            }
            szConvertN = mMarketId.equals("129");
            for (int i = 0; i < DanmakuConfig.US_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.US_MARKETS[i] + "")) {
                    usConvert = true;
                    break;
                }
            }
            for (int i = 0; i < DanmakuConfig.SPECIAL_PRICE_MARKETS.length; i++) {
                if (mMarketId.equals(DanmakuConfig.SPECIAL_PRICE_MARKETS[i] + "")) {
                    sprhConvert = true;
                    break;
                }
            }
            hkConvertN = mMarketId.equals("81");
            isSpecial = StockTypeUtil.isSpecialMarket(mMarketId);
        } else {
            uikAsSh = true;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_average");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_average");
            return;
        }

        double preClose = this.getCheckedPreClose();// 昨天收盘价
        if (CurveUtilTool.isNull(preClose)) {
            return;
        }

        double[] vols = null, money = null;
        // Only ids 13 (volume) and 19 (money) are kept, in any order. A later duplicate id
        // replaces an earlier one.
        for (int i = 0; i < dataIds.length; i++) {
            int iden = dataIds[i];
            double[] temp = struct.D(iden);
            if (temp instanceof double[]) {
                if (iden == 13) {
                    vols = (double[]) temp;
                }
                if (iden == 19) {
                    money = (double[]) temp;
                }
            }
        }

        if (vols == null) {
            LogUtil2.debug("CurveObj", "calculateFenshi_average():vols is null when calculateFenshi_average");
            return;
        }

        boolean moneyHasProblem = false;
        // The money series is unusable when invalid or when it does not match the volume length.
        if (CurveUtilTool.isInvalidDataArray(money) || money.length != vols.length) {
            moneyHasProblem = true;
            LogUtil2.debug("CurveObj", "calculateFenshi_average():money is null when calculateFenshi_average");
        }

        // Id 10 is read directly, whether or not it appears in dataIds. It must match the volume
        // length.
        double[] avePrice = struct.D(10);
        boolean priceHasProblem = false;
        if (avePrice instanceof double[] && null != avePrice && avePrice.length == vols.length) {
        } else {
            priceHasProblem = true;
            LogUtil2.debug("CurveObj", "calculateFenshi_average():newprice is null when calculateFenshi_average");
        }


        // At least one of the money and price series must be usable.
        boolean priceAndMoneyhasProblem = (priceHasProblem && moneyHasProblem);
        if (priceAndMoneyhasProblem) {
            return;
        }

        Object gubenObj = struct.c(149);
        // Defaults to 1 unless attribute 149 is a positive Double.
        double gubenTemp = 1;
        if (gubenObj instanceof Double && (double) gubenObj > 0) {
            gubenTemp = (Double) gubenObj;
        }

        int firstIndex = struct.F();
        int length = vols.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "calculateFenshi_average():firstIndex is error when calculateFenshi_average");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] data = curveItemData.data;

        // US stock markets always use UsCurveDataCalculator and skip the isNeedCalculateAver
        // check.
        if (StockTypeUtil.isInGroup(mMarketId, DanmakuConfig.US_STOCK_MARKETS)) {
            UsCurveDataCalculator.INSTANCE.calculateUsAverage(curveItemData, preClose,
                    firstIndex, vols, money, gubenTemp, struct);
        } else if (!isNeedCalculateAver(curveItemData, vols)) {
            return;
        } else {
            if (uikAsSh) { // market id not available
                if (priceHasProblem) {
                    calculateJunxian_new(curveItemData, preClose, firstIndex, vols, money, gubenTemp);
                } else {
                    calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                }
            } else {
                // Market 129 uses the supplied average prices whenever they are usable.
                if (szConvertN && !priceHasProblem) {
                    calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                } else {
                    // The money-based formula is used only with usable money and outside the
                    // special, US, 81 and SPECIAL_PRICE markets.
                    if (!moneyHasProblem && !sprhConvert && !hkConvertN && !usConvert && !isSpecial) {
                        calculateJunxian_new(curveItemData, preClose, firstIndex, vols, money, gubenTemp);
                    } else {
                        calculateJunxian_old(curveItemData, preClose, firstIndex, vols, avePrice);
                    }
                }
            }
        }
    }

    /**
     * Turns the cumulative amounts into per-point amounts. For example, totals 100, 250, 400
     * become 100, 150, 150.
     */
    private void calculateFenshi_cje(CurveLineParser.EQCurveLineDesc desc) {
        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            return;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_cje");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_cje");
            return;
        }

        final double[] times = struct.D(1);
        if (times == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_cje");
            return;
        }

        final int firstIndex = struct.F();
        final double[] totalMoney = struct.D(dataIds[0]);
        if (totalMoney == null) {
            return;
        }
        final int length = totalMoney.length;
        // times is only used here: the amounts must have exactly one entry per time point.
        if (firstIndex >= length || length == 0 || length != times.length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_cje");
            return;
        }

        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        final int oneDayPoint = CurveUtilTool.getFDFenshiOneDayPoint(getBaseFile());
        final double[] data = curveItemData.data;
        // cumulative amounts become per-point differences; each day starts anew in the five-day view
        for (int i = firstIndex; i < length; i++) {
            // In the five-day view, every index that is a multiple of oneDayPoint starts a new day
            // and keeps its own total. An oneDayPoint of 0 skips this check so the modulo never
            // divides by zero.
            if (CurveConfig.isFiveDay(mRid) && oneDayPoint != 0 && i % oneDayPoint == 0) {
                data[i] = totalMoney[i];
            } else if (i == 0) {
                data[i] = totalMoney[i];
            } else {
                data[i] = totalMoney[i] - totalMoney[i - 1];
            }
        }
        curveItemData.needFormat = true;
    }

    /**
     * Net big-deal flow as a percentage of the attribute 407 value. No item is created unless that
     * value is a positive Double.
     */
    private void calculateFenshi_fundfight(CurveLineParser.EQCurveLineDesc desc) {
        if (!(this.extFile instanceof StuffCurveStruct)) {
            return;
        }

        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 4) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_fundfight");
            return;
        }
        final int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_fundfight");
            return;
        }

        final Object obj = extFile.c(407);
        final Double ltg;
        if (obj instanceof Double) {
            ltg = (Double) obj;
        } else {
            ltg = 0.0;
        }

        if (ltg <= 0) {
            return;
        }

        final StuffCurveStruct struct = extFile;
        final double[] buyBigDeal = struct.D(dataIds[0]);
        final double[] buyBigDeal2 = struct.D(dataIds[1]);
        final double[] sellBigDeal = struct.D(dataIds[2]);
        final double[] sellBigDeal2 = struct.D(dataIds[3]);
        if ((isArrayInvalide(buyBigDeal) || isArrayInvalide(buyBigDeal2)) || (isArrayInvalide(sellBigDeal) || isArrayInvalide(sellBigDeal2))) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data is empty");
            return;
        }

        // The other three arrays are indexed up to this length, so they must be at least as long.
        // The loop starts at 0, not at firstIndex.
        final int length = buyBigDeal.length;
        // With the VIP or free access, both buy and sell pairs count. For example,
        // (500+300-200-100)/10000*100 = 5.0. Without it, only the first pair counts:
        // (500-200)/10000*100 = 3.0.
        final boolean isHsvip = HexinUtils.isVipForZJBY() || HexinUtils.isZJBYFree();
        final EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], length, 0, false);
        curveItemData.isSymmetricalTag = true;
        final double[] data = curveItemData.getData();
        for (int i = 0; i < length; i++) {
            if (!isInvalidData(buyBigDeal[i]) && !isInvalidData(buyBigDeal2[i])
                    && !isInvalidData(sellBigDeal[i]) && !isInvalidData(sellBigDeal2[i])) {
                if (isHsvip) {
                    data[i] = ((buyBigDeal[i] + buyBigDeal2[i]
                            - sellBigDeal[i] - sellBigDeal2[i]) / ltg) * 100;
                } else {
                    data[i] = ((buyBigDeal[i] - sellBigDeal[i]) / ltg) * 100;
                }
            } else {
                // Any invalid input among the four series makes the whole point invalid.
                data[i] = -2.147483648E9;
            }
        }
    }

}
