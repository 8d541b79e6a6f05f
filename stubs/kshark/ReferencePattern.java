// Stand-in for kshark's ReferencePattern, written from the project's callers: names a reference
// (a class and one of its fields) that leak matchers look for.
package kshark;

import java.util.Objects;

public class ReferencePattern {
    private final String className;
    private final String fieldName;

    public ReferencePattern(String className, String fieldName) {
        this.className = className;
        this.fieldName = fieldName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReferencePattern && Objects.equals(className, ((ReferencePattern) o).className)
                && Objects.equals(fieldName, ((ReferencePattern) o).fieldName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(className, fieldName);
    }

    @Override
    public String toString() {
        return className + "#" + fieldName;
    }
}
