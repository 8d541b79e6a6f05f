package unnamed;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.Validate;

/** <p>Cache for date/time {@code Format}s.</p>
 *
 * <p>
 *   This class provides a facility to cache format objects in order for
 *   their use to be maximised and therefore reduce the number of times that time is spent
 *   creating them.
 * </p>
 */

public abstract class DateFormatCache<F extends Format> {

    /**
     * Static, so patterns are shared by every cache instance. Formatters in formatCache are kept
     * per instance.
     */
    public static final ConcurrentMap<CacheKey, String> PATTERN_CACHE = new
            ConcurrentHashMap<CacheKey, String>(7);

    /**
     * Creates a date/time formatter instance.
     *
     * @param pattern
     *            the pattern.
     * @param timeZone
     *            the time zone.
     * @param locale
     *            the locale.
     * @return a date/time formatter.
     */
    public abstract F createFormat(String pattern, TimeZone timeZone, Locale locale);

    /**
     * Key to cache formatters
     */
    public static class CacheKey {
        /**
         * Compared element by element, so position matters: (null, 3, locale) and (3, null,
         * locale) are different keys.
         */
        public final Object[] values;
        public int hashCode;

        /**
         * Constructor
         *
         * @param values the standard set of date/time style components
         */
        public CacheKey(Object ... values) {
            this.values = values;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object other) {
            // Eliminate the usual boilerplate because
            // this inner static class is only used
            // when comparing CacheKeys
            return Arrays.equals(values, ((CacheKey) other).values);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            // The result is cached only when it is non-zero; a key whose hash sums to 0 is
            // recomputed on every call. Null values add nothing to the hash, so equals tells such
            // keys apart.
            if (hashCode == 0) {
                int result = 0;
                for (final Object value : values) {
                    if (value != null) {
                        result = result * 7 + value.hashCode();
                    }
                }
                hashCode = result;
            }
            return hashCode;
        }
    }


    /**
     * The cache of formatters, keyed by pattern, time zone and locale
     */
    public final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<>(7);


    /**
     * Gets a formatter instance using the specified style, time zone
     * and locale.
     *
     * @param timeStyle  time style: FULL, LONG, MEDIUM, or SHORT
     * @param locale  optional locale
     * @return a localized standard time formatter
     * @throws IllegalArgumentException if the Locale has no time
     *  pattern defined
     */
    public F getTimeFormat(int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormat(null, Integer.valueOf(timeStyle), timeZone, locale);
    }


    /**
     * Get a date formatter instance using the specified style, time zone
     * and locale.
     *
     * @param dateStyle  date style: FULL, LONG, MEDIUM, or SHORT
     * @return a localized standard date formatter
     * @throws IllegalArgumentException if the Locale has no date
     *  pattern defined
     */
    public F getDateFormat(int dateStyle, TimeZone timeZone, Locale locale) {
        return getFormat(Integer.valueOf(dateStyle), null, timeZone, locale);
    }


    /**
     * <p>
     * Gets a date/time formatter instance using the specified style, time
     * zone and locale.
     * </p>
     *
     * @param dateStyle
     *            date style: FULL, LONG, MEDIUM, or SHORT
     * @param timeStyle
     *            time style: FULL, LONG, MEDIUM, or SHORT
     * @return a localized standard date/time formatter
     * @throws IllegalArgumentException
     *             if the Locale has no date/time pattern defined
     */
    public F getDateTimeFormat(
            int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
        return getFormat(Integer.valueOf(dateStyle), Integer.valueOf(timeStyle), timeZone, locale);
    }


