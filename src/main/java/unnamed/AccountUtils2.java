package unnamed;

/**
 * Account checks of the bottom tabs. The trade tab (index 3) asks for sign-in first when trading
 * runs on the user's simulated account, which is so in the paper-trading app.
 */
public final class AccountUtils2 {

    private AccountUtils2() {
    }

    public static boolean isLoginRequired() {
        return EnvironmentUtil.isPaperTradingApp();
    }

    /** Whether the account in use is a paper-trading (demo) account. */
    public static boolean isPaperAccount() {
        return AccountManager.INSTANCE.getCurrentAccount().isDemo();
    }
}
