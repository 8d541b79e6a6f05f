package unnamed;

import java.util.ArrayDeque;

/**
 * One-at-a-time queue of the dialogs that session events raise (for example the self-stock sync
 * prompt). A queued dialog is shown once the queue is initialized at start-up and no other queued
 * dialog is open; its shower gets a handle and calls dismiss() on it when the dialog closes, which
 * shows the next one. A shower that shows nothing returns false and the next one is tried.
 */
public final class SessionInitializer {

    /** Shows one queued dialog; false when it showed nothing. */
    public interface DialogShower {
        boolean showDialog(DialogHandle handle);
    }

    /** The open dialog's place in the queue. */
    public static final class DialogHandle {
        private final String name;
        private boolean dismissed;

        DialogHandle(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /** The dialog has closed: frees the queue for the next one. A second call does nothing. */
        public void dismiss() {
            synchronized (SessionInitializer.class) {
                if (dismissed) {
                    return;
                }
                dismissed = true;
                if (current == this) {
                    current = null;
                }
                showNext();
            }
        }
    }

    private static final class Entry {
        final String name;
        final DialogShower shower;

        Entry(String name, DialogShower shower) {
            this.name = name;
            this.shower = shower;
        }
    }

    private static final ArrayDeque<Entry> queue = new ArrayDeque<>();
    private static DialogHandle current;
    private static boolean initialized;

    private SessionInitializer() {
    }

    /** Lets queued dialogs show; those queued before start-up show now. */
    public static synchronized void initialize() {
        initialized = true;
        showNext();
    }

    public static synchronized void enqueue(String name, DialogShower shower) {
        if (shower == null) {
            return;
        }
        queue.add(new Entry(name, shower));
        showNext();
    }

    private static synchronized void showNext() {
        while (initialized && current == null && !queue.isEmpty()) {
            Entry entry = queue.poll();
            DialogHandle handle = new DialogHandle(entry.name);
            current = handle;
            boolean shown = false;
            try {
                shown = entry.shower.showDialog(handle);
            } catch (RuntimeException e) {
                Logger18.ofDefault().e("SessionInitializer", "showing " + entry.name + " failed", e);
            }
            if (!shown && current == handle) {
                handle.dismissed = true;
                current = null;
            }
        }
    }
}
