package com.alrivia.business.curve.data;

import android.text.TextUtils;
import android.util.Range;
import android.util.SparseArray;

import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.quotechart.gglite.IpoSimpleInfoManager;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import unnamed.LogUtil2;

public class CurveObj extends CurveDataBase {
    /**
     * 计算K线涨跌数据
     */
    private void calculateKline_zhangfu(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        // At least three colors are required, because colors[2] is used for the placeholder in row
        // 0.
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        Object object = data.getData(33552);
        // If data id 33552 is present, the calculation uses the close-based variant instead, and
        // nothing below this point runs.
        if (object != null) {
            calculateKline_zhangfu_new(lineDesc);
            return;
        }
        double curArray[] = data.getDataArray(dataIds[0]);
        if (!(curArray instanceof double[]))
            curArray = null;
        if (curArray == null)
            return;
        int nSource = curArray.length;
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        // The index is at least 1 because every row reads the value of the row before it.
        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(nSource >= 1) {
            GetIpoSimpleInfoResponse matcher = IpoSimpleInfoManager.INSTANCE.getStockIpoInfo(getStockCode(), getMarketId(), null);
            if (matcher != null) {
                String timeStr = "";
                double newTimes[] = data.getDataArray(1);
                if (newTimes != null && newTimes.length > 0) {
                    timeStr = BigDecimal.valueOf(newTimes[0]).toPlainString();
                }
                // The first time value is written in plain notation and cut to its first seven
                // characters before being compared with the IPO record's time.
                if (timeStr.length() >= 8)
                    timeStr = timeStr.substring(0, 7);
                if (TextUtils.equals(timeStr, matcher.getTime())) {
                    double ipoPrice = matcher.getPriceDouble();
                    // Row 0 is filled from the IPO price only when isInvalidData returns true for
                    // that price. Otherwise row 0 keeps the placeholder and colors[2].
                    if (CurveObj.isInvalidData(ipoPrice))
                        fillDataToZhangdie(0, curArray[0], ipoPrice, itemDataArray, strings, colors);
                }
            }
        }
        for(int i = nFirstIndex; i<nSource; ++i) {
            fillDataToZhangdie(i, curArray[i], curArray[i-1], itemDataArray, strings, colors);
        }
    }


