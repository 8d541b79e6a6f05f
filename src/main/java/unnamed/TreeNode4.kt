/*
 * Abstract tree node exposing a nullable, mutable list of child nodes.
 */
package unnamed

abstract class TreeNode4{
    abstract val children : MutableList<TreeNode4>?
}
