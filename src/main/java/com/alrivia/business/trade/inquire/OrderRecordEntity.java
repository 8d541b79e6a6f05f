/*
 * Holds order records as a column table and turns them into a flat display list of month group
 * headers, order rows and a trailing bottom entry. The table maps each field key to a string array
 * with one element per order, and the index getters read one cell from it. setDataTable stores the
 * table, works out a month range from the two date strings and fills mOrderList, so the list
 * methods depend on it being called first. mergeOrderData appends another instance's list,
 * filterSize records which list positions are visible, and getOrderEntity and
 * getGroupClickPosition read through those positions while onGroupClick forwards clicks to the
 * order rows.
 */
package com.alrivia.business.trade.inquire;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.trade.QuantityType;
import com.alrivia.business.trade.inquire.data.BaseOrderEntity;
import com.alrivia.business.trade.inquire.data.GroupItemEntity;
import com.alrivia.sdk.commondatas.entities.OrderEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.LogUtil2;
import unnamed.Logger18;

/**
 * The index-based getters read the shared dataTable, while the list methods work on mOrderList,
 * which setDataTable clears and rebuilds each time it runs.
 */
public class OrderRecordEntity implements GroupClickListener {
    private static final String TAG = "OrderRecordEntity";
    private static final Logger18 LOGGER = Logger18.ofDefault();
    // Twice over so that month indexes can run past December into the following year.
    private static final String[] MONTH = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    public final static int KEY_ORDER_STOCK_CODE = 2102;
    public final static int KEY_STOP_PRICE = 2197;
    public static final int KEY_ORDER_STOCK_NAME = 2103;
    public static final int KEY_ORDER_STOCK_STATUS = 2946;
    public static final int KEY_ORDER_STOCK_AVERAGE_PRICE = 2129;  //成本 委托单价
    public static final int KEY_ORDER_STOCK_WEITUO_AMOUNT = 2126; // 委托数量
    public static final int KEY_ORDER_STOCK_DEAL_AMOUNT = 2128; // 成交数量
    public static final int KEY_ORDER_STOCK_COST = 2127;  //委托价格
    /**
     * Same key as KEY_ORDER_STOCK_AVERAGE_PRICE, so getAveragePrice and getDealPrice both read the
     * 2129 column.
     */
    public static final int KEY_COST = 2129;
    public static final int KEY_DEAL_AMOUNT = 2131;
    public static final int KEY_ORDER_DIR = 2109;
    /**
     * Same key as KEY_ORDER_DIR, so getOrderDir and getOrderAction return the same value.
     */
    public static final int KEY_ORDER_STOCK_ACTION = 2109;
    public static final int KEY_ORDER_STOCK_TYPE = 3680;


    public static final int KEY_STOCK_TYPE = 3704;
    private static final String ORDER_STOCK_NUMBER_TYPE_FRACTIONAL = "2";  // 零股
    public static final int KEY_ORDER_STOCK_NUMBER_TYPE = 4009;

    public static final int KEY_ORDER_STOCK_TIME = 2139;
    public static final int KEY_ORDER_TYPE_INT = 3022;
    public static final int KEY_ORDER_STATUS_TYPE = 3630;  // 委托状态
    public static final int KEY_STOCK_MARKET_CODE = 2167;
    public static final int KEY_ORDER_PRE_AFTER = 3009;
    public static final int KEY_ORDER_MONEY = 3990; // 委托总额
    public static final int KEY_ORDER_TIME = 2141;
    public static final int KEY_ORDER_TIME_SECOND = 2142;
    public static final int KEY_FILLED_TIME = 2140;
    public static final int KEY_ORDER_REJECT_DES = 2105; //拒绝描述
    public static final int KEY_ORDER_STOCK_ACTION_CODE = 3639; //操作代码 买，卖 code
    public static final int KEY_ORDER_QUANTITY_TYPE = 4008;
    public static final int KEY_ORDER_COMPACT_NUMBER = 2135;//合约编号
    public static final int KEY_AMOUNT_PRICE = 9999;
    public static final String STATUS_PENDING = "0";
    /**
     * getValue returns this when the index is out of range, the column is absent or the cell is
     * empty, unless the caller passes allowEmpty.
     */
    public static final String DEFAULT_VALUE = "--";

