/*
 * Holds the keyframe list behind an animatable value; the single-value constructor wraps the
 * default in a one-element immutable list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ValueSet<V, O> implements AnimatablePointValue<V, O> {
    public final List<Keyframe<V>> values;

    public ValueSet(V defaultValue) {
        this(Collections.singletonList(new Keyframe<>(defaultValue)));
    }

    public ValueSet(List<Keyframe<V>> values) {
        this.values = values;
    }

    @Override
    public List<Keyframe<V>> getValues() {
        return values;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static, as does a single keyframe that is itself static; two or
        // more keyframes never do.
        return values.isEmpty() || values.size() == 1 && values.get(0).isStatic();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!values.isEmpty()) {
            sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
    }
}
