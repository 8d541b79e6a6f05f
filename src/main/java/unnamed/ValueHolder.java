/*
 * Holds one value and, when applied, gives it to the builder as its payload.
 */
package unnamed;

public class ValueHolder<T> implements PayloadApplier {
    public T value;

    public ValueHolder(T v) {
        this.value = v;
    }

    @Override
    public void apply(RequestBuilder6 builder) {
        builder.withPayload(this.value);
    }
}
