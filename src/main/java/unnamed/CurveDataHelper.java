/*
 * Static helpers for chart curve data: they build a unit model from the parsed curve XML config,
 * turn it into a CurveDataBean, copy and slice beans, and append forecast points. Alongside these
 * are text formatting for percents and dates, value colors, toasts and ratio lookups by tech id.
 * buildForecastBean chains the core path: copyBean on the collected bean, then buildUnitModel,
 * createDataBean and applyForecastData, which reads the last value of item 11 from the copy.
 * upRatios and downRatios are public static maps that the static block fills once and the ratio
 * methods read; any caller can change them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.alrivia.business.R;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.CurveTech;
import com.alrivia.business.curve.CurveXMLParser;
import com.alrivia.business.curve.CurveXmlConfig;
import com.alrivia.business.curve.data.CurveDataBase;
import com.alrivia.business.curve.data.CurveDataBean;
import com.alrivia.business.curve.data.CurveDataGraphModel;
import com.alrivia.business.curve.data.CurveDataUnitModel;
import com.alrivia.business.curve.data.CurveObj;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.forecast.forecast.DataParse;
import com.landevex.entities.EQBasicStockInfo;
import com.landevex.utils.DecimalFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CurveDataHelper {
    /**
     * Log tag passed to LogUtil2 when buildUnitModel cannot find a tech config.
     */
    public static final String TAG = "zh2";
    // 上比例
    public static Map<Integer, Double> upRatios = new HashMap<>();
    // 下比例
    public static Map<Integer, Double> downRatios = new HashMap<>();
    static {
        // Keys 5, 20 and 60 are tech ids, and for each key the up and down ratios sum to 1.0 (0.9
        // and 0.1, 0.818 and 0.182, 0.75 and 0.25). Ids absent from the maps read as 0.0 in the
        // lookups below.
        upRatios.put(5, 0.9);
        upRatios.put(20, 0.818);
        upRatios.put(60, 0.75);
        downRatios.put(5, 0.1);
        downRatios.put(20, 0.182);
        downRatios.put(60, 0.25);
    }
    /**
     * Tech ids matched by isSpecialTech; 61 and 62 are also the ids that isHighlightTech accepts.
     */
    public static final int specialTechIds[] = new int[]{59, 60, 61, 62};
    /**
     * 產生CurveDataBean
     *
     * @param curveDataModel 數據模型
     * @return CurveDataBean
     */
    public static CurveDataBean createDataBean(CurveDataUnitModel curveDataModel) {
        // A null model yields null, which buildForecastBean treats as failure.
        if (curveDataModel == null) return null;
        CurveDataBean curveDataBean;
        curveDataBean = new CurveDataBean();
        curveDataBean.setCurveObj(curveDataModel.getCurveObj());
        curveDataBean.setDownFloatButtonModel(curveDataModel.getDownFloatButtonModel());
        curveDataBean.setGraphmodel(curveDataModel.getGraphmodel());
        curveDataBean.setLeftFloatButtonModel(curveDataModel.getLeftFloatButtonModel());
        curveDataBean.setShowTextViewModel(curveDataModel.getShowTextViewModel());
        curveDataBean.setHeadTextViewModel(curveDataModel.getTableHeadTextViewModel());
        curveDataBean.setTechId(curveDataModel.getTechId());
        curveDataBean.setmScaleType(curveDataModel.getmScaleType());
        curveDataBean.setmDecimal(curveDataModel.getmDec());
        curveDataBean.setmDiv(curveDataModel.getmDiv());
        curveDataBean.setmScaleCount(curveDataModel.getmScaleCount());
        curveDataBean.setmHiddenIndex(curveDataModel.getmHiddenIndex());
        curveDataBean.setRequestTwice(curveDataModel.isRequestTwice());
        curveDataBean.setmMsg(curveDataModel.getMsgCode());
        // The bean is marked complete here, and the next line stores it back on the model, so
        // after this call the model and the bean refer to each other.
        curveDataBean.setAllDataReceived(true);
        curveDataModel.setCurveDataBean(curveDataBean);
        return curveDataBean;
    }
    public static CurveDataUnitModel buildUnitModel(int vId, int rId, int techPos, int unitIndex,
                                                int scaleCount) {
        CurveXMLParser curveXMLParser = CurveXMLParser.getInstance();
        // rId picks the config map entry, unitIndex picks the unit inside it and techPos picks the
        // tech inside that unit; a missing tech at that position is logged and gives null.
        CurveXmlConfig curveXmlConfig = curveXMLParser.getCurveConfigMaps().get(rId);
        CurveTech curveTech = curveXmlConfig.getUnit(unitIndex).get(techPos);
        if (curveTech == null) {
            LogUtil2.error(TAG, "query():Failed to get CurveConfig where techId=" + techPos);
            return null;
        }
        CurveDataUnitModel unitModel =
                new CurveDataUnitModel(techPos, curveTech, scaleCount, true);
        // The data source recorded on the model comes from the tech config, while vId and rId come
        // from the caller's arguments.
        unitModel.setDataFrom(curveTech.getTechdatafrom());
        unitModel.setvId(vId);
        unitModel.setrId(rId);
        return unitModel;
    }
    /**
     * 根據ForecastStockModel產生EQBasicStockInfo
     * @param forecastStockModel 股票資料
     * @return EQBasicStockInfo
     */
    public static EQBasicStockInfo toStockInfo(DataParse.ForecastStockModel forecastStockModel) {
        if (forecastStockModel == null) {
            return null;
        }
        // Picks the Chinese name when the app language is Chinese and the English name otherwise;
        // code and market id are passed through as they are.
        String stockName = AppLanguageManager.isChinese() ? forecastStockModel.getStockName() :  forecastStockModel
                .getStockNameEn();
        return new EQBasicStockInfo(stockName, forecastStockModel.getStockCode(),
                forecastStockModel.getMarketId());
    }
    /**
     * 計算比例
     *
     * @param techId 技術ID
     * @param baseValue 基數
     * @param add true 用上比例，false 用下比例
     * @return 比例乘基數的整數值
     */
    public static int scaleByRatio(int techId, int baseValue, boolean add) {
        // The ratio stays 0.0 when the tech id has no entry, so the result is then 0.
        double curValue = 0.0;
        if (add) {
            if (upRatios.get(techId) != null) {
                curValue = upRatios.get(techId);
            }
        } else {
            if (downRatios.get(techId) != null) {
                curValue = downRatios.get(techId);
            }
        }
        // The cast truncates toward zero: tech 20 with base 100 gives 0.818 * 100 = 81.8, returned
        // as 81 going up, and 0.182 * 100 = 18.2, returned as 18 going down.
        return (int) (curValue * baseValue);
    }
    /**
     * 拷貝
     *
     * @param src 來源
     * @return 拷貝後的數據
     */
    public static CurveDataBean copyBean(CurveDataBean src) {
        // A new bean is always returned; for a null source it is a default bean, never null.
        // Scalars are carried over directly, while the message, curve object and graph model go
        // through their own copy helpers. The button and text view models that createDataBean sets
        // are not carried over.
        CurveDataBean dest = new CurveDataBean();
        if (src != null) {
            dest.setTechId(src.getTechId());
            dest.setIsRealData(src.IsRealData());
            dest.setNew(src.isNew());
            dest.setRequestTwice(src.isRequestTwice());
            dest.setAllDataReceived(src.isAllDataReceived());
            dest.setmDecimal(src.getDecimal());
            dest.setmDiv(src.getDiv());
            dest.setmScaleCount(src.getmScaleCount());
            dest.setmScaleType(src.getmScaleType());
            dest.setmHiddenIndex(src.getmHiddenIndex());
            dest.setmMsg(CurveDataBean.ResponseMessage.copy(src.getmMsg(), null));
            dest.setCurveObj(CurveObj.copy(src.getCurveObj(), null));
            dest.setGraphmodel(CurveDataGraphModel.copy(src.getGraphmodel()));
        }
        return dest;
    }
    /**
     * 模擬數據
     *
     * @param pastDataBean 歷史數據
     * @param dataBean 目標數據
     * @param result 預測結果
     * @return 目標數據
     */
    public static CurveDataBean applyForecastData(CurveDataBean pastDataBean,
                                                  CurveDataBean dataBean, double[] result) {
        // Any null argument returns dataBean as given, which may itself be null.
        if (pastDataBean == null || dataBean == null || result == null) return dataBean;
        CurveDataGraphModel graphModel = dataBean.getGraphmodel();
        CurveObj curveObj = pastDataBean.getCurveObj();
        // The forecast items are written into the curve object taken from pastDataBean, and
        // dataBean is given that same object through setCurveObj.
        dataBean.setCurveObj(curveObj);
        int curveCount = graphModel.getCurveCount();
        for (int index = 0; index < curveCount; ++index) {
            // If pastDataBean lacks item 11 data, getLastDataValue returns -1 and every point
            // below is built from -1.
            double lastDataValue = getLastDataValue(pastDataBean);
            // One extra slot holds the last actual value at index 0, so a forecast of n points
            // becomes n + 1 entries.
            int finalCount = result.length + 1;
            double[] lowRate = new double[finalCount];
            double[] highRate = new double[finalCount];
            int lastIndex = -1;
            for (int resultIndex = 0; resultIndex < result.length; ++resultIndex) {
                lastIndex = resultIndex + 1;
                // Each result entry r scales the last actual value by (1 + r), while lowRate stays
                // flat at that value. With a last value of 10 and result {0.05, -0.02}, highRate
                // is {10, 10.5, 9.8} and lowRate is {10, 10, 10}.
                highRate[lastIndex] = (1 + result[resultIndex]) * lastDataValue;
                lowRate[lastIndex] = lastDataValue;
            }
            // 第一個點為最後一個實際數據
            highRate[0] = lastDataValue;
            lowRate[0] = lastDataValue;
            // 添加最低价
            CurveObj.EQCurveItemData lowItem = new CurveObj.EQCurveItemData(1011,
                    lowRate);
            // 添加最高价
            CurveObj.EQCurveItemData heightItem = new CurveObj.EQCurveItemData(1012,
                    highRate);
            // Items 1011 and 1012 replace any entries with those ids. The count and the graph's
            // start and end are set to n + 1, so the drawn range covers the actual point plus each
            // forecast point.
            curveObj.setItem(1011, lowItem);
            curveObj.setItem(1012, heightItem);
            curveObj.setCount(finalCount);
            graphModel.setStart(0);
            graphModel.setEnd(finalCount);
        }
        return dataBean;
    }
    /**
     * 格式化浮点值
     *
     * @param rawValue 原始值
     * @return 格式化浮点百分比
     */
    public static String formatSignedPercent(String rawValue) {
        // Empty or null input and unparsable text both give "--"; a parse failure is logged.
        if (TextUtils.isEmpty(rawValue)) return "--";
        try {
            float floatValue = Float.valueOf(rawValue);
            DecimalFormat floatPercentFormat = new DecimalFormat("#0.0");
            // The fraction is multiplied by 100 and formatted with one decimal, so "0.05" is
            // formatted from 5.0 before "%" is appended.
            String formattedValue = floatPercentFormat.format(floatValue * 100) + "%";
            // Zero and positive values get a leading "+" unless the formatted text already has
            // one; negative values keep the sign the formatter writes.
            if (floatValue >= 0 && !formattedValue.startsWith("+")) {
                formattedValue = "+" + formattedValue;
            }
            return formattedValue;
        } catch (NumberFormatException exception) {
            LogUtil2.printStackTrace(exception);
            return "--";
        }
    }
    /**
     * 格式化日期字串
     *
     * @param rawValue 原始值
     * @return 格式化日期
     */
    public static String formatDashedDate(String rawValue) {
        // The input needs at least eight characters and is split as 4, 2 and the rest: "abcdefgh"
        // becomes "abcd-ef-gh", and anything past the eighth character stays on the last part.
        // Shorter, empty or null input is returned unchanged.
        if (!TextUtils.isEmpty(rawValue) && rawValue.length() >= 8) {
            return rawValue.substring(0, 4) + "-" + rawValue.substring(4, 6) + "-" + rawValue.substring(6);
        }
        return rawValue;
    }
    /**
     * 格式化日期字串
     *
     * @param rawValue 原始值
     * @return 格式化日期
     */
    public static String formatUsDate(String rawValue) {
        // Reads the text as yyyyMMdd and writes it as MM/dd/yyyy; a parse failure is logged and
        // the input comes back unchanged. SimpleDateFormat is lenient by default, so an
        // out-of-range month or day rolls over into a later date instead of failing.
        DateFormat srcDateFormatter = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = srcDateFormatter.parse(rawValue);
        } catch (ParseException exception) {
            LogUtil2.printStackTrace(exception);
        }
        if (date == null) return rawValue;
        DateFormat desDateFormatter = new SimpleDateFormat("MM/dd/yyyy");
        return desDateFormatter.format(date);
    }
    /**
     * 格式化百分比字串
     *
     * @param rawValue 原始值
     * @return 格式化百分比
     */
    public static String formatPercent(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) return "--";
        try {
            // Uses the same scaling by 100 as formatSignedPercent but adds no sign; empty or
            // unparsable input gives "--".
            float floatValue = Float.valueOf(rawValue);
            DecimalFormat floatPercentFormat = new DecimalFormat("#0.0");
            return floatPercentFormat.format(floatValue * 100) + "%";
        } catch (NumberFormatException exception) {
            LogUtil2.printStackTrace(exception);
            return "--";
        }
    }
    /**
     * 格式化百分比字串
     *
     * @param rawValue 原始值
     * @return 格式化百分比
     */
    public static String formatPercentTwoDecimals(String rawValue) {
        if (TextUtils.isEmpty(rawValue)) return "--";
        try {
            float floatValue = Float.valueOf(rawValue);
            // Uses two decimals instead of one; otherwise the same as formatPercent.
            DecimalFormat floatPercentFormat = new DecimalFormat("#0.00");
            return floatPercentFormat.format(floatValue * 100) + "%";
        } catch (NumberFormatException exception) {
            LogUtil2.printStackTrace(exception);
            return "--";
        }
    }
    public static void showToast(Context context, int strId) {
        // A global flag suppresses every toast from this helper.
        if (AppConfig2.toastDisabled) return;
        Toast toast = Toast.makeText(context, context.getString(strId), Toast.LENGTH_SHORT);
        // The toast is shown at the bottom center, lifted by the dp_50 dimension.
        toast.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, 0, context.getResources().getDimensionPixelOffset(R.dimen.dp_50));
        toast.show();
    }
    /**
     * 取得最後一個數據
     *
     * @param dataBean 數據
     * @return 最後一個數據，沒有則為 -1
     */
    public static double getLastDataValue(CurveDataBean dataBean) {
        // -1 is the not-found result: it is returned for a null bean, a missing graph model or
        // curve object, a missing item 11, or null or empty data. The graph model is checked but
        // not read.
        double value = -1;
        if (dataBean != null) {
            CurveDataGraphModel graphModel = dataBean.getGraphmodel();
            CurveDataBase curveObj = dataBean.getCurveObj();
            if (graphModel == null || curveObj == null) return value;
            CurveObj.EQCurveItemData data = curveObj.getItem(11);
            if (data == null) return value;
            double[] arr = data.getData();
            if (arr == null || arr.length == 0) return value;
            // Otherwise the result is the last element of item 11's data.
            value = arr[arr.length - 1];
        }
        return value;
    }
    /**
     * 根据值得到对应颜色
     *
     * @param value 数值
     * @return 色值
     */
    public static int getColorForValue(Context context, String value) {
        // Empty, null or "--" values use the theme title color, and text starting with "-" uses
        // the change color. Everything else, including "0" and text with a leading "+", uses the
        // rise color.
        if (TextUtils.isEmpty(value) || "--".equals(value)) {
            return ThemeManager.getColor(context, R.color.lh_color_title_rank1);
        }
        if (value.startsWith("-")) {
            return StockColorHelper.getInstance().getDefaultChangeColor();
        }
        return StockColorHelper.getInstance().getRiseColorForTheme();
    }
    /**
     * 取得上比例
     *
     * @param key 技術ID
     * @return 比例
     */
    public static double getUpRatio(int key) {
        // Returns 0.0 for tech ids without an up ratio, as scaleByRatio does.
        double value = 0.0;
        if (upRatios != null && upRatios.get(key) != null) {
            value = upRatios.get(key);
        }
        return value;
    }
    /**
     * 取得下比例
     *
     * @param key 技術ID
     * @return 比例
     */
    public static double getDownRatio(int key) {
        double value = 0.0;
        if (downRatios != null && upRatios.get(key) != null) {
            value = downRatios.get(key);
        }
        return value;
    }
    /**
     * 計算上的比例
     *
     * @param techId 技術ID
     * @param baseValue 基數
     * @return 比例乘基數的整數值
     */
    public static int getUpScaled(int techId, int baseValue) {
        // Delegates with add set to true; for example, tech 60 with base 200 gives (int)(0.75 *
        // 200) = 150.
        return scaleByRatio(techId, baseValue, true);
    }
    /**
     * 計算下的比例
     *
     * @param techId 技術ID
     * @param baseValue 基數
     * @return 比例乘基數的整數值
     */
    public static int getDownScaled(int techId, int baseValue) {
        // Delegates with add set to false; for example, tech 5 with base 50 gives (int)(0.1 * 50)
        // = 5.
        return scaleByRatio(techId, baseValue, false);
    }
    /**
     * 拷貝截取數據
     *
     * @param srcBean 來源數據
     * @param order 起始索引
     * @param offset 結束索引（不含）
     * @return 截取後的數據
     */
    public static CurveDataBean copyAndSlice(CurveDataBean srcBean, int order,
                                               int offset) {
        // The slice is applied to the bean returned by copyBean, not to the srcBean object itself.
        CurveDataBean dstCurveDataBean = copyBean(srcBean);
        return sliceData(dstCurveDataBean, order, offset);
    }
    /**
     * 取得預設Count
     * 將 count 歸入 30/60/90 區間，其他情況取得 count值
     * @param dataBean 數據
     * @return count，數據異常時為 -1
     */
    public static int getBucketedCount(CurveDataBean dataBean) {
        // 處理資料異常情況
        if (dataBean == null || dataBean.getCurveObj() == null || dataBean.getGraphmodel() == null) {
            return -1;
        }
        // The count comes from the curve object, though the graph model must also be present.
        int dataCount = dataBean.getCurveObj().getCount();
        int targetCount = dataCount;
        int[] historyArr = new int[]{30, 60, 90};
        int index = -1;
        // Counts from 30 to 59 map to 30, from 60 to 89 map to 60, and from 90 to 119 map to 90;
        // any other count is returned as it is. For example, 75 gives 60, while 20 and 150 come
        // back unchanged.
        for (int i = 0; i < historyArr.length; i++) {
            // The last bucket uses a fixed upper bound of 120 because there is no next array entry
            // to compare with.
            if (i == 2) {
                if (dataCount >= historyArr[i] && dataCount < 120) {
                    index = i;
                    break;
                }
                continue;
            }
            if (i == 0) {
                if (dataCount >= historyArr[i] && dataCount < historyArr[i + 1]) {
                    index = i;
                    break;
                }
            }
            if (i == 1) {
                if (dataCount >= historyArr[i] && dataCount < historyArr[i + 1]) {
                    index = i;
                    break;
                }
            }
        }
        // index stays -1 when no bucket matched, which keeps targetCount at dataCount.
        if (index >= 0 && index < historyArr.length) {
            targetCount = historyArr[index];
        }
        return targetCount;
    }
    /**
     * 建立預測的數據BEAN
     * @param collectDataBean  數據收集BEAN
     * @param id id
     * @param dataFrom 數據
     * @param techId 技術ID
     * @param scaleType scaleType
     * @param scaleCount scaleCount
     * @param predictionData 預測數據
     * @return 轉換後的數據Bean
     */
    public static CurveDataBean buildForecastBean(CurveDataBean collectDataBean, int id, int dataFrom, int techId,
                                                  int scaleType, int scaleCount, double[] predictionData) {
        // The arguments change roles in the buildUnitModel call: id becomes vId, dataFrom becomes
        // the config key rId, techId becomes the tech position and scaleType becomes the unit
        // index.
        CurveDataBean tempCurveDataBean = CurveDataHelper.copyBean(collectDataBean);
        // 构建数据
        CurveDataUnitModel curveDataModel = CurveDataHelper.buildUnitModel(id, dataFrom, techId, scaleType, scaleCount);
        // 产生CurveDataBean
        CurveDataBean forecastBean = CurveDataHelper.createDataBean(curveDataModel);
        // A missing tech config ends the chain here with null, and the copy made above is dropped.
        if (forecastBean == null) {
            return null;
        }
        // The copy of the collected bean supplies the curve object and the last actual value, and
        // forecastBean supplies the graph model.
        return applyForecastData(tempCurveDataBean, forecastBean, predictionData);
    }
    /**
     * 判斷是否是特殊的技術
     * @param techId 技術
     * @return 是否是特殊的技術
     */
    public static boolean isSpecialTech(int techId) {
        // Linear scan over the four special ids.
        for (int i = 0; i < specialTechIds.length; i++) {
            if (specialTechIds[i] == techId) {
                return true;
            }
        }
        return false;
    }
    /**
     * 判斷是否要 高亮顯示 技術
     * @param techId 技術ID
     * @return 是否高亮
     */
    public static boolean isHighlightTech(int techId) {
        // Only 61 and 62 are highlighted, and both are also in specialTechIds.
        if (techId == 61 ||
                techId == 62) {
            return true;
        }
        return false;
    }
    // 截取數據
    public static CurveDataBean sliceData(CurveDataBean srcCurveDataBean, int order,
                                             int offset) {
        // 判断是否截取
        if (srcCurveDataBean == null
                || order < 0
                || srcCurveDataBean.getGraphmodel() == null) {
            // Nothing is sliced for a null bean, a negative start or a missing graph model; the
            // bean is returned as given.
            return srcCurveDataBean;
        }
        CurveObj curveObj = srcCurveDataBean.getCurveObj();
        CurveDataGraphModel graphModel = srcCurveDataBean.getGraphmodel();
        // 把数据同步到CurveDataGraphModel
        graphModel.setCurveObj(curveObj);
        // The graph model receives the curve object, possibly null, before the null check below.
        int curveCount = graphModel.getCurveCount();
        if (curveObj == null) return srcCurveDataBean;
        for (int curveIndex = 0; curveIndex < curveCount; ++curveIndex) {
            CurveLineParser.EQCurveLineDesc lineDesc = graphModel.getLineDesc(curveIndex);
            if (lineDesc == null) continue;
            int[] drawIds = lineDesc.getDrawDataIds();
            // A curve takes part only when it has at least four draw ids, and only the items for
            // the first four are sliced.
            if (drawIds == null || drawIds.length < 4) continue;
            CurveObj.EQCurveItemData item = curveObj.getItem(drawIds[0]);
            CurveObj.EQCurveItemData itemOne = curveObj.getItem(drawIds[1]);
            CurveObj.EQCurveItemData itemtwo = curveObj.getItem(drawIds[2]);
            CurveObj.EQCurveItemData itemthree = curveObj.getItem(drawIds[3]);
            double[] firstData = item != null ? item.getData() : null;
            double[] secondData = itemOne != null ? itemOne.getData() : null;
            double[] thirdData = itemtwo != null ? itemtwo.getData() : null;
            double[] fourData = itemthree != null ? itemthree.getData() : null;
            String[] firstColor = item != null ? item.getColor() : null;
            String[] secondColor = itemOne != null ? itemOne.getColor() : null;
            String[] thirdColor = itemtwo != null ? itemtwo.getColor() : null;
            String[] fourColor = itemthree != null ? itemthree.getColor() : null;
            // All four data arrays and all four color arrays must exist; otherwise this curve is
            // skipped.
            if(firstData == null  || secondData == null  || thirdData == null ||
                    fourData == null  || firstColor == null  || secondColor == null ||
                    thirdColor == null  ||  fourColor == null){
                continue;
            }
            // All eight arrays must share one length, and 0 <= order < length, offset <= length
            // and order <= offset must hold. These bounds keep Arrays.copyOfRange from throwing
            // when order > offset and from padding with zeros or nulls when offset passes the end.
            // A curve that fails them is left as it is.
            if (firstData.length == secondData.length && secondData.length == thirdData.length &&
                    thirdData.length == fourData.length && fourData.length == firstColor.length &&
                    firstColor.length == secondColor.length  && secondColor.length == thirdColor.length
                    && thirdColor.length == fourColor.length && order < firstData.length &&
                    offset <= firstData.length && order <= offset) {
                // With arrays of 100 entries, order 20 and offset 80 keep entries 20 to 79, so
                // each item ends up with 60 values.
                item.data = Arrays.copyOfRange(firstData, order, offset);
                itemOne.data = Arrays.copyOfRange(secondData, order, offset);
                itemtwo.data = Arrays.copyOfRange(thirdData, order, offset);
                itemthree.data = Arrays.copyOfRange(fourData, order, offset);
                item.setColor(Arrays.copyOfRange(firstColor, order, offset));
                itemOne.setColor(Arrays.copyOfRange(secondColor, order, offset));
                itemtwo.setColor(Arrays.copyOfRange(thirdColor, order, offset));
                itemthree.setColor(Arrays.copyOfRange(fourColor, order, offset));
                curveObj.setItem(drawIds[0], item);
                curveObj.setItem(drawIds[1], itemOne);
                curveObj.setItem(drawIds[2], itemtwo);
                curveObj.setItem(drawIds[3], itemthree);
                // The count, the drawable count and the graph range all become offset - order, for
                // example 60, with the range restarting at 0. When order equals offset the arrays
                // are empty and the count is 0.
                curveObj.setCount(offset - order);
                curveObj.setShouldDrawCount(offset - order);
                graphModel.setStart(0);
                graphModel.setEnd(offset - order);
            }
        }
        // The same bean is returned, with its items changed in place.
        return srcCurveDataBean;
    }
}
