/*
 * Supplies a primitive descriptor named kotlin.Boolean, in the Idle view state, for Boolean
 * values.
 */
package unnamed

@PublishedApi
internal object BooleanSerializer: DescriptorProvider<Boolean> {
    override val descriptor: TreeNode = PrimitiveDescriptor("kotlin.Boolean", ViewState.Idle)

}
