package unnamed

public class PrimitiveDescriptor(private val serialName: String, private val kind: SerialKind) : TreeNode {

    override fun getChildCount(): Int {
        return 0
    }

    override fun getKind(): SerialKind {
        return this.kind
    }

    override fun getChild(index: Int): TreeNode {
        // Throws for every index, including 0, because no element exists.
        throwElementsNotSupported()
    }

    override fun getLabel(): String {
        return this.serialName
    }

    override fun toString(): String {
        return "PrimitiveDescriptor(" + getLabel() + ')'
    }

    /**
     * Returns Nothing, so callers can use it where any return type is expected.
     */
    public fun throwElementsNotSupported(): Nothing {
        throw IllegalStateException("Primitive descriptor does not have elements")
    }
}
