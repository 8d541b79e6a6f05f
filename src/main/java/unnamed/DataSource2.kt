/*
 * Exposes one read-only result that may be null.
 */
package unnamed

interface DataSource2 {
    val result: TreeNode4?
}