    /**
     * Year-month strings that already have a group header in the current setDataTable run, so each
     * month gets at most one header.
     */
    private final HashSet<String> timeSet = new HashSet<>();
    /**
     * Null until setDataTable runs. getSize then reports 0, so getValue returns a default before
     * it ever dereferences the table.
     */
    private Hashtable<Integer, String[]> dataTable = null;
    /**
     * Flat display list: each group header is followed by its order rows, and a BaseOrderEntity of
     * type 333 ends the list.
     */
    private final List<BaseOrderEntity> mOrderList = new ArrayList<>();
    /**
     * Filled by filterSize. Entry n holds the mOrderList index of the n-th visible row.
     */
    private final List<Integer> mFilterPositionList = new ArrayList<>();


    /**
     * 标的代码
     */
    public String getStockCode(int index) {
        return getValue(KEY_ORDER_STOCK_CODE, index);
    }

    @Override
    public void onGroupClick(@Nullable Object o) {
        // Group headers are skipped, and each OrderEntity is handed the clicked object through
        // updateExpended. Entries of any other type are left alone.
        for (BaseOrderEntity orderEntry : mOrderList) {
            if (orderEntry instanceof GroupItemEntity) {
                continue;
            }
            if (orderEntry instanceof OrderEntity) {
                ((OrderEntity) orderEntry).updateExpended(o);
            }
        }
    }

    /**
     * 集合中的数据个数
     */
    public int getSize() {
        // The row count is the length of the stock-code column. Columns shorter than that are
        // handled cell by cell in getValue.
        if (dataTable != null && dataTable.get(KEY_ORDER_STOCK_CODE) != null) {
            return dataTable.get(KEY_ORDER_STOCK_CODE).length;
        }
        return 0;
    }

    /**
     * 标的名称
     */
    public String getStockName(int index) {
        return getValue(KEY_ORDER_STOCK_NAME, index);
    }

    /**
     * 标的代码市场
     */
    public String getStockMarket(int index) {
        // Read with allowEmpty, so a missing market comes back as "" instead of "--".
        return getValue(KEY_STOCK_MARKET_CODE, index, true);
    }


    /**
     * 委托状态
     */
    public String getOrderStatus(int index) {
        return getValue(KEY_ORDER_STOCK_STATUS, index);
    }


    /**
     * 成交数量
     */
    public String getDealAmount(int index) {
        return getValue(KEY_ORDER_STOCK_DEAL_AMOUNT, index);
    }

    /**
     * 委托数量
     * 已委托的总数量
     */
    public String getWeiTuoAmount(int index) { // 委托数量
        return getValue(KEY_ORDER_STOCK_WEITUO_AMOUNT, index);
    }

    /**
     * 委托数量
     */
    public String getOrderAmount(int index) {
        return getValue(KEY_ORDER_STOCK_WEITUO_AMOUNT, index);
    }

    /**
     * 委托价格
     */
    public String getOrderCost(int index) {
        return getValue(KEY_ORDER_STOCK_COST, index);
    }


    /**
     * 成交均价 委托单价
     */
    public String getAveragePrice(int index) {
        return getValue(KEY_COST, index);
    }

    /**
     * 合约编号
     */
    public String getCompactNumber(int index) {
        return getValue(KEY_ORDER_COMPACT_NUMBER, index);
    }

    /**
     * 成交均价 委托单价
     */
    public String getDealPrice(int index) {
        return getValue(KEY_COST, index);
    }

    /**
     * 委托方向
     */
    public String getOrderDir(int index) { // 委托方向
        return getValue(KEY_ORDER_DIR, index);
    }

    /**
     * 委托状态类型
     */
    public String getStatusType(int index) {
        return getValue(KEY_ORDER_STATUS_TYPE, index);
    }

    /**
     * When mOrderList has entries, index is treated as a position in that list rather than a table
     * row, so it must be below the list size. If that entry is a header or the bottom entry, the
     * same index is looked up in the status-type column instead.
     */
    public String getHistoryStatusType(int index) {
        if (mOrderList.size() > 0) {
            BaseOrderEntity historyOrderItem = mOrderList.get(index);
            if (historyOrderItem instanceof OrderEntity) {
                return ((OrderEntity) historyOrderItem).getStatusType();
            }
        }
        Logger18.ofDefault().d(TAG, "getHistoryStatusType position = " + index);
        return getStatusType(index);
    }


