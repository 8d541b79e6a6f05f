/*
 * A serialize filter with one boolean check on a serializer, an object and a string.
 */
package unnamed;

public interface PropertyPreFilter
        extends SerializeFilter {
    boolean check(JsonSerializer jsonSerializer, Object obj, String str);
}
