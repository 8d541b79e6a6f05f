/*
 * Single-method interface through which an object hands out its current Listener.
 */
package unnamed;

public interface StateProvider {
    Listener getState();
}
