/*
 * Supplies the Byte descriptor, a primitive named kotlin.Byte, through DescriptorProvider.
 */
package unnamed

@Suppress("ObjectPropertyName")
@PublishedApi
internal object ByteSerializer2 : DescriptorProvider<Byte> {
    override val descriptor: TreeNode = PrimitiveDescriptor("kotlin.Byte", ViewState.Loading)
}
