/*
 * Holds a serial name, class-level annotations and growable collections of element names,
 * descriptors, per-element annotations and optional flags, plus a name set.
 */
package unnamed

class ClassSerialBuilder(@JvmField val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames: MutableList<String> = ArrayList()
    @JvmField
    val elementNameSet: MutableSet<String> = HashSet<String>()
    val elementDescriptors: MutableList<TreeNode> = ArrayList()
    val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    val elementOptionals: MutableList<Boolean> = ArrayList()
}
