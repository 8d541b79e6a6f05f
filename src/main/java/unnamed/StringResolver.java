/*
 * Declares three lookups keyed by a string: one test and two resolving methods.
 */
package unnamed;

public interface StringResolver {
    boolean hasKey(String str);

    String resolve(String str);

    String resolveOrDefault(String str);
}
