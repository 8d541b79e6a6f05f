// Stand-in for kshark's PrimitiveType (KOOM's fork of Shark), written from the project's callers.
// hprofType is the basic-type id that hprof heap dumps use for each primitive.
package kshark;

public enum PrimitiveType {
    BOOLEAN(4), CHAR(5), FLOAT(6), DOUBLE(7), BYTE(8), SHORT(9), INT(10), LONG(11);

    private final int hprofType;

    PrimitiveType(int hprofType) {
        this.hprofType = hprofType;
    }

    public int getHprofType() {
        return hprofType;
    }
}
