/*
 * Abstract base holding a fixed task name and an optional callback that starts as null.
 */
package unnamed;

public abstract class NamedTask {
    public final String name;
    public Runnable callback = null;

    public NamedTask(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
