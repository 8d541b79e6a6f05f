package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.customgraph.customgraphmodels.CustomGraph;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import java.util.ArrayList;
import java.util.HashMap;
import unnamed.LogUtil2;
import unnamed.NumberFormatter4;

public class CurveObj extends CurveDataBase {

    public static long DEFAULT_TYPE = 1L;
    private String mMarketId;
    private int mRid;


    public static void changeScaleValueUnit(double value, StringBuffer buf) {
        buf.setLength(0);
        double absValue = Math.abs(value);
        // Uses the bucket last stored in the static DEFAULT_TYPE by checkScaleType, so that must
        // run first. The value is shared by every CurveObj, so the latest call wins. Example: with
        // type 10000000000L, 3.2e10 is formatted as 320 with one decimal followed by 亿.
        if (DEFAULT_TYPE == 1000000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E12)), 1, true, buf);
            buf.append("万亿");
        } else if (DEFAULT_TYPE == 100000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 10000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 1000000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 100000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 2, true, buf);
            buf.append("亿");
        } else if (DEFAULT_TYPE == 10000000L)
        {
            NumberFormatter4.formatFixed((absValue / 1.0e4), 1, true, buf);
            buf.append("万");
        } else if (DEFAULT_TYPE == 1000000L)
        {
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 2, true, buf);
            buf.append("万");
        } else if (DEFAULT_TYPE == 100000L)
        {
            NumberFormatter4.formatFixed((absValue / 1.0e4), 2, true, buf);
            buf.append("万");
        } else// < 10万
        {
            // Below the 100000 bucket the raw double text is written, for example 99999.0, with no
            // unit.
            buf.append(absValue);
        }
        if (value < 0) {
            buf.insert(0, '-');
        }

    }

    /*
     * Formats the absolute value into buf and returns the unit to append, or null when no unit applies.
     */
    public static final String changeValueUnit(double value, StringBuffer buf) {
        buf.setLength(0);
        // Stays 万 for the two middle branches, which do not set it.
        String unit = "万";
        double absValue = Math.abs(value);
        if (absValue >= (1.0E12)) { // 万亿
            NumberFormatter4.formatFixed((absValue / (1.0E12)), 1, true, buf);
            unit = "万亿";
        } else if (absValue >= (1.0E10)) { // 亿
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 1, true, buf);
            unit = "亿";
        } else if (absValue >= (1.0E8)) { // 亿
            // Example: 123456789 is formatted as 1.23456789 with 2 decimals and the unit 亿. For
            // -250000, 25 is formatted with 2 decimals, the unit is 万 and the sign is prefixed
            // afterwards.
            NumberFormatter4.formatFixed((absValue / (1.0E8)), 2, true, buf);
            unit = "亿";
        } else if (absValue >= (1.0E6)) { // 万
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 1, true, buf);
        } else if (absValue >= (100000)) { // 万
            NumberFormatter4.formatFixed((absValue / (1.0E4)), 2, true, buf);
        } else {
            buf.append(absValue);
            unit = null;
        }
        if (value < 0) {
            buf.insert(0, '-');
        }
        return unit;

    }

    /**
     * time, t1 and t2 are parallel arrays; only the first count entries are read by the
     * converters.
     */
    public static class CQBaseStruct implements Cloneable, Copy {
        public int count;        //number of ex-rights records
        public int[] time;        //the date from which each record applies
        public double[] t1;//the scale factor of each record
        public double[] t2;//the offset of each record

        public int getCount() {
            return count;
        }

        public double[] getT1() {
            return t1;
        }

        public double[] getT2() {
            return t2;
        }

        public int[] getTime() {
            return time;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The arrays are cloned so that a copy's records can be changed without altering the
            // source.
            CQBaseStruct cloneItem = (CQBaseStruct) super.clone();
            cloneItem.time = (time != null) ? time.clone() : null;
            cloneItem.t1 = (t1 != null) ? t1.clone() : null;
            cloneItem.t2 = (t2 != null) ? t2.clone() : null;
            return cloneItem;
        }

        @Override
        public Object copy() {
            Object copy = null;
            try {
                copy = clone();
            } catch (CloneNotSupportedException e) {
                // Falls back to returning this same instance instead of throwing.
                copy = this;
            }
            return copy;
        }
    }

    private boolean checkKlineDataValid(StuffCurveStruct baseFile) {
        if (baseFile == null) {
            return true;
        }
        double[] opValue = baseFile.getDoubleData(7);
        double[] hpValue = baseFile.getDoubleData(8);
        double[] lpValue = baseFile.getDoubleData(9);
        double[] cpValue = baseFile.getDoubleData(11);
        double[] dateValue = baseFile.getDoubleData(1);

        if (!(opValue instanceof double[])) {
            opValue = null;
        }
        if (!(hpValue instanceof double[])) {
            hpValue = null;
        }
        if (!(lpValue instanceof double[])) {
            lpValue = null;
        }
        if (!(cpValue instanceof double[])) {
            cpValue = null;
        }
        if (!(dateValue instanceof double[])) {
            dateValue = null;
        }

        // Lengths are compared only when all five series (7, 8, 9, 11 and 1) exist. A missing file
        // or a missing series counts as valid.
        if (opValue != null && hpValue != null && lpValue != null && cpValue != null && dateValue != null) {
            int len = dateValue.length;
            if (opValue.length != len || hpValue.length != len || cpValue.length != len || lpValue.length != len) {
                return false;
            }
        }

        return true;
    }

    private boolean checkQuanReferenced(int[] indexesOfRequestData) {
        if (indexesOfRequestData == null) {
            return false;
        }

        for (int index = 0; index < indexesOfRequestData.length; index++) {
            int indexOfRequestData = indexesOfRequestData[index];
            for (int jndex = 0; jndex < QUAN_REFERENCE_DATAID.length; jndex++) {
                if (indexOfRequestData == QUAN_REFERENCE_DATAID[jndex]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The larger magnitude of the two arguments picks the bucket. Example: td13 = -5e8 and td16 =
     * 2e7 give 5e8, which selects 100000000L.
     */
    public static final void checkScaleType(double td13, double td16) {
        double value = Math.abs(td13);
        if (Math.abs(td16) > value) {
            value = Math.abs(td16);
        }
        //校验单位类型
        if (value >= (1.0E12)) {
            DEFAULT_TYPE = 1000000000000L;
        } else if (value >= (1.0E11)) {
            DEFAULT_TYPE = 100000000000L;
        } else if (value >= (1.0E10)) {
            DEFAULT_TYPE = 10000000000L;
        } else if (value >= (1.0E9)) {
            DEFAULT_TYPE = 1000000000L;
        } else if (value >= (1.0E8)) {
            DEFAULT_TYPE = 100000000L;
        } else if (value >= (1.0E7)) {
            DEFAULT_TYPE = 10000000L;
        } else if (value >= (1.0E6)) {
            DEFAULT_TYPE = 1000000L;
        } else if (value >= (100000)) {
            DEFAULT_TYPE = 100000L;
        } else {
            DEFAULT_TYPE = 1L;
        }

    }

    private boolean convertB2C(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        // Bars dated on or after a record's time get (value - offset) / scale. times, t1 and t2
        // need at least count entries, and the four price arrays need at least dateValues.length.
        // A zero scale yields infinity or NaN.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            for (int jndex = 0; jndex < len; jndex++) {
                double curDate = dateValues[jndex];
                // dates carrying a time part are reduced to the plain date
                if (curDate > 100000000) {
                    curDate = curDate / 10000;
                }
                if ((curDate >= tempTime)) {
                    oValues[jndex] = (oValues[jndex] - offsets[index]) / scales[index];
                    hValues[jndex] = (hValues[jndex] - offsets[index]) / scales[index];
                    lValues[jndex] = (lValues[jndex] - offsets[index]) / scales[index];
                    cValues[jndex] = (cValues[jndex] - offsets[index]) / scales[index];
                }
            }

        }
        return true;

    }

    private boolean convertC2B(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {

        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        // Bars dated on or after a record's time get value * scale + offset, using the same
        // preconditions as convertB2C.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            for (int jndex = 0; jndex < len; jndex++) {
                double curDate = dateValues[jndex];
                // dates carrying a time part are reduced to the plain date
                if (curDate > 100000000) {
                    curDate = curDate / 10000;
                }
                if ((curDate >= tempTime)) {
                    oValues[jndex] = oValues[jndex] * scales[index] + offsets[index];
                    hValues[jndex] = hValues[jndex] * scales[index] + offsets[index];
                    lValues[jndex] = lValues[jndex] * scales[index] + offsets[index];
                    cValues[jndex] = cValues[jndex] * scales[index] + offsets[index];
                }
            }

        }
        return true;
    }

    /**
     * Applies (value - offset) / scale to the bars before each ex-rights date.
     */
    private boolean convertC2F(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        // Needs the period stored under ext key 32769 as an Integer; without it the method returns
        // false before any price is touched and the quan state stays as it was.
        Object periodObj = baseFile.getExtData(32769);
        if (!(periodObj instanceof Integer)) {
            return false;
        }
        int period = (Integer) periodObj;
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        final boolean bigPeriod = CurveUtil.isBigPeriod(period);
        long current_time;
        double previous_time;

        // Records are visited first to last, the opposite of convertF2C, so each record's step is
        // undone in reverse order. For example, with scale 1.1 and offset -0.2, convertF2C turns
        // 10.0 into 10.8 and this turns 10.8 back into (10.8 + 0.2) / 1.1 = 10.0.
        for (int index = 0; index < count; index++) {
            long dateintime = times[index];
            for (int jndex = len - 1; jndex >= 0; jndex--) {
                current_time = (long) dateValues[jndex];
                if (current_time > 100000000) {
                    current_time = (long) (current_time / 10000);
                }
                int temp1 = (current_time < dateintime) ? 1 : 0;
                int temp2 = 0;
                if (bigPeriod) {
                    previous_time = (jndex > 0) ? dateValues[jndex - 1] : current_time;
                    if (previous_time > 100000000) {
                        previous_time = previous_time / 10000;
                    }
                    // the ex-rights date falls inside this bar
                    temp2 = (dateintime > previous_time && dateintime < current_time) ? 1 : 0;
                    temp1 |= (temp2 != 0 || current_time == dateintime) ? 1 : 0;
                }
                if (temp1 != 0) {
                    // Values that isInvalidData flags are left unchanged, so missing-value markers
                    // survive the conversion.
                    if (!isInvalidData(oValues[jndex])) {
                        oValues[jndex] = (oValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (!isInvalidData(hValues[jndex])) {
                        hValues[jndex] = (hValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (!isInvalidData(lValues[jndex])) {
                        lValues[jndex] = (lValues[jndex] - offsets[index]) / scales[index];
                    }
                    if (temp2 == 0 && !isInvalidData(cValues[jndex])) {
                        cValues[jndex] = (cValues[jndex] - offsets[index]) / scales[index];
                    }
                }
            }

        }

        // The state flips only after every bar is converted; the early false returns leave it
        // untouched.
        baseFile.setQuanState(false);
        return true;
    }

    /**
     * Applies value * scale + offset to the bars before each ex-rights date.
     */
    private boolean convertF2C(CQBaseStruct cqStruct, double[] oValues, double[] hValues, double[] lValues, double[] cValues, double[] dateValues) {
        Object periodObj = baseFile.getExtData(32769);
        if (!(periodObj instanceof Integer)) {
            return false;
        }
        int period = (Integer) periodObj;
        double[] scales = cqStruct.getT1();
        double[] offsets = cqStruct.getT2();
        int[] times = cqStruct.getTime();
        if (scales == null || offsets == null || times == null) {
            return false;
        }

        final int count = cqStruct.getCount();
        int len = dateValues.length;
        final boolean bigPeriod = CurveUtil.isBigPeriod(period);

        double previous_time;


        // Records are visited last to first, mirroring convertC2F; a bar dated before several
        // records gets every one of them applied.
        for (int index = count - 1; index >= 0; index--) {
            int tempTime = times[index];
            double current_time;
            for (int jndex = len - 1; jndex >= 0; jndex--) {
                current_time = dateValues[jndex];
                if (current_time > 100000000) {
                    current_time = current_time / 10000;
                }
                int temp1 = (current_time < tempTime) ? 1 : 0;
                int temp2 = 0;
                if (bigPeriod) {
                    previous_time = (jndex > 0) ? dateValues[jndex - 1] : current_time;
                    if (previous_time > 100000000) {
                        previous_time = previous_time / 10000 + 19900000;
                    }
                    // the ex-rights date falls inside this bar
                    temp2 = (tempTime > previous_time && tempTime < current_time) ? 1 : 0;
                    temp1 |= (temp2 != 0 || current_time == tempTime) ? 1 : 0;
                }
                if (temp1 != 0) {

                    if (!isInvalidData(oValues[jndex])) {
                        oValues[jndex] = oValues[jndex] * scales[index] + offsets[index];
                    }
                    if (!isInvalidData(hValues[jndex])) {
                        hValues[jndex] = hValues[jndex] * scales[index] + offsets[index];
                    }
                    if (!isInvalidData(lValues[jndex])) {
                        lValues[jndex] = lValues[jndex] * scales[index] + offsets[index];
                    }
                    if (temp2 == 0 && !isInvalidData(cValues[jndex])) {
                        cValues[jndex] = cValues[jndex] * scales[index] + offsets[index];
                    }

                }
            }
        }
        // Marks baseFile as converted; baseFile is shared with every CurveObj made by copy().
        baseFile.setQuanState(true);
        return true;
    }

    private int countHptp(double[] a, int hpId, int period, double hptpValue) {
        // Returns -1 for bad arguments. Integer.MIN_VALUE means a null value was met inside the
        // window.
        if (a == null || a.length < period || period <= 0 || period - 1 < 0 || hpId < 0 || hpId >= a.length) {
            return -1;
        }
        // The window runs from hpId back to hpId - period inclusive, so it has period + 1 entries
        // clamped at 0. Example: hpId 5 and period 3 check indexes 5, 4, 3 and 2.
        int realBegin = hpId - period;
        if (realBegin < 0) {
            realBegin = 0;
        }
        int count = 0;
        for (int index = hpId; index >= realBegin; index--) {
            if (isNotNullValue(a[index])) {
                if (a[index] == hptpValue) {
                    count++;
                }
            } else {
                count = Integer.MIN_VALUE;
                break;
            }
        }
        return count;
    }

    private EQCurveItemData creatCurveItem(int techId, int count, int firstRightRefCount, boolean isColorItem) {
        EQCurveItemData item = null;
        if (itemDataList.containsKey(techId)) {
            item = (EQCurveItemData) itemDataList.get(techId);
            if (item.data == null) {//如果没创建
                item.data = new double[count + firstRightRefCount];
            } else {
                // The part before joinCount is treated as the original data. Example: length 12
                // with joinCount 2 gives 10. With count 15 and firstRightRefCount 3, a new array
                // of length 18 is made and the first 10 values are copied.
                int itemOriCount = item.data.length - item.joinCount;
                // When count fits the old original part, the array is kept as it is, even if
                // firstRightRefCount has changed. Arrays never shrink.
                if (count > itemOriCount) {
                    double[] newItem = new double[count + firstRightRefCount];
                    System.arraycopy(item.data, 0, newItem, 0, (itemOriCount));
                    item.data = newItem;
                }
            }
            if (isColorItem) {
                if (item.color == null) {//如果没创建
                    item.color = new String[count];
                } else {
                    if (count > item.color.length) {
                        String[] tempColorItem = new String[count];
                        System.arraycopy(item.color, 0, tempColorItem, 0, item.color.length);
                        item.color = tempColorItem;
                    }
                }
            }
        } else {
            item = new EQCurveItemData(techId);
            item.data = new double[count + firstRightRefCount];
            if (isColorItem) {
                item.color = new String[count];
            }
            item.joinCount = firstRightRefCount;
            itemDataList.put(techId, item);
        }
        // joinCount always ends up as the latest firstRightRefCount, even when the array is
        // reused.
        item.joinCount = firstRightRefCount;
        return item;
    }

    private String[] creatItemColor(int techId, int itemCount) {
        return creatCurveItem(techId, itemCount, 0, true).color;
    }

    private double[] creatItemData(int techId, int itemCount, int firstRightRefCount) {
        return creatCurveItem(techId, itemCount, firstRightRefCount, false).data;
    }

    private void createDateXFloater(int index, int type, StuffCurveStruct stuffCurve, double[] dateItemData, double curDate, double dealRealDate) {
        //时点(如果是普通则要处理成真实日期)
        if (type == 1) {
            int period = -1;
            // Without a usable period, -1 is used, which then goes to CurveUtil.isLargePeroid.
            if (stuffCurve.hasExtData(32769)) {
                Object periodObj = stuffCurve.getExtData(32769);
                if (periodObj instanceof Integer) {
                    period = (Integer) periodObj;
                }
            }
            if (CurveUtil.isLargePeroid(period)) {
                curDate = dealRealDate;
            } else {
                curDate = getRealDate(curDate);
            }
        } else {
            // Types other than 1 write the Integer.MIN_VALUE marker instead of a date.
            curDate = Integer.MIN_VALUE;
        }
        dateItemData[index] = curDate;
    }

    private EQCurveItemData createItemSaveInSharingNewData(int techId, int arrayLength, boolean isColorItem) {
        HashMap<Integer, EQCurveItemData> curveItemDatas = curveSharingData.getDataMap();
        EQCurveItemData tempItem = new EQCurveItemData(techId);
        tempItem.data = new double[arrayLength];
        // Replaces any entry already stored for techId. curveSharingData is shared by reference
        // with copies made by copy().
        curveItemDatas.put(techId, tempItem);
        return tempItem;
    }

    private boolean createZhangdieFloater(CurveLineParser.EQCurveLineDesc curveLineDesc, StuffCurveStruct stuffCurve, int type) {
        //产生涨跌幅的数据
        String[] colors = curveLineDesc.getColors();
        // colors[0], colors[1] and colors[2] are read for rise, fall and flat.
        if (colors == null || colors.length < 3) {
            LogUtil2.debug("CurveObj", "colors is error when calculateNetTech_zhangfu");
            return false;
        }
        double[] closeArr_temp = stuffCurve.getDoubleData(11);
        if (closeArr_temp instanceof double[]) {
            int technameLength = closeArr_temp.length;
            // The result is stored under tech id 11, the same id as the close series read above.
            EQCurveItemData curveItem = creatCurveItem(11, technameLength, 0, true);

            double[] dataTemp = curveItem.data;
            String[] color = curveItem.color;
            dataTemp[0] = Integer.MIN_VALUE;
            color[0] = colors[2];

            // Starts at 1 or later because each bar is compared with index - 1. Bar 0 is compared
            // only with the ext 33285 previous close, when that is a Double.
            int firstCloseDataIndex = Math.max(stuffCurve.getFirstDataIndex(), 1);
            if (technameLength >= 1) {
                Object CHISPreClose = stuffCurve.getExtData(33285);
                if (CHISPreClose instanceof Double) {
                    double ISPreClose = (Double) CHISPreClose;
                    fillDataToZhangdie(0, closeArr_temp[0], ISPreClose, dataTemp, color, colors);
                }
            }
            for (int index = firstCloseDataIndex; index < technameLength; index++) {
                fillDataToZhangdie(index, closeArr_temp[index], closeArr_temp[index - 1], dataTemp, color, colors);
            }
        }
        // Returns true even when the close series is absent and nothing was built.
        return true;
    }

    private void divideShouUnit(double[] ss54, double[] result) {
        int type = getVolUnit(baseFile);
        // For a unit of 0 or Integer.MIN_VALUE, the values are copied as they are; result must
        // then hold at least ss54.length entries.
        if (type == 0 || type == Integer.MIN_VALUE) {
            System.arraycopy(ss54, 0, result, 0, ss54.length);
        } else {
            for (int i = 0; i < result.length; i++) {
                if (i < ss54.length && ss54[i] != Integer.MIN_VALUE) {
                    // Example: 12345 with a unit of 100 becomes Math.round(123.45) = 123. Missing
                    // markers and positions past ss54 become Integer.MIN_VALUE.
                    result[i] = Math.round(ss54[i] / type);
                } else {
                    result[i] = Integer.MIN_VALUE;
                }

            }
        }
    }

    public static CurveObj copy(CurveObj srcObj, CurveObj desObj) {
        if (srcObj == null) {
            return null;
        }
        if (desObj == null) {
            desObj = new CurveObj(0);
        }
        // baseFile, extFile, curveSharingData and mCurveExtraHttpData are shared, not copied, so
        // quan conversions on one object are seen by the other. itemDataList, maxMinList and
        // sacleTag get their own copies.
        desObj.baseFile = srcObj.baseFile;
        desObj.extFile = srcObj.extFile;
        desObj.itemdate = srcObj.itemdate;
        desObj.itemType = srcObj.itemType;
        if (srcObj.itemDataList != null) {
            desObj.itemDataList = srcObj.itemDataList.clone2();
        }
        if (srcObj.maxMinList != null) {
            desObj.maxMinList = srcObj.maxMinList.clone2();
        }
        if (srcObj.sacleTag != null) {
            desObj.sacleTag = srcObj.sacleTag.copy();
        }
        desObj.count = srcObj.count;
        desObj.mRid = srcObj.mRid;
        desObj.shouldDrawCount = srcObj.shouldDrawCount;
        desObj.serverDecimal = srcObj.serverDecimal;
        desObj.overlapDecimal = srcObj.overlapDecimal;

        desObj.isFenshi = srcObj.isFenshi;
        desObj.isKline = srcObj.isKline;
        desObj.stockName = srcObj.stockName;
        desObj.stockCode = srcObj.stockCode;
        desObj.mMarketId = srcObj.mMarketId;
        desObj.stockPeriod = srcObj.stockPeriod;
        desObj.srcStatCQ = srcObj.srcStatCQ;
        desObj.vipTechName = srcObj.vipTechName;

        desObj.isCalculate = srcObj.isCalculate;
        desObj.isJcmmupdate = srcObj.isJcmmupdate;
        desObj.isMacdCloudupdate = srcObj.isMacdCloudupdate;
        desObj.shouldShowCover = srcObj.shouldShowCover;
        desObj.curveSharingData = srcObj.curveSharingData;
        desObj.mCurveExtraHttpData = srcObj.mCurveExtraHttpData;
        return desObj;
    }

    private double[] copyValidArray(int techId) {
        double[] source = baseFile.getDoubleData(techId);
        double[] result;
        // Returns null for a missing or empty series. Writes to the result never reach the array
        // getDoubleData returned.
        if (source != null && source.length > 0) {
            result = new double[source.length];
            System.arraycopy(baseFile.getDoubleData(techId), 0, result, 0, source.length);
        } else {
            result = null;
        }
        return result;
    }

    private void fillDataToZhangdie(int index, double closeData, double closePreviousData, double[] data, String[] color, String[] techColor) {
        // A zero or invalid close on either side gives Integer.MIN_VALUE with the flat color.
        if (closeData == 0 || closePreviousData == 0 || isInvalidData(closeData) || isInvalidData(closePreviousData)) {
            data[index] = Integer.MIN_VALUE;
            color[index] = techColor[2];
        } else {
            // The divisor is the absolute value, so the sign follows the move. Example: 10.5 after
            // 10 gives 5.0, and -1 after -2 gives 50.0.
            double zhangdie = ((closeData - closePreviousData) / Math.abs(closePreviousData)) * 100;
            data[index] = zhangdie;
            if (zhangdie > 0) {
                color[index] = techColor[0];
            } else if (zhangdie < 0) {
                color[index] = techColor[1];
            } else {
                color[index] = techColor[2];
            }
        }
    }

    private void fillDataToZhangdiee(int index, double closeData, double closePreviousData, double[] data, String[] color, String[] techColor) {
        //涨跌额
        if (closeData == 0 || closePreviousData == 0 || isInvalidData(closeData) || isInvalidData(closePreviousData)) {
            data[index] = Integer.MIN_VALUE;
            color[index] = techColor[2];
        } else {
            // Example: 10.5 after 10 gives 0.5.
            double zhangdie = closeData - closePreviousData;
            data[index] = zhangdie;
            if (zhangdie > 0) {
                color[index] = techColor[0];
            } else if (zhangdie < 0) {
                color[index] = techColor[1];
            } else {
                color[index] = techColor[2];
            }
        }
    }

    private void fillDataToZuoShou(int index, double closeYesterday, double[] data) {
        // Zero means no previous close and is stored as the Integer.MIN_VALUE marker.
        if (closeYesterday == 0) {
            data[index] = Integer.MIN_VALUE;
        } else {
            data[index] = closeYesterday;
        }
    }

    private void fillSQJZData(boolean isDownQuan, double[] data, double[] destinationDData, String[] destinationColor, String[] colorArray_temp, int firstRightRefCount, int start) {
        // 升降区间根据传参决定
        boolean isUp = isDownQuan;
        // Walks backward from start. Example: start 9 and a count of 3 fill indexes 9, 8 and 7,
        // and indexes outside destinationDData are skipped. colorArray_temp[0] is used when
        // isDownQuan is true, otherwise colorArray_temp[1].
        for (int index = 0; index < firstRightRefCount; index++) {
            int destinationDataIndex = start - index;
            if (destinationDataIndex <= destinationDData.length - 1 && destinationDataIndex >= 0) {
                destinationDData[destinationDataIndex] = data[destinationDataIndex];
                destinationColor[destinationDataIndex] = isUp ? colorArray_temp[0] : colorArray_temp[1];
            }
        }
    }

    private ArrayList<CustomGraph> filterDatasByTechId(int techId, ArrayList<CustomGraph> datas) {
        // Null or empty input gives null, but input with no match gives an empty list.
        if (datas == null || datas.size() == 0) {
            return null;
        }
        ArrayList<CustomGraph> newDatas = new ArrayList<CustomGraph>();
        for (CustomGraph data : datas) {
            if (data.getmTechid() == techId) {
                newDatas.add(data);
            }
        }
        return newDatas;
    }

}
