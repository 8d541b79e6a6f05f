/*
 * Compact records for heap objects read with kshark. Each keeps its position and record size plus
 * the id it needs to find its class. The sealed hierarchy lets a when expression cover all four
 * kinds.
 */
package unnamed

import kshark.PrimitiveType

sealed class HeapRecord {

  abstract val position: Long

  abstract val recordSize: Long

    /**
     * fieldsIndex is an Int index kept alongside the superclass id and instance size.
     */
    class ClassRecord(
    override val position: Long,

    val superclassId: Long,

    val instanceSize: Int,

    override val recordSize: Long,

    val fieldsIndex: Int
  ) :
      HeapRecord() {

  }

    class InstanceRecord(
    override val position: Long,
    val classId: Long,
    override val recordSize: Long
  ) : HeapRecord()

    class ObjectArrayRecord(
    override val position: Long,

    val arrayClassId: Long,

    override val recordSize: Long
  ) : HeapRecord()

    class PrimitiveArrayRecord(
    override val position: Long,
    primitiveType: PrimitiveType,
    override val recordSize: Long
  ) : HeapRecord() {
    // The primitive type is kept as its enum ordinal.
    private val primitiveTypeIndex: Byte = primitiveType.ordinal.toByte()
    /**
     * The type is decoded from the stored ordinal on each read, which relies on PrimitiveType
     * keeping its enum order.
     */
    val primitiveType: PrimitiveType
        get() = PrimitiveType.values()[primitiveTypeIndex.toInt()]
  }
}
