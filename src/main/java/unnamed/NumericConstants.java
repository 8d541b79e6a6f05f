/*
 * Holds a boxed Double sentinel of -2147483647, one above Integer.MIN_VALUE.
 */
package unnamed;

public final class NumericConstants {

    public static final Double INVALID_INT_MIN = (double) -2147483647;
}