    /**
     * <p>
     * Gets a date/time format for the specified styles and locale.
     * </p>
     *
     * @param dateStyle
     *            date style: FULL, LONG, MEDIUM, or SHORT
     * @param timeStyle
     *            time style: FULL, LONG, MEDIUM, or SHORT
     * @param locale
     *            The non-null locale of the desired format
     * @return a localized standard date/time format
     * @throws IllegalArgumentException
     *             if the Locale has no date/time pattern defined
     */
    public static String getDatePattern(Integer dateStyle, Integer timeStyle, Locale locale) {
        // dateStyle and timeStyle must not both be null; the time branch would then unbox a null
        // timeStyle and throw NullPointerException.
        final CacheKey key = new CacheKey(dateStyle, timeStyle, locale);
        String pattern = PATTERN_CACHE.get(key);
        if (pattern == null) {
            DateFormat formatter;
            try {
                if (dateStyle == null) { // timeStyle must be non-null
                    formatter = DateFormat.getTimeInstance(timeStyle.intValue(), locale);
                } else if (timeStyle == null) { // dateStyle must be non-null
                    formatter = DateFormat.getDateInstance(dateStyle.intValue(), locale);
                } else {
                    formatter = DateFormat.getDateTimeInstance(dateStyle.intValue(), timeStyle.intValue(), locale);
                }

                // SimpleDateFormat contains the pattern
                pattern = ((SimpleDateFormat) formatter).toPattern();
                final String previous = PATTERN_CACHE.putIfAbsent(key, pattern);
                if (previous != null) {
                    // even though the key is only lightly used here we want to make sure the caches match
                    // so if another thread beat us to it we should use theirs
                    pattern = previous;
                }
            } catch (final ClassCastException ex) {
                // Reached when the platform returns a DateFormat that is not a SimpleDateFormat,
                // so no pattern text can be read.
                throw new IllegalArgumentException("No date time pattern for locale: " + locale);
            }
        }
        return pattern;
    }


    /**
     * Gets a formatter instance using the specified pattern, time zone
     * and locale.
     *
     * @param pattern  {@link SimpleDateFormat} compatible pattern, cannot be {@code null}.
     * @param timeZone  time zone, {@code null} means the default time zone
     * @param locale  locale, {@code null} means the default locale
     * @return a pattern-based date/time formatter
     * @throws IllegalArgumentException if pattern is invalid
     *  or {@code null}
     */
    public F getCachedFormat(
            String pattern, TimeZone timeZone, Locale locale) {
        Validate.notNull(pattern, "pattern must not be null");
        // Defaults are filled in before the key is built, so a null argument and the explicit
        // default share one cache entry.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        CacheKey key = new CacheKey(pattern, timeZone, locale);
        F format = formatCache.get(key);
        if (format == null) {
            format = createFormat(pattern, timeZone, locale);
            final F previousValue
                    = formatCache.putIfAbsent(key, format);
            if (previousValue != null) {
                // another thread snuck in and created a new one first
                // we should use the one from the cache and let the new
                // one be garbage collected normally
                format = previousValue;
            }
        }
        return format;
    }

    /**
     * Gets a date/time formatter instance using the specified style, time
     * zone and locale.
     *
     * @param dateStyle  date style: FULL, LONG, MEDIUM, or SHORT
     * @param timeStyle  time style: FULL, LONG, MEDIUM, or SHORT
     * @param timeZone  optional time zone
     * @param locale  optional locale
     * @return a localized standard date/time formatter
     * @throws IllegalArgumentException if the Locale has no date/time
     *  pattern defined
     */
    public final F getFormat(
            Integer dateStyle, Integer timeStyle, TimeZone timeZone, Locale locale) {
        // The locale is defaulted here because getDatePattern uses it directly. A null timeZone is
        // defaulted later, in getCachedFormat.
        locale = (locale == null) ? Locale.getDefault() : locale;
        final String pattern = getDatePattern(dateStyle, timeStyle, locale);
        return getCachedFormat(pattern, timeZone, locale);
    }


    /**
     * <p>
     * Gets a date/time formatter instance using the short format style
     * in the default time zone and locale.
     * </p>
     *
     * @return a localized standard date/time formatter
     */
    public F getDefaultDateTimeFormat() {
        return getDateTimeFormat(
                DateFormat.SHORT,
                DateFormat.SHORT,
                TimeZone.getDefault(), Locale.getDefault());
    }
}
