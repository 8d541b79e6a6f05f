/*
 * Generic creation contract: newInstance supplies an instance of T.
 */
package unnamed;

/**
 * 工厂
 */

public interface Factory<T> {

    T newInstance();
}
