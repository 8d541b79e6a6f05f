/*
 * Exposes a primitive descriptor named "kotlin.Float" for Float values.
 */
package unnamed

@PublishedApi
internal object FloatSerializer : DescriptorProvider<Float> {
    override val descriptor: TreeNode = PrimitiveDescriptor("kotlin.Float", ViewState.Timeout)
}
