/*
 * Parses strings as doubles and logs each NumberFormatException through FundLogger. isNumeric
 * reports success, and parseDoubleOrZero falls back to 0.0. A null string throws uncaught.
 */
package unnamed;

public final class NumberParser {

    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            FundLogger.logException(e);
            return false;
        }
    }

    public static Double parseDoubleOrZero(String str) {
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            FundLogger.logException(e);
            return 0.0;
        }
    }

}
