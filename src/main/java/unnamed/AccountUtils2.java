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
}
