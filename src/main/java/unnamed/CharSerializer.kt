/*
 * Supplies the Char descriptor as a primitive descriptor named kotlin.Char, built with
 * ViewState.Success.
 */
package unnamed

@PublishedApi
internal object CharSerializer : DescriptorProvider<Char> {
    override val descriptor: TreeNode = PrimitiveDescriptor("kotlin.Char", ViewState.Success)
}
