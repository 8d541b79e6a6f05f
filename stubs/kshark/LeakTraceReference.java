// Stand-in for kshark's LeakTraceReference, written from the project's callers (its ReferenceType only).
package kshark;

public final class LeakTraceReference {
    private LeakTraceReference() {
    }

    public enum ReferenceType {
        INSTANCE_FIELD, STATIC_FIELD, LOCAL, ARRAY_ENTRY
    }
}
