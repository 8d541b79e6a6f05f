/*
 * Extends TreeNode2 with a mutable enabled flag that starts true.
 */
package unnamed

abstract class ToggleBase: TreeNode2() {

    var enabled: Boolean = true
}
