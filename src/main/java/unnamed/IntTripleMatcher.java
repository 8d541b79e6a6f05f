/*
 * Matches only a triple of ints: the single-value and pair checks always return false.
 */
package unnamed;

public final class IntTripleMatcher extends IntMatcher {
    public final int first;
    public final int second;
    public final int third;

    public IntTripleMatcher(String name, int code, int first, int second, int third) {
        super(name, code);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean matchesValue(int value) {
        return false;
    }

    @Override
    public boolean matchesPair(int value, int size) {
        return false;
    }

    @Override
    public boolean matchesValues(int[] value, int flag) {
        // The flag is checked first, so the array is read only when flag is 3, and it then needs
        // at least three entries. With first=4, second=5, third=6, the call ({4,5,6}, 3) returns
        // true and ({4,5,6}, 2) returns false.
        return flag == 3 &&
                value[0] == this.first &&
                value[1] == this.second &&
                value[2] == this.third;
    }
}
