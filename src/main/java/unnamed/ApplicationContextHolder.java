package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Application for the communication layer. Listeners registered before init are told
 * once init has stored it; release drops the Application and the listeners.
 */
public final class ApplicationContextHolder {
    private static Application application;
    private static final List<ReadyListener> listeners = new ArrayList<>();

    private ApplicationContextHolder() {
    }

    public interface ReadyListener {
        void onReady();
    }

    public static void register(ReadyListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void init(Application app) {
        application = app;
        List<ReadyListener> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ReadyListener listener : ready) {
            listener.onReady();
        }
    }

    public static Context getContext() {
        return application;
    }

    public static void release() {
        application = null;
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
