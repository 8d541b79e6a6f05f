/*
 * Mixes the label hash and the type parameter contents with two 31-based hashes over countdown's
 * child labels and kinds. A null label or kind counts as 0.
 */
package unnamed

fun TreeNode.computeHash(typeParams: Array<TreeNode>): Int {
    val hash = label.hashCode() * 31 + typeParams.contentHashCode()
    var labelTerm = 1
    var kindTerm = 1
    for (child in countdown) {
        labelTerm = 31 * labelTerm + (child.label?.hashCode() ?: 0)
    }
    for (child in countdown) {
        kindTerm = 31 * kindTerm + (child.kind?.hashCode() ?: 0)
    }
    return (hash * 31 + labelTerm) * 31 + kindTerm
}
