package common.stock.app.manager;

import app.screener.core.manager.AccountManager;

/**
 * The stock page's trading settings: the funds the order panel may spend, read from the simulated
 * account (its available cash); reset reads them again when a page starts fresh.
 */
public final class ChartConfig {

    private static final ChartConfig INSTANCE = new ChartConfig();

    private double availableFunds = -1;

    private ChartConfig() {
    }

    public static ChartConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        availableFunds = AccountManager.getInstance().getAvailableCash();
    }

    /** The account's available cash, read on first use and at each reset. */
    public synchronized double getAvailableFunds() {
        if (availableFunds < 0) {
            reset();
        }
        return availableFunds;
    }
}
