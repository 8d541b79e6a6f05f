// Part of the plain stand-in for the speech synthesis engine SDK: whether the whole text of the
// current request has been handed to the engine (SynthesisStarter marks it); release clears it.
package unnamed;

public class Preferences {
    private static Preferences instance;
    private volatile boolean completed;

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void clear() {
        completed = false;
    }
}
