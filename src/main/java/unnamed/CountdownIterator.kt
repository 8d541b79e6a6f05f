/*
 * Yields a node's children in index order. With 3 children, remaining goes 3, 2, 1, giving indexes
 * 0, 1, 2.
 */
package unnamed

class CountdownIterator(
    private val node: TreeNode,
) : Iterator<TreeNode> {

    private var remaining = node.childCount

    override fun next() = node.getChild(node.childCount - remaining--)

    override fun hasNext() = remaining > 0
}
