package unnamed

import kotlin.PublishedApi

/**
 * The default serializer for arrays of [Int] values.
 */
@PublishedApi
internal object IntArraySerializer : PrimitiveArraySerializer<Int, IntArray, Any>(Int.serializer())
