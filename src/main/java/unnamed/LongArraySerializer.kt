/*
 * Serializes LongArray through the shared primitive-array base, using Long's element serializer.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object LongArraySerializer : PrimitiveArraySerializer<Long, LongArray, Any>(Long.serializer())
