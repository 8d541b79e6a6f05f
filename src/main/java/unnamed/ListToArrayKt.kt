/*
 * Converts a nullable TreeNode list to an array, reusing one shared empty array.
 */
package unnamed

val EMPTY_ARRAY = arrayOf<TreeNode>()

fun List<TreeNode>?.toTypedArrayOrEmpty(): Array<out TreeNode> {
    val list = this.takeIf { !it.isNullOrEmpty() }
    return list?.toTypedArray() ?: EMPTY_ARRAY
}
