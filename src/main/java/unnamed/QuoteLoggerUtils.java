package unnamed;

/**
 * Quote session log state: the count that QuoteAuthManager2 resets on every auth callback.
 */
public final class QuoteLoggerUtils {

    public static int counter;

    private QuoteLoggerUtils() {
    }
}
