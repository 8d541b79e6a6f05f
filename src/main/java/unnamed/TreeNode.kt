/*
 * A tree node with a kind, a label, and childCount children reached by index.
 */
package unnamed

interface TreeNode {
    val kind: NodeKind
    val label: String
    val childCount: Int
    fun getChild(index: Int): TreeNode
}
