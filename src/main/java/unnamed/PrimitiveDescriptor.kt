/*
 * A leaf tree node carrying only a name and kind: childCount is 0, getChild throws
 * IllegalStateException whatever the index, and label returns the serial name.
 */
package unnamed

public class PrimitiveDescriptor(private val serialName: String, override val kind: NodeKind) : TreeNode {

    override val childCount: Int
        get() = 0

    override fun getChild(index: Int): TreeNode {
        throwElementsNotSupported()
    }

    override val label: String
        get() = this.serialName

    override fun toString(): String {
        return "PrimitiveDescriptor(" + label + ')'
    }

    public fun throwElementsNotSupported(): Nothing {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }
}
