/*
 * Lists array names of the boxed primitive classes, such as "java.lang.Integer[]", and checks
 * whether g() on a HeapObject.b returns one of them.
 */
package unnamed

import kotlin.jvm.javaObjectType
import kshark.HeapObject

val primitiveArrayNames = setOf(
    Boolean::class, Char::class, Float::class, Double::class,
    Byte::class, Short::class, Int::class, Long::class
).map { it.javaObjectType.name + "[]" }

fun HeapObject.b.isSkippablePrimitiveWrapperArray(): Boolean {
  return primitiveArrayNames.contains(g())
}
