/*
 * Validates a TTL in seconds and formats it as a compact week, day, hour, minute and second
 * string.
 */
package unnamed;

import org.xbill.DNS.InvalidTTLException;

public final class DnsTtl {

    public static void validateTtl(long ttl) {
        // Accepts 0 through 2^31-1 inclusive; any other value throws InvalidTTLException.
        if (ttl < 0 || ttl > 0x7FFFFFFFL)
            throw new InvalidTTLException(ttl);
    }

    public static String formatTtl(long ttl) {
        validateTtl(ttl);
        StringBuffer sb = new StringBuffer();
        long secs = ttl % 60;
        ttl /= 60;
        long mins = ttl % 60;
        ttl /= 60;
        long hours = ttl % 24;
        ttl /= 24;
        long days = ttl % 7;
        ttl /= 7;
        long weeks = ttl;
        if (weeks > 0)
            sb.append(weeks + "W");
        if (days > 0)
            sb.append(days + "D");
        if (hours > 0)
            sb.append(hours + "H");
        if (mins > 0)
            sb.append(mins + "M");
        // Zero units are skipped, but seconds print when every larger unit is zero: 3661 gives
        // 1H1M1S and 0 gives 0S.
        if (secs > 0 || (weeks == 0 && days == 0 && hours == 0 && mins == 0))
            sb.append(secs + "S");
        return sb.toString();
    }

}
