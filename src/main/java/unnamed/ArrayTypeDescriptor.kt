/*
 * List-like descriptor for an array of a primitive node's type.
 */
package unnamed

internal class ArrayTypeDescriptor(primitive: TreeNode) : ListLikeDescriptor(primitive) {
    /**
     * For example, a label of "Int" becomes "IntArray".
     */
    override val label = primitive.label + "Array"
}
