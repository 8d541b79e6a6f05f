package com.alrivia.business.curve.data;

import com.alrivia.business.curve.CurveLineParser;
import unnamed.LogUtil2;

/**
 * 缓存曲线（指标曲线）数据，指标计算中的中间过程，可复用
 * 合并缓存曲线数据（包括k线）(缓存，控制周期类型，曲线名，数据)
 */
public class CurveObj extends CurveDataBase {

    private void calculateKline_bbd_gg(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null || extFile == null) {
            return;
        }
        int saveDataId;
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd_gg");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd_gg");
            return;
        }
        // Only the first pair of ids is used, but both lists must still be the same length or
        // nothing is drawn.
        if (dataIds.length != saveDataIds.length) {
            LogUtil2.debug("CurveObj", "length is different when calculateKline_bbd_gg");
            return;
        }
        String[] colors = desc.getColors();
        if (colors == null || colors.length < 2) {
            LogUtil2.debug("CurveObj", "colors is error when calculateKline_bbd_gg");
            return;
        }
        double[] values = null;
        double[] cjeTemp = null;
        double[] dblTime = null;
        double[] dblNationTime = null;
        Object objTime = baseFile.D(1);
        if (objTime instanceof double[]) {
            dblTime = (double[]) objTime;
        }
        Object objNationTime = extFile.D(1);
        if (objNationTime instanceof double[]) {
            dblNationTime = (double[]) objNationTime;
        }
        // Both time series are needed to align ext rows to base bars; without either one the item
        // is not created.
        if (dblTime == null || dblNationTime == null) {
            LogUtil2.debug("CurveObj", "time is null when calculateKline_bbd_gg");
            return;
        }
        Object objtemp = extFile.D(dataIds[0]);
        if (objtemp instanceof double[]) {
            cjeTemp = (double[]) objtemp;
            saveDataId = saveDataIds[0];
        } else {
            return;
        }
        int firstIndex = extFile.F();
        int all_nlen = dblTime.length;
        // firstIndex comes from extFile but indexes the base time series, so it must be below the
        // base bar count.
        if (firstIndex >= all_nlen) {
            LogUtil2.debug("CurveObj", "firstIndex is error when calculateKline_bbd_gg");
            return;
        }
        int index = 0;
        EQCurveItemData dif = creatCurveItem(saveDataId, all_nlen, 0, true);
        values = dif.data;
        String[] itemColor = dif.color;
        // Bars before extFile.F() are not written here. Every written bar starts grey and only
        // gets a sign color once a valid value is matched.
        for (int i = firstIndex; i < all_nlen; i++) {
            if (itemColor.length < i || values.length < i) {
                LogUtil2.showDebugDialog("CurveObj -> calculateKline_bbd_gg -> 数组越界");
                break;
            }
            itemColor[i] = "grey";
            double sepTime = getNewFormatTime(dblTime[i]);
            // 未匹配到时间时保留上次的查找起点
            int indexAtTime = getIndexAtTime(index, sepTime, dblNationTime);
            if (indexAtTime < 0) {
                // Integer.MIN_VALUE marks a bar with no matching time or no data.
                values[i] = Integer.MIN_VALUE;
                continue;
            }
            // The next search starts just past the matched row, so the scan only moves forward
            // through dblNationTime. This relies on both time series running in the same order. A
            // miss leaves index unchanged, so later bars search from the same point again.
            index = indexAtTime + 1;
            double currentValue = cjeTemp[indexAtTime];
            if (CurveUtilTool.isNull(currentValue)) {
                values[i] = Integer.MIN_VALUE;
                continue;
            }
            values[i] = currentValue;
            // A positive value takes colors[0]; zero or negative takes colors[1]. This is why at
            // least two colors are required.
            itemColor[i] = currentValue > 0 ? colors[0] : colors[1];
        }
        dif.needFormat = true;
    }

    private void calculateKline_bbd_ma(CurveLineParser.EQCurveLineDesc desc, boolean ma) {
        if (extFile == null) {
            //空
            return;
        }
        int k, m;
        int dataId;
        int saveDataId;
        double[] avertemp = null;
        double[] values=null;

        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is error when calculateKline_bbd_ma");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bbd_ma");
            return;
        }
        int[] techParam = desc.getTechParam();
        int tch = 0;
        if (techParam != null && techParam.length > 0) {
            tch = techParam[0];//获取指标参数
        }
        // tch is both the window size and, for MA, the divisor, so it must be positive.
        if (tch <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bbd_ma");
            return;
        }
        // sn is the last index of the first full window. Earlier points keep whatever
        // creatCurveItem put there.
        int sn = tch - 1;

        dataId = dataIds[0];
        saveDataId = saveDataIds[0];
        // Reads a curve item already computed in this object, not file data. The item for
        // dataIds[0] must be filled before this runs, or nothing is produced.
        EQCurveItemData ccci = getItem(dataId);
        if (ccci != null) {
            avertemp = ccci.data;
        }
        if (avertemp == null || avertemp.length == 0) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_bbd_ma");
            return;
        }
        EQCurveItemData ceci = creatCurveItem(saveDataId, avertemp.length, 0, false);
        values = ceci.data;

        double average = 0;
        int ma_denominator = ma ? tch : 1;
        // Rolling window of tch points: add the new point, write the result once the window is
        // full, then drop the point leaving it. Example: tch=3, data 1,2,3,4 gives 2 at k=2 and 3
        // at k=3 when ma is true. With ma false the denominator is 1, so the values are rolling
        // sums (6 and 9).
        for (k = 0; k < avertemp.length; k++) {
            if (CurveUtilTool.isNull(avertemp[k])) {
                values[k] = Integer.MIN_VALUE;
            } else {
                average += avertemp[k];
                if (k >= sn) {
                    values[k] = average / ma_denominator;
                    m = k - sn;
                    if (!CurveUtilTool.isNull(avertemp[m])) {
                        average = average - avertemp[m];
                    }
                }
            }
        }
        // Results are marked for formatting before display; the leading points are left untouched.
        ceci.needFormat = true;
    }

    private void calculateKline_bdld(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length < 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bdld");
            return;
        }
        double[] close = null;
        Object objClose = baseFile.D(11);
        if (objClose instanceof double[]) {
            close = (double[]) objClose;
        }
        if(close == null) {
            LogUtil2.debug("CurveObj", "close data is null when calculateKline_bdld");
            return;
        }
        // 2.计算数据
        int length = close.length;
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        // Stored under a fixed id rather than a draw id from desc.
        double[] value_BDLD = creatItemData(36948, length, 0);
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_bdld");
            return;
        }
        int sn = period - 1;
        for(int i = 0; i < length; i++) {
            // 计算出前 period - 1个点的数据均为无效数据(即不显示)
            if(i < sn) {
                // Integer.MAX_VALUE marks points that are not drawn. The first period-1 points
                // cannot fill a window.
                value_BDLD[i] = Integer.MAX_VALUE;
                continue;
            }
            //计算 [i - sn, i] 的平均值
            int validPointCount = 0;
            double sum = 0;
            // Invalid closes are skipped and the sum is divided by the number of valid points, not
            // by period. Example: period 3 with closes 10, invalid, 14 gives 12.
            for(int j = 0; j < period; j++){
                double value = close[i - j];
                if(!isInvalidData(value)) {
                    sum += value;
                    validPointCount ++;
                }
            }
            if(validPointCount > 0) {
                value_BDLD[i] = sum / validPointCount;
            } else {
                //无有效数据
                value_BDLD[i] = Integer.MAX_VALUE;
            }
        }
    }


    private void calculateKline_bias(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_bias");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_bias");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_rsi");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_rsi");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        Object objData = baseFile.D(dataIds[0]);
        if (objData instanceof double[]) {
            data = (double[]) objData;
        }
        if (data == null) {
            return;
        }
        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                // The first period-1 points cannot fill a window, so they are marked with
                // Integer.MAX_VALUE and not drawn.
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double todayClose = data[i];
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            // Example: period 3 with data 10, 11, 12 gives an average of 11 and a bias of
            // (12-11)/11*100 ≈ 9.09. A zero average leaves the bias at 0 rather than dividing by
            // zero.
            average = sum / period;
            double bias = 0;
            if(average != 0) {
                bias = (todayClose - average) / average * 100;
            }
            saveData[i] = bias;
        }
    }

    private void calculateKline_boll(CurveLineParser.EQCurveLineDesc desc) {
        if (baseFile == null) {
            return;
        }
        // 1.获取必要数据
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length == 0) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll");
            return;
        }
    }

    private void calculateKline_boll_lower(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        int deviationNum = techParam[1]; // N*
        if(period <= 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        // Of all dataIds, only id 11 (close) is used. Other ids are read but ignored, yet at least
        // two ids are required.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.D(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            average = sum / period;
            double sumOfSquare = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                sumOfSquare += (data[j] - average) * (data[j] - average);
            }
            // Sample deviation divides by period-1, which is why period must be above 1 here.
            // Example: period 3, closes 1,2,3 give an average of 2 and a deviation of 1. With
            // deviationNum 2 the lower band is 0.
            double deviation = (double) Math.sqrt(sumOfSquare / (period - 1));
            saveData[i] = average - deviationNum * deviation;
        }
    }

    private void calculateKline_boll_mid(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        // Of all dataIds, only id 11 (close) is used.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.D(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        // Example: period 3, closes 1,2,3,4 give a middle band of 2 at i=2 and 3 at i=3. Earlier
        // points are Integer.MAX_VALUE.
        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            // The middle band is the plain average of the last period closes.
            average = sum / period;
            saveData[i] = average;
        }
    }

    private void calculateKline_boll_upper(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_boll_mid");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_boll_mid");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        int deviationNum = techParam[1]; // N*
        if(period <= 1) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_boll_mid");
            return;
        }
        double[] saveData = null;
        double[] data = null;
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.D(dataId);
            if (objData instanceof double[]) {
                if (dataId == 11) {
                    data = (double[]) objData;
                }
            }
        }
        if(data == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_boll_mid");
            return;
        }

        // 2.计算数据
        int length = data.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double average = 0;
            double sum = 0;
            for(int j = i + 1 - period; j <= i; j++) {
                sum += data[j];
            }
            average = sum / period;
            double sumOfSquare = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                sumOfSquare += (data[j] - average) * (data[j] - average);
            }
            // Same sample deviation as the lower band. With closes 1,2,3 and deviationNum 2 the
            // upper band is 4. deviationNum is an int, so only whole multiples of the deviation
            // are possible.
            double deviation = (double) Math.sqrt(sumOfSquare / (period - 1));
            saveData[i] = average + deviationNum * deviation;
        }
    }

    private void calculateKline_cci(CurveLineParser.EQCurveLineDesc desc) {
        // 1.获取必要数据
        if (baseFile == null) {
            return;
        }
        int[] dataIds = desc.getDataIds();
        if (dataIds == null || dataIds.length < 2) {
            LogUtil2.debug("CurveObj", "dataIds is null when calculateKline_cci");
            return;
        }
        int[] saveDataIds = desc.getDrawDataIds();
        if (saveDataIds == null || saveDataIds.length == 0) {
            LogUtil2.debug("CurveObj", "saveDataIds is null when calculateKline_cci");
            return;
        }
        int[] techParam = desc.getTechParam();
        if(techParam == null || techParam.length == 0) {
            LogUtil2.debug("CurveObj", "techParam is null when calculateKline_cci");
            return;
        }
        int period = techParam[0];  // 获取指标参数（就是k线天数）
        if(period <= 0) {
            LogUtil2.debug("CurveObj", "techParam is error when calculateKline_cci");
            return;
        }
        double[] saveData = null;
        double[] high = null, low = null, close = null;
        // High, low and close are taken by their ids (8, 9, 11). Any other ids in the list are
        // ignored.
        for(int i = 0; i < dataIds.length; i++) {
            int dataId = dataIds[i];
            Object objData = baseFile.D(dataId);
            if (objData instanceof double[]) {
                if (dataId == 8) {   // 最高
                    high = (double[])objData;
                } else if (dataId == 9) {   // 最低
                    low = (double[])objData;
                } else if (dataId == 11) {   // 收盘
                    close = (double[])objData;
                }
            }
        }
        if(high == null || low == null || close == null) {
            LogUtil2.debug("CurveObj", "data is null when calculateKline_cci");
            return;
        }

        // 2.计算数据
        int length = high.length;
        saveData = creatItemData(saveDataIds[0], length, 0);

        for(int i = 0; i < length; i++) {
            if(i < period - 1){
                saveData[i] = Integer.MAX_VALUE;
                continue;
            }
            double sum = 0; // period天 均价 的和
            for(int j = i + 1 - period; j <= i; j++) {
                // Stops summing if another series is shorter than high, so the window sum may
                // cover fewer than period days.
                if(j >= high.length || j >= close.length || j >= low.length) {
                    LogUtil2.error("CurveObj",
                            "calculateKline_cci(): 1 index out of bounds!!! index = " + j + ", len = " + close.length);
                    break;
                }
                //计算一天的 最高、最低、收盘的均价（需要兼容单K的数据）
                double h = high[j];
                double l = low[j];
                double c = close[j];
                // Single-K rows may lack a high or low. The close stands in, so the typical price
                // falls back toward the close instead of using an invalid value.
                if (CurveUtilTool.isInvalidData(h)) {
                    h = c;
                }
                if (CurveUtilTool.isInvalidData(l)) {
                    l = c;
                }
                double average = (h + l + c) / 3;
                sum += average;
            }
            // Always divided by period, even if a window loop stopped early.
            double meanOfAverage = sum / period; //period天 均价 的平均

            double sumOfDeviation = 0;
            for (int j = i + 1 - period; j <= i; j++) {
                if(j >= high.length || j >= close.length || j >= low.length) {
                    LogUtil2.error("CurveObj",
                            "calculateKline_cci(): 2 index out of bounds!!! index = " + j + ", len = " + close.length);
                    break;
                }
                //计算一天的 最高、最低、收盘的均价（需要兼容单K的数据）
                double h = high[j];
                double l = low[j];
                double c = close[j];
                if (CurveUtilTool.isInvalidData(h)) {
                    h = c;
                }
                if (CurveUtilTool.isInvalidData(l)) {
                    l = c;
                }
                double average = (h + l + c) / 3;
                double deviation = Math.abs(meanOfAverage - average);
                sumOfDeviation += deviation;
            }
            double meanOfDeviation = sumOfDeviation / period;   //period天 均价与meanOfAverage偏差的平均

            double average;
            double h = high[i];
            double l = low[i];
            double c = close[i];
            if (CurveUtilTool.isInvalidData(h)) {
                h = c;
            }
            if (CurveUtilTool.isInvalidData(l)) {
                l = c;
            }
            average = (h + l + c) / 3;
            // 0.015 is the usual CCI scale factor. Example: typical prices 10, 11, 12 give a mean
            // of 11 and a mean deviation of 2/3, so the last bar scores (12-11)/(0.6667*0.015) =
            // 100.
            double cci = (average - meanOfAverage) / (meanOfDeviation * 0.015);
            saveData[i] = cci;
        }
    }

    private void calculateKline_cfdk(CurveLineParser.EQCurveLineDesc desc) {
        calculateDefault(baseFile, desc, 0);
    }

    private void calculateKline_cje(CurveLineParser.EQCurveLineDesc desc) {
        calculateKline_vol_or_cje(desc, 1);
    }
}
