/*
 * Singleton BooleanArray serializer, built from the Boolean element serializer.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(Boolean.serializer())
