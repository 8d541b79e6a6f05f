/*
 * Base for descriptors of list-like nodes. Each has exactly one child, the element descriptor, and
 * is compared by that descriptor plus its label.
 */
package unnamed

internal abstract class ListLikeDescriptor(val elementDescriptor: TreeNode) : TreeNode {
    override val childCount: Int = 1

    override val kind: NodeKind get() = ResultState.Failure

    public override fun getChild(index: Int): TreeNode {
        // Any non-negative index, such as 0 or 7, returns the same element descriptor. A negative
        // index throws IllegalArgumentException.
        require(index >= 0) { "Illegal index $index, $label expects only non-negative indices" }
        return elementDescriptor
    }

    /**
     * Equality uses the element descriptor and label, the same two values hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListLikeDescriptor) return false
        if (elementDescriptor == other.elementDescriptor && label == other.label) return true
        return false
    }

    /**
     * This combines the same two fields equals compares, so equal descriptors hash equally.
     */
    override fun hashCode(): Int {
        var result = elementDescriptor.hashCode()
        result = result * 31 + label.hashCode()
        return result
    }

    override fun toString(): String = "$label($elementDescriptor)"
}
