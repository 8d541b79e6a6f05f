package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.view.CurveConfig;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import unnamed.HangqingSettings;
import unnamed.LogUtil2;
import unnamed.StockTypeUtil;

/**
 * CurveOBJ 中的数据对象
 */
public class CurveObj extends CurveDataBase
{
    /**
     * Market id checked by the stock and board tests.
     */
    private String mMarketId;

    /**
     * Checked by CurveConfig.isKline before the counting series is built.
     */
    private int mRid;

    /**
     * Adds the counting series only for stock markets, K-line rids and with the Td9 setting on;
     * any other case returns before an item is created.
     */
    private void calculateKline_SQJZ(CurveLineParser.EQCurveLineDesc line_desc) {
        if (!StockTypeUtil.isStockMarket(mMarketId)) {
            return;
        }
        if (!CurveConfig.isKline(mRid)) {
            return;
        }
        if (!HangqingSettings.isTd9On()) {
            return;
        }

        StuffCurveStruct struct = baseFile;
        if (struct == null) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:struct == null");
            return;
        }
        int[] dataIds = line_desc.getDataIds();
        if (dataIds == null || dataIds.length < 1) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:(dataIds == null || dataIds.length < 0)");
            return;
        }
        int[] saveDataIds = line_desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.error("CurveObj", "CurveObj_calculateFenshi_SQJZ:(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }

        double[] data_orgin = struct.getData(dataIds[0]);
        if (data_orgin == null || data_orgin.length == 0) {
            return;
        }
        int firstIndex = struct.getFirstIndex();
        int length = data_orgin.length;
        // firstIndex is only checked here; the loop below starts at bar 4 whatever its value.
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "CurveObj_calculateFenshi_SQJZ:firstIndex is error when calculate_bid_line firstIndex=" + firstIndex + ", length=" + length);
            return;
        }
        // Only the first source id and the first draw id are used.
        EQCurveItemData item_data = creatCurveItem(saveDataIds[0], length, 0, false);
        double[] data = item_data.data;

        // Bars that get no mark stay 0. With fewer than 5 bars the loop below never runs and the
        // whole series is 0.
        for (int i = 0; i < data.length; i++) {
            data[i] = 0;
        }

        // 与 4 根之前的值比较，分别统计连续上涨、下跌的次数
        int upCount = 0;
        int lowCount = 0;
        for (int i = 4; i < length; i++) {
            if (data_orgin[i] > data_orgin[i - 4]) {
                upCount++;
                if (i == length - 1 && upCount >= 6) {
                    getEachTextDataId(true, data, upCount, i);
                }
                else if (upCount == 9) {
                    getEachTextDataId(true, data, upCount, i);
                    upCount = 0;
                }
            }
            else {
                upCount = 0;
            }

            if (data_orgin[i] < data_orgin[i - 4]) {
                lowCount++;
                if (i == length - 1 && lowCount >= 6) {
                    getEachTextDataId(false, data, lowCount, i);
                }
                else if (lowCount == 9) {
                    getEachTextDataId(false, data, lowCount, i);
                    lowCount = 0;
                }
            }
            else {
                lowCount = 0;
            }
        }
    }


    /**
     * Puts each extFile series onto the baseFile time axis, one draw id per data id in matching
     * positions.
     */
    private void calculateKline_ai_hyd(CurveLineParser.EQCurveLineDesc line_desc) {
        StuffCurveStruct beseStruct = baseFile;
        StuffCurveStruct guestStuctr = extFile;

        if (beseStruct == null || guestStuctr == null) {
            return;
        }

        int[] dataIds = line_desc.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_ai_hyd");
            return;
        }
        int[] saveDataIds = line_desc.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_hyd");
            return;
        }
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_ai_hyd");
            return;
        }
        String[] colors = line_desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_ai_hyd");
            return;
        }
        double[] time_origin = beseStruct.getData(1);
        if (time_origin == null) {
            time_origin = null;
        }
        double[] guest_time = guestStuctr.getData(1);
        if (guest_time == null) {
            guest_time = null;
        }
        if (time_origin != null && guest_time != null) {
            for (int j = 0; j < dataIds.length; j++) {
                double data[] = guestStuctr.getData(dataIds[j]);
                if (data == null)
                    continue;
                int requestId = saveDataIds[j];
                // firstIndex comes from extFile but indexes the baseFile time axis.
                int firstIndex = guestStuctr.getFirstIndex();
                int length = time_origin.length;
                // length and firstIndex are the same for every j, so this return happens on the
                // first id or not at all.
                if (firstIndex >= length) {
                    LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_ai_hyd");
                    return;
                }
                EQCurveItemData item_data = creatCurveItem(requestId, length, 0, false);
                double[] values = item_data.data;
                int index2 = 0;
                // index2 is set just past each match and passed back in, so the lookup for the
                // next bar starts after the previous one. Bars with no match, or whose matched
                // value isNull, get -2.147483648E09.
                for (int i = firstIndex; i < length; i++) {
                    if (values.length < i) {
                        LogUtil2.showDebugDialog("CurveObj -> calculateKline_ai_hyd -> 数组越界");
                        break;
                    }
                    double time_sec =getNewFormatTime(time_origin[i]);
                    int index = getIndexAtTime(index2, time_sec, guest_time);
                    if(index < 0)
                    {
                        values[i] = -2.147483648E09;
                    }
                    else {
                        index2 = index + 1;
                        double checkValue = data[index];
                        if(CurveUtilTool.isNull(checkValue))
                        {
                            values[i] = -2.147483648E09;
                        }
                        else {
                            values[i] = checkValue;
                        }
                    }
                }
                item_data.needFormat = true;
            }
        }else {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_ai_hyd");
        }
    }

    /**
     * 1只取baseStruct的data
     * 2只取techParam的第一个值
     */
    private void calculateKline_ai_jghyd(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;

        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_ai_jghyd");
            return;
        }

        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_jghyd");
            return;
        }

        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_ai_jghyd");
            return;
        }

        String[] colors = line_description.getColors();
        if (colors == null || colors.length < 1) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_ai_jghyd");
            return;
        }
        double[] time_origin = baseStruct.getData(1);

        if(time_origin == null)
        {
            time_origin = null;
        }
        // Both arrays read the same baseFile series, so this check is the same as a single null
        // check on time_origin.
        double[] guest_time = baseStruct.getData(1);
        if(guest_time == null)
        {
            guest_time = null;
        }
        if(time_origin == null || guest_time == null)
        {
            //当时间数组为空，不进行绘制
            return;
        }
        int requestId = saveDataIds[dataIds.length - 1];
        int firstIndex = baseStruct.getFirstIndex();
        int length = time_origin.length;
        if(firstIndex >= length)
        {
            LogUtil2.debug("CurveObj","firstIndex is error when calculateKline_ai_jghyd");
            return;
        }

        EQCurveItemData item_data = creatCurveItem(requestId, length, 0, false);
        double[] values = item_data.data;
        double value = line_description.getTechParam()[0];

        if(line_description.getTechParam()[0] == 1) {
            value = 1.56;
        }

        for (int i = firstIndex; i < length; i++) {
            if (values.length < i) {
                LogUtil2.error("CurveObj", "CurveObj -> calculateKline_aijghyd -> arrayOutOfIndex");
                break;
            }
            values[i] = value;
        }
        item_data.needFormat = true;
    }

    /**
     * The series is built by calculateKline_bbd_gg and then kept only when stockPeriod is 5 or 6.
     * For any other period its draw ids are passed to removeDataByDataId.
     */
    private void calculateKline_ai_yjd(CurveLineParser.EQCurveLineDesc line_description) {

        calculateKline_bbd_gg(line_description);

        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_ai_yjd");
            return;
        }
        if (stockPeriod != 5 && stockPeriod != 6) {
            removeDataByDataId(saveDataIds);
        }
    }

    /**
     * Fills 36931 (AR) and 36932 (BR), plus 36933 and 36934 as flat lines at M2 and M3. Series 8,
     * 9, 11 and 7 are read as high, low, close and open, and all four are required.
     */
    private void calculateKline_arbr(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();

        if (null == dataIds || dataIds.length < 3) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_arbr");
            return;
        }

        int[] initData = line_description.getTechParam();
        if (initData == null || initData.length < 3) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_arbr");
            return;
        }

        int N = 0;
        double[] data_oirgin_hight = null;  //最高价
        double[] data_oirgin_low = null;   //最低价
        double[] data_oirgin_open = null;  //开盘价
        double[] data_oirgin_close = null; //收盘价
        int i = 0;
        //循环一次把参数取出来，避免多次循环
        for (i = 0; i < dataIds.length; i++) {
            int data_type = dataIds[i];
            // 获得原始数据
            double[] tempData = baseStruct.getData(data_type);
            if (!(tempData instanceof double[])) {
                continue;
            }
            if (data_type == 8) {
                data_oirgin_hight = tempData;
            } else if (data_type == 9) {
                data_oirgin_low = tempData;
            } else if (data_type == 11) {
                data_oirgin_close = tempData;
            } else if (data_type == 7) {
                data_oirgin_open = tempData;
            }
        }

        if (data_oirgin_hight == null || data_oirgin_low == null || data_oirgin_close == null
                || data_oirgin_open == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_arbr");
            return;
        }

        N = data_oirgin_hight.length;

        int[] tempSaveData = {36931, 36932, 36933, 36934};

        double[][] averageData = new double[4][];

        //创建其他指标值
        for (int index = 0; index < 4; index++) {
            averageData[index] = creatItemData(tempSaveData[index], N,0);
        }

        //算法涉及的参数
        double[] B_HO = new double[N];
        double[] B_OL = new double[N];
        double[] HC = new double[N];
        double[] LC = new double[N];

        //开始用参数计算指标值
        int M1 = initData[0];
        int M2 = initData[1];
        int M3 = initData[2];
        for (i = 0; i < N; i++) {
            // A bar with any invalid price writes -2.147483648E09 to AR and BR and skips the M2/M3
            // lines for that bar. Its B_HO, B_OL, HC and LC stay 0 and still go into later sums.
            if (isInvalidData(data_oirgin_hight[i]) || isInvalidData(data_oirgin_low[i])
                    || isInvalidData(data_oirgin_open[i]) || isInvalidData(data_oirgin_close[i])) {
                averageData[0][i] = -2.147483648E09;
                averageData[1][i] = -2.147483648E09;
                continue;
            }
            B_HO[i] = data_oirgin_hight[i] - data_oirgin_open[i];  //最高价-开盘价
            B_OL[i] = data_oirgin_open[i] - data_oirgin_low[i];    //开盘价-最低价
            // There is no previous close on the first bar, so HC and LC are 0 there and AR uses
            // only that bar's own B_HO/B_OL. A zero denominator writes -2.147483648E09 rather than
            // dividing.
            if (i == 0) {
                HC[i] = 0;
                LC[i] = 0;
                double AR_M1 = B_OL[i];
                if (AR_M1 != 0) {
                    averageData[0][0] = B_HO[i] / AR_M1 * 100;
                } else {
                    averageData[0][0] = -2.147483648E09;
                }
            }
            else {
                // The window is capped at M1 so early bars sum only the bars that exist. For
                // example M1=26 and i=3 gives count 4.
                int count = i + 1 > M1 ? M1 : i + 1;
                double AR_M1 = SUM(B_OL, i, count);
                if (AR_M1 != 0) {
                    averageData[0][i] = SUM(B_HO, i, count) / AR_M1 * 100;
                } else {
                    averageData[0][i] = -2.147483648E09;
                }
                HC[i] = Math.max(0, data_oirgin_hight[i] - REF(data_oirgin_close, i, 1)); //最高价-前一日收盘价
                LC[i] = Math.max(0, REF(data_oirgin_close, i, 1) - data_oirgin_low[i]);   //前一日收盘价-最低价
                double BR_M1 = SUM(LC, i, count);
                if (BR_M1 != 0) {
                    averageData[1][i] = SUM(HC, i, count) / BR_M1 * 100;
                } else {
                    averageData[1][i] = -2.147483648E09;
                }
            }
            averageData[2][i] = M2;
            averageData[3][i] = M3;
        }

    }

    /**
     * Fills 36929 with the sum of SI over up to M1 bars and 36930 with the M2-bar average of that
     * sum.
     */
    private void calculateKline_asi(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        if(baseStruct == null)
        {
            return;
        }
        int[] dataIds = line_description.getDataIds();

        if (null == dataIds || dataIds.length < 4) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_asi");
            return;
        }

        int[] initData = line_description.getTechParam();
        if (initData == null || initData.length < 2) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_asi");
            return;
        }

        int N = 0;
        double[] data_oirgin_hight = null;  //最高价
        double[] data_oirgin_low = null;   //最低价
        double[] data_oirgin_open = null;  //开盘价
        double[] data_oirgin_close = null; //收盘价
        int i = 0;
        //循环一次把参数取出来，避免多次循环
        for (i = 0; i < dataIds.length; i++) {
            int data_type = dataIds[i];
            // 获得原始数据
            double[] tempData = baseStruct.getData(data_type);
            if (!(tempData instanceof double[])) {
                continue;
            }
            if (data_type == 8) {
                data_oirgin_hight = tempData;
            } else if (data_type == 9) {
                data_oirgin_low = tempData;
            } else if (data_type == 11) {
                data_oirgin_close = tempData;
            } else if (data_type == 7) {
                data_oirgin_open = tempData;
            }
        }

        if (data_oirgin_hight == null || data_oirgin_low == null || data_oirgin_close == null
                || data_oirgin_open == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_asi");
            return;
        }

        N = data_oirgin_hight.length;

        int[] tempSaveData = {36929, 36930};

        //创建其他指标值
        double[][] price = new double[2][];
        for (int k = 0; k < 2; k++) {
            price[k] = creatItemData(tempSaveData[k], N,0);
        }

        //每根K线的SI值
        double[] lastSi = new double[N];
        lastSi[0] = 0;
        //开始用参数计算指标值
        int M1 = initData[0];
        int M2 = initData[1];

        for (i = 0; i < N; i++) {
            // The first bar has no previous bar to compare with, so only the average is marked and
            // no SI is computed.
            if (i == 0) {
                price[1][i] = -2.147483648E09;
            } else {
                if (isInvalidData(data_oirgin_low[i]) || isInvalidData(data_oirgin_hight[i])
                        || isInvalidData(data_oirgin_open[i]) || isInvalidData(data_oirgin_close[i])) {
                    price[0][i] = -2.147483648E09;
                    price[1][i] = -2.147483648E09;
                    continue;
                }
                double lastClose = REF(data_oirgin_close, i, 1);
                double highDiff = Math.abs(data_oirgin_hight[i] - lastClose);
                double lowDiff = Math.abs(data_oirgin_low[i] - lastClose);
                double range = Math.abs(data_oirgin_hight[i] - REF(data_oirgin_low, i, 1));
                double openDiff = Math.abs(lastClose - REF(data_oirgin_open, i, 1));
                // The base range is |high - previous low|. When the gap from the previous close to
                // the high is the largest of the three, the range becomes highDiff + lowDiff/2.
                // When the gap to the low is the largest, it becomes lowDiff + highDiff/2. On ties
                // the base range stays.
                if (highDiff > lowDiff && highDiff > range) {
                    range = highDiff + lowDiff / 2.0;
                } else if (lowDiff > range && lowDiff > highDiff) {
                    range = lowDiff + highDiff / 2.0;
                }
                double valueb37 = range + openDiff / 4.0;
                double close = data_oirgin_close[i];
                double valueb28 = close - lastClose + (close - data_oirgin_open[i]) / 2.0
                        + lastClose - REF(data_oirgin_open, i, 1);
                // SI = valueb28 * 16 / valueb37 * max(highDiff, lowDiff), and it is 0 when
                // valueb37 is 0. For example valueb28=2, valueb37=4 and max=1 give 8.
                if (valueb37 != 0) {
                    lastSi[i] = valueb28 * 16.0 / valueb37 * Math.max(highDiff, lowDiff);
                } else {
                    lastSi[i] = 0;
                }
                int count = (i + 1) > M1 ? M1 : (i + 1);
                price[0][i] = SUM(lastSi, i, count);
                // The average appears only once M2 bars exist. For example M2=6 first fills i=5,
                // and earlier bars get -2.147483648E09.
                if (i + 1 >= M2) {
                    price[1][i] = SUM(price[0], i, M2) / M2;
                } else {
                    price[1][i] = -2.147483648E09;
                }
            }
        }
    }

    /**
     * Net flow per bar from four extFile series, aligned to the baseFile time axis: (32969 +
     * 32975) - (32970 + 32976). Board markets also add 32971 and 32977 and subtract 32972 and
     * 32978.
     */
    private void calculateKline_bbd(CurveLineParser.EQCurveLineDesc line_description) {

        StuffCurveStruct baseStruct = baseFile;
        StuffCurveStruct guestStuctr = extFile;

        if (baseStruct == null || guestStuctr == null) {
            return;
        }

        int[] dataIds = line_description.getDataIds();
        if (null == dataIds || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd");
            return;
        }
        int[] saveDataIds = line_description.getDrawDataIds();
        if (null == saveDataIds || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd");
            return;
        }
        String[] colors = line_description.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_bbd");
            return;
        }
        //大单有可能是空值
        double[] data_dadan_value1 = null;
        double[] data_dadan_value2 = null;
        double[] data_dadan_value3 = null;
        double[] data_dadan_value4 = null;

        double[] data_orgin_value1 = null;
        double[] data_orgin_value2 = null;

        double[] data_orgin_value3 = null;

        double[] data_orgin_value4 = null;


        for (int j = 0; j < dataIds.length; j++) {
            int data_type = dataIds[j];
            double data[] = guestStuctr.getData(data_type);
            if (!(data instanceof double[])) {
                continue;
            }
            if (data_type == 32969) {
                data_orgin_value1 = data;
            } else if (data_type == 32975) {
                data_orgin_value2 = data;
            } else if (data_type == 32970) {
                data_orgin_value3 = data;
            } else if (data_type == 32976) {
                data_orgin_value4 = data;
            } else if (data_type == 32971) {
                data_dadan_value1 = data;
            } else if (data_type == 32977) {
                data_dadan_value2 = data;
            } else if (data_type == 32972) {
                data_dadan_value3 = data;
            } else if (data_type == 32978) {
                data_dadan_value4 = data;
            }
        }

        // The four main series must all be present; the extra board series may be missing.
        if (data_orgin_value1 == null || data_orgin_value2 == null || data_orgin_value3 == null
                || data_orgin_value4 == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_bbd");
            return;
        }

        double[] time_origin = baseStruct.getData(1);
        if (!(time_origin instanceof double[])) {
            time_origin = null;
        }

        double[] guest_time = guestStuctr.getData(1);
        if (!(guest_time instanceof double[])) {
            guest_time = null;
        }

        if (time_origin == null || guest_time == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_bbd");
            return;
        }
        int firstIndex = guestStuctr.getFirstIndex();
        int length = time_origin.length;
        EQCurveItemData item_data = creatCurveItem(saveDataIds[0], length, 0, true);

        double[] values = item_data.data;
        String[] colors_tmp = item_data.color;
        int index2 = 0;
        double bbd = 0;
        //无效值个数
        int invaildCount = 0;
        for (int i = firstIndex; i < length; i++) {
            if (colors_tmp.length < i || values.length < i) {
                LogUtil2.showDebugDialog("CurveObj -> calculateKline_bbd -> 数组越界");
                break;
            }
            // Every bar starts grey, so bars skipped below by continue keep grey.
            colors_tmp[i] = "grey";
            double time_sec =getNewFormatTime(time_origin[i]);
            int index = getIndexAtTime(index2, time_sec, guest_time);
            if(index < 0)
            {
                invaildCount ++;
                values[i] = -2.147483648E09;
                continue;
            }

            index2 = index + 1;
            if(CurveUtilTool.isNull(data_orgin_value1[index]) || CurveUtilTool.isNull(data_orgin_value2[index])
                    ||CurveUtilTool.isNull(data_orgin_value3[index]) || CurveUtilTool.isNull(data_orgin_value4[index]))
            {
                values[i] = -2.147483648E09;
                continue;
            }
            if (!isBankuai(mMarketId)) {
                bbd = data_orgin_value1[index] + data_orgin_value2[index]
                        - (data_orgin_value3[index] + data_orgin_value4[index]);
            } else {
                // If any of the four extra board series is missing, bbd is 0 and is drawn with
                // colors[1].
                if (data_dadan_value1 != null && data_dadan_value2 != null
                        && data_dadan_value3 != null && data_dadan_value4 != null) {
                    bbd = data_orgin_value1[index] + data_orgin_value2[index]
                            + data_dadan_value1[index] + data_dadan_value2[index]
                            - (data_orgin_value3[index] + data_orgin_value4[index] + data_dadan_value3[index]
                            + data_dadan_value4[index]);
                } else {
                    bbd = 0;
                    LogUtil2.error("CurveObj",
                            "dadan data is null when calculateKline_bbd");
                }

            }
            // colors[0] is used only for a positive value; zero and negative values both use
            // colors[1].
            if (bbd > 0) {
                colors_tmp[i] = colors[0];
            } else {
                colors_tmp[i] = colors[1];
            }
            // The stored value is scaled down by 100, so a bbd of 12345 is stored as 123.45.
            values[i] = bbd / 100;

        }
        // An error is logged when the two time axes differ in length or when any bar found no
        // matching time; the empty branch is the case where everything matched.
        if(time_origin.length == guest_time.length && invaildCount <= 0)
        {
            //大单与股价数据必须时间轴一致，否则报错。
        }
        else {
            LogUtil2.error("CURVE_DATA", "invaildCount= " + invaildCount + " baseTime.length =" + time_origin.length + "extTime.length " + guest_time.length);
        }
        item_data.needFormat = true;
    }
}
