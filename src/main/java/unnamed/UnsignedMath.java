/*
 * Subtracts two values in the unsigned 32-bit range, rejecting others, and returns the difference
 * as an int.
 */
package unnamed;

public final class UnsignedMath {

    /**
     * 解决32位无符号数相减取模的问题
     */
    public static int subtractUnsigned(long a, long b) {
        //check before subtraction to avoid overflow
        if (a < 0 || a > 0xffffffffL) {
            throw new IllegalArgumentException(a + " out of range");
        }
        if (b < 0 || b > 0xffffffffL) {
            throw new IllegalArgumentException(b + " out of range");
        }

        // For example, a = 1 and b = 3 give -2, while a = 0xffffffff and b = 0 give 0xffffffff,
        // which is reduced to -1.
        long ret = a - b;
        if (ret >= 0xffffffffL) {
            ret -= 0x100000000L;
        } else if (ret < -0xffffffffL) {
            ret += 0x100000000L;
        }

        return (int) ret;
    }
}
