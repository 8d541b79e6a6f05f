/*
 * A single-method predicate: matches returns true for an item that should be kept.
 */
package unnamed;

/**
 * 用于筛选待发起的请求
 */
public interface ItemFilter<T> {
    boolean matches(T item);
}
