/*
 * Base tree node whose subclasses supply a nullable list of children.
 */
package unnamed

abstract class TreeNode2 {
    abstract val children: List<TreeNode2>?
}
