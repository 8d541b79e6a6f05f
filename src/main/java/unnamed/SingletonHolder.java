/*
 * Holds a shared VersionComparator that defaults to DefaultVersionComparator and can be reassigned
 * through the public field.
 */
package unnamed;

public final class SingletonHolder {

    public static VersionComparator instance = new DefaultVersionComparator();

    public static VersionComparator getInstance() {
        return instance;
    }

}
