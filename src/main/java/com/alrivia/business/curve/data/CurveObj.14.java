package com.alrivia.business.curve.data;

import android.text.TextUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import unnamed.IntHashtable;
import unnamed.LogUtil2;
import unnamed.SharedPrefs;
import unnamed.TechModeStore;
import unnamed.UserInfoAccessor;

public class CurveObj extends CurveDataBase {
    private String mMarketId;

    /**
     * Only id 7140 is trimmed, and only when the user lacks permission 23. i2 decides how many
     * trailing points are hidden: 0 to 5 and 10 to 11 hide the last six, 6 to 9 hide the last two,
     * and any other i2 leaves the data as received.
     */
    private void filterTechData(int i, int[] iArr, int i2) {
        UserInfoAccessor userInfo = UserInfoAccessor.INSTANCE;
        if (userInfo.isUserInfoMissing()) {
            LogUtil2.debug("CurveObj", "userinfo is null");
        } else if (iArr != null && iArr.length > 0) {
            if (i != 7140 ? false : !HexinUtils.isUserHasPermission(userInfo.getSid(), 23)) {
                switch (i2) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        setInvalidateData(iArr, 5);
                        return;
                    case 5:
                        setInvalidateData(iArr, 5);
                        return;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        setInvalidateData(iArr, 1);
                        return;
                    default:
                        switch (i2) {
                            case 10:
                            case 11:
                                setInvalidateData(iArr, 5);
                                return;
                            default:
                                return;
                        }
                }
            }
        } else {
            LogUtil2.debug("CurveObj", "destIds is null");
        }
    }

    /**
     * Scans the range [i, i2), and i2 must not exceed dArr.length.
     */
    private double findFirstValidValue(double[] dArr, int i, int i2) {
        for (int i3 = i; i3 < i2; i3++) {
            if (!isInvalidData(dArr[i3])) {
                return dArr[i3];
            }
        }
        return -1.0d;
    }

    /**
     * Zero SAR points become 2147483647, a value isInvalidData rejects.
     */
    private void fixedInvalidSARData(double[] dArr) {
        for (int length = dArr.length - 1; length > -1; length--) {
            if (dArr[length] == 0.0d) {
                dArr[length] = 2.147483647E9d;
            }
        }
    }

    /**
     * Returns null, not an empty list, when the provider has no lines. Types 8012 and 8004 are
     * dropped, so the list can still come back empty.
     */
    private List<CurveLineParser.EQCurveLineDesc> getCurrentTechLines(int i, int i2, int i3) {
        List<TechLine> currentTechLines = CurveDataProvider.getInstance().getCurrentTechLines(i, i2, i3);
        if (currentTechLines == null || currentTechLines.size() <= 0) {
            return null;
        }
        ArrayList<CurveLineParser.EQCurveLineDesc> arrayList = new ArrayList<>();
        for (TechLine techLine : currentTechLines) {
            int techType = techLine.getLineDesc().getTechType();
            if (!(techType == 8012 || techType == 8004)) {
                arrayList.add(techLine.getLineDesc());
            }
        }
        return arrayList;
    }

    private int getDataLength(CurveObj curveObj, int i) {
        EQCurveItemData item = curveObj.getItem(i);
        if (item == null) {
            return 0;
        }
        double[] dArr = item.data;
        if (dArr == null || dArr.length == 0) {
            return 0;
        }
        return dArr.length;
    }

    /**
     * Walks i slots backwards from i2, writing text ids i, i-1 and so on. Example: i = 3, i2 = 1
     * fills slot 1 with id 3 and slot 0 with id 2, then skips slot -1.
     */
    private void getEachTextDataId(boolean z, double[] dArr, int i, int i2) {
        // The text index only advances for positions that fall inside the array
        int textIndex = i;
        int i3 = 0;
        while (i3 < i) {
            int i4 = i2 - i3;
            if (i4 <= dArr.length - 1 && i4 >= 0) {
                dArr[i4] = getTextDataId(z, textIndex);
                textIndex--;
            }
            i3++;
        }
    }

    /**
     * Relies on ascending formatted times: the scan stops with -1 at the first later time instead
     * of searching the rest.
     */
    private int getIndexAtTime(int i, double d, double[] dArr) {
        while (i < dArr.length) {
            double newFormatTime = getNewFormatTime(dArr[i]);
            if (newFormatTime == d) {
                return i;
            }
            if (newFormatTime > d) {
                return -1;
            }
            i++;
        }
        return -1;
    }

    /**
     * Same early exit as getIndexAtTime, but on raw times.
     */
    private int getIndexAtTimeNoFormat(int i, double d, double[] dArr) {
        while (i < dArr.length) {
            if (dArr[i] == d) {
                return i;
            }
            if (dArr[i] > d) {
                return -1;
            }
            i++;
        }
        return -1;
    }

    /**
     * Values above MULTI_GROUP[8] get MULTI_GROUP[8] * 1990 added. The multiplication is done in
     * long, so it does not overflow int.
     */
    public static double getRealDate(double d) {
        return d > ((double) MULTI_GROUP[8]) ? d + ((double) (MULTI_GROUP[8] * 1990L)) : d;
    }

    /**
     * Falls back to 100 when field 33286 is absent, not an Integer, or zero, so the unit returned
     * is never 0.
     */
    private int getVolUnit(StuffCurveStruct stuffCurveStruct) {
        Object value = stuffCurveStruct.getValue(33286);
        int i = 100;
        if (value instanceof Integer) {
            int intValue = (Integer) value;
            if (intValue == 0) {
                LogUtil2.error("CurveObj", "calculatefenshi_getUnit:unit=0, terrible error, the server is error!");
            } else {
                i = intValue;
            }
        }
        return i;
    }

    /**
     * Green for 2, red for 10, and the fsl_color theme colour for anything else.
     */
    private int getXianshouColor(int i) {
        return i != 2 ? i != 10 ? ThemeManager.getCurveColor("fsl_color") : ThemeManager.getCurveColor("red") : ThemeManager.getCurveColor("green");
    }

    /**
     * Writes only strArr[0], and strArr2 needs two entries. A missing threshold (-2147483648)
     * picks the first colour, the same as d >= threshold.
     */
    private void handleXGColor(String[] strArr, String[] strArr2, double d) {
        double threshold = baseFile.getDoubleValue(33285);
        if (threshold == -2.147483648E9d) {
            strArr[0] = strArr2[0];
        } else if (d >= threshold) {
            strArr[0] = strArr2[0];
        } else {
            strArr[0] = strArr2[1];
        }
    }

    private static boolean isArrayInvalide(double[] dArr) {
        return dArr == null || dArr.length <= 0;
    }

    /**
     * Only market ids "48" and "49" count; a null or empty id never does.
     */
    private boolean isBankuai(String str) {
        return !TextUtils.isEmpty(str) && (str.equals(String.valueOf(48)) || str.equals(String.valueOf(49)));
    }

    private boolean isCJDBCoverShow() {
        return !SharedPrefs.getBoolean(HexinApplication.getApp(), "sp_show_curvecover_forguide", "sp_key_curvecover_tech".concat(String.valueOf(7008)), false);
    }

    /**
     * Covers 2147483647 of either sign, NaN, and whatever isNull accepts.
     */
    public static final boolean isInvalidData(double d) {
        return d == -2.147483647E9d || d == 2.147483647E9d || isNull(d) || Double.isNaN(d);
    }

    /**
     * Returns true when averV is null or has any positive entry. Otherwise the first averV.length
     * points of item.data are overwritten with 2147483647 as a side effect, so item.data must be
     * at least that long.
     */
    private boolean isNeedCalculateAver(EQCurveItemData item, double[] averV) {
        if (averV == null) {
            return true;
        }
        for (int i = 0; i < averV.length; i++) {
            if (averV[i] > 0.0d) {
                return true;
            }
        }

        double[] averClose = item.data;
        for (int n = 0; n < averV.length; n++) {
            averClose[n] = 2.147483647E9d;
        }

        return false;
    }

    /**
     * True only when both structs have times under field 1 and their first times differ.
     */
    private boolean isNeedInsert(StuffCurveStruct stuffCurveStruct) {
        if (stuffCurveStruct == null) {
            return false;
        }
        double[] times = stuffCurveStruct.getDoubleArray(1);
        if (times == null || times.length == 0) {
            return false;
        }
        double d = times[0];
        double[] baseTimes = baseFile.getDoubleArray(1);
        if (baseTimes == null || baseTimes.length <= 0) {
            return false;
        }
        return baseTimes[0] != d;
    }

    /**
     * Checks every line without stopping early. A line counts only if it references the quan data,
     * has a positive class id and asks for max and min.
     */
    private boolean isNeedRecalculateMaxMinValue(List<TechLine> list) {
        int size = list.size();
        boolean z = false;
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc lineDesc = list.get(i).getLineDesc();
            if (lineDesc != null && checkQuanReferenced(lineDesc.getDataIds())) {
                if (lineDesc.getClassId() > 0 && lineDesc.needCalculateMaxMin()) {
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * Requires a non-temporary user without tech permission, a saved value of 1 under a per-user
     * key, and an HS stock market id. An empty user id disables it. mMarketId comes from
     * stuffBaseFile.
     */
    private boolean isNeedShowKline_dk() {
        if (!MiddlewareProxy.isUserInfoTemp() && !TechModeStore.hasTechPermission()) {
            String userId = UserInfoAccessor.INSTANCE.getUserId();
            if (TextUtils.isEmpty(userId)) {
                return false;
            }
            return (SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_key_kline_dk_setting_" + userId, 0) == 1) && HexinUtils.isMarketIdInHSStock(mMarketId);
        }
        return false;
    }

    /**
     * Large periods always count as old format. Otherwise a bit of mask 1610612736 must be set and
     * the value must exceed 1400000000.
     */
    private static boolean isOldFormatTimeNoFormat(long j, int i) {
        if (CurveUtil.isLargePeroid(i)) {
            return true;
        }
        return (j & 1610612736) != 0 && j > 1400000000;
    }

    /**
     * Fenshi accepts 8013 to 8015, 8017 to 8020, 8026 to 8027 and 8040, and K-line accepts 8250 to
     * 8280. isFenshi is tested first, so when both flags are set only the fenshi ranges count.
     */
    private boolean isPremiumLineDataType(int i) {
        if (isFenshi) {
            if (i < 8013 || i > 8015) {
                if (i < 8017 || i > 8020) {
                    return (i >= 8026 && i <= 8027) || i == 8040;
                }
                return true;
            }
            return true;
        } else if (!isKline || i < 8250 || i > 8280) {
            return false;
        } else {
            return true;
        }
    }

    private static boolean isShowKGap() {
        return SharedPrefs.getInt(HexinApplication.getApp(), "sp_cfq_setting", "sp_kgap_setting", 0) == 1;
    }

    /**
     * Applies d's relative change from d3 to d2, then rounds to two decimals with mode 4
     * (ROUND_HALF_UP). Example: d = 11, d3 = 10, d2 = 20 gives 20 + 0.1 * 20 = 22.00. d3 must not
     * be zero.
     */
    private double mapExtraKlinePrice(double d, double d2, double d3) {
        return new BigDecimal(d2 + ((d - d3) / d3 * d2)).setScale(2, 4).doubleValue();
    }

    /**
     * Returns Integer.MIN_VALUE for missing dArr2, an out-of-range i, an empty iArr or a REF of
     * -2147483648. Returns 0 as soon as any look-back rises at least d percent, and 1 otherwise.
     * Example: 110 against REF 100 with d = 5 gives 10 >= 5, so 0.
     */
    private int notDropRecent(int i, int[] iArr, double d, double[] dArr, double[] dArr2) {
        if (dArr2 == null || i >= dArr2.length) {
            return Integer.MIN_VALUE;
        }
        int i3 = Integer.MIN_VALUE;
        for (int i4 : iArr) {
            double refValue = REF(dArr, i, i4);
            if (refValue == -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            if ((dArr2[i] - refValue) / refValue * 100.0d >= d) {
                return 0;
            }
            i3 = 1;
        }
        return i3;
    }

    /**
     * Uses the same return codes and the same percentage test as notDropRecent.
     */
    private int notSurgeRecent(int i, int[] iArr, double d, double[] dArr, double[] dArr2) {
        if (dArr2 == null || i >= dArr2.length) {
            return Integer.MIN_VALUE;
        }
        int i3 = Integer.MIN_VALUE;
        for (int i4 : iArr) {
            double refValue = REF(dArr, i, i4);
            if (refValue == -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            if ((dArr2[i] - refValue) / refValue * 100.0d >= d) {
                return 0;
            }
            i3 = 1;
        }
        return i3;
    }

    private void removeDataByDataId(int[] iArr) {
        IntHashtable dataList = this.itemDataList;
        if (dataList != null && dataList.size() > 0) {
            for (int i : iArr) {
                if (this.itemDataList.containsKey(i)) {
                    this.itemDataList.remove(i);
                }
            }
        }
    }

    private void removeItemInSharingNewData(int i) {
        curveSharingData.getDataMap().remove(Integer.valueOf(i));
    }

    /**
     * Zeros in field 10 are replaced in place with -2147483648, the same value setInvalidateData
     * writes.
     */
    private void replaceStructZero(StuffCurveStruct stuffCurveStruct) {
        if (stuffCurveStruct != null) {
            double[] values = stuffCurveStruct.getDoubleArray(10);
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    if (values[i] == 0.0d) {
                        values[i] = -2.147483648E9d;
                    }
                }
            }
        }
    }

    /**
     * Requires equal lengths above 5. Returns the first sampled value beyond 200000 together with
     * dArr2 at the same index, or null. Example: length 50 samples indices 45, 25 and 5.
     */
    private double[] sampleExceptionData(double[] dArr, double[] dArr2) {
        if (dArr != null && dArr2 != null && dArr.length > 5 && dArr2.length == dArr.length) {
            // Checks at most 10 samples, stepping back 20 points at a time
            int count = 0;
            for (int length = dArr.length - 5; length >= 0 && count < 10; length -= 20, count++) {
                if (Math.abs(dArr[length]) > 200000.0d) {
                    return new double[]{dArr[length], dArr2[length]};
                }
            }
        }
        return null;
    }

    /**
     * Missing items and empty data are skipped. Example: length 10 and i = 5 gives start 4, so
     * indices 4 to 9 are cleared. When the length is at most i, the whole array is cleared.
     */
    private void setInvalidateData(int[] iArr, int i) {
        if (iArr != null && iArr.length > 0) {
            for (int i2 = 0; i2 < iArr.length; i2++) {
                EQCurveItemData item = getItem(iArr[i2]);
                if (!(item == null || item.getData() == null)) {
                    double[] data = item.getData();
                    if (data != null && data.length > 0) {
                        // Invalidates the last i + 1 points, or all of them when i is -1
                        int start = data.length - i;
                        if (start <= 0) {
                            start = 0;
                        } else {
                            start--;
                        }
                        if (i == -1) {
                            start = 0;
                        }
                        for (int length2 = data.length - 1; length2 >= start; length2--) {
                            data[length2] = -2.147483648E9d;
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields 8 and 9 must hold Doubles, since the unboxing throws otherwise. A stored max or min
     * that is invalid or not positive is reseeded from the first price. Only positive valid prices
     * widen the range, and both values are written back even when prices is empty.
     */
    private void setMaxMinValue() {
        StuffCurveStruct baseFile = getBaseFile();
        if (baseFile == null) {
            return;
        }
        double max = (Double) baseFile.getValue(8);
        double min = (Double) baseFile.getValue(9);
        double[] prices = baseFile.getDoubleArray(10);
        if (prices != null && prices.length > 0) {
            if (CurveUtilTool.isInvalidData(max) || max <= 0.0d) {
                max = prices[0];
            }
            if (CurveUtilTool.isInvalidData(min) || min <= 0.0d) {
                min = prices[0];
            }
            for (int i = 0; i < prices.length; i++) {
                if (prices[i] > 0.0d && !CurveUtilTool.isInvalidData(prices[i])) {
                    if (prices[i] < min) {
                        min = prices[i];
                    } else if (prices[i] > max) {
                        max = prices[i];
                    }
                }
            }
        }
        baseFile.setValue(8, max);
        baseFile.setValue(9, min);
    }

    /**
     * Each field is copied only when present with the expected type, so a missing value keeps the
     * previous one.
     */
    private void stuffBaseFile() {
        StuffCurveStruct stuffCurveStruct = this.baseFile;
        if (stuffCurveStruct != null) {
            Object code = stuffCurveStruct.getValue(4);
            if (code instanceof String) {
                stockCode = (String) code;
            }
            Object name = stuffCurveStruct.getValue(55);
            if (name instanceof String) {
                stockName = (String) name;
            }
            Object marketId = stuffCurveStruct.getValue(34338);
            if (marketId instanceof String) {
                mMarketId = (String) marketId;
            }
            Object period = stuffCurveStruct.getValue(32769);
            if (period instanceof Integer) {
                stockPeriod = ((Integer) period).intValue();
            }
            Object decimal = stuffCurveStruct.getValue(32773);
            if (decimal instanceof Integer) {
                serverDecimal = ((Integer) decimal).intValue();
            }
            Object overlap = stuffCurveStruct.getValue(34071);
            if (overlap instanceof Integer) {
                overlapDecimal = ((Integer) overlap).intValue();
            }
            Object minuteRule = stuffCurveStruct.getValue(32787);
            if (minuteRule instanceof Integer) {
                mUseNewMinuteRule = ((Integer) minuteRule).intValue() == 1;
            }
            if (isFenshi) {
                Object timeSegments = stuffCurveStruct.getValue(32770);
                if (timeSegments instanceof int[]) {
                    int[] iArr = (int[]) timeSegments;
                    int length = iArr.length;
                    int[] iArr2 = new int[length];
                    int i = length - 1;
                    // Converts seconds to minutes, aligned down to 5 minutes except for the last entry
                    for (int i2 = 0; i2 < length; i2++) {
                        // Example: segments [34380, 41400] seconds become [570, 689] minutes; 573
                        // is aligned down and the last entry loses one.
                        int i3 = iArr[i2] / 60;
                        if (i2 == i) {
                            i3--;
                        } else if (i3 % 5 != 0) {
                            i3 = (i3 / 5) * 5;
                        }
                        iArr2[i2] = i3;
                    }
                    EQCurveItemData eQCurveItemData = new EQCurveItemData(32770);
                    eQCurveItemData.extData = iArr2;
                    this.itemDataList.put(32770, eQCurveItemData);
                }
                Object extra = stuffCurveStruct.getValue(6);
                if (extra != null) {
                    EQCurveItemData eQCurveItemData2 = new EQCurveItemData(6);
                    eQCurveItemData2.extData = extra;
                    this.itemDataList.put(6, eQCurveItemData2);
                }
            }
        }
    }

    /**
     * The digit count of the last time decides how iArr is read. At 6 digits each entry is cut to
     * its last six digits and matched against times from i2 on; the last i digits of the first
     * match are kept. At 8 digits entries are copied as is. Any other count adds nothing. i
     * indexes MULTI_GROUP and also sets the digits kept. dArr must be non-empty, and the result is
     * null when iArr is empty.
     */
    private ArrayList<Integer> stuffCQTimeArray(double[] dArr, int[] iArr, int i, int i2) {
        if (dArr == null) {
            return null;
        }
        LogUtil2.debug("AM_CURVE", "CurveObj_stuffCQTimeArray==>src.length =" + dArr.length);
        int i3 = MULTI_GROUP[i];
        ArrayList<Integer> arrayList = null;
        StringBuffer stringBuffer = new StringBuffer();
        double newFormatTime = getNewFormatTime(dArr[dArr.length - 1]);
        if (newFormatTime > ((double) i3)) {
            newFormatTime = (newFormatTime / 10000.0d) + 19900000.0d;
        }
        stringBuffer.append((int) newFormatTime);
        int length = stringBuffer.length();
        stringBuffer.setLength(0);
        for (int i4 = 0; i4 < iArr.length; i4++) {
            int i5 = iArr[i4];
            if (length == 6) {
                stringBuffer.append(i5);
                stringBuffer.delete(0, stringBuffer.length() - 6);
                i5 = Integer.parseInt(stringBuffer.toString());
                stringBuffer.setLength(0);
            }
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            if (length == 6) {
                for (int j = i2; j < dArr.length; j++) {
                    double newFormatTime2 = getNewFormatTime(dArr[j]);
                    if (newFormatTime2 > ((double) i3)) {
                        stringBuffer.setLength(0);
                        stringBuffer.append((long) newFormatTime2);
                        if (Integer.parseInt((Integer.parseInt(stringBuffer.substring(0, 2)) - 10) + stringBuffer.substring(2, 6).toString()) == i5) {
                            stringBuffer.setLength(0);
                            stringBuffer.append((long) newFormatTime2);
                            stringBuffer.delete(0, stringBuffer.length() - i);
                            int parseDouble = (int) Double.parseDouble(stringBuffer.toString());
                            stringBuffer.setLength(0);
                            arrayList.add(Integer.valueOf(parseDouble));
                            break;
                        }
                    }
                }
            } else if (length == 8) {
                arrayList.add(Integer.valueOf(i5));
            }
        }
        return arrayList;
    }

    /**
     * vipTechName is cleared whenever the ext struct or its String name is missing, so an old name
     * is never kept.
     */
    private void stuffExtFile() {
        StuffCurveStruct stuffCurveStruct = this.extFile;
        if (stuffCurveStruct == null) {
            vipTechName = null;
            return;
        }
        Object techName = stuffCurveStruct.getValue(33282);
        if (techName instanceof String) {
            vipTechName = (String) techName;
        } else {
            vipTechName = null;
        }
    }

    /**
     * Colons are stripped before parsing, so "09:30" gives 930. A value that fails to parse
     * becomes 0 and is logged, so the output length always matches the input.
     */
    private double[] transFormTime(String[] strArr) {
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        double[] dArr = new double[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            String replace = strArr[i].replace(":", "");
            try {
                dArr[i] = Double.parseDouble(replace);
            } catch (NumberFormatException e) {
                dArr[i] = 0.0d;
                LogUtil2.error("CurveObj", "transFormTime() --> NumberFormatException times[i] = " + strArr[i]);
            }
        }
        return dArr;
    }

    /**
     * Whether the target is the ext file is decided by reference identity.
     */
    @Override
    public boolean appendData(StuffCurveStruct stuffCurveStruct, StuffCurveStruct stuffCurveStruct2, List<TechLine> list) {
        return appendData(stuffCurveStruct, stuffCurveStruct2, list, stuffCurveStruct == this.extFile);
    }

    /**
     * Fenshi only. The ext file is appended with the non-short-circuit |, so it is updated even
     * when the base append already returned true.
     */
    public boolean appendRealData(StuffCurveStruct stuffCurveStruct, List<TechLine> list) {
        StuffCurveStruct stuffCurveStruct2;
        if (stuffCurveStruct == null || (stuffCurveStruct2 = this.baseFile) == null || !isFenshi) {
            return false;
        }
        boolean appendData = appendData(stuffCurveStruct2, stuffCurveStruct, list);
        StuffCurveStruct stuffCurveStruct3 = this.extFile;
        return stuffCurveStruct3 != null ? appendData | appendData(stuffCurveStruct3, stuffCurveStruct, list) : appendData;
    }

    public void appendRealDataExtfile(StuffCurveStruct stuffCurveStruct) {
        StuffCurveStruct stuffCurveStruct2 = this.baseFile;
        Hashtable<Integer, Object> hashtable = stuffCurveStruct.dataTable;
        if (hashtable != null && stuffCurveStruct2 != null) {
            for (Integer num : hashtable.keySet()) {
                Object value = stuffCurveStruct.getValue(num.intValue());
                stuffCurveStruct2.setValue(num, value);
            }
        }
    }

    /**
     * Key 8 keeps the larger of the two values and key 9 the smaller. Key 6 is skipped and every
     * other key overwrites. Keys 8 and 9 must hold Doubles in both structs or the cast throws.
     */
    public void appendRealDataExtfileForFiveDayFenshi(StuffCurveStruct stuffCurveStruct, boolean z) {
        Hashtable<Integer, Object> hashtable;
        StuffCurveStruct stuffCurveStruct2 = this.baseFile;
        if (!(stuffCurveStruct2 == null || (hashtable = stuffCurveStruct.dataTable) == null)) {
            for (Integer num : hashtable.keySet()) {
                Object value = stuffCurveStruct.getValue(num.intValue());
                int intValue = num.intValue();
                if (intValue == 8) {
                    stuffCurveStruct2.setValue(8, Math.max(((Double) value).doubleValue(), ((Double) baseFile.getValue(num.intValue())).doubleValue()));
                } else if (intValue != 9) {
                    switch (intValue) {
                        case 6:
                            break;
                        default:
                            stuffCurveStruct2.setValue(num, value);
                            continue;
                    }

                } else {
                    stuffCurveStruct2.setValue(num, Math.min(((Double) value).doubleValue(), ((Double) baseFile.getValue(num.intValue())).doubleValue()));
                }
            }
        }
        // With z set and a non-zero one-day point count, the incoming start index is shifted past
        // the points already in the base file.
        if (CurveUtilTool.getFDFenshiOneDayPoint(this.baseFile) != 0 && z) {
            stuffCurveStruct.setStartIndex(CurveUtilTool.getFDFenshiPointCount(this.baseFile) + stuffCurveStruct.getStartIndex());
        }
    }

    /**
     * Percentage change from the previous point. The first point, and any pair with an invalid
     * side, gets -2147483648. Example: 10 then 11 gives 10.0. dArr must be non-empty because index
     * 0 is always written.
     */
    public void calculateAndSetKlineFluctuation(double[] dArr) {
        double[] dArr2 = new double[dArr.length];
        dArr2[0] = -2.147483648E9d;
        for (int i = 1; i < dArr.length; i++) {
            if (isInvalidData(dArr[i]) || isInvalidData(dArr[i - 1])) {
                dArr2[i] = -2.147483648E9d;
            } else {
                dArr2[i] = ((dArr[i] - dArr[i - 1]) / dArr[i - 1]) * 100.0d;
            }
        }
        createTargetIdCurveItem(36059, dArr2);
    }
}
