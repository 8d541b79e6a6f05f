package unnamed

import kotlin.PublishedApi

// Serializer for [FloatArray], built on the serializer of its float elements.
@PublishedApi
internal object FloatArraySerializer :
        PrimitiveArraySerializerBase<Float, FloatArray, Any>(Float.serializer())
