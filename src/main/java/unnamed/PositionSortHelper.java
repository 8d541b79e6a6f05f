/*
 * Builds sort orders for a table of user positions by column. sortPositionIndices wraps each row
 * index and code in a UserPosition, sorts them with the comparator getComparator picks for the
 * column, and returns the row indices in their new order. Columns 2 to 6 read values as strings
 * from the quote and profit managers or from the data and compare them through
 * compareNumericStrings, which parses them with NumberParseUtils.parseDoubleOrZero. joinCodes
 * separately joins the filtered codes of rows that isUdcAt does not mark.
 */
package unnamed;

import com.alrivia.business.common.managers.LhHangqingDataManager;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.common.utils.UserPositionDKHelper;
import com.alrivia.sdk.commondatas.entities.UserPosition;
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 持仓排序工具类
 */
public final class PositionSortHelper {
    public static int compareNumericStrings(String s1, String s2, HXTableSortMode mSortMode) {
        // DESCEND compares v1 to v2, so sorting puts smaller numbers first; any other mode swaps
        // the arguments and puts larger numbers first. For "3" and "10", DESCEND returns -1 and
        // ASCEND returns 1.
        if (mSortMode == HXTableSortMode.DESCEND) {
            return Double.compare(NumberParseUtils.parseDoubleOrZero(s1), NumberParseUtils.parseDoubleOrZero(s2));
        } else {
            return Double.compare(NumberParseUtils.parseDoubleOrZero(s2), NumberParseUtils.parseDoubleOrZero(s1));
        }
    }

    public static String joinCodes(UserPositionData data, String join) {
        // With no unmarked rows the result is empty; otherwise building starts at the first
        // unmarked row, so no leading separator is written.
        if (data.countNonUdc() == 0) {
            return "";
        }
        int i = data.getFirstNonUdcIndex();
        String s = UserPositionDKHelper.filterCode(data.getCodeAt(i));

        StringBuilder stringBuilder = new StringBuilder(s);

        i++;
        while (i < data.size()) {
            // Marked rows are skipped: codes A, B, C with B marked give A and C joined by the
            // separator, each passed through filterCode.
            if (!data.isUdcAt(i)) {
                //将DK差标记也替换掉
                stringBuilder.append(join).append(UserPositionDKHelper.filterCode(data.getCodeAt(i)));
            }

            i++;
        }

        return stringBuilder.toString();
    }

    // 列：1 市值，2 最新价，3 持仓盈亏，4 当日盈亏，5 仓位占比，6 自定义收益
    public static Comparator<UserPosition> getComparator(
            UserPositionData data,
            int index,
            HXTableSortMode sortMode
    ) {
        Comparator<UserPosition> comparator = null;
        // Column 1 follows the same direction as compareNumericStrings but compares doubles
        // directly: DESCEND orders by rising market value, ASCEND by falling value, and any other
        // mode leaves the comparator null.
        if (index == 1) {
            if (sortMode == HXTableSortMode.DESCEND) {
                comparator = Comparator.comparingDouble(PositionSortHelper::marketValueOf);
            } else if (sortMode == HXTableSortMode.ASCEND) {
                comparator = PositionSortHelper::compareMarketValue;
            }
        }
        if (index == 2) {
            comparator = (item1, item2) -> compareLastPrice(sortMode, item1, item2);
        }
        if (index == 3) {
            comparator = (item1, item2) -> comparePlOpen(sortMode, item1, item2);
        }
        if (index == 4) {
            comparator = (item1, item2) -> comparePlToday(sortMode, item1, item2);
        }
        if (index == 5) {
            comparator = (item1, item2) -> comparePositionPercent(sortMode, item1, item2);
        }
        if (index == 6) {
            comparator = (item1, item2) -> compareCustomValue(data, sortMode, item1, item2);
        }
        // Returns null for an index outside 1 to 6, and for column 1 under any other mode.
        return comparator;
    }

    public static double marketValueOf(UserPosition p) {
        // Values are looked up by code, so positions sharing a code compare equal.
        return LhYingkuiCalculateManager.getInstance().getMarketValueByCode(p.getCode());
    }

    public static int compareMarketValue(UserPosition item1, UserPosition item2) {
        //降序
        return Double.compare(LhYingkuiCalculateManager.getInstance().getMarketValueByCode(item2.getCode())
                , LhYingkuiCalculateManager.getInstance().getMarketValueByCode(item1.getCode()));
    }

    public static int compareLastPrice(HXTableSortMode sortMode, UserPosition item1, UserPosition item2) {
        String s1 = LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(item1.getCode());
        String s2 = LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(item2.getCode());

        return compareNumericStrings(s1, s2, sortMode);
    }

    public static int comparePlOpen(HXTableSortMode sortMode, UserPosition item1, UserPosition item2) {
        // String.valueOf turns the returned value into text so it goes through
        // compareNumericStrings like the other columns.
        String s1 = String.valueOf(LhYingkuiCalculateManager.getInstance().getPlOpenByCode(item1.getCode()));
        String s2 = String.valueOf(LhYingkuiCalculateManager.getInstance().getPlOpenByCode(item2.getCode()));

        return compareNumericStrings(s1, s2, sortMode);
    }

    public static int comparePlToday(HXTableSortMode sortMode, UserPosition item1, UserPosition item2) {
        String s1 = LhYingkuiCalculateManager.getInstance().getPlTodayByCode(item1.getCode());
        String s2 = LhYingkuiCalculateManager.getInstance().getPlTodayByCode(item2.getCode());

        return compareNumericStrings(s1, s2, sortMode);
    }

    public static int comparePositionPercent(HXTableSortMode sortMode, UserPosition item1, UserPosition item2) {
        String s1 = LhYingkuiCalculateManager.getInstance().getPositionPercent(item1.getCode());
        String s2 = LhYingkuiCalculateManager.getInstance().getPositionPercent(item2.getCode());

        return compareNumericStrings(s1, s2, sortMode);
    }

    public static int compareCustomValue(UserPositionData data, HXTableSortMode sortMode, UserPosition item1, UserPosition item2) {
        // Column 6 reads profits from the passed data instead of a manager singleton.
        String s1 = data.getProfitByCode(item1.getCode());
        String s2 = data.getProfitByCode(item2.getCode());

        return compareNumericStrings(s1, s2, sortMode);
    }

    public static int[] sortPositionIndices(
            UserPositionData data,
            int index,
            HXTableSortMode sortMode
    ) {
        final int itemCount = data.size();
        List<UserPosition> l = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            // Each wrapper keeps its original row index, which is what the result reports.
            l.add(new UserPosition(i, data.getCodeAt(i)));
        }
        Comparator<UserPosition> comparator = null;
        // Any mode other than ASCEND or DESCEND skips sorting and yields the identity order 0 to
        // n-1.
        if (sortMode == HXTableSortMode.ASCEND || sortMode == HXTableSortMode.DESCEND) {
            comparator = getComparator(data, index, sortMode);
        }

        if (comparator != null) {
            // Collections.sort is stable, so rows with equal values keep their original relative
            // order.
            Collections.sort(l, comparator);
        }

        // res[j] is the original row shown at sorted position j; values 5, 2, 9 under DESCEND give
        // [1, 0, 2].
        int[] res = new int[itemCount];
        for (int j = 0; j < l.size(); j++) {
            res[j] = l.get(j).getPosition();
        }
        return res;
    }
}