    public String getPreAfterType(int index) {
        return getValue(KEY_ORDER_PRE_AFTER, index);
    }


    /**
     * 股票数量类型
     * 2：零股
     */
    public String getStockNumberType(int index) {
        return getValue(KEY_ORDER_STOCK_NUMBER_TYPE, index);
    }


    public String getQuantityType(int index) {
        return getValue(KEY_ORDER_QUANTITY_TYPE, index);
    }

    /**
     * For money-type orders the amount comes from the KEY_DEAL_AMOUNT column (2131). Otherwise it
     * is the deal quantity from column 2128.
     */
    public String getShowDealAmount(int index) {
        if (getQuantityType(index).equals(QuantityType.MONEY.getValue())) {
            return getValue(KEY_DEAL_AMOUNT, index);
        } else {
            return getDealAmount(index);
        }
    }

    /**
     * For money-type orders this returns the order total from KEY_ORDER_MONEY. Otherwise it
     * returns the ordered quantity.
     */
    public String getShowTradeAmount(int index) {
        if (getQuantityType(index).equals(QuantityType.MONEY.getValue())) {
            return getValue(KEY_ORDER_MONEY, index);
        } else {
            return getWeiTuoAmount(index);
        }
    }

    public String getOrderMoney(int index) {
        return getValue(KEY_ORDER_MONEY, index);
    }

    /**
     * 委托时间
     */
    public String getOrderTime(int index) { // 委托时间
        return getValue(KEY_ORDER_STOCK_TIME, index);
    }

    /**
     * Reads column 2140. setDataTable groups orders by the first six characters of this value, and
     * the next getter reads column 2141.
     */
    public String getOrderTimeDate(int index) { // 委托时间
        return getValue(KEY_FILLED_TIME, index);
    }

    public String getOrderFilledTimeDate(int index) {
        return getValue(KEY_ORDER_TIME, index);
    }

    public String getOrderFilledTimeDateSecond(int index) {
        return getValue(KEY_ORDER_TIME_SECOND, index);
    }

    /**
     * 批次订单类型
     */
    public String getOrderType(int index) { // 批次类型
        return getValue(KEY_ORDER_STOCK_TYPE, index);
    }

    /**
     * A cell that does not parse as an integer is logged and mapped to -1. This includes the "--"
     * default for missing cells.
     */
    public Integer getOrderTypeInt(int index) {
        try {
            return Integer.valueOf(getValue(KEY_ORDER_TYPE_INT, index));
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return -1;
        }

    }

    public String getOrderTypeStr(int index) {
        return getValue(KEY_ORDER_TYPE_INT, index);
    }

    /**
     * 操作代码
     */
    public String getOrderActionCode(int index) {
        return getValue(KEY_ORDER_STOCK_ACTION_CODE, index);
    }


    public String getRejectedDes(int index) {
        return getValue(KEY_ORDER_REJECT_DES, index);
    }

    /**
     * 操作代码名称
     */
    public String getOrderAction(int index) {
        return getValue(KEY_ORDER_DIR, index);
    }


    /**
     * 委托单价
     * 真实委托价格
     */
    public String getOrderPrice(int index) {
        return getValue(KEY_ORDER_STOCK_COST, index);
    }

    /**
     * 止损价格
     */
    public String getOrderStopPrice(int index) {
        return getValue(KEY_STOP_PRICE, index);
    }

    /**
     * 原始的key取值函数
     */
    public String getValue(int key, int index) {
        return getValue(key, index, false);
    }

    /**
     * Three checks lead to the fallback, in order: an index outside 0..getSize()-1, a missing or
     * too-short column, then an empty cell. For example, with three rows, index 5 gives "--", or
     * "" when allowEmpty is set. A stock-code-length table whose price column has two cells gives
     * the same fallback for index 2.
     */
    public String getValue(int key, int index, boolean allowEmpty) {
        if (index < 0 || index >= getSize()) {
            if (allowEmpty) {
                return "";
            }
            return DEFAULT_VALUE;
        }

        String[] valueArray = dataTable.get(key);
        if (valueArray == null || valueArray.length <= index) {
            if (allowEmpty) {
                return "";
            }
            return DEFAULT_VALUE;
        }

        if (TextUtils.isEmpty(valueArray[index])) {
            if (allowEmpty) {
                return "";
            }
            return DEFAULT_VALUE;
        }
        return valueArray[index];

    }

