/*
 * Lets a node read and set its parent IndexedNode and an integer index.
 */
package unnamed

interface TreeNode3 {
    fun getParentNode(): IndexedNode<*>?
    fun setParentNode(node: IndexedNode<*>?)

    fun getIndex(): Int
    fun setIndex(index: Int)
}
