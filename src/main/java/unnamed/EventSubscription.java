/*
 * Pairs a target object with a handler subscription and a volatile active flag, so a change to the
 * flag is seen by other threads. Two instances are equal when they share the same target instance
 * and have equal handlers.
 */
package unnamed;

public final class EventSubscription {
    public final Object target;
    public final MethodSubscription handler;
    public volatile boolean active;

    public EventSubscription(Object target, MethodSubscription handler) {
        this.target = target;
        this.handler = handler;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        // The target is compared by identity and the handler by equals.
        return (obj instanceof EventSubscription) && this.target == ((EventSubscription) obj).target && this.handler.equals(((EventSubscription) obj).handler);
    }

    @Override
    public int hashCode() {
        // Agrees with equals only as long as equal handlers have keys with equal hash codes.
        return this.target.hashCode() + this.handler.key.hashCode();
    }
}
