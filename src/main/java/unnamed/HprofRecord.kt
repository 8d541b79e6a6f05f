/*
 * Sealed set of HPROF record kinds. Each carries an id, and some add thread serial numbers, frame
 * numbers, stack trace serial numbers or a stack depth. Because the class is sealed, a when over
 * HprofRecord can be exhaustive without an else branch.
 */
package unnamed

sealed class HprofRecord {
    /**
     * Every subtype must supply this id. Beyond the type itself, it is the only field shared by
     * all records.
     */
    abstract val id: Long

    class StringRecord(override val id: Long) : HprofRecord()

    class LoadClassRecord(override val id: Long,
        val jniGlobalRefId: Long) : HprofRecord()

    class StackFrameRecord(override val id: Long,
        val threadSerialNumber: Int,
        val frameNumber: Int) : HprofRecord()

    /**
     * This has the same fields as StackFrameRecord, so the two are told apart only by their type.
     */
    class StackFrameDetailRecord(override val id: Long,
        val threadSerialNumber: Int,
        val frameNumber: Int) : HprofRecord()

    class ThreadStartRecord(override val id: Long,
        val threadSerialNumber: Int) : HprofRecord()

    class UnloadClassRecord(override val id: Long) : HprofRecord()
    class ThreadEndRecord(override val id: Long,
        val threadSerialNumber: Int) : HprofRecord()

    class HeapDumpEndRecord(override val id: Long) : HprofRecord()

    class StackTraceRecord(override val id: Long,
        val threadSerialNumber: Int,
        val stackTraceSerialNumber: Int) : HprofRecord()

    class ClassDumpRecord(override val id: Long) : HprofRecord()
    class ObjectArrayRecord(override val id: Long) : HprofRecord()

    class StackTraceInfoRecord(override val id: Long,
        val stackTraceSerialNumber: Int,
        val stackDepth: Int) : HprofRecord()

    class ObjectRecord(override val id: Long) : HprofRecord()
    class ClassObjectRecord(override val id: Long) : HprofRecord()
    class ArrayRecord(override val id: Long) : HprofRecord()
    class PrimitiveArrayRecord(override val id: Long) : HprofRecord()
}