    /**
     * Clears both lists but keeps dataTable and timeSet, so the index getters still return the old
     * rows.
     */
    public void reset() {
        mOrderList.clear();
        mFilterPositionList.clear();
    }

    /**
     * Walks mOrderList and records each visited index as visible. When a collapsed header is
     * found, the loop jumps past its item count, so that header's rows are neither recorded nor
     * counted. Example: for [G collapsed with 2, O, O, G expanded with 1, O, bottom], positions
     * become [0,3,4,5] and the result is 6-2=4. This relies on a group's rows directly following
     * its header.
     */
    public int filterSize() {
        Logger18.ofDefault().d("ORDERS", "filterSize = " + this);
        mFilterPositionList.clear();
        int removeTotalSize = 0;
        for (int i = 0; i < mOrderList.size(); i++) {
            mFilterPositionList.add(i);
            BaseOrderEntity orderEntry = mOrderList.get(i);
            if (orderEntry instanceof GroupItemEntity) {
                GroupItemEntity groupItemEntry = ((GroupItemEntity) orderEntry);
                if (!groupItemEntry.getExpended()) {
                    int size = groupItemEntry.getItemSize();
                    i = i + groupItemEntry.getItemSize();
                    removeTotalSize = removeTotalSize + size;
                }
            }
        }

        return mOrderList.size() - removeTotalSize;
    }


