/*
 * Built-in serializer for Short, exposing a primitive descriptor named "kotlin.Short".
 */
package unnamed

/**
 * 内置的短整型序列化器
 */
@Suppress("unused")
@PublishedApi
internal object ShortSerializer : DescriptorProvider<Short> {
    override val descriptor: SDesc = PrimitiveDescriptor("kotlin.Short", ViewState.Short)
}
