/*
 * Exposes a primitive descriptor named "kotlin.Int" of kind IntDescriptor.
 */
package unnamed

@PublishedApi
internal object IntSerializer : DescriptorProvider<Int> {
    override val descriptor: TreeNode = PrimitiveDescriptor("kotlin.Int", DescriptorKind.IntDescriptor)
}