    /**
     * A null source, or one whose table has no rows, is ignored. If this list is empty, the source
     * list is copied whole, including its bottom entry.
     */
    public void mergeOrderData(OrderRecordEntity orderData) {
        if (orderData == null || orderData.getSize() <= 0) {
            return;
        }
        if (mOrderList.size() <= 0) {
            mOrderList.addAll(orderData.getOrderList());
            return;
        }

        // 333 marks the trailing bottom entry
        BaseOrderEntity lastEntry = mOrderList.get(mOrderList.size() - 1);
        // The bottom entry is dropped so the merged rows land before it, and it is re-added at the
        // end.
        if (lastEntry.getType() == 333) {
            mOrderList.remove(lastEntry);
        }

        List<BaseOrderEntity> list = orderData.getOrderList();
        List<Integer> groupIndexs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof GroupItemEntity) {
                groupIndexs.add(i);
            }
        }
        // Each slice runs from one source header up to the next header. The last slice ends at the
        // source's final index, which insertOrderData excludes, and in a list built by
        // setDataTable that index holds the bottom entry.
        for (int i = 0; i < groupIndexs.size(); ) {
            int startIndex = groupIndexs.get(i);
            int endIndex = list.size() - 1;
            if ((i + 1) < groupIndexs.size()) {
                endIndex = groupIndexs.get(i + 1);
            }
            insertOrderData(list, startIndex, endIndex);
            i++;
        }
        // Re-added so exactly one bottom entry stays last after the merge.
        BaseOrderEntity bottomEntry = new BaseOrderEntity(333);
        mOrderList.add(bottomEntry);
    }

    /**
     * Collects the OrderEntity items in [startIndex, endIndex). If the slice has none, nothing is
     * added, not even the header.
     */
    private void insertOrderData(List<BaseOrderEntity> newList, int startIndex, int endIndex) {

        GroupItemEntity groupItemEntry = ((GroupItemEntity) newList.get(startIndex));
        List<OrderEntity> newOrderList = new ArrayList<>();
        for (int newIndex = startIndex; newIndex < endIndex; newIndex++) {
            BaseOrderEntity orderEntry = newList.get(newIndex);
            if (orderEntry instanceof OrderEntity) {
                newOrderList.add(((OrderEntity) orderEntry));
            }
        }
        if (newOrderList.isEmpty() || groupItemEntry == null) {
            return;
        }
        // Looks for an existing header that isSameGroup reports as equal. If one is found, only
        // its count grows; if not, the source header is appended.
        int groupIndex = -1;
        int oldIndex = 0;
        while (oldIndex < mOrderList.size()) {
            BaseOrderEntity orderEntry = mOrderList.get(oldIndex);
            if ((orderEntry instanceof GroupItemEntity) && groupItemEntry.isSameGroup((GroupItemEntity) orderEntry)) {
                groupIndex = oldIndex;
                break;
            }
            oldIndex++;
        }
        if (groupIndex < 0) {
            mOrderList.add(groupItemEntry);
        } else {
            ((GroupItemEntity) mOrderList.get(groupIndex)).addSize(newOrderList.size());
        }
        // The new rows are appended at the end of mOrderList in both cases.
        mOrderList.addAll(newOrderList);
    }

    public void setDataTable(Hashtable<Integer, String[]> entryData, String startDate, String endDate) {
        // Both dates are read as a yyyyMM prefix: characters 0-3 give the year and 4-5 the month.
        logHistoryInfo("startTime->" + startDate + "endTime->" + endDate);
        dataTable = entryData;
        mOrderList.clear();
        timeSet.clear();
        // These defaults stay in place for any field not yet parsed when a null or too-short date
        // throws and is caught below.
        int startTime = 0;
        int endTime = 11;
        int endYear = 2022;
        try {
            String startMonth = startDate.substring(4, 6);
            startTime = Integer.parseInt(startMonth);
            // Months become zero-based indexes into MONTH. If the range crosses a year end, the
            // end index is raised by 12. Example: start 202311 and end 202402 give startTime 10
            // and endTime 1, which becomes 13, and MONTH[13] is "02".
            startTime = startTime - 1;
            String endMonth = endDate.substring(4, 6);
            endTime = Integer.parseInt(endMonth) - 1;
            String endYearFormat = endDate.substring(0, 4);
            endYear = Integer.parseInt(endYearFormat);
            String startYearFormat = startDate.substring(0, 4);
            int startYear = Integer.parseInt(startYearFormat);
            if (startTime > endTime || startTime == endTime && startYear != endYear) {
                endTime += 12;
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            LogUtil2.printStackTrace(e);
        }
        int size = this.getSize();
        logHistoryInfo("parse order data size = " + size);
        // 111 is the month group item type, 333 the trailing bottom entry
        if (size == 0) {
            // With no rows, the first header uses endDate exactly as passed, and headers for
            // earlier months follow. These headers stay even though they are empty.
            GroupItemEntity groupItemEntry = new GroupItemEntity(111, endDate);
            mOrderList.add(groupItemEntry);
            timeSet.add(endDate);
            // If the end month is January, every earlier month lies in the previous year, so the
            // year is lowered before the loop starts.
            if ("01".equals(MONTH[endTime])) {
                endYear = endYear - 1;
            }
            // Example: end index 13 and start 10 give 202401, which lowers the year to 2023, then
            // 202312 and 202311.
            for (int year = endTime - 1; year >= startTime; year--) {
                String currentYear = endYear + MONTH[year];
                if (!timeSet.contains(currentYear)) {
                    groupItemEntry = new GroupItemEntity(111, currentYear);
                    mOrderList.add(groupItemEntry);
                    timeSet.add(currentYear);
                    String month = MONTH[year];
                    if ("01".equals(month)) {
                        endYear = endYear - 1;
                    }
                }
            }

        } else {
            // Runs from the end month back to the start month. Each new header scans every table
            // row for orders whose date prefix equals that year-month, so the work is months times
            // rows. Orders outside the range get no row at all.
            while (endTime >= startTime) {
                String filterTime = endYear + MONTH[endTime];
                if (!timeSet.contains(filterTime)) {
                    GroupItemEntity groupItemEntry = new GroupItemEntity(111, filterTime);
                    mOrderList.add(groupItemEntry);
                    timeSet.add(filterTime);
                    // The year drops after a January header has been built, so the next, December
                    // header uses the prior year.
                    if ("01".equals(MONTH[endTime])) {
                        endYear = endYear - 1;
                    }
                    for (int i = 0; i < size; i++) {
                        String currentTime = getOrderTimeDate(i);
                        String filledTimeDate = getOrderFilledTimeDate(i);
                        String orderTimeDateSecond = getOrderFilledTimeDateSecond(i);
                        String yearMonth = "";
                        // Dates shorter than six characters, including the "--" default, leave
                        // yearMonth empty, so they never match a month.
                        if (currentTime.length() >= 6) {
                            yearMonth = currentTime.substring(0, 6);
                        }
                        if (yearMonth.equals(filterTime)) {
                            OrderEntity orderEntry = new OrderEntity(getStockCode(i),
                                    getStockMarket(i), getStockName(i), currentTime, getOrderDir(i),
                                    getStatusType(i), getDealAmount(i), getWeiTuoAmount(i),
                                    getOrderCost(i), getDealPrice(i), getOrderType(i),
                                    getRejectedDes(i), getOrderTypeInt(i), getOrderStopPrice(i),
                                    getCompactNumber(i), groupItemEntry, getPreAfterType(i),
                                    filledTimeDate, orderTimeDateSecond, getShowDealAmount(i), getShowTradeAmount(i), getOrderStatus(i));
                            logHistoryInfo("parse order data orderEntry = " + orderEntry);
                            // Keeps the header's count equal to its rows, which filterSize and
                            // getGroupClickPosition use to skip collapsed groups.
                            groupItemEntry.addSize(1);
                            mOrderList.add(orderEntry);
                        }
                    }
                }
                endTime -= 1;
            }
        }
        // Empty month headers are removed only when the table has rows. With no rows, the empty
        // headers built above are kept.
        removeEmptyGroup(size > 0);
        // The bottom entry always goes last, after any empty groups have been pruned.
        mOrderList.add(new BaseOrderEntity(333));
        logHistoryInfo("parse order data orderEntry orderSize = " + mOrderList.size());
    }

    private void removeEmptyGroup(final boolean emptyRecord) {
        if (!emptyRecord) {
            return;
        }
        CollectionsKt.removeAll(mOrderList, entry -> {
            if (entry instanceof GroupItemEntity) {
                return ((GroupItemEntity) entry).getItemSize() <= 0;
            }
            return false;
        });
    }

    private void logHistoryInfo(String tip) {
        Logger18.ofDefault().d("Order", tip);
    }

    /**
     * The bounds check is against the full list. A position inside mFilterPositionList is then
     * mapped to its list index, and a position beyond it is used directly.
     */
    public BaseOrderEntity getOrderEntity(int position) {
        if (position < 0 || position >= mOrderList.size()) {
            LOGGER.w(TAG, "Index = " + position + " is out of bounds for list: " + mOrderList);
            return null;
        }
        if (position < mFilterPositionList.size()) {
            position = mFilterPositionList.get(position);
        }
        return mOrderList.get(position);
    }

    /**
     * Returns the field itself, so callers, and any mergeOrderData that receives this instance,
     * share the same entries.
     */
    public List<BaseOrderEntity> getOrderList() {
        return mOrderList;
    }

    /**
     * Position of the given group among the visible rows.
     *
     * @param groupItemEntry group to look for
     */
    public int getGroupClickPosition(@Nullable GroupItemEntity groupItemEntry) {
        // Counts visible rows before the matching header, jumping past the rows of collapsed
        // groups that have items. Example: for [G1 collapsed with 2, O, O, G2], looking for G2
        // returns 1. If no header matches, the result is the number of visible rows.
        int groupIndex = 0;
        for (int i = 0; i < mOrderList.size(); i++) {
            BaseOrderEntity orderItemEntry = mOrderList.get(i);
            if (orderItemEntry instanceof GroupItemEntity) {
                if (((GroupItemEntity) orderItemEntry).isSameGroup(groupItemEntry)) {
                    return groupIndex;
                }
                if (!((GroupItemEntity) orderItemEntry).getExpended() && (((GroupItemEntity) orderItemEntry).getItemSize() > 0)) {
                    i = i + ((GroupItemEntity) orderItemEntry).getItemSize();
                }
            }
            groupIndex++;
        }
        return groupIndex;
    }

    /**
     * get the number of orders
     *
     * @return number of orders records
     */
    public int getOrderCount() {
        // Counts only OrderEntity items. Headers and the bottom entry are not counted.
        int count = 0;
        for (BaseOrderEntity orderItemEntry : mOrderList) {
            if (orderItemEntry instanceof OrderEntity) {
                count++;
            }
        }
        return count;
    }

    public boolean isFractionalShares(int index) {
        // True only when the number-type column holds "2".
        return ORDER_STOCK_NUMBER_TYPE_FRACTIONAL.equals(getStockNumberType(index));
    }

    public boolean isCrypto(int pos) {
        // True only when the stock-type column holds "3". A missing cell yields "--", which gives
        // false.
        return "3".equals(getStockType(pos));
    }

    public String getStockType(int pos){
        return getValue(KEY_STOCK_TYPE,pos);
    }
}