    private void calculateKline_zhangfu_new(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu_new");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu_new");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu_new");
            return;
        }
        double closeArray[] = data.getDataArray(72);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double rateArray[] = data.getDataArray(dataIds[0]);
        if (!(rateArray instanceof double[]))
            rateArray = null;

        if (closeArray == null || rateArray == null)
            return;
        int closeSource = closeArray.length;
        int rateSource= rateArray.length;
        if (closeSource <= 0 || rateSource <= 0)
            return;
        int nSource = rateSource;
        // The item is sized by the close array, not the rate array. Rows past the end of the rate
        // array are filled with 0 as the current value.
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], closeSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);


        if(nSource >= 1) {
            Object object = data.getData(33285);
            double ipoPrice;
            if (object instanceof Double) {
                ipoPrice = (double) object;
                fillDataToZhangdie(0, rateArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<closeSource; ++i) {
            // The previous close is the base value for row i. It is replaced by the previous rate
            // value when it holds either integer-limit marker and that rate value exists.
            double dif = closeArray[i-1];
            // 前值无效时改取 dataIds[0] 对应的前一个数据
            if (dif == -2.147483648E09 || dif == 2.147483647E09) {
                if (nSource > ((i - 1)))
                    dif = rateArray[i-1];
            }

            if (nSource > i)
                fillDataToZhangdie(i, rateArray[i], dif, itemDataArray, strings, colors);
            else
                fillDataToZhangdie(i, 0.0f, dif, itemDataArray, strings, colors);


        }
    }

    /**
     * 计算K线涨跌数据
     */
    private void calculateKline_zhangfue(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        Object object = data.getData(33552);
        // If data id 33552 is present, the close-based variant does the work instead.
        if (object != null) {
            calculateKline_zhangfue_new(lineDesc);
            return;
        }
        double curArray[] = data.getDataArray(dataIds[0]);
        if (!(curArray instanceof double[]))
            curArray = null;
        if (curArray == null)
            return;
        int nSource = curArray.length;
        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(nSource >= 1) {
            Object object1 = data.getData(33285);
            double ipoPrice;
            // Row 0 is compared with the value stored under 33285 only when that value is a
            // Double. Otherwise row 0 keeps the placeholder.
            if (object1 instanceof Double) {
                ipoPrice = (double) object1;
                fillDataToZhangdiee(0, curArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<nSource; ++i) {
            fillDataToZhangdiee(i, curArray[i], curArray[i-1], itemDataArray, strings, colors);
        }
    }

    private void calculateKline_zhangfue_new(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zhangfu");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zhangfu");
            return;
        }
        String[] colors = lineDesc.getColors();
        if(colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_zhangfu");
            return;
        }
        double closeArray[] = data.getDataArray(72);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double rateArray[] = data.getDataArray(dataIds[0]);
        if (!(rateArray instanceof double[]))
            rateArray = null;

        if (closeArray == null || rateArray == null)
            return;

        int closeSource = closeArray.length;

        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], closeSource, 0, true);
        double[] itemDataArray = itemData.data;
        String[] strings = itemData.color;
        // 占位数据：Integer.MIN_VALUE
        itemDataArray[0] = -2.147483648E09;
        strings[0] = colors[2];

        int nFirstIndex = Math.max(data.getFirstIndex(), 1);

        if(closeSource >= 1) {
            Object object = data.getData(33285);
            double ipoPrice;
            if (object instanceof Double) {
                ipoPrice = (double) object;
                fillDataToZhangdiee(0, rateArray[0], ipoPrice, itemDataArray, strings, colors);
            }
        }
        for(int i = nFirstIndex; i<closeSource; ++i) {
            // The previous close is the base value. It is swapped for the previous rate value when
            // it is an integer-limit marker and the rate array reaches that far.
            double dif = closeArray[i-1];
            // 前值无效时改取 dataIds[0] 对应的前一个数据
            if ((dif == -2.147483648E09 || dif == 2.147483647E09) && rateArray.length > i - 1) {
                dif = rateArray[i-1];
            }
            // Rows beyond the rate array use 0 as the current value.
            if (i < rateArray.length) {
                fillDataToZhangdiee(i, rateArray[i], dif, itemDataArray, strings, colors);
            } else {
                fillDataToZhangdiee(i, 0, dif, itemDataArray, strings, colors);
            }
        }
    }

    private  void calculateKline_zhulichicang(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        StuffCurveStruct extdata = extFile;
        if(data == null ||extdata == null )
            return;
        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length <= 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_zhulichicang");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length <= 0){
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_zhulichicang");
            return;
        }

        double closeArray[] = data.getDataArray(1);
        if (!(closeArray instanceof double[]))
            closeArray = null;
        double timeArray[] = extdata.getDataArray(1);
        if (!(timeArray instanceof double[]))
            timeArray= null;

        if (closeArray == null || timeArray == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateFenshi_zhulichicang");
            return;
        }
        double[] ipoClose = extFile.getDataArray(dataIds[0]);
        if (CurveObj.isArrayInvalide(ipoClose)) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_zhulichicang");
            return;
        }

        // The smaller of the two first indexes is used, so the loop covers every row that either
        // source marks as valid.
        int nFirstIndex = Math.min(data.getFirstIndex(), extdata.getFirstIndex());
        int nBaseSource = closeArray.length;
        if(nFirstIndex >= nBaseSource || nBaseSource == 0){
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateDefault_premium");
            return;
        }

        EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nBaseSource, 0, false);
        double[] m_fArray = itemData.getData();

        int nStartIndex = 0;
        for(int i = nFirstIndex;i<nBaseSource; i++)
        {
            double index = getNewFormatTime(closeArray[i]);
            // index2 + 1 becomes the next start, so matching only moves forward through timeArray.
            // A base time with no match gets the MIN_VALUE marker instead.
            int index2 = getIndexAtTime(nStartIndex, index, timeArray);

            // The result is written only for one or three data ids. With any other count the item
            // keeps the contents it had when created.
            if(dataIds.length == 1) {
                if(index2 < 0) {
                    m_fArray[i] = -2.147483648E09;
                    continue;
                }

                nStartIndex = index2 + 1;
                if(ipoClose.length > index2 && m_fArray.length > i) {
                    if(CurveUtilTool.isNull(ipoClose[index2]))
                        m_fArray[i] = -2.147483648E09;
                    else
                        m_fArray[i] = ipoClose[index2];
                }
            }
            else if(dataIds.length == 3) {
                // These two arrays are fetched again on every row. If either is missing, the
                // method returns and leaves the rows already written as they are.
                double[] ipoImprice = extFile.getDataArray(dataIds[1]);
                double[] ipoSellprice = extFile.getDataArray(dataIds[2]);
                if(CurveObj.isArrayInvalide(ipoImprice) || CurveObj.isArrayInvalide(ipoSellprice)){
                    LogUtil2.debug("CurveObj", "data is null when calculateFenshi_zhulichicang");
                    return;
                }

                if(index2 < 0) {
                    m_fArray[i] = -2.147483648E09;
                    continue;
                }
                nStartIndex = index2 + 1;
                if(ipoImprice.length > index2 && ipoSellprice.length>index2 && m_fArray.length > i) {
                    if (CurveUtilTool.isNull(ipoImprice[index2]) || CurveUtilTool.isNull(ipoSellprice[index2]))
                        m_fArray[i] = -2.147483648E09;
                    else {
                        double cb = ipoImprice[index2];
                        double cc = ipoSellprice[index2];
                        // 两值相差超过 5% 时才取值
                        if (cb > cc * 1.05 || cb < cc * 0.95)
                            m_fArray[i] = ipoClose[index2];
                        else
                            m_fArray[i] = -2.147483648E09;
                    }
                }

            }
        }
    }
    private void calculateKline_zlmm(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        StuffCurveStruct extdata = extFile;
        if(data == null ||extdata == null )
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zlmm");
            return;
        }
        double buysmall[] = null;
        double sellsmall[] = null;
        double buybig[] = null;
        double sellbig[] = null;
        double amount[] = null;
        for(int i = 0;i<dataIds.length;i++)
        {
            int id = dataIds[i];
            StuffCurveStruct stuffdata = null;
            // id 13 取自基础数据，其余取自扩展数据
            if(id == 13)
            {
                stuffdata = data;
            }
            else
            {
                stuffdata = extdata;
            }
            // Id 13 comes from the base data and all other ids come from the extended data. Ids
            // not handled by the switch are read but then dropped. If an id repeats, the later one
            // wins.
            double temp[] = stuffdata.getDataArray(id);
            if(temp instanceof double[]) {
                double temparray[] = new double[temp.length];
                // Each source array is converted into a new array of the same length, and only
                // that copy is kept.
                divideShouUnit(temp,temparray);
                switch (id) {
                    case 34381:
                        buysmall = temparray;
                        break;
                    case 34383:
                        sellsmall = temparray;
                        break;
                    case 34382:
                        buybig = temparray;
                        break;
                    case 34384:
                        sellbig = temparray;
                        break;
                    case 13:
                        amount = temparray;
                        break;
                    default:
                        break;
                }
            }

        }
        // All five inputs must be present; if any is missing, no output items are filled.
        if(buysmall == null || sellsmall == null || buybig == null || sellbig == null || amount == null)
        {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_zlmm");
            return;
        }

        // The four output items are, in order: buy sum, sell sum, total, and absolute percentage
        // of amount.
        int[] drawids = new int[]{36910, 36911, 36912, 36913};
        double[][] m_fArray = new double[4][];

        double close[] = data.getDataArray(1);
        if (!(close instanceof double[]))
            close = null;
        double timeArray[] = extdata.getDataArray(1);
        if (!(timeArray instanceof double[]))
            timeArray= null;
        if (close == null || timeArray == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_zlmm");
            return;
        }
        int nBaseSource = close.length;
        for(int i = 0;i<m_fArray.length;i++)
        {
            EQCurveItemData itemData = creatCurveItem(drawids[i], nBaseSource, 0, false);
            itemData.isSymmetricalTag = true;
            itemData.needFormat = true;
            double[] array = itemData.getData();
            m_fArray[i] = array;
        }
        // 按时间把扩展数据对齐到基础数据
        int nStartIndex = 0;
        for(int i = 0;i<nBaseSource;i++)
        {
            double index = getNewFormatTime(close[i]);
            // index2 + 1 becomes the next start, so each search begins after the last match. This
            // only aligns the rows correctly when both time arrays are in ascending order.
            int index2 = getIndexAtTime(nStartIndex, index, timeArray);
            if(index2 < 0) {
                m_fArray[0][i] = -2.147483648E09;
                m_fArray[1][i] = -2.147483648E09;
                m_fArray[2][i] = -2.147483648E09;
                m_fArray[3][i] = -2.147483648E09;
                continue;
            }
            nStartIndex = index2 + 1;
            if(CurveUtilTool.isNull(buysmall[index2])||CurveUtilTool.isNull(sellsmall[index2])||CurveUtilTool.isNull(buybig[index2])||CurveUtilTool.isNull(sellbig[index2])) {
                m_fArray[0][i] = -2.147483648E09;
                m_fArray[1][i] = -2.147483648E09;
                m_fArray[2][i] = -2.147483648E09;
                m_fArray[3][i] = -2.147483648E09;
            }
            else {
                double zjbuy = buysmall[index2] + buybig[index2];
                double zjsell = sellsmall[index2] + sellbig[index2];
                double zj = zjbuy + zjsell;
                m_fArray[0][i] = zjbuy;
                m_fArray[1][i] = zjsell;
                m_fArray[2][i] = zj;
                // When zjbuy is negative, slot 3 of this row is skipped and keeps whatever
                // creatCurveItem put there.
                if (zjbuy < 0) {
                    continue;
                }
                // The amount array comes from the base data, so it is indexed by the base row i,
                // while the four flow arrays come from the extended data and are indexed by the
                // matched row index2.
                double amo = amount[i];
                // A zero amount is treated as 1 to avoid dividing by zero; the percentage then
                // equals zj * 100.
                if (amo == 0)
                    amo = 1;
                // The percentage is the combined flow over the amount. For example, zj = 50 and
                // amo = 1000 give 5.
                double baifenbi = zj * 100 / amo;
                m_fArray[3][i] = Math.abs(baifenbi);
            }
        }
    }


    private void calculateKline_zuojie(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }

        double curArray[] = data.getDataArray(dataIds[0]);
        if (curArray instanceof double[]) {
            int nSource = curArray.length;
            EQCurveItemData itemData = creatCurveItem(savedDataIds[0], nSource, 0, true);
            double[] itemDataArray = itemData.data;

            if(stockPeriod == 5) {
                double lastclose;
                lastclose = this.baseFile.getDoubleData(33285);
                // When the 33285 value is the MIN_VALUE marker, it is replaced by the value one
                // above it, the same value used to fill lines for other periods.
                if (lastclose == -2.147483648E09) {
                    lastclose = -2.147483647E09;
                }
                itemDataArray[0] = lastclose;

                int nFirstIndex = Math.max(data.getFirstIndex(), 1);
                // Each row shows the value of the row before it, shifted by one. Rows between 1
                // and the first index keep their initial contents.
                for (int i = nFirstIndex; i < nSource; ++i) {
                    itemDataArray[i] = curArray[i - 1];
                }
                itemData.needFormat = true;
            } else {
                // For any period other than 5, every row is set to the same marker value.
                for (int i = 0; i < itemDataArray.length; ++i) {
                    itemDataArray[i] = -2.147483647E09;
                }
            }
        }
    }

    private void calculateKline_zuoshou(CurveLineParser.EQCurveLineDesc lineDesc) {
        StuffCurveStruct data = baseFile;
        if(data == null)
            return;

        int[] dataIds = lineDesc.getDataIds();
        if(dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_zuoshou");
            return;
        }
        int[] savedDataIds = lineDesc.getDrawDataIds();
        if(savedDataIds == null || savedDataIds.length == 0){
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_zuoshou");
            return;
        }

        double curArray[] = data.getDataArray(dataIds[0]);
        if (curArray instanceof double[]) {
            int nSource = curArray.length;
            double[] itemDataArray = creatCurveItem(savedDataIds[0], nSource, 0, true).data;
            // 占位数据：Integer.MIN_VALUE
            itemDataArray[0] = -2.147483648E09;
            // Row i receives the value from row i - 1. Row 0 has nothing before it, so it keeps
            // the placeholder.
            for (int i = Math.max(data.getFirstIndex(), 1); i < nSource; ++i) {
                fillDataToZuoShou(i, curArray[i - 1], itemDataArray);
            }
        }
    }

    private void calculateMDT(int startIndex, int endIndex, int maxMinIndex) {
        // Start is clamped to be at least 0, and end is clamped to be at least start.
        int start = Math.max(startIndex, 0);
        int end = Math.max(start, endIndex);
        // Without extFile, both values arrays are empty and both lists are empty, but the
        // calculator still runs and both items are still stored.
        Optional dataMap = Optional.ofNullable(extFile).map(struct -> mdtDataMap(struct));
        Optional sparseData = Optional.ofNullable(extFile).map(StuffCurveStruct::getSparseData);
        double[] negativeValues = (double[]) dataMap.map((Function<Map, double[]>) map -> mdtNegativeValues(map))
                .orElse(new double[0]);
        List negativeList = (List) sparseData.map((Function<SparseArray, List>) array -> mdtNegativeList(array))
                .orElse(Collections.emptyList());
        double[] positiveValues = (double[]) dataMap.map((Function<Map, double[]>) map -> mdtPositiveValues(map))
                .orElse(new double[0]);
        MDTCalculator.Result result = MDTCalculator.of(start, end, positiveValues,
                (List) sparseData.map((Function<SparseArray, List>) array -> mdtPositiveList(array))
                .orElse(Collections.emptyList()), negativeValues, negativeList).calculate();
        Range mRange = result.mRange;
        String[] mNegativeColors = result.mNegativeColors;
        String[] mPositiveColors = result.mPositiveColors;
        // 以上下界绝对值中较大者作为对称的振幅
        double amplitude = Math.max(Math.abs(((Double) mRange.getLower()).doubleValue()),
                Math.abs(((Double) mRange.getUpper()).doubleValue()));
        Curves.logger().d("CurveObj", "techId=" + techId + ", range=" + mRange + ", amplitude=" + amplitude);
        maxMinList.put(maxMinIndex, new TagMaxMin(amplitude, -amplitude, 0.0, false));
        EQCurveItemData negativeItem = new EQCurveItemData(36261, negativeValues);
        negativeItem.setColor(mNegativeColors);
        setItem(36261, negativeItem);
        Curves.logger().d("CurveObj", "calculate MDT negativeItem: " + negativeItem);
        EQCurveItemData positiveItem = new EQCurveItemData(36262, positiveValues);
        positiveItem.setColor(mPositiveColors);
        setItem(36262, positiveItem);
        Curves.logger().d("CurveObj", "calculate MDT positiveItem: " + positiveItem);
    }

    private void calculateMT() {
        // Without extFile, the values array is empty and the color keys come from an empty list.
        double[] values = (double[]) Optional.ofNullable(extFile).map(struct -> mtDataMap(struct))
                .map(map -> mtValues(map)).orElse(new double[0]);
        String[] mColorKeys = MTCalculator.of((List) Optional.ofNullable(extFile).map(StuffCurveStruct::getSparseData)
                .map(array -> mtSourceList(array)).orElse(Collections.emptyList())).calculate().mColorKeys;
        EQCurveItemData itemData = new EQCurveItemData(36266, values);
        itemData.setColor(mColorKeys);
        setItem(36266, itemData);
        Curves.logger().d("CurveObj", "calculate MT itemData: " + itemData);
    }
}
