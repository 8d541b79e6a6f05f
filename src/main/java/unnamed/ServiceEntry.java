/*
 * An immutable record that binds a normalized key to an implementation class and a singleton flag.
 * The constructor rejects a null key or class with a RuntimeException.
 */
package unnamed;

public class ServiceEntry {

    public final String key; // 服务的key
    public final String label;
    public final Class implementation; // 服务的实现类
    public final boolean singleton; // 是否为单例

    /**
     * Creates an entry for the given normalized key and implementation class.
     */
    public ServiceEntry(String normalizedKey, Class implementation, boolean singleton) {
        if (normalizedKey == null || implementation == null) {
            throw new RuntimeException(" key and implementation should not be null");
        }
        this.key = normalizedKey;
        // The label is fixed here and not derived from the key, so toString shows neither the key
        // nor the class.
        this.label = "";
        this.implementation = implementation;
        this.singleton = singleton;
    }

    public Class getImplementation() {
        return implementation;
    }

    public boolean isSingleton() {
        return singleton;
    }

    @Override
    public String toString() {
        return label;
    }
}
