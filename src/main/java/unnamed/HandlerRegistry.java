/*
 * A BaseRegistry that can also bind an ActionHandler to a string name.
 */
package unnamed;

public interface HandlerRegistry extends BaseRegistry {
    void register(String name, ActionHandler handler);
}
