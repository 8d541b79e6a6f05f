// Stand-in for kshark's HprofRecordTag, written from the project's callers: hprof record tags and
// their ids in the dump.
package kshark;

public enum HprofRecordTag {
    STRING_IN_UTF8(0x01), LOAD_CLASS(0x02), STACK_FRAME(0x04), STACK_TRACE(0x05),
    HEAP_DUMP(0x0c), HEAP_DUMP_SEGMENT(0x1c), HEAP_DUMP_END(0x2c);

    private final int tag;

    HprofRecordTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }
}
