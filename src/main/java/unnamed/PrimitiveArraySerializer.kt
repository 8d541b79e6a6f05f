/*
 * Fixes the descriptor of primitive array serializers as an ArrayTypeDescriptor wrapping the
 * element descriptor, final for subclasses.
 */
package unnamed

@PublishedApi
internal abstract class PrimitiveArraySerializer<Element, Array, Builder>(
        primitiveSerializer: DescriptorProvider<Element>
) : CollectionSerializer<Element, Array, Builder>(primitiveSerializer) {
    final override val descriptor: TreeNode = ArrayTypeDescriptor(primitiveSerializer.descriptor)
}
