package unnamed;

import androidx.annotation.NonNull;

/**
 * A page component whose lifecycle others can follow: registered listeners hear when it comes to
 * the foreground, goes to the background or is removed.
 */
public interface RuntimeComponent {
    void registerLifeCycle(@NonNull PageLifecycleListener listener);
}
