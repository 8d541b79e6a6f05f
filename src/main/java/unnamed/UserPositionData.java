/*
 * Holds one account's position table, a Hashtable from integer field ids to parallel String
 * columns where row i across all columns describes one holding, and answers lookups by row or by
 * stock code. The row count comes from column 2102, the code column. indexOfCode turns a code into
 * a row, and getCellValue reads any column, giving "- -" for gaps. setDataTable, cleanData and
 * removePosition change the table and then call notifyPositionChanged, which tells registered
 * listeners with the accountKey. Rows whose column 3704 holds "3" are treated as UDC and are left
 * out by several list builders.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.common.interfaces.CleanUserDataInterface;
import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.NumberUtils;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.alrivia.business.jianqingcang.YKStockInfo;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public final class UserPositionData implements CleanUserDataInterface {

    public String accountKey;
    /**
     * Becomes true on the first setDataTable call, even with a null table, and stays true;
     * cleanData does not reset it.
     */
    public boolean dataReady = false;
    public StuffTableStruct stuffTable;
    public Hashtable<Integer, String[]> dataTable = new Hashtable<>();
    /**
     * Result of the UDC scan done in setDataTable; cleanData and removePosition do not recompute
     * it.
     */
    public boolean hasUdcPosition = false;

    /**
     * Guarded by synchronizing on the list itself in addListener, removeListener and
     * notifyPositionChanged.
     */
    public final List<UserPositionListener> listeners = new ArrayList<>();
    public Logger18 logger = Logger18.ofDefault();

    public UserPositionData() {
        //nothing to do;
    }

    public UserPositionData(final String accountKey) {
        this.accountKey = accountKey;
    }


    /**
     * A missing table or code column gives 0, and other columns are read only up to this count
     * even when they are longer.
     */
    public int size() {
        int length = 0;
        if (dataTable != null) {
            final String[] codes = dataTable.get(2102);
            if (codes != null) {
                length = codes.length;
            }
        }
        return length;
    }

    /**
     * False before any data arrives; true only after setDataTable when the table is null or empty,
     * including after cleanData.
     */
    public boolean isEmptyData(){
        return dataReady && (dataTable == null || dataTable.isEmpty());
    }

    public String getCodeAt(final int index) {
        return getCellValue(2102, index);
    }

    public String getMarketAt(final int index) {
        return getCellValue(2273, index);
    }

    public String getNameByCode(String stockCode) {
       return getCellValue(2273, indexOfCode(stockCode));
    }

    public String getTypeAt(final int index) {
        String type = "";
        if (isUdcAt(index)) {
            type = "UDC";
        } else {
            type = getCellValue(2167, index);
        }

        return type;
    }

    public String getNameAt(final int index) {
        return getCellValue(2103, index);
    }


    public String getAmountAt(final int index) {
        return getCellValue(2117, index);
    }

    /** Break-even (average cost) price, field 3616, as LhYingkuiCalculateManager reads it. */
    public String getPriceAt(final int index) {
        return getCellValue(3616, index);
    }

    public String getColumn2122At(final int index) {
        return getCellValue(2122, index);
    }

    /**
     * 通过code获取amount
     */
    public BigDecimal getDecimalAmountByCode(final String stockCode) {
        // The first matching row wins and a missing code keeps "0": code at row 1 with amount
        // "100.5" gives 100.5, an absent code gives 0, and a value StringUtils4.isNumber rejects
        // also gives 0.
        if (TextUtils.isEmpty(stockCode)) {
            return BigDecimal.ZERO;
        }
        String amount = "0";
        final int size = size();
        for (int i = 0; i < size; i++) {
            if (stockCode.equals(getCodeAt(i))) {
                amount = getAmountAt(i);
                break;
            }
        }
        if (StringUtils4.isNumber(amount)) {
            return NumberUtils.valueOfBigDecimal(amount);
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Scans all rows but the last, so the last index is returned when every earlier row is UDC,
     * whatever that row is; an empty table gives -1.
     */
    public int getFirstNonUdcIndex() {
        final int size = size();
        for (int i = 0; i < size - 1; i++) {
            if (!isUdcAt(i)) {
                return i;
            }
        }
        return size - 1;
    }

    public String getProfitByCode(final String stockCode) {
        final int index = indexOfCode(stockCode);
        return getCellValue(3693, index);
    }

    /**
     * Counts over every row of the code column, the same range size() reports.
     */
    public int countNonUdc() {
        if (size() == 0) {
            return 0;
        }
        final String[] codes = dataTable.get(2102);
        if (codes != null && codes.length > 0) {
            int count = 0;
            for (int i = 0; i < codes.length; i++) {
                if (!isUdcAt(i)) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Every out-of-range case yields "- -": with 3 codes, index 3 or -1 gives "- -", and so does
     * index 2 of a column holding only 2 values.
     */
    public String getCellValue(final int fc, final int index) {
        if (index < 0 || index >= size()) {
            return "- -";
        }
        if (dataTable == null) {
            return "- -";
        }
        final String[] values = dataTable.get(fc);
        if (values != null && values.length > index) {
            return values[index];
        }
        return "- -";
    }

    /**
     * Returns null only when the stored code is empty; an out-of-range index yields "- -" and
     * still builds an info. The market is "UDC" for UDC rows, else column 2167.
     */
    public YKStockInfo toYkStockInfo(final int index) {
        String code = getCodeAt(index);
        if(TextUtils.isEmpty(code)){
            return null;
        }

        YKStockInfo info = new YKStockInfo(getNameAt(index), code);
        if (isUdcAt(index)) {
            info.mMarket = "UDC";
        } else {
            info.mMarket = getTypeAt(index);
        }

        return info;
    }

    public boolean hasUdc() {
        return hasUdcPosition;
    }

    /**
     * An out-of-range index reads "- -", so it is never UDC.
     */
    public boolean isUdcAt(final int index) {
        //数字货币
        final String type = getStockTypeAt(index);
        return "3".equals(type);
    }

    public String getStockTypeAt(int index) {
        return getCellValue(3704, index);
    }

    /**
     * The code is normalised with UserPositionDKHelper.filterCode first; an unknown code gives
     * index -1 and therefore false.
     */
    public boolean isUdcStock(String code) {
        int index = indexOfCode(UserPositionDKHelper.filterCode(code));
        return isUdcAt(index);
    }

    public void setStuffTable(StuffTableStruct struct) {
        this.stuffTable = struct;
    }

    /**
     * The UDC flag is reset and recomputed before listeners hear of the change; with a null table
     * size() is 0, so the flag stays false and no notification is sent.
     */
    public void setDataTable(Hashtable<Integer, String[]> dataTable) {
        dataReady = true;
        this.dataTable = dataTable;
        hasUdcPosition = false;//重置
        for (int i = 0; i < size(); i++) {
            if (isUdcAt(i)) {
                hasUdcPosition = true;
                break;
            }
        }
        if(dataTable != null){
            LhLogUtils.chicangview("positionData setDataTable->"+Arrays.toString(dataTable.get(2102)));
            LhLogUtils.ykfsKp("positionData setDataTable->"+Arrays.toString(dataTable.get(2154)));
            notifyPositionChanged();
        }
    }

    /**
     * Empties the shared Hashtable in place, so anyone holding the same instance sees it empty,
     * and notifies listeners even when the table was already null.
     */
    @Override
    public void cleanData() {
        if (dataTable != null) {
            dataTable.clear();
        }
        notifyPositionChanged();
    }


    /**
     * Each UDC row becomes an info with market "UDC" and its code, kept in row order; every row's
     * type is logged at debug level.
     */
    public List<EQBasicStockInfo> getCryptoStocks() {
        List<EQBasicStockInfo> cryptos = new ArrayList<>();
        int size = size();
        logger.d("UserPositionData", "getCryptos size = " + size);
        for (int i = 0; i < size; i++) {
            logger.d("UserPositionData", "index = " + i + ", stockType = " + getStockTypeAt(i));
            if (isUdcAt(i)) {
                EQBasicStockInfo crypto = new EQBasicStockInfo();
                crypto.mMarket = "UDC";
                crypto.mStockCode = getCodeAt(i);
                cryptos.add(crypto);
            }
        }
        return cryptos;
    }

    /**
     * Starts at getFirstNonUdcIndex and appends "|" plus the type of each later non-UDC row: types
     * [UDC, A, UDC, B] give "A|B", while two UDC rows give "UDC" from the fallback last index.
     */
    public String getTypesJoined() {
        String types = "";
        if (size() == 0) {
            return types;
        }
        int firstAct = getFirstNonUdcIndex();
        StringBuilder value = new StringBuilder(getTypeAt(firstAct));
        for (int i = firstAct + 1; i < size(); i++) {
            if (!isUdcAt(i)) {
                value.append("|").append(getTypeAt(i));
            }
        }
        return value.toString();
    }

    /**
     * Returns the first row whose code equals stockCode exactly, or -1 for an empty code, an empty
     * table or no match.
     */
    public int indexOfCode(final String stockCode) {
        if (TextUtils.isEmpty(stockCode) || size() == 0 ) {
            return -1;
        }
        final int size = size();
        for (int i = 0; i < size; i++) {
            if (stockCode.equals(getCodeAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public StuffTableStruct getStuffTable() {
        return stuffTable;
    }

    public String getMarketValueByCode(String stockCode) {
        final int index = indexOfCode(stockCode);
        return getCellValue(3639, index);
    }

    /**
     * 持仓市值（3639 列，同 getMarketValueByCode），按 code 取第一行；无此行或值非数字时为零
     */
    public BigDecimal getHoldMoney(final String stockCode) {
        final String money = getCellValue(3639, indexOfCode(stockCode));
        return StringUtils4.isNumber(money) ? NumberUtils.valueOfBigDecimal(money) : BigDecimal.ZERO;
    }

    public String getQuantityByCode(String stockCode) {
        final int index = indexOfCode(stockCode);
        return getCellValue(2124, index);
    }

    /**
     * 可用数量（7525 列），按 code 取第一行；无此行或值非数字时为零
     */
    public BigDecimal getAvailableVolume(final String stockCode) {
        final String volume = getCellValue(7525, indexOfCode(stockCode));
        return StringUtils4.isNumber(volume) ? NumberUtils.valueOfBigDecimal(volume) : BigDecimal.ZERO;
    }

    /**
     * Whether the held amount of this code (first row, column 2117) has a fractional part: 1.5
     * shares is fractional, 2 or 2.000 is not; no row gives false.
     */
    public boolean isFractionalStock(final String stockCode) {
        return getDecimalAmountByCode(stockCode).stripTrailingZeros().scale() > 0;
    }

    public boolean hasData(){
        return dataReady;
    }

    /**
     * Any failure, such as a null table, is logged instead of thrown, and then no notification is
     * sent.
     */
    public void removePosition(final int column, final String stockCode) {
        try {
            removePositionFromAll(column, stockCode);
            notifyPositionChanged();
        } catch (Throwable e) {
            final Logger18 logger = Logger18.ofDefault();
            logger.i("UserPositionData", "remove hold position failed", e);
        }
    }

    /**
     * Removes the element at index column from every column array; the results are gathered in
     * temp and written back after the walk, so the table is not changed while it is iterated.
     */
    public final void removePositionFromAll(final int column, final String stockCode) {
        final Map<Integer, String[]> temp = new HashMap<>();
        final Logger18 logger = Logger18.ofDefault();
        dataTable.forEach((k, v) -> removeHoldPositionAt(column, logger, stockCode, temp, k, v));
        dataTable.putAll(temp);
    }

    /**
     * Example: ["A","B","C"] with column 1 becomes ["A","C"]; an array too short for the index is
     * logged and left as is. stockCode is used only in the log text.
     */
    public static void removeHoldPositionAt(int column, Logger18 logger, String stockCode, Map<Integer, String[]> temp, Integer k, String[] v) {
        final int count = v.length;
        if (column < 0 || column >= count) {
            logger.i("UserPositionData", "remove hold position failed: stockCode = " + stockCode + ", position = " + column);
        } else {
            final List<String> array = new ArrayList<>(Arrays.asList(v));
            array.remove(column);
            logger.d("UserPositionData", "remove hold position: before size = " + count + "after size = " + array.size());
            temp.put(k, array.toArray(new String[0]));
        }
    }

    /**
     * Listeners run in registration order while the list lock is held. The user-level bus event is
     * posted after them and only when at least one listener exists, because an empty list returns
     * early.
     */
    public final void notifyPositionChanged() {
        synchronized (this.listeners) {
            if (this.listeners.isEmpty()) {
                return;
            }
            for (UserPositionListener listener : this.listeners) {
                listener.onUserPositionChanged(accountKey);
            }
        }
       BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userLevel().post(1);
    }

    /**
     * Removing before adding keeps one entry per listener and moves a re-added listener to the end
     * of the notification order.
     */
    public void addListener(UserPositionListener listener) {
        synchronized (this.listeners) {
            if (listener != null) {
                this.listeners.remove(listener);
                this.listeners.add(listener);
            }
        }
    }

    public void removeListener(UserPositionListener listener) {
        synchronized (this.listeners) {
            if (listener != null) {
                this.listeners.remove(listener);
            }
        }
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /**
     * 保存非数字货币持仓的股票列表
     */
    public void saveTitleLabelList(int sortType){
        // Lists are filled only from non-UDC rows in row order; the flag comes from
        // HexinUtils.isAllSameMarketIdInList over the collected types, and the result is stored
        // through MiddlewareProxy.
        LandCurveData landCurveData = new LandCurveData();

        ObjectList stockCodeList = new ObjectList();
        ObjectList stockNameList = new ObjectList();
        ObjectList marketList = new ObjectList();
        for (int i = 0; i < size(); i++) {//过滤掉数字货币
            if(!isUdcAt(i)){
                stockCodeList.add(getCodeAt(i));
                stockNameList.add(getNameAt(i));
                marketList.add(getTypeAt(i));
            }
        }
        landCurveData.setPosition(sortType);
        landCurveData.setNames(stockCodeList);
        landCurveData.setCodes(stockNameList);
        landCurveData.setExtras(marketList);
        landCurveData.setFlag(HexinUtils.isAllSameMarketIdInList(marketList));

        MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
    }

    public interface UserPositionListener {
        void onUserPositionChanged(String accountKey);
    }
}
