/*
 * Holds trade order records column by column. table maps a numeric field id to a String array with
 * one value per record, and the record count is the length of field 2102's array. getValue checks
 * the field and index and answers the placeholder "- -" for anything missing; the many named
 * getters and predicates are thin aliases over it. ids and extraIds hold record indexes, which
 * getIdAt walks in that order.
 */
package unnamed;

import com.alrivia.business.common.utils.LhLogUtils;
import com.alrivia.business.common.utils.NumberFormatUtils;
import com.alrivia.business.common.utils.NumberUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TradeFieldTable {
    public ReentrantReadWriteLock.ReadLock readLock;
    public ReentrantReadWriteLock.WriteLock writeLock;
    public ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Maps a field id to its column array; element k of each array belongs to record k.
     */
    public Hashtable<Integer, String[]> table = new Hashtable<>();
    /**
     * These record indexes are read first by getIdAt, and extraIds continues the numbering after
     * them.
     */
    public List<Integer> ids = new ArrayList<>();
    public List<Integer> extraIds = new ArrayList<>();

    public TradeFieldTable() {
        // Both lock fields are views of rwLock, cast to the reentrant types. Field initializers
        // run before the constructor body, so rwLock already exists here.
        ReentrantReadWriteLock.ReadLock readLock = (ReentrantReadWriteLock.ReadLock) this.rwLock.readLock();
        this.readLock = readLock;
        this.writeLock = (ReentrantReadWriteLock.WriteLock) this.rwLock.writeLock();
    }

    public String getColumn2102(int i) {
        // Each getColumnNNNN method reads that field id through getValue, so a bad index or an
        // absent field gives "- -" rather than an exception.
        return getValue(2102, i);
    }

    public String getColumn2103(int i) {
        return getValue(2103, i);
    }

    public String getColumn2105(int i) {
        return getValue(2105, i);
    }

    public String getColumn2109(int i) {
        return getValue(2109, i);
    }

    public String getColumn2126(int i) {
        return getValue(2126, i);
    }

    public String getColumn2127(int i) {
        return getValue(2127, i);
    }

    public String getColumn2128(int i) {
        return getValue(2128, i);
    }

    public String getColumn2129(int i) {
        return getValue(2129, i);
    }

    public String getColumn2131(int i) {
        return getValue(2131, i);
    }

    public String getColumn2140(int i) {
        return getValue(2140, i);
    }

    public String getColumn2141(int i) {
        return getValue(2141, i);
    }

    public String getColumn2142(int i) {
        return getValue(2142, i);
    }

    public String getColumn2167(int i) {
        return getValue(2167, i);
    }

    public String getColumn2946(int i) {
        return getValue(2946, i);
    }

    public String getColumn3009(int i) {
        return getValue(3009, i);
    }

    public String getColumn3022(int i) {
        return getValue(3022, i);
    }

    public String getColumn3630(int i) {
        return getValue(3630, i);
    }

    public String getColumn3639(int i) {
        return getValue(3639, i);
    }

    public String getColumn3680(int i) {
        return getValue(3680, i);
    }

    public String getColumn3704(int i) {
        return getValue(3704, i);
    }

    public String getColumn3990(int i) {
        return getValue(3990, i);
    }

    public String getColumn4008(int i) {
        return getValue(4008, i);
    }

    public String getColumn4009(int i) {
        return getValue(4009, i);
    }

    public String getAmount(int i) {
        // Multiplies field 2128 by field 2129 as BigDecimals. A 2128 value of exactly "0" skips
        // the multiplication. A NumberFormatException from either conversion is logged. Both cases
        // return "- -".
        String column2128 = getColumn2128(i);
        if ("0".equals(column2128)) {
            return "- -";
        }
        try {
            BigDecimal amount = NumberUtils.valueOfBigDecimal(column2128);
            return NumberUtils.valueOfBigDecimal(getColumn2129(i)).multiply(amount).toString();
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return "- -";
        }
    }

    public List<Integer> getIds() {
        // Returns the live list, not a copy, so a caller that changes it changes the table's
        // listing. Only a null field yields a fresh empty list.
        return this.ids == null ? new ArrayList<>() : this.ids;
    }

    public boolean isBuyOrder(int i) {
        // Field 3022 is read twice, once for the trade log line and once for the check. The check
        // passes only for exactly "1".
        LhLogUtils.trade("getOrderTypeInt ->" + getColumn3022(i));
        return "1".equals(getColumn3022(i));
    }

    public boolean isStatusActive(int i) {
        // True when field 3639 is "1" or "4"; the placeholder and any other code give false.
        return "1".equals(getColumn3639(i)) || "4".equals(getColumn3639(i));
    }

    public boolean isTypeThree(int i) {
        return "3".equals(getColumn3704(i));
    }

    public String[] getRow(int fieldId) {
        String[] row;
        // Only the lookup runs under the read lock. An absent field id yields null, while a null
        // table yields a one-element array holding null.
        this.readLock.lock();
        if (this.table != null) {
            row = this.table.get(Integer.valueOf(fieldId));
        } else {
            row = new String[1];
        }
        this.readLock.unlock();
        return row;
    }

    public int getIdCount() {
        List<Integer> list = this.ids;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public int getExtraIdCount() {
        List<Integer> list = this.extraIds;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public int getRowCount() {
        // The record count comes from field 2102 alone. If that column is missing, every index is
        // out of range for getValue.
        if (this.table != null && getRow(2102) != null) {
            return getRow(2102).length;
        }
        return 0;
    }

    /**
     * Returns the placeholder when the index is outside 0 to count minus one, the table is null,
     * the field is absent, the column is shorter than the index, or field 2197 holds "0". Example
     * with 5 records: a stored "0" at index 2 of 2197 gives "- -", yet the same "0" under 2127
     * comes back as "0". A null element inside a column is returned as null.
     */
    public String getValue(int fieldId, int index) {
        if (index >= 0 && index < getRowCount()) {
            Hashtable<Integer, String[]> hashtable = this.table;
            if (hashtable == null) {
                return "- -";
            }
            String[] row = getRow(fieldId);
            if (row == null || row.length <= index) {
                return "- -";
            }
            if (fieldId != 2197 || !"0".equals(row[index])) {
                return row[index];
            }
            return "- -";
        }
        return "- -";
    }

    public String getCompactNumber(int i) {
        String value = getValue(2135, i);
        // A placeholder contract number triggers a log line with the code, the status type and the
        // first 2135 value. If building that line fails, for example because an absent 2135 column
        // makes row[0] throw, the error is caught and logged, and the placeholder is still
        // returned.
        if ("- -".equals(value)) {
            try {
                String[] row = getRow(2135);
                Logger18.ofDefault().i("tradeWeituoNum", "compactNumber error:" + ("stockCode = " + getColumn2102(i) + ", statusType = " + getColumn3630(i) + ", compactNumber = " + row[0]));
            } catch (Throwable th) {
                Logger18.ofDefault().e("tradeWeituoNum", "", th);
            }
        }
        return value;
    }

    public boolean containsId(int i) {
        List<Integer> list = this.ids;
        if (list == null) {
            return false;
        }
        // Searches only ids, by value; extraIds is not searched.
        return list.contains(Integer.valueOf(i));
    }

    public int getIdAt(int i) {
        // Returns 0 for an empty table or a negative i. Otherwise indexes below the ids count read
        // ids, and higher ones continue into extraIds: with 3 ids, i = 4 reads extraIds.get(1).
        if (getRowCount() < 1 || i < 0) {
            return 0;
        }
        if (i < getIdCount()) {
            return this.ids.get(i).intValue();
        }
        return this.extraIds.get(i - getIdCount()).intValue();
    }

    /**
     * Parses str with the fixed pattern "yyyyMMddHH:mm:ss" and reformats it with the given format;
     * a null input or null format returns str unchanged. If parsing fails, the exception is logged
     * and the time stays 0, so the formatter receives the epoch instant.
     */
    public final String formatDate(String str, SimpleDateFormat simpleDateFormat) {
        if (str != null && simpleDateFormat != null) {
            long j = 0;
            try {
                j = new SimpleDateFormat("yyyyMMddHH:mm:ss").parse(str).getTime();
            } catch (ParseException e) {
                LogUtil2.printStackTrace(e);
            }
            return simpleDateFormat.format(new Date(j));
        }
        return str;
    }

    public String getFormattedPrice(int i) {
        // Field 2197 goes through getValue, so a stored "0" reaches the formatter as "- -".
        return NumberFormatUtils.Companion.formatPriceNumber(getValue(2197, i));
    }

    public String getFormattedDate(int i, SimpleDateFormat simpleDateFormat) {
        // Field 2140 is converted only if its text matches formatDate's fixed pattern.
        return formatDate(getValue(2140, i), simpleDateFormat);
    }

    // Named getters over the field ids, as the order pages and helpers read them. The ids follow
    // OrderRecordEntity's keys: 2102 code, 2103 name, 2167 market, 2135 contract number, 2109
    // direction text, 3639 side code ("1" or "4" buy), 2126 order quantity, 2127 order price, 2128
    // filled quantity, 2129 average fill price, 2131 filled amount, 3990 order amount, 2197 stop
    // price, 3630 status type ("0" pending), 3680 order type label, 3022 order type code ("1"
    // market, "3" stop), 3009 session, 4008 quantity type ("1" shares, "2" amount), 4009 number
    // type ("2" fractional), 3704 security type ("3" crypto), 2105 reject text, 2141 date, 2142 time.

    public int size() {
        // size, getRecordCount and getTotalCount all return the same record count from field 2102.
        return getRowCount();
    }

    public int getRecordCount() {
        return getRowCount();
    }

    public int getTotalCount() {
        return getRowCount();
    }

    /** Pending rows are the ones listed in ids (see GroupStatusStore.setTable). */
    public int getPendingCount() {
        return getIdCount();
    }

    public int getFilledCount() {
        // Counts extraIds, the indexes that getIdAt serves after those in ids.
        return getExtraIdCount();
    }

    /** Row index of the i-th listed order, pending rows first. */
    public int getDataIndex(int i) {
        return getIdAt(i);
    }

    public int getAllCount(int i) {
        // Returns the record index that getIdAt gives for position i, the same value as
        // getDataIndex.
        return getIdAt(i);
    }

    public List<Integer> getOrderRows() {
        return getIds();
    }

    public String getField(int id, int i) {
        return getValue(id, i);
    }

    /** The status type of row i (field 3630). */
    public String getValue(int i) {
        return getStatusType(i);
    }

    public String getStockCode(int i) {
        return getColumn2102(i);
    }

    public String getStockName(int i) {
        return getColumn2103(i);
    }

    public String getStockMarket(int i) {
        return getColumn2167(i);
    }

    public String getMarket(int i) {
        return getColumn2167(i);
    }

    public String getCode(int i) {
        // getCode, getContractNumber and getOrderNo all read field 2135 directly, without
        // getCompactNumber's logging on a placeholder.
        return getValue(2135, i);
    }

    public String getContractNumber(int i) {
        return getValue(2135, i);
    }

    public String getOrderNo(int i) {
        return getValue(2135, i);
    }

    public String getDirection(int i) {
        return getColumn2109(i);
    }

    public String getOrderDir(int i) {
        return getColumn2109(i);
    }

    public String getOrderDirection(int i) {
        return getColumn2109(i);
    }

    public String getSideCode(int i) {
        return getColumn3639(i);
    }

    public String getOp(int i) {
        return getColumn3639(i);
    }

    public String getQuantity(int i) {
        // These quantity aliases, including getOrderAmount and getTotalShares, all return field
        // 2126.
        return getColumn2126(i);
    }

    public String getOrderQuantity(int i) {
        return getColumn2126(i);
    }

    public String getOrderAmount(int i) {
        return getColumn2126(i);
    }

    public String getTotalShares(int i) {
        return getColumn2126(i);
    }

    public String getFilledShares(int i) {
        return getColumn2128(i);
    }

    public String getTransCount(int i) {
        return getColumn2128(i);
    }

    /**
     * Order quantity less filled quantity, as a plain decimal: "100" and "40" give "60". A
     * missing or non-numeric quantity gives "0".
     */
    public String getPendingQuantity(int i) {
        try {
            // A placeholder in either field makes the BigDecimal constructor throw, which is how
            // missing values turn into "0". So "100" with a missing filled quantity gives "0", not
            // "100".
            return new BigDecimal(getColumn2126(i)).subtract(new BigDecimal(getColumn2128(i))).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    public String getPrice(int i) {
        return getColumn2127(i);
    }

    public String getLimitPrice(int i) {
        return getColumn2127(i);
    }

    public String getPendingPrice(int i) {
        return getColumn2127(i);
    }

    public String getPriceLabel(int i) {
        return getColumn2127(i);
    }

    public String getAverageFillPrice(int i) {
        return getColumn2129(i);
    }

    public String getPriceTrans(int i) {
        return getColumn2129(i);
    }

    public String getStopPrice(int i) {
        return getValue(2197, i);
    }

    public String getTotalAmount(int i) {
        // getTotalAmount and getMoney return field 3990; the filled amount comes from 2131.
        return getColumn3990(i);
    }

    public String getMoney(int i) {
        return getColumn3990(i);
    }

    public String getFilledAmount(int i) {
        return getColumn2131(i);
    }

    public String getQuantityType(int i) {
        return getColumn4008(i);
    }

    public String getQuantityFlag(int i) {
        return getColumn4008(i);
    }

    public String getTargetType(int i) {
        return getColumn4008(i);
    }

    public String getGroupStatus(int i) {
        return getColumn4009(i);
    }

    public String getStatusType(int i) {
        // The three status getters and the one-argument getValue all return field 3630.
        return getColumn3630(i);
    }

    public String getStatusCode(int i) {
        return getColumn3630(i);
    }

    public String getStatusFlags(int i) {
        return getColumn3630(i);
    }

    public String getOrderType(int i) {
        // getOrderType returns field 3680, while getOrderTypeStr and getPriceType return field
        // 3022.
        return getColumn3680(i);
    }

    public String getOrderTypeStr(int i) {
        return getColumn3022(i);
    }

    public String getPriceType(int i) {
        return getColumn3022(i);
    }

    public String getPreAfterType(int i) {
        return getColumn3009(i);
    }

    public String getRemark(int i) {
        return getColumn2105(i);
    }

    public String getOrderDate(int i) {
        // The order and trade dates share field 2141, and all three time getters share field 2142.
        return getColumn2141(i);
    }

    public String getTransDate(int i) {
        return getColumn2141(i);
    }

    public String getOrderTime(int i) {
        return getColumn2142(i);
    }

    public String getTransTime(int i) {
        return getColumn2142(i);
    }

    public String getTime(int i) {
        return getColumn2142(i);
    }

    public boolean isBuy(int i) {
        // isBuy and isMarked both delegate to isStatusActive, so they test field 3639 for "1" or
        // "4".
        return isStatusActive(i);
    }

    public boolean isMarked(int i) {
        return isStatusActive(i);
    }

    /** Order type code "1" (field 3022) is a market order. */
    public boolean isMarket(int i) {
        return isBuyOrder(i);
    }

    public boolean isCrypto(int i) {
        return isTypeThree(i);
    }

    /** A row can be cancelled while its status type still holds "0", the pending mark. */
    public boolean isCancelable(int i) {
        // Uses contains rather than equals, so "10" also counts. The placeholder "- -" never does,
        // so rows out of range are never cancelable.
        String status = getStatusType(i);
        return status != null && status.contains("0");
    }

    public boolean isWithdrawable(int i) {
        return isCancelable(i);
    }

    public boolean isValidRow(int i) {
        return isCancelable(i);
    }

    public boolean isClickable(int i) {
        return isCancelable(i);
    }

    /** Fractional ("2" in field 4009) and crypto orders cannot be modified, so they are left out. */
    public boolean isExcluded(int i) {
        return "2".equals(getGroupStatus(i)) || isCrypto(i);
    }

    /**
     * Counts rows whose status type contains "0": status types "0", "2" and "10" give 2.
     * getRowCount is evaluated again on each pass.
     */
    public int getWithdrawableCount() {
        int count = 0;
        for (int i = 0; i < getRowCount(); i++) {
            if (isCancelable(i)) {
                count++;
            }
        }
        return count;
    }
}
