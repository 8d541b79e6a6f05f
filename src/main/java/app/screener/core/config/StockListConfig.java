package app.screener.core.config;

/** The stock list pages' header: the columns that cannot be sorted (none; every quote column sorts). */
public final class StockListConfig {

    public static final int[] NO_SORT_IDS = new int[0];

    private StockListConfig() {
    }
}
