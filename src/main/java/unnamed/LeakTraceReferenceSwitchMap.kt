/*
 * Maps each kshark LeakTraceReference.ReferenceType to a branch number by its ordinal. Both arrays
 * are sized to the enum's value count and filled identically: ARRAY_ENTRY gets 1, STATIC_FIELD 2,
 * INSTANCE_FIELD 3 and LOCAL 4. Any other constant keeps the default 0.
 */
package unnamed

import kshark.LeakTraceReference

// LeakTraceReference.ReferenceType 按序号对应的分支编号
object LeakTraceReferenceSwitchMap {
    @JvmField
    val referenceTypeCases: IntArray = IntArray(LeakTraceReference.ReferenceType.values().size)

    @JvmField
    val otherReferenceTypeCases: IntArray

    init {
        referenceTypeCases[LeakTraceReference.ReferenceType.ARRAY_ENTRY.ordinal] = 1
        referenceTypeCases[LeakTraceReference.ReferenceType.STATIC_FIELD.ordinal] = 2
        referenceTypeCases[LeakTraceReference.ReferenceType.INSTANCE_FIELD.ordinal] = 3
        referenceTypeCases[LeakTraceReference.ReferenceType.LOCAL.ordinal] = 4
        otherReferenceTypeCases = IntArray(LeakTraceReference.ReferenceType.values().size)
        otherReferenceTypeCases[LeakTraceReference.ReferenceType.ARRAY_ENTRY.ordinal] = 1
        otherReferenceTypeCases[LeakTraceReference.ReferenceType.STATIC_FIELD.ordinal] = 2
        otherReferenceTypeCases[LeakTraceReference.ReferenceType.INSTANCE_FIELD.ordinal] = 3
        otherReferenceTypeCases[LeakTraceReference.ReferenceType.LOCAL.ordinal] = 4
    }
}
