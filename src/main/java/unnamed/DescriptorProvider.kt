/*
 * Exposes a TreeNode descriptor; T appears in no member.
 */
package unnamed

interface DescriptorProvider<T> {

    val descriptor: TreeNode
}
