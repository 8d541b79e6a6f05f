/*
 * Supplies a primitive descriptor named kotlin.Double, built with ViewState.Disabled as its kind.
 */
package unnamed

@PublishedApi
internal object DoubleSerializer : DescriptorProvider<Double> {
    override val descriptor: TreeNode =
        PrimitiveDescriptor("kotlin.Double", ViewState.Disabled)
}
