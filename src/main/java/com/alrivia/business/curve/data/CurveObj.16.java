package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import unnamed.ActivityUtils;
import unnamed.IntSet;
import unnamed.LogUtil2;

public class CurveObj extends CurveDataBase {
    private String mMarketId;
    private int mRid;
    private double scaleY = -1;

    /**
     * 计算指数的技术指标
     */
    public void calculateNetTech(List<TechLine> techLines, HashMap<Integer, double[]> dataMap) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        if (dataMap == null) {
            return;
        }
        int i = 0;
        int size = techLines.size();
        for (; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLines.get(i).getLineDesc();
            double[] times = (double[]) ((baseFile.D(1)) instanceof double[] ? (baseFile.D(1)) : null);
            double[] indexTimes = (double[]) ((dataMap.get(1)) instanceof double[] ? (dataMap.get(1)) : null);
            if (times == null || indexTimes == null) {
                LogUtil2.debug("CurveObj", "time is null when calculateNetTech");
                break;
            }
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds == null || dataIds.length == 0) {
                LogUtil2.debug("CurveObj", "dataIds is error when calculateNetTech");
                break;
            }
            int id;
            int date1;
            int date2;
            double time;
            double[] values;
            EQCurveItemData curveItemData = null;
            int dataLen = times.length;
            if (dataIds[0] != 11) {
                // An id with no double[] in dataMap skips only this line. A missing time series or
                // empty ids stops the loop for all remaining lines.
                if (!(dataMap.get(dataIds[0]) instanceof double[])) {
                    continue;
                }
                double[] indexValues = dataMap.get(dataIds[0]);
                id = 0;
                curveItemData = creatCurveItem(dataIds[0], dataLen, 0, true);
                values = curveItemData.data;
                for (date1 = 0; date1 < dataLen; date1++) {
                    time = times[date1];
                    time = getNewFormatTimeNoFormat(time);
                    if (time > MULTI_GROUP[8]) {
                        time += MULTI_GROUP[8] * 1990;
                    }

                    // id carries the position after the last match into the next lookup, so
                    // matched index entries move forward with the base times.
                    date2 = getIndexAtTimeNoFormat(id, time, indexTimes);
                    if (date2 >= 0 && date2 < indexValues.length) {
                        values[date1] = indexValues[date2];
                        id = date2 + 1;
                    } else {
                        // A base time with no matching index point gets its value from
                        // createDateXFloater.
                        createDateXFloater(date1, dataIds[0], baseFile, values, time, times[date1]);
                    }
                }
                curveItemData.needFormat = false;
            } else if (!createZhangdieFloater(desc, baseFile, dataLen)) {
                break;
            }
        }
    }

    /**
     * 在无数据情况下绘制指标
     *
     * @param techLines 指标
     */
    public void calculateNetTechForEmptyData(List<TechLine> techLines) {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        int size = techLines.size();
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLines.get(i).getLineDesc();
            double[] times = (double[]) ((baseFile.D(1)) instanceof double[] ? (baseFile.D(1)) : null);

            if (times == null) {
                LogUtil2.debug("CurveObj", "time is null when calculateNetTech");
                break;
            }
            int[] dataIds = desc.getDrawDataIds();
            if (dataIds == null || dataIds.length == 0) {
                LogUtil2.debug("CurveObj", "dataIds is error when calculateNetTech");
                break;
            }

            EQCurveItemData curveItemData = null;
            int dataLen = times.length;
            switch (dataIds[0]) {
                case 1:
                    if (baseFile.D(dataIds[0]) instanceof double[]) {
                        curveItemData = creatCurveItem(dataIds[0], dataLen, 0, true);
                        double[] values = curveItemData.data;
                        for (int k = 0; k < dataLen; k++) {
                            double time = times[k];
                            // This uses the formatted time, unlike calculateNetTech, which uses
                            // the unformatted one.
                            time = getNewFormatTime(time);
                            createDateXFloater(k, dataIds[0], baseFile, values, time, times[k]);
                        }
                        curveItemData.needFormat = false;
                    }
                    break;
                case 11:
                    // A failure here returns at once; draw ids other than 1 and 11 are ignored.
                    if (!createZhangdieFloater(desc, baseFile, dataLen)) {
                        return;
                    }
                    break;
            }
        }
    }

    /**
     * 计算指标的数值
     */
    public void calculateValue(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when calculateValue");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateValue:EQCurveLineDesc:baseFile == null || desc == nul");
            return;
        }
        if (!desc.needCalculateValue()) {
            LogUtil2.debug("CurveObj", "the line needn't calculateValue");
            LogUtil2.reportEvent("info", -1, -1, -1, "CurveObj_calculateValue:EQCurveLineDesc:desc.needCalculateValue()=false");
            return;
        }

        // Fenshi takes precedence over kline; if neither flag is set, nothing is calculated.
        if (CurveObj.this.isFenshi) {
            calculateFenshi(desc);
            return;
        }
        if (CurveObj.this.isKline) {
            calculateKline(desc);
            return;
        }
    }

    /**
     * 叠加指数涨跌幅均线
     */
    public TagMaxMin calculatekline_additional_zhangdiefu(double[] baseStocks, double[] times, CurveLineParser.EQCurveLineDesc lineDesc) {
        if (baseStocks == null || baseStocks.length <= 0
                || times == null || times.length <= 0
                || baseStocks.length != times.length) {
            return null;
        }
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return null;
        }
        double[] starttimes = baseFile.D(1);
        if (starttimes == null) {
            return null;
        }
        if (starttimes.length == 0) {
            LogUtil2.debug("CurveObj", "times.length == 0 ");
            return null;
        }
        double[] startPrices = baseFile.D(11);
        if (startPrices == null) {
            return null;
        }
        if (startPrices.length == 0) {
            LogUtil2.debug("CurveObj", "closePrices.length == 0 ");
            return null;
        }

        int[] saveDataIds = lineDesc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculatekline_additional_zhangdiefu");
            return null;
        }
        // The item is created even if no point matches later; it then keeps a zero-length buffer.
        EQCurveItemData curveItemData = creatCurveItem(saveDataIds[0], 0, 0, true);
        TreeMap<Double, Double> tempExtData = new TreeMap<>();
        int begin = 0, end = starttimes.length - 1;
        int pos = -1;

        double firstStartPrice = -1, firstThatPrice = -1, lc = 2.147483647E09, cur;
        double max = -1;
        double min = -1;
        // Entries of baseStocks are used as lookup times and entries of times as values; the two
        // arrays must be the same length, which is checked above.
        for (int k = 0; k < baseStocks.length; k++) {
            double time = baseStocks[k];
            pos = CurveUtil.findDataPos(begin, end, starttimes, time);
            if (pos >= 0) {
                double startPrice = startPrices[pos];
                if (firstStartPrice == -1) {
                    firstStartPrice = startPrice;
                    firstThatPrice = times[k];
                }
                // The ratio is taken against the first matched start price and rebased onto the
                // first matched entry of times. For example, a first start price of 10, a current
                // start price of 11 and a first times value of 20 give lc = 0.1 and cur = 22.
                lc = (startPrice - firstStartPrice) / firstStartPrice;//暂时保存
                cur = (lc + 1) * firstThatPrice;

                tempExtData.put(time, Double.valueOf(cur));

                if (max == -1) {
                    max = cur;
                    min = cur;
                } else {
                    max = Math.max(max, cur);
                    min = Math.min(min, cur);
                }
                // 下一次从当前位置开始查找
                begin = pos;
            }
        }

        if (tempExtData.size() > 0) {
            curveItemData.extData = tempExtData;
            // lc still holding its initial value means no point matched. Otherwise data holds the
            // last ratio as a percentage, rounded to 2 places with mode 4 (ROUND_HALF_UP), so
            // 0.1234 becomes 12.34.
            if (lc != 2.147483647E09) {
                BigDecimal decimal = new BigDecimal(lc * 100);
                curveItemData.data = new double[]{decimal.setScale(2, 4).doubleValue()};
            }
        }

        // When nothing matched, max and min stay at their -1 sentinel and the tag reports -1 for
        // all three values.
        return new TagMaxMin(max, min, ((max + min) / 2), false);
    }

    public void clearCurveExtraHttpData() {
        // Stored items are cleared together with the HTTP data.
        mCurveExtraHttpData = null;
        if (itemDataList != null) {
            itemDataList.clear();
        }
    }

    public void clearDataBeforeCalculateMaxMinValue() {
        if (maxMinList != null) {
            maxMinList.clear();
        }
    }

    /**
     * 检查是否包含了附图数据
     */
    public boolean containsExtraKlineData() {
        if (baseFile != null && baseFile.x != null) {
            // All four ids from 36055 to 36058 must be present; a single missing id returns false.
            for (int i = 36055; i <= 36058; i++) {
                if (!baseFile.x.containsKey(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 复权处理
     *
     * @param pCurQuanValue 旧类型
     * @param pNewQuanValue 新类型
     */
    public boolean convertQuan(int pCurQuanValue, int pNewQuanValue) {
        // Holds the item list's lock so items cannot be swapped out while prices are rewritten in
        // place.
        synchronized (itemDataList) {
            if (baseFile == null || pCurQuanValue == pNewQuanValue) {
                return false;
            }
            EQCurveItemData curItemData = getItem(36865);
            // Conversion needs item 36865 to carry a CQStruct with at least one entry.
            if (curItemData == null || !(curItemData.extData instanceof CQStruct)) return false;
            CQStruct newExData = (CQStruct) curItemData.extData;
            if (newExData.getCount() <= 0) {
                return false;
            }
            double[] prices = (double[]) ((baseFile.D(7)) instanceof double[]
                    ? (baseFile.D(7)) : null);
            double[] highPrices = (double[]) ((baseFile.D(8)) instanceof double[]
                    ? (baseFile.D(8)) : null);
            double[] lowPrices = (double[]) ((baseFile.D(9)) instanceof double[]
                    ? (baseFile.D(9)) : null);
            double[] closePrices = (double[]) ((baseFile.D(11)) instanceof double[]
                    ? (baseFile.D(11)) : null);
            EQCurveItemData EQCurveItemData = getItem(1);
            double[] timeData = (double[]) ((EQCurveItemData == null ? null : EQCurveItemData.getData())
                    instanceof double[] ? (EQCurveItemData == null ? null : EQCurveItemData.getData()) : null);
            // Every price array must exist and be at least as long as the time series from item 1,
            // or nothing is converted.
            if (prices == null || highPrices == null || lowPrices == null
                    || closePrices == null || timeData == null || prices.length < timeData.length) {
                return false;
            }
            if (baseFile.H() <= 0) return false;
            // The switch is on the difference between the new and the current type. -9 and 9 chain
            // two conversions, and the second runs only if the first returns true. Any difference
            // not listed returns false.
            switch (pNewQuanValue - pCurQuanValue) {
                case -1:
                    return convertB2C(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case 1:
                    return convertC2B(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case -9:
                    return convertF2C(newExData, prices, highPrices, lowPrices, closePrices, timeData)
                            && convertC2B(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case -10:
                    // A difference of -10 converts only when L() is false, and 10 only when it is
                    // true.
                    return !baseFile.L() && convertF2C(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                case 10:
                    if (baseFile.L()) {
                        return convertC2F(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                    }
                    return false;
                case 9:
                    return convertB2C(newExData, prices, highPrices, lowPrices, closePrices, timeData)
                            && convertC2F(newExData, prices, highPrices, lowPrices, closePrices, timeData);
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 按id创建item并把数据放入其data属性
     *
     * @param pDataID 数据id
     * @param doubles 数据
     */
    public void createTargetIdCurveItem(int pDataID, double[] doubles) {
        // The array passed in replaces the created buffer as the same reference; a null array
        // throws before anything is stored.
        creatCurveItem(pDataID, doubles.length, 0, true).data = doubles;
    }

    public void dump() {
        int[] keys = itemDataList.keysAsArray();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                LogUtil2.info("CurveObj", "CurveObjdataid=" + keys[i]);
            }
        }
    }

    /**
     * 找到刻度尺上的最大最小值标记
     */
    public boolean findScaleMaxMinTag(CurveLineParser.EQCurveLineDesc desc) {
        if (maxMinList == null || maxMinList.isEmpty() || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when findScaleMaxMinTag");
            return false;
        }

        int classIds = desc.getClassId();
        // The line must have a stored tag under its class id and must depend on the scale.
        if (!maxMinList.containsKey(classIds) || !desc.isScaleDepend()) {
            return false;
        }
        TagMaxMin mm = (TagMaxMin) maxMinList.get(classIds);
        if (mm == null) {
            return false;
        }
        // A tag whose max or min is invalid is not taken as the scale tag.
        if (CurveObj.isInvalidData(mm.getMaxValue()) || CurveObj.isInvalidData(mm.getMinValue())) {
            return false;
        }
        sacleTag = mm;
        return true;
    }

    public double getCheckedPreClose() {
        if (baseFile == null) {
            // -2.147483648E09 marks a missing, non-Double, zero or null previous close, so callers
            // must test for it before dividing.
            return -2.147483648E09;
        }
        Object o = baseFile.c(6);
        double preClose = o instanceof Double ? (Double) o : 0;
        if (preClose == 0 || CurveUtilTool.isNull(preClose)) {
            LogUtil2.debug("CurveObj", "prevClose is invalid");
            return -2.147483648E09;
        }
        return preClose;
    }

    /**
     * 依据DataId获取该DataID下对应数据的副本
     */
    public double[] getData(int pDataID) {
        if (baseFile == null) {
            return null;
        }
        double[] data = baseFile.D(pDataID);
        if(data == null){
            return null;
        }
        // Returns a copy, so callers may modify it without touching baseFile.
        double[] temp = new double[data.length];
        System.arraycopy(data,0,temp,0,data.length);
        return temp;
    }

    @Override
    public String getMarketId() {
        return mMarketId;
    }

    public double getNewFormatTimeNoFormat(double time) {
        return getNewFormatTimeNoFormat(time, stockPeriod);
    }

    public Double[] getRecent11JYRMaxAndMinPrice() {
        double[] highPrices = getData(8);
        double[] lowPrices = getData(9);
        if (highPrices == null || highPrices.length < 11 || lowPrices == null || lowPrices.length < 11) {
            return null;
        }

        // Only the last 11 entries are used; fewer than 11 returns null.
        double[] highPricesOf11Days = Arrays.copyOfRange(highPrices, highPrices.length - 11, highPrices.length);
        // Double.MIN_VALUE is the smallest positive double, not the most negative one. If all 11
        // highs are zero or negative, the max is never replaced and null is returned.
        double maxPrice = Double.MIN_VALUE;
        for (double tempPrice : highPricesOf11Days) {
            if (tempPrice > maxPrice) {
                maxPrice = tempPrice;
            }
        }
        if (maxPrice == Double.MIN_VALUE) {
            return null;
        }

        double[] lowPricesOf11Days = Arrays.copyOfRange(lowPrices, lowPrices.length - 11, lowPrices.length);
        double minPrice = Double.MAX_VALUE;
        for (double tempPrice : lowPricesOf11Days) {
            if (minPrice > tempPrice) {
                minPrice = tempPrice;
            }
        }
        if (minPrice == Double.MAX_VALUE) {
            return null;
        }

        return new Double[]{maxPrice, minPrice};
    }

    public Long[] getRecent11JYRStartAndMidDate() {
        double[] dates = getData(1);
        if (dates == null || dates.length < 11) {
            return null;
        }
        // These are the 1st and 6th of the last 11 dates; with 20 dates that is index 9 and index
        // 14. The values are truncated to long.
        return new Long[]{(long) dates[dates.length - 11], (long) dates[dates.length - 11 + 5]};
    }

    public int getRid() {
        return mRid;
    }

    public double getScaleY() {
        return scaleY;
    }

    public int getShowAmericanStockAxis(int defaultValue) {
        int showAmericanStockAxis = defaultValue;
        if (baseFile != null) {
            Object o = baseFile.c(33288);
            // Only a positive Integer replaces the default.
            if (o instanceof Integer && (Integer) o > 0) {//>0显示美股坐标轴
                showAmericanStockAxis = (Integer) o;
            }
        }
        return showAmericanStockAxis;
    }

    /**
     * 业务调用入口
     */
    public boolean insertDataAndHandleData(StuffCurveStruct newBaseStuffData, List<TechLine> techLineList, String pInsertDimension) {
        if (newBaseStuffData == null || techLineList == null || techLineList.size() == 0) {
            return false;
        }
        // Only fenshi data is merged. Any other curve returns true without changes.
        if (CurveObj.this.isFenshi) {//分时处理机制
            IntSet insertDataIds = new IntSet();
            insertDataIds.add(1);
            insertDataIds.add(13);
            insertDataIds.add(19);
            insertDataIds.add(10);
            insertDataIds.add(54);
            if (!isNeedInsert(newBaseStuffData)) {
                return false;
            }
            int count = insertDataIds.size();
            for (int i = 0; i < count; i++) {
                int dataId = insertDataIds.get(i);
                // The five ids are copied into baseFile first, because the zero replacement,
                // max/min and per-line calculations that follow read the merged data.
                baseFile.J(dataId, newBaseStuffData.D(dataId));
            }
            replaceStructZero(baseFile);
            setMaxMinValue();
            setZuoshouPrice(newBaseStuffData);
            setFiveDayExtFile(newBaseStuffData);
            for (int i = 0; i < techLineList.size(); i++) {
                calculateValue(techLineList.get(i).getLineDesc());
            }
        }
        return true;
    }

    public boolean isAllContentZero() {
        List<CurveLineParser.EQCurveLineDesc> techs = getCurrentTechLines(2, 1, techId);
        if (techs == null || techs.size() <= 0) {
            return false;
        }
        int size = techs.size();
        int[][] saveDataIdsArr = new int[size][];
        for (int i = 0; i < size; i++) {
            int[] dataIds = techs.get(i).getDrawDataIds();
            saveDataIdsArr[i] = dataIds;
            if (dataIds != null && dataIds.length > 0) {
                for (int j = 0; j < saveDataIdsArr[i].length; j++) {
                    if (itemDataList.containsKey(saveDataIdsArr[i][j])) {
                        Object o = itemDataList.get(saveDataIdsArr[i][j]);
                        if(o != null && o instanceof EQCurveItemData){
                            double[] mainVal = ((EQCurveItemData) itemDataList.get(saveDataIdsArr[i][j])).getData();
                            // One nonzero value in any draw-id item makes the result false. With
                            // no stored items at all the result is true, but with no tech lines it
                            // is false.
                            if (!ActivityUtils.isAllEqual(mainVal, 0.0)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public boolean isCalculate() {
        return isCalculate;
    }

    public boolean isSetHaveDate() {
        List<CurveLineParser.EQCurveLineDesc> techs = getCurrentTechLines(2, 1, techId);
        if (techs == null || techs.size() <= 0) {
            return false;
        }
        int size = techs.size();
        int[][] saveDataIdsArr = new int[size][];
        for (int i = 0; i < size; i++) {
            int[] dataIds = techs.get(i).getDrawDataIds();
            saveDataIdsArr[i] = dataIds;
            if (dataIds != null && dataIds.length > 0) {
                for (int j = 0; j < saveDataIdsArr[i].length; j++) {
                    // True as soon as any draw id of the current tech lines has a stored item.
                    if (itemDataList.containsKey(saveDataIdsArr[i][j])) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean mergeExtFile(StuffCurveStruct extStuff, List<TechLine> techLineList) {
        if (baseFile == null || extStuff == null) {
            return false;
        }
        extFile = extStuff;
        stuffExtFile();

        int size = techLineList.size();
        boolean dataChanged = false;
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLineList.get(i).getLineDesc();
            int techType = desc.getTechType();
            // Lines that need calculation, and premium-line types, fall through to the
            // recalculation below and mark the data as changed. All other lines are skipped.
            if (needCalculate(techType)) {
                calculateValue(desc);
            } else if (!isPremiumLineDataType(techType)) {
                continue;
            }

            calculateValue(desc);
            dataChanged = true;
        }
        return dataChanged;
    }

    /**
     * 合并指标中最大最小值的标识
     */
    public boolean mergeMaxMinTag(CurveLineParser.EQCurveLineDesc desc) {
        if (maxMinList == null || maxMinList.isEmpty() || desc == null) {
            LogUtil2.debug("CurveObj", "param is null when mergeMaxMinTag");
            return false;
        }
        int classIds = desc.getClassId();
        if (!maxMinList.containsKey(classIds) || !desc.isScaleDepend()) {
            return false;
        }
        TagMaxMin mm = (TagMaxMin) maxMinList.get(classIds);
        TagMaxMin tempMaxmin = null;
        // Only vertical or landscape fenshi ids are merged through the shared manager; any other
        // id returns false.
        if (CurveConfig.isVerticalFenshi(mRid)) {
            tempMaxmin = CurveMinMaxShareManager.getInstance()
                    .mergeVerticalMinMaxTag(mm);
        } else if (CurveConfig.isLandFenshi(mRid)) {
            tempMaxmin = CurveMinMaxShareManager.getInstance()
                    .mergeLandMinMaxTag(mm);
        }

        if (tempMaxmin != null) {
            maxMinList.remove(classIds);
            // The merged tag replaces the stored one and also becomes the scale tag.
            maxMinList.put(classIds, tempMaxmin);
            sacleTag = tempMaxmin;
            return true;
        }
        return false;
    }

    public int prinHQtimeLegth(){
        boolean hasTime = false;
        // For techId 7008 a non-null id 13 entry sets the length. Otherwise the length of item 1
        // is used, and 0 if there is none.
        if(this.techId == 7008){
            if(getBaseFile()!=null&&getBaseFile().x!=null&&getBaseFile().x.containsKey(13)){
                if(getBaseFile().x.get(13)!=null){
                    hasTime = true;
                }
            }
        }

        if(hasTime){
            return ((double[])getBaseFile().x.get(13)).length;
        }
        if(itemDataList.containsKey(1)){
            double[] tempValue = ((EQCurveItemData) itemDataList.get(1)).data;
            if(tempValue!=null){
                return tempValue.length;
            }
        }
        return 0;
    }

    /**
     * 处理叠加日K数据
     */
    public void reCalculateKLine_zhangFu() {
        StuffCurveStruct baseFile = this.baseFile;
        if (baseFile == null) {
            return;
        }
        double[] baseClosePrices = baseFile.D(11);//基准收盘价
        if (!(baseClosePrices instanceof double[])) {
            return;
        }
        int dataLen = baseClosePrices.length;//计算基准涨跌幅的长度
        double[] fuBaseClosePrices = null;
        double[] primClossPrices = null;
        EQCurveItemData cur = null, pri = null;
        int classId = 36944, fuClassId = 36908;
        // Both items are sized to the close series and filled in the loop below with the same
        // color labels.
        cur = creatCurveItem(fuClassId, dataLen, 0, true);
        pri = creatCurveItem(classId, dataLen, 0, true);
        if (cur == null || pri == null) {
            return;
        }
        String[] priMainColor = {"red", "green", "grey"};
        fuBaseClosePrices = cur.data;
        String[] fuClosePricesColor = cur.color;
        primClossPrices = pri.data;
        String[] primClosePricesColor = pri.color;
        int startPosition = baseFile.F();
        if (startPosition <= 0) {
            startPosition = 1;
        }
        // The loop starts at index 1 or later because each step reads the previous close at i - 1.
        for (int i = startPosition; i < dataLen; i++) {
            if (fuBaseClosePrices != null && fuClosePricesColor != null) {
                fillDataToZhangdie(i, baseClosePrices[i], baseClosePrices[i - 1], fuBaseClosePrices, fuClosePricesColor, priMainColor);
            }
            if (primClossPrices != null && primClosePricesColor != null) {
                fillDataToZhangdiee(i, baseClosePrices[i], baseClosePrices[i - 1], primClossPrices, primClosePricesColor, priMainColor);
            }
        }
    }

    public void reSetCurveObjCount() {
        boolean hasTime = false;
        // The count changes only for techId 7008 with a non-null id 14 entry.
        if(this.techId == 7008){
            if(getBaseFile()!=null&&getBaseFile().x!=null&&getBaseFile().x.containsKey(14)){
                if(getBaseFile().x.get(14)!=null){
                    hasTime = true;
                }
            }
        }
        if(hasTime){
            setCount(((double[])getBaseFile().x.get(14)).length);
        }
    }


    public void recalculate(int x0, int y1, List<TechLine> techLineList) {
        int size = techLineList.size();
        // Old max/min tags are cleared before any line is recalculated, so the tags rebuilt below
        // start empty.
        if (isNeedRecalculateMaxMinValue(techLineList)) {
            clearDataBeforeCalculateMaxMinValue();
        }
        for (int i = 0; i < size; i++) {
            CurveLineParser.EQCurveLineDesc desc = techLineList.get(i).getLineDesc();
            // Only lines for which checkQuanReferenced returns true are recalculated, and max/min
            // is computed only for a positive class id.
            if (desc != null && checkQuanReferenced(desc.getDataIds())) {
                calculateValue(desc);
                int classIds = desc.getClassId();
                if (classIds > 0) {
                    calculateMaxMinValue(x0, y1, desc);
                }
            }
        }
        // Stops at the first line whose max/min tag becomes the scale tag.
        for (int i = 0; i < size && !findScaleMaxMinTag(techLineList.get(i).getLineDesc()); i++) ;
    }

}
