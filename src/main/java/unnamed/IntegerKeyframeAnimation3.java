/*
 * Value set of Integer keyframes whose createValue builds an IntegerKeyframeAnimation2 over the
 * same entries.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation3 extends ValueSet<Integer, Integer> {
    public IntegerKeyframeAnimation3(List<ValueEntry<Integer>> values) {
        super(values);
    }

    @Override public BaseKeyframeAnimation<Integer, Integer> createValue() {
        return new IntegerKeyframeAnimation2(values);
    }
}
