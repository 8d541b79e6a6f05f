package app.common.core.market.trade;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ellevik.stockscreener.R;

/**
 * Colour of a tick in the trade list by its direction code (quote field 12): 1, a buy, in the
 * rising colour, 2, a sell, in the falling colour, any other (neutral) in the plain text colour.
 */
public final class TransactionColorUtil {
    public static final int TYPE_BUY = 1;
    public static final int TYPE_SELL = 2;

    private TransactionColorUtil() {
    }

    public static int getTypeColor(int type, Context context) {
        switch (type) {
            case TYPE_BUY:
                return ContextCompat.getColor(context, R.color.chart_green);
            case TYPE_SELL:
                return ContextCompat.getColor(context, R.color.chart_red);
            default:
                return ContextCompat.getColor(context, R.color.focus_text_color);
        }
    }

    /** Colour of a price change by its sign: rising, falling, or the plain text colour for none. */
    public static int getColor(double change, Context context) {
        if (change > 0) {
            return getTypeColor(TYPE_BUY, context);
        } else if (change < 0) {
            return getTypeColor(TYPE_SELL, context);
        }
        return getTypeColor(0, context);
    }
}
