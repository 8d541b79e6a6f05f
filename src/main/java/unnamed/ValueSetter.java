/*
 * Assigns a value on behalf of an event subscription through a single set call.
 */
package unnamed;

/**
 * 值设置
 *
 */
public interface ValueSetter {

    void set(EventSubscription subscription, Object value);


}
