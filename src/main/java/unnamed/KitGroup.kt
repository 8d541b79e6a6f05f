/*
 * Pairs a group id with its kits, printed under the label KitGroupBean.
 */
package unnamed

data class KitGroup(
    val groupId: String,
    val kits: List<KitBean>
) {
    override fun toString(): String {
        return "KitGroupBean(groupId=$groupId, kits=$kits)"
    }
}
