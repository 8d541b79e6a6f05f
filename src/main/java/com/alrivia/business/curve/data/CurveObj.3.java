package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.evtanix.util.HexinUtils;
import java.util.Arrays;
import unnamed.LogUtil2;

public class CurveObj extends CurveDataBase {

    /**
     * 分时基本面小单曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_fundfight_small(CurveLineParser.EQCurveLineDesc desc) {
        if (extFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 5) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_fundfight_small");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_fundfight_small");
            return;
        }
        Object obj = extFile.getData(407);
        double FIFTY_THOUSAND_SHARE = 0.0;
        if (obj instanceof Double) {
            FIFTY_THOUSAND_SHARE = (double) obj;
        }
        // Zero or a missing value ends the calculation, because it is the divisor in the
        // non-entitled branch.
        if (FIFTY_THOUSAND_SHARE <= 0) {
            return;
        }
        double small_buy_data[];
        double small_sell_data[];
        small_buy_data = extFile.getDoubleArray(dataIds[0]);
        small_sell_data = extFile.getDoubleArray(dataIds[1]);
        if (isArrayInvalide(small_buy_data) || isArrayInvalide(small_sell_data)) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight_small():data is empty");
            return;
        }
        EQCurveItemData huge_buy_whole = getItem(37078);
        EQCurveItemData big_buy_whole = getItem(37079);
        EQCurveItemData mid_buy_whole = getItem(37080);
        // Without all three whole series there is nothing to derive from, so they must exist
        // before this runs.
        if (huge_buy_whole == null || big_buy_whole == null || mid_buy_whole == null) {
            return;
        }

        final double[] huge_buy_whole_data = huge_buy_whole.getData();
        final double[] big_buy_whole_data = big_buy_whole.getData();
        final double[] mid_buy_whole_data = mid_buy_whole.getData();
        // The small buy array is indexed with this length in the non-entitled branch, so the
        // lengths must match.
        if (huge_buy_whole_data.length != small_buy_data.length) {
            return;
        }
        if (isArrayInvalide(huge_buy_whole_data) || isArrayInvalide(big_buy_whole_data)
                || isArrayInvalide(mid_buy_whole_data)
                || huge_buy_whole_data.length != big_buy_whole_data.length
                || huge_buy_whole_data.length != mid_buy_whole_data.length) {
            return;
        }
        int length = huge_buy_whole_data.length;
        int blankLength = 0;
        EQCurveItemData data_small_all = creatCurveItem(drawIds[0], length, blankLength, false);
        data_small_all.isSymmetricalTag = true;
        double[] small_all = data_small_all.getData();
        // The entitlement decides which of the two formulas below fills the series.
        final boolean isAutority = HexinUtils.isVipForZJBY() || HexinUtils.isZJBYFree();
        if (isAutority) {
            for (int index = 0; index < length; index++) {
                if (isInvalidData(huge_buy_whole_data[index]) || isInvalidData(big_buy_whole_data[index])
                        || isInvalidData(mid_buy_whole_data[index])) {
                    // Any invalid input point is written as the Integer.MIN_VALUE sentinel.
                    small_all[index] = -2.147483648E09;
                } else {
                    // With entitlement, the small series is the negated sum of the huge, big and
                    // mid whole series. The raw small buy/sell arrays are not used in this branch.
                    small_all[index] = -huge_buy_whole_data[index] - big_buy_whole_data[index] - mid_buy_whole_data[index];
                }
            }
        } else {
            for (int index = 0; index < length; index++) {
                double delta = (small_buy_data[index] - small_sell_data[index]);
                // Without entitlement, this is the net small flow as a percentage of the share
                // base. For example, (3000 - 1000) / 40000 * 100 = 5.0.
                small_all[index] = delta / FIFTY_THOUSAND_SHARE * 100.0;
            }
        }
    }

    /**
     * 换手率曲线数据计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_huanshou(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_huanshou");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_huanshou");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        Object obj = baseFile.getData(dataIds[0]);
        if (obj instanceof Double) {
            EQCurveItemData item;
            // The item keyed by drawIds[0] is reused if present, so each call overwrites its
            // single value.
            if (itemDataList.containsKey(drawIds[0])) {
                item = (EQCurveItemData) itemDataList.get(drawIds[0]);
            } else {
                item = new EQCurveItemData(drawIds[0]);
                itemDataList.put(drawIds[0], item);
            }
            item.extData = obj;
        }
    }

    /**
     * 领先指标计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_lead(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_lead");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_lead");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] fixSource = null;
        Object obj = baseFile.getDoubleArray(dataIds[0]);
        if (obj instanceof double[]) {
            fixSource = (double[]) obj;
        }
        if (fixSource == null || fixSource.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_lead");
            return;
        }
        int firstIndex = baseFile.getFirstIndex();
        int length = fixSource.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_lead");
            return;
        }
        final double[] destData = creatItemData(drawIds[0], length, 0);
        // When resuming past index 0, the point before firstIndex seeds the carry.
        double oldData = firstIndex > 0 ? destData[firstIndex - 1] : prevClose;
        double data = prevClose;
        for (int index = firstIndex; index < length; index++) {
            final double sourceData = fixSource[index];
            // A zero or null sample repeats the carried value.
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                destData[index] = oldData;
            } else {
                // The source is an offset from the previous close in units of 1/10000. For
                // example, prevClose 10.00 with 150 gives 10.15.
                data = prevClose * (1 + fixSource[index] / 10000.0);
                destData[index] = data;
            }
            // After the first step the carried value is data. That stays prevClose until a nonzero
            // sample arrives, so the seed from destData only fills the first point.
            oldData = data;
        }
    }

    /**
     * 分时量比计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_liangbi(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_liangbi");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_liangbi");
            return;
        }
        final String[] colors = desc.getColors();
        // Two colours are required, one for ratios above 1 and one for the rest.
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateFenshi_liangbi");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] volData = null;
        double[] timeData = null;
        for (int i = 0; i < dataIds.length; i++) {
            int tagId = dataIds[i];
            Object obj = baseFile.getDoubleArray(tagId);
            if (obj instanceof double[]) {
                if (tagId == 13) {
                    volData = (double[]) obj;
                } else if (tagId == 1) {
                    EQCurveItemData item = getItem(tagId);
                    // An already built time item is reused. Otherwise HHMM times are filled from
                    // the raw time array.
                    timeData = null != item ? item.data : null;
                    if (null == timeData) {
                        timeData = new double[((double[]) obj).length];
                        stuffTimeArrayFenshi((double[]) obj, timeData, 4, 0);
                    }
                }
            }
        }
        if (volData == null || timeData == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_liangbi");
            return;
        }
        if (volData.length != timeData.length) {
            LogUtil2.debug("CurveObj", "data length is error when calculateFenshi_liangbi");
            return;
        }
        int todayStartTime = 0;
        int todayStartMinute = 0;
        int todayMinutesNumber = 0;
        Object obj = baseFile.getData(32770);
        if (obj instanceof int[]) {
            // The values are divided by 60 and compared with minutes of the day, so markTimes
            // holds seconds in start/end pairs.
            int[] markTimes = (int[]) obj;
            if (markTimes.length == 4) {
                int amStartTime = markTimes[0] / 60;
                int pmStartTime = markTimes[2] / 60;
                int amNumber = (markTimes[1] - markTimes[0]) / 60;
                todayStartTime = amStartTime;
                todayStartMinute = pmStartTime;
                todayMinutesNumber = amNumber;
            } else if (markTimes.length == 6) {
                int pmStartTime = markTimes[2] / 60;
                int midStartTime = markTimes[4] / 60;
                int amNumber = (markTimes[2] - markTimes[1]) / 60;
                todayStartTime = pmStartTime;
                todayStartMinute = midStartTime;
                todayMinutesNumber = amNumber;
            }
        }

        // A zero means no usable session layout was found, and nothing is drawn.
        if (todayStartTime == 0 || todayStartMinute == 0) {
            LogUtil2.debug("CurveObj", "marketTime is error when calculateFenshi_liangbi");
            return;
        }

        // Starts at index 1 or later, because the ratio reads volData[index - 1].
        int firstIndex = Math.max(baseFile.getFirstIndex(), 1);
        int length = volData.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_liangbi");
            return;
        }
        EQCurveItemData item = creatCurveItem(drawIds[0], length, 1, true);
        double[] destData = item.data;
        String[] destDataColor = item.color;

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = volData[index];
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                // Points without volume get the Integer.MAX_VALUE sentinel, and their colour slot
                // is left unset.
                destData[index] = 2.147483647E09;
                continue;
            }
            // Time points are HHMM values, so they are converted to minutes of the day. For
            // example, 1030 becomes 10 * 60 + 30 = 630.
            int time = (int) (timeData[index] / 100.0) * 60 + (int) (timeData[index] % 100.0);
            int delta_time;
            // Morning points count from the first session start. Later points count from the
            // afternoon start plus the morning length, so the break is skipped. With markTimes
            // {34200, 41400, 46800, 54000}, 1330 (810 min) gives 810 - 780 + 120 = 150.
            if (time < todayStartMinute) {
                delta_time = time - todayStartTime;
            } else {
                delta_time = time - todayStartMinute + todayMinutesNumber;
            }
            // Ratio of this minute's volume change to the average volume per minute so far: |v[i]
            // - v[i-1]| / (v[i] / delta_time). For example, 1,200 and 1,100 with delta_time 60
            // gives 100 / 20 = 5.0. Because this is double division, a delta_time of 0 yields
            // Infinity rather than an exception.
            double data = destData[index] = Math.abs(volData[index] - volData[index - 1]) /
                    (volData[index] / delta_time);
            String color = data > 1 ? colors[0] : colors[1];
            destDataColor[index] = color;
        }
    }

    /**
     * 分时量比指标计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_liangbi_tech(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_liangbi_tech");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_liangbi_tech");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        double[] volData = null;
        double[] timeData = null;
        for (int i = 0; i < dataIds.length; i++) {
            int tagId = dataIds[i];
            Object obj = baseFile.getDoubleArray(tagId);
            if (obj instanceof double[]) {
                if (tagId == 13) {
                    volData = (double[]) obj;
                } else if (tagId == 1) {
                    EQCurveItemData item = getItem(tagId);
                    timeData = null != item ? item.data : null;
                    if (null == timeData) {
                        timeData = new double[((double[]) obj).length];
                        stuffTimeArrayFenshi((double[]) obj, timeData, 4, 0);
                    }
                }
            }
        }
        if (volData == null || timeData == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_liangbi_tech");
            return;
        }
        if (volData.length != timeData.length) {
            LogUtil2.debug("CurveObj", "data length is error when calculateFenshi_liangbi_tech");
            return;
        }
        int todayMinutesNumber = 0;
        Object obj = baseFile.getData(32770);
        if (obj instanceof int[]) {
            int[] markTimes = (int[]) obj;
            // An empty or odd-length array cannot form start/end pairs.
            if (markTimes.length == 0 || markTimes.length % 2 != 0) {
                LogUtil2.debug("CurveObj", "marketTime's format is invalid when calculateFenshi_liangbi_tech");
                return;
            }
            for (int i = 0; i < markTimes.length; i += 2) {
                int startTime = markTimes[i];
                int endTime = markTimes[i + 1];
                int amNumber = endTime - startTime;
                todayMinutesNumber = todayMinutesNumber + amNumber;
            }
            // Session lengths are summed in seconds, then converted. For example, 34200-41400 and
            // 46800-54000 add up to 14,400 s, which is 240 minutes.
            todayMinutesNumber = todayMinutesNumber / 60;
        }

        double fiveDayVolume = 0.0;
        obj = baseFile.getData(45);
        if (obj instanceof Double) {
            fiveDayVolume = (double) obj;
        }

        // A non-positive volume is rejected because it is the divisor below.
        if (fiveDayVolume <= 0.0) {
            LogUtil2.debug("CurveObj", "fiveDayVol is null when calculateFenshi_liangbi_tech");
            return;
        }

        int firstIndex = Math.max(baseFile.getFirstIndex(), 0);
        int length = volData.length;
        if (firstIndex >= length || length == 0) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_liangbi_tech");
            return;
        }

        double[] destData = creatCurveItem(drawIds[0], length, 0, false).data;

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = volData[index];
            if (sourceData == 0 || CurveUtilTool.isNull(sourceData)) {
                // Points without volume get the Integer.MAX_VALUE sentinel.
                destData[index] = 2.147483647E09;
                continue;
            }
            // Elapsed minutes come from the index, so this assumes one point per minute starting
            // at index 0.
            int tradeMinutes = index + 1;
            // Volume per elapsed minute divided by the five-day average per minute. For example,
            // volume 2,400 at index 59 (60 minutes), 240 minutes a day and a five-day volume of
            // 48,000 gives 2400 * 240 * 5 / (60 * 48000) = 1.0.
            destData[index] = volData[index] * todayMinutesNumber * 5.0 / (tradeMinutes * fiveDayVolume);
        }
    }

    /**
     * 分时走势数组
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_new(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:struct == null");
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(dataIds == null || dataIds.length < 0)");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(saveDataIds == null || saveDataIds.length == 0) ");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isInvalidData(prevClose)) {
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:CurveUtilTool.isNull(prevClose)");
            return;
        }
        double[] price = null;
        Object tempPrice = baseFile.getDoubleArray(dataIds[0]);
        if (tempPrice instanceof double[]) {
            price = (double[]) tempPrice;
            StringBuilder sb = new StringBuilder();
            sb.append("calculateFenshi_new():price Array size=")
                    .append(price.length)
                    .append(", content=")
                    .append(Arrays.toString(price));
            LogUtil2.info("CurveObj", sb.toString());
        }

        if (price == null || price.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateFenshi_new");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:(price == null || price.length == 0)");
            return;
        }

        int firstIndex = baseFile.getFirstIndex();
        int length = price.length;
        // A negative firstIndex is not rejected here, so the loop would start below 0.
        if (firstIndex >= length) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_new firstIndex=" +
                    firstIndex + ", length=" + length);
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateFenshi_new:firstIndex is error when calculateFenshi_new firstIndex=" + firstIndex + ", length=" + length);
            return;
        }
        EQCurveItemData item = creatCurveItem(drawIds[0], length, 0, false);

        double[] dxs = item.data;

        double data = prevClose;
        boolean isSymmetricalTag = true;

        // When resuming past index 0, the stored flag and the last stored price carry over, so an
        // incremental update continues the line.
        if (firstIndex > 0) {
            isSymmetricalTag = item.isSymmetricalTag;
            data = dxs[firstIndex - 1];
        }

        for (int index = firstIndex; index < length; index++) {
            final double sourceData = price[index];
            // Zero or invalid prices repeat the last price. The flag stays true only while no
            // valid price has been seen from the start.
            if (!CurveUtilTool.isInvalidData(sourceData) && sourceData != 0) {
                isSymmetricalTag = false;
                data = sourceData;
            }
            dxs[index] = data;
        }
        item.isSymmetricalTag = isSymmetricalTag;
    }

    /**
     * 上涨趋势曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_risetrend(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_risetrend");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_risetrend");
            return;
        }
        final String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateFenshi_risetrend");
            return;
        }
        Object obj = baseFile.getDoubleArray(dataIds[0]);
        if (obj instanceof double[]) {
            double[] risetrend = (double[]) obj;
            int firstIndex = baseFile.getFirstIndex();
            int length = risetrend.length;
            if (firstIndex >= length || length == 0) {
                LogUtil2.debug("CurveObj", "firstIndex is error when calculateFenshi_risetrend");
                return;
            }
            EQCurveItemData item = creatCurveItem(drawIds[0], length, 0, true);
            double[] dxs = item.data;
            String[] dxsColor = item.color;
            for (int index = firstIndex; index < length; index++) {
                final double sourceData = risetrend[index];
                if (isInvalidData(sourceData)) {
                    // Invalid points get the Integer.MAX_VALUE sentinel and the first colour.
                    dxs[index] = 2.147483647E09;
                    dxsColor[index] = colors[0];
                    continue;
                }
                // The source is scaled down by 100, so 250 becomes 2.5. Positive values take
                // colors[0] and zero or negative values take colors[1].
                double data = dxs[index] = risetrend[index] / 100.0;
                String color = data > 0 ? colors[0] : colors[1];
                dxsColor[index] = color;
            }
        }
    }

    /**
     * 散户数量分时曲线计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_sanhushuliang_fenshi(CurveLineParser.EQCurveLineDesc desc) {

        if (extFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        // Exactly ten ids are expected, in this order: price, close, the four buy sizes, then the
        // four sell sizes.
        if (dataIds == null || dataIds.length != 10) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateFenshi_sanhushuliang_fenshi");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length <= 0) {
            LogUtil2.debug("CurveObj", "drawIds is null when calculateFenshi_sanhushuliang_fenshi");
            return;
        }
        double FIFTY_THOUSAND_SHARE = (Double) extFile.getData(407);
        if (FIFTY_THOUSAND_SHARE == 0) {
            return;
        }
        double price_data[] = extFile.getDoubleArray(dataIds[0]);
        double close_data[] = extFile.getDoubleArray(dataIds[1]);
        double huge_buy_data[] = extFile.getDoubleArray(dataIds[2]);
        double big_buy_data[] = extFile.getDoubleArray(dataIds[3]);
        double mid_buy_data[] = extFile.getDoubleArray(dataIds[4]);
        double small_buy_data[] = extFile.getDoubleArray(dataIds[5]);
        double huge_sell_data[] = extFile.getDoubleArray(dataIds[6]);
        double big_sell_data[] = extFile.getDoubleArray(dataIds[7]);
        double mid_sell_data[] = extFile.getDoubleArray(dataIds[8]);
        double small_sell_data[] = extFile.getDoubleArray(dataIds[9]);
        if (isArrayInvalide(price_data) || isArrayInvalide(close_data) ||
                isArrayInvalide(huge_buy_data) || isArrayInvalide(big_buy_data) ||
                isArrayInvalide(mid_buy_data) || isArrayInvalide(small_buy_data) ||
                isArrayInvalide(huge_sell_data) || isArrayInvalide(big_sell_data) ||
                isArrayInvalide(mid_sell_data) || isArrayInvalide(small_sell_data)) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data is empty");
            return;
        }

        // All ten arrays must have equal length, because one index walks them together.
        if (price_data.length != close_data.length ||
                price_data.length != huge_buy_data.length || price_data.length != big_buy_data.length ||
                price_data.length != mid_buy_data.length || price_data.length != small_buy_data.length ||
                price_data.length != huge_sell_data.length || price_data.length != big_sell_data.length ||
                price_data.length != mid_sell_data.length || price_data.length != small_sell_data.length) {
            LogUtil2.info("CurveObj", "calculateFenshi_fundfight():data's length is not equal");
            return;
        }

        int lenth = huge_buy_data.length;
        EQCurveItemData item;
        double[] staff_data;
        for (int i = 0; i < drawIds.length; i++) {
            int blankLength = 0;
            item = creatCurveItem(drawIds[0], lenth, blankLength, false);
            item.isSymmetricalTag = false;
            staff_data = item.getData();
            for (int index = 0; index < lenth; index++) {
                // A zero close or price would divide by zero, so the point gets the
                // Integer.MIN_VALUE sentinel instead.
                if (close_data[index] == 0 || FIFTY_THOUSAND_SHARE == 0 || price_data[index] == 0) {
                    staff_data[index] = -2.147483648E09;
                } else {
                    // Net inflow of all four sizes times 1E06, divided by FIFTY_THOUSAND_SHARE /
                    // (price / close), which equals net * 1E06 * price / (share * close). For
                    // example, net 2, price 10.5, close 10 and share 1,000,000 gives 2.1.
                    staff_data[index] = ((huge_buy_data[index] + big_buy_data[index] +
                            mid_buy_data[index] + small_buy_data[index]) - (huge_sell_data[index] +
                            big_sell_data[index] + mid_sell_data[index] + small_sell_data[index])) *
                            1E06 / (FIFTY_THOUSAND_SHARE / (price_data[index] / close_data[index]));
                }
            }
        }
    }

    /**
     * 现手数据计算
     *
     * @param desc 待计算的曲线描述
     */
    private void calculateFenshi_xianshou(CurveLineParser.EQCurveLineDesc desc) {
        if (this.baseFile == null) {
            return;
        }
        final int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateFenshi_xianshou");
            return;
        }
        final int[] drawIds = desc.getDrawDataIds();
        if (drawIds == null || drawIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateFenshi_xianshou");
            return;
        }
        double prevClose = getCheckedPreClose();
        if (CurveUtilTool.isNull(prevClose)) {
            return;
        }
        Object obj = baseFile.getData(dataIds[0]);
        if (obj instanceof Double) {
            EQCurveItemData item;
            // The item keyed by drawIds[0] is reused if present, so each call overwrites its
            // single value and colour.
            if (itemDataList.containsKey(drawIds[0])) {
                item = (EQCurveItemData) itemDataList.get(drawIds[0]);
            } else {
                item = new EQCurveItemData(drawIds[0]);
                itemDataList.put(drawIds[0], item);
            }
            item.extData = obj;
            // The colour is derived from the time value. When none is an Integer, the default
            // "fsl_color" is used.
            obj = baseFile.getData(33023);
            if (obj instanceof Integer) {
                int time = (Integer) obj;
                item.extDataColor = getXianshouColor(time);
            } else {
                item.extDataColor = "fsl_color";
            }
        }
    }
}
