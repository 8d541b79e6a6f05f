/*
 * Matches only the exact ordered pair (left, right), either as two ints or as an int array whose
 * length is exactly 2.
 */
package unnamed;

public final class IntPairMatcher extends IntMatcher {
    public final int left;
    public final int right;

    public IntPairMatcher(String text, int id, int left, int right) {
        super(text, id);
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean matches(int num, int num2) {
        return num == this.left && num2 == this.right;
    }

    @Override
    public boolean matchesArray(int[] values, int length) {
        return length == 2 && values[0] == this.left && values[1] == this.right;
    }

    @Override
    public boolean matchesSingle(int len) {
        // A single value can never equal a pair, so this always returns false.
        return false;
    }
}
