package com.evtanix.performancemonitor.leakmonitor;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import com.evtanix.performancemonitor.PMLog;

/**
 * Watches objects that should be gone (DetailPage hands it the components of a removed page).
 * Watching runs only while the leak status is on; it is off in this build. Each watch first drops
 * the references that the collector has cleared, and logs the watched objects still held.
 */
public final class LeakMonitor {

    private static final String TAG = "LeakMonitor";

    private static final boolean leakStatus = false;

    private static final RefWatcher REF_WATCHER = new RefWatcher();

    private LeakMonitor() {
    }

    public static boolean getLeakStatus() {
        return leakStatus;
    }

    public static RefWatcher getRefWatcher() {
        return REF_WATCHER;
    }

    public static final class RefWatcher {

        private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
        private final Set<WeakReference<Object>> watched = new HashSet<>();

        public synchronized void watch(Object watchedReference) {
            if (watchedReference == null) {
                return;
            }
            removeCleared();
            int retained = watched.size();
            if (retained > 0) {
                PMLog.INSTANCE.w(TAG, retained + " watched objects are still retained");
            }
            watched.add(new WeakReference<>(watchedReference, queue));
        }

        private void removeCleared() {
            Object ref;
            while ((ref = queue.poll()) != null) {
                watched.remove(ref);
            }
        }
    }
}
