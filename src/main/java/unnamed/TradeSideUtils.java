package unnamed;

import androidx.annotation.Nullable;

/**
 * Reads the side of an order as the trade pages show it ("Buy", "Sell"), or as the trade field
 * tables code it ("1" for buy).
 */
public final class TradeSideUtils {

    private TradeSideUtils() {
    }

    public static boolean isBuySide(@Nullable String side) {
        if (side == null) {
            return false;
        }
        String value = side.trim();
        return "buy".equalsIgnoreCase(value) || "1".equals(value);
    }

    public static boolean isSellSide(@Nullable String side) {
        return side != null && "sell".equalsIgnoreCase(side.trim());
    }
}
