/*
 * Turns rows of a TradeFieldTable into pending-order records, sets and indexes of open-order rows,
 * chart order lines and display strings. buildOrderList, buildOrderLines, getOrderPrice and
 * buildOrderDescription read their table from OrderRecordManager2.INSTANCE instead of taking one
 * as an argument, so the row positions they use must be valid in that shared table at the time of
 * the call. A row counts as an open order when its status flags contain "1" or its pending
 * quantity is nonzero beyond a 1e-7 tolerance. Record lists are sorted with the comparators near
 * the end, and the date helpers return their input unchanged when it cannot be parsed.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.curve.view.customdata.OrderLine;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;
import com.landevex.entities.EQBasicStockInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class OrderUtils {
    /**
     * Used here only by buildOrderDescription to log the fields it formats.
     */
    public static final Logger18 logger = DefaultLogger.of(Logger18.ofAndroid());

    // 生成待成交明细
    public static List<DrcjRecord> buildOrderList(BaseUserAccount curAccount) {
        // curAccount and the table found by its nickname must both be non-null, because
        // getNickName and getRowCount are called on them without checks.
        TradeFieldTable tradeFieldTable = OrderRecordManager2.INSTANCE.getTableByAccount(curAccount.getNickName());
        List<DrcjRecord> list = new ArrayList<>();
        int size = tradeFieldTable.getRowCount();
        if (size < 1) {
            return list;
        }
        for (int i = 0; i < size; ++i) {
            // Intranet builds keep every row. Other builds drop rows whose pending quantity equals
            // BigDecimal.ZERO. The comparison ignores scale, so "0" and "0.00" are both dropped,
            // and a non-numeric value throws NumberFormatException.
            if (BuildChannel.isIntranet() || BigDecimal.ZERO.compareTo(new BigDecimal(tradeFieldTable.getPendingQuantity(i))) != 0) {
                DrcjRecord record;
                // Intranet records take the original order quantity and the limit price, while
                // other records take the pending quantity and the pending price. In both cases the
                // fourth argument is true when the side code is "1" or "4".
                if (BuildChannel.isIntranet()) {
                    record = new DrcjRecord(tradeFieldTable.getStockCode(i), tradeFieldTable.getOrderQuantity(i), tradeFieldTable.getLimitPrice(i), "1".equals(tradeFieldTable.getSideCode(i)) || "4".equals(tradeFieldTable.getSideCode(i)), tradeFieldTable.getOrderNo(i), tradeFieldTable.getStockName(i)
                            , tradeFieldTable.getOrderDate(i), tradeFieldTable.getOrderTime(i), tradeFieldTable.getField(2109, i));
                } else {
                    record = new DrcjRecord(tradeFieldTable.getStockCode(i), tradeFieldTable.getPendingQuantity(i), tradeFieldTable.getPendingPrice(i), "1".equals(tradeFieldTable.getSideCode(i)) || "4".equals(tradeFieldTable.getSideCode(i)), tradeFieldTable.getOrderNo(i), tradeFieldTable.getStockName(i)
                            , tradeFieldTable.getOrderDate(i), tradeFieldTable.getOrderTime(i), tradeFieldTable.getField(2109, i));
                }
                LogUtil2.debug("THM_BSS", record.toString());
                list.add(record);
            }
        }
        // Sorts ascending by getTime; Collections.sort is stable, so records with equal times keep
        // their table order.
        Collections.sort(list, (r1, r2) -> compareByTime(r1, r2));
        return list;
    }

    /**
     * An empty or null stock code gives an empty list without reading the table, but a non-empty
     * code needs a non-null table.
     */
    public static List<DrcjRecord> filterOrdersByStock(String stockCode, TradeFieldTable table, boolean sortByPrice) {
        List<DrcjRecord> recordList = new ArrayList<>();
        if (TextUtils.isEmpty(stockCode)) {
            return recordList;
        }

        int rowCount = table.getRowCount();
        if (rowCount < 1) {
            return recordList;
        }

        for (int i = 0; i < rowCount; ++i) {
            if (stockCode.equals(table.getStockCode(i))) {
                // Rows whose pending quantity is within 1e-7 of zero are skipped; a null or
                // non-numeric quantity makes Double.parseDouble throw.
                if (Math.abs(Double.parseDouble(table.getPendingQuantity(i))) < 0.0000001d) {
                    continue;
                }
                recordList.add(new DrcjRecord(table.getStockCode(i), table.getPendingQuantity(i), table.getPendingPrice(i), table.isBuy(i), table.getField(2140,
                        i), table.getField(2135, i), table.getField(2141, i), table.getField(2142, i), table.getField(2109, i)));
            }
        }

        // 根据价格对明细列表排序 默认按照价格排序
        if (sortByPrice) {
            // 按价格从小到大排
            Collections.sort(recordList, (r1, r2) -> compareByPrice(r1, r2));
        } else {
            // 按价格从大到小排
            Collections.sort(recordList, (r1, r2) -> compareByPriceDesc(r1, r2));
        }

        return recordList;
    }

    /**
     * A null table gives an empty set. The set removes duplicates, so a stock with several open
     * rows appears once.
     */
    public static HashSet<String> collectOrderStockCodes(TradeFieldTable ziCanInfo) {
        HashSet<String> orderStockCodeSet = new HashSet<>();
        if (ziCanInfo == null) {
            return orderStockCodeSet;
        }

        // 多少条记录 0代表无委托，并非委托不存在。
        int rowCount = ziCanInfo.getRowCount();
        for (int i = 0; i < rowCount; ++i) {
            if (ziCanInfo.getStatusFlags(i).contains("1") || Math.abs(NumberParseUtils.parseFloatOrZero(ziCanInfo.getPendingQuantity(i))) > 0.0000001d) {
                orderStockCodeSet.add(ziCanInfo.getStockCode(i));
            }
        }
        return orderStockCodeSet;
    }

    /**
     * Unlike collectOrderStockCodes, there is no null check, and the quantity is compared without
     * Math.abs. A negative pending quantity therefore adds the row only when its status flags
     * contain "1".
     */
    public static List<Integer> collectOrderIndexes(TradeFieldTable ziCanInfo) {
        List<Integer> orderStockCodeSet = new ArrayList<>();

        // 多少条记录 0代表无委托，并非委托不存在。
        int rowCount = ziCanInfo.getRowCount();
        for (int i = 0; i < rowCount; ++i) {
            if (ziCanInfo.getStatusFlags(i).contains("1") || NumberParseUtils.parseFloatOrZero(ziCanInfo.getPendingQuantity(i)) > 0.0000001d) {
                orderStockCodeSet.add(i);
            }
        }
        return orderStockCodeSet;
    }

    /**
     * getOrderRows is read before the null check on stockInfo, so the current table must exist
     * even when stockInfo is null. A row is kept when its stock code, buy side and exclusion flag
     * all match.
     */
    public static List<OrderLine> buildOrderLines(EQBasicStockInfo stockInfo, boolean buy) {
        TradeFieldTable ziCanInfo = OrderRecordManager2.INSTANCE.getCurrentTable();
        List<Integer> orders = ziCanInfo.getOrderRows();

        if (stockInfo == null || orders.isEmpty()) {
            return new ArrayList<>();
        }

        List<OrderLine> orderLines = new ArrayList<>();

        for (int i = 0; i < orders.size(); i++) {
            int index = orders.get(i);
            if (ziCanInfo.getStockCode(index).equals(stockInfo.mStockCode) && ziCanInfo.isBuy(index) == buy && !ziCanInfo.isExcluded(index)) {
                OrderLine orderLine = new OrderLine(index, buy, getOrderPrice(index));
                orderLines.add(orderLine);
            }
        }

        return orderLines;
    }

    /**
     * Reads the shared current table, not a caller's table, so the position must index that table.
     */
    public static String getOrderPrice(int position) {
        TradeFieldTable ziCanInfo = OrderRecordManager2.INSTANCE.getCurrentTable();
        //委托价格
        if ("3".equals(ziCanInfo.getPriceType(position))) {
            return ziCanInfo.getAverageFillPrice(position);  //市价委托 返回成交均价
        } else {
            //限价委托
            return ziCanInfo.getLimitPrice(position);
        }
    }

    /**
     * Only field values "0" and "3" map to string resources; a null or any other value returns "".
     */
    public static String getValidityText(int position, TradeFieldTable ziCanInfo) {
        String validity = "";

        if (TextUtils.equals(ziCanInfo.getField(3009, position), "0")) { //常规
            validity = HexinApplication.getApp().getResources().getString(R.string.regular);
        } else if (TextUtils.equals(ziCanInfo.getField(3009, position), "3")) {
            validity = HexinApplication.getApp().getResources().getString(R.string.all_time);
        }
        return validity;
    }

    /**
     * The New York date is formatted as yyyyMMdd from server time and rebuilt for each row whose
     * stock matches. The row's order date must use the same form to count as today's.
     */
    public static List<Integer> filterTodayOrders(String stockCode, TradeFieldTable dqwt) {
        List<Integer> recordList = new ArrayList<>();
        if (TextUtils.isEmpty(stockCode)) {
            return recordList;
        }

        int rowCount = dqwt.getRowCount();
        for (int i = 0; i < rowCount; ++i) {
            //股票
            if (stockCode.equals(dqwt.getStockCode(i))) {
                //今天的
                //获取美国当前时间
                String usDate = MarketDateUtils.formatInNewYork(MarketDateUtils.serverTimeMillis(), "yyyyMMdd");
                String curDate = dqwt.getOrderDate(i);
                if (usDate != null && usDate.equals(curDate)) {

                    //委托状态  待成交
                    if (dqwt.getStatusFlags(i).contains("1") || Math.abs(NumberParseUtils.parseFloatOrZero(dqwt.getPendingQuantity(i))) > 0.0000001d) {
                        //委托数量 > 0
                        recordList.add(i);
                    }
                }
            }
        }
        return recordList;
    }


    /**
     * An out-of-range position returns "". Target type "1" formats the quantity with up to five
     * decimals and no grouping, so 100.0 gives "100" and 12.3456789 gives "12.34568". Any other
     * type formats the amount with grouping, so 1234.5 gives "$1,234.5". An unparsable number
     * becomes 0 and shows as "0".
     */
    public static String buildOrderDescription(int position, String orderPrice) {
        //{方向}100@{委托价格/均价/成交价} 限价单
        //{方向}$10.0564@{委托价格/均价/成交价} 限价单
        TradeFieldTable ziCanInfo = OrderRecordManager2.INSTANCE.getCurrentTable();
        if (position >= 0 && position < ziCanInfo.getRowCount()) {
            String biaoDiString = ziCanInfo.getTargetType(position);
            String orderDir = ziCanInfo.getOrderDirection(position);
            String orderType = AppLanguageManager.translate(ziCanInfo.getOrderType(position));
            logger.i("WTX", "type:" + biaoDiString + " orderDir:" + orderDir + " orderType:" + orderType + " position:" + position);
            if ("1".equals(biaoDiString)) {
                //按数量
                double count = NumberParseUtils.parseDoubleOrZero(ziCanInfo.getOrderQuantity(position));
                return (orderDir + new DecimalFormat("###.#####").format(count) + "@" + orderPrice + " " + orderType);
            } else {
                //美元
                double count = NumberParseUtils.parseDoubleOrZero(ziCanInfo.getOrderAmount(position));
                return (orderDir + "$" + new DecimalFormat(",###.#####").format(count) + "@" + orderPrice + " " + orderType);
            }
        }
        return "";
    }

    public static int compareByTime(DrcjRecord r1, DrcjRecord r2) {
        return r1.getTime().compareTo(r2.getTime());
    }

    public static int compareByPrice(DrcjRecord r1, DrcjRecord r2) {
        return r1.getPrice().compareTo(r2.getPrice());
    }

    /**
     * Swapping the arguments reverses the order, giving highest price first.
     */
    public static int compareByPriceDesc(DrcjRecord r1, DrcjRecord r2) {
        return r2.getPrice().compareTo(r1.getPrice());
    }

    /**
     * Expects the eight date digits followed directly by HH:mm:ss, and returns only month and day
     * as MM/dd. Parsing and formatting both use the default time zone, so the wall-clock fields
     * carry through unchanged.
     */
    public static String formatMonthDay(String time) {
        String date = time;
        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddHH:mm:ss");
        try {
            long epochTime = format2.parse(time).getTime();
            date = new SimpleDateFormat("MM/dd").format(new Date(epochTime));
        } catch (ParseException e) {
            // When parsing fails, the stack trace is logged and the original string is returned as
            // is.
            LogUtil2.printStackTrace(e);
        }
        return date;
    }

    /**
     * The general form of formatMonthDay and formatTime: it parses with oldFormat, re-emits with
     * newFormat, and returns date unchanged on a ParseException.
     */
    public static String reformatDate(String date, String oldFormat, String newFormat) {
        String newDate = date;
        SimpleDateFormat format2 = new SimpleDateFormat(oldFormat);
        try {
            long epochTime = format2.parse(date).getTime();
            newDate = new SimpleDateFormat(newFormat).format(new Date(epochTime));
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        return newDate;
    }

    /**
     * Same input pattern as formatMonthDay, but keeps only the HH:mm:ss part.
     */
    public static String formatTime(String time) {
        String date = time;
        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMddHH:mm:ss");
        try {
            long epochTime = format2.parse(time).getTime();
            date = new SimpleDateFormat("HH:mm:ss").format(new Date(epochTime));
        } catch (ParseException e) {
            LogUtil2.printStackTrace(e);
        }
        return date;
    }

}
