/*
 * Holds a list of integer value entries. Each createAnimatableValue call builds a new
 * IntegerKeyframeAnimation over that same list.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation4 extends ValueSet<Integer, Integer>
{
    public IntegerKeyframeAnimation4(List<ValueEntry<Integer>> values) {
        super(values);
    }

    @Override
    public ValueAnimation<Integer, Integer> createAnimatableValue() {
        return new IntegerKeyframeAnimation(values);
    }
}
