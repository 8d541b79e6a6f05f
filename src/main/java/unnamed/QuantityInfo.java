/*
 * Holds either a count with its maximum or a unit prefix, tagged by dataType. describe turns it
 * into display text. Type 1 reads the int fields count and maxCount. Types 5 and 6 read the long
 * fields longCount and longMaxCount. Types 7 to 9 append a unit to unitPrefix. No constructor or
 * setter here fills count or maxCount, so type 1 depends on callers assigning those public fields
 * directly.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.R;

import java.util.Locale;

public class QuantityInfo {
    public int count;
    /**
     * dataType 0 and any value not handled in describe produce an empty string.
     */
    public int dataType = 0;
    public int maxCount;
    public long longCount;
    public long longMaxCount;
    public String unitPrefix = null;

    public QuantityInfo(int dataType, long longCount, long longMaxCount) {
        this.dataType = dataType;
        this.longCount = longCount;
        this.longMaxCount = longMaxCount;
    }

    public int getCount() {
        return count;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Cases 2 and 3 fall to default and return "". Case 4 ignores all stored values and returns a
     * fixed resource string.
     */
    public String describe(Context context) {
        switch (dataType) {
            case 1:
                return formatIntCount(context);

            case 4:
                return context.getResources().getString(R.string.titlebar_leftview_text);

            case 5:
                return formatLongCount(context);

            case 6:
                return formatLongWithTotal(context);

            case 7:
                return unitPrefix + context.getResources()
                        .getString(com.alrivia.business.R.string.alrivia_fraction_orderpage_unitshare);

            case 8:
                return unitPrefix + "USD";

            case 9:
                return unitPrefix + context.getResources()
                        .getString(com.alrivia.business.R.string.alrivia_fraction_orderpage_unitcoin);

            default:
            case 0:
                return "";
        }
    }

    /**
     * Same as formatLongCount but with "(总)" appended. For example, 3 and 10 give "3/10(总)", while
     * equal values give the max_shares text followed by "(总)".
     */
    public final String formatLongWithTotal(Context context) {
        if (longCount == longMaxCount) {
            return context.getResources().getString(R.string.max_shares) + "(总)";
        } else {
            return String.format(Locale.getDefault(), "%d/%d", longCount, longMaxCount) + "(总)";
        }
    }

    public final String formatIntCount(Context context) {
        if (count == maxCount) {
            return context.getResources().getString(R.string.max_shares);
        } else {
            // Formatting uses the default locale, so the digits can follow the device's locale.
            // With count 0 and maxCount 0 the values are equal, so the method returns the
            // max_shares text.
            return String.format(Locale.getDefault(), "%d/%d", count, maxCount);
        }
    }

    public final String formatLongCount(Context context) {
        if (longCount == longMaxCount) {
            return context.getResources().getString(R.string.max_shares);
        } else {
            return String.format(Locale.getDefault(), "%d/%d", longCount, longMaxCount);
        }
    }

    public int getDataType() {
        return dataType;
    }

    public String getUnitPrefix() {
        return unitPrefix;
    }

    public long getLongCount() {
        return longCount;
    }

    public long getLongMaxCount() {
        return longMaxCount;
    }

    public QuantityInfo(int dataType, String unitPrefix) {
        this.dataType = dataType;
        this.unitPrefix = unitPrefix;
    }

    public QuantityInfo(int dataType) {
        this.dataType = dataType;
    }

    /**
     * When this object has no unitPrefix, all four numeric fields and dataType must match. When it
     * has one, only the prefix and dataType are compared and the counts are ignored. A null
     * argument always gives false.
     */
    public boolean isSameAs(QuantityInfo quantityInfo) {
        if (unitPrefix == null) {
            return quantityInfo != null && count == quantityInfo.count && maxCount == quantityInfo.maxCount && longCount == quantityInfo.longCount && longMaxCount == quantityInfo.longMaxCount && dataType == quantityInfo.getDataType();
        }
        return quantityInfo != null && unitPrefix.equals(quantityInfo.getUnitPrefix()) && dataType == quantityInfo.getDataType();
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLongCount(long longCount) {
        this.longCount = longCount;
    }

    public void setLongMaxCount(long longMaxCount) {
        this.longMaxCount = longMaxCount;
    }

    @NonNull
    @Override
    public String toString() {
        // Only dataType is shown; counts and prefix are left out.
        return " dataType = " + getDataType();
    }
}
