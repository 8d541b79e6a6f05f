/*
 * Serializer for ShortArray, built from the Short element serializer.
 */
package unnamed

@PublishedApi
internal object ShortArrayType :

    PrimitiveArraySerializer<Short, ShortArray, Any>(Short.serializer())
