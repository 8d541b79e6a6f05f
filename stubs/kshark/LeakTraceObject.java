// Stand-in for kshark's LeakTraceObject, written from the project's callers (its LeakingStatus only).
package kshark;

public final class LeakTraceObject {
    private LeakTraceObject() {
    }

    public enum LeakingStatus {
        NOT_LEAKING, LEAKING, UNKNOWN
    }
}
