/*
 * Serializer object for ByteArray, with Byte.serializer() handling each element.
 */
package unnamed

@PublishedApi
internal object ByteSerializer : PrimitiveArraySerializer<Byte, ByteArray, Any>(Byte.Companion.serializer())
