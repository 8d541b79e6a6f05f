package unnamed

import kshark.HeapObject.HeapClass
import kshark.HeapObject.HeapInstance
import kshark.HeapObject.HeapObjectArray
import kshark.HeapObject.HeapPrimitiveArray

class HeapSizeCalculator(private val graph: HeapGraphView) {
  fun sizeOf(objectId: Long): Int {
    // This calls itself for String values and array elements.
    return when (val heapObject = graph.findObjectById(objectId)) {
      is HeapInstance -> if (heapObject.instanceClassName == "java.lang.String") {
        // A String's size also counts the object held by its "value" field.
        val valueField = heapObject["java.lang.String", "value"]
        val value = valueField?.value?.holdedObjectId
        // If the value field or its reference is missing, only the String's own size counts.
        heapObject.byteSize + if (value != null) sizeOf(value) else 0
      } else {
        heapObject.byteSize
      }
      is HeapObjectArray -> if (heapObject.isSkippablePrimitiveArray()) {
        val referencesIds = heapObject.readRecord().elementIds
        // Example: 4 elements, 3 of them non-zero, and the first target is 16 bytes. The result is
        // 4 * identifier size + 3 * 16. Every non-zero element is assumed to be the same size as the
        // first.
        var identifiersSize = heapObject.readByteSize()
        val firstReference = referencesIds.firstOrNull { it != 0L }
        if (firstReference != null) {
          val referenceSize = sizeOf(firstReference)
          identifiersSize += referenceSize * referencesIds.count { it != 0L }
        }
        identifiersSize
      } else {
        heapObject.readByteSize()
      }
      is HeapPrimitiveArray -> heapObject.readByteSize()
      is HeapClass -> heapObject.recordSize
    }
  }
}
