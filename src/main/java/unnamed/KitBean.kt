package unnamed

/**
 * 每个kit的信息
 * @param allClassName 对应kit的全类名
 * @param checked      是否被勾选
 * @param innerKitId   kitId
 */
data class KitBean(
    var allClassName: String,
    var checked: Boolean,
    var innerKitId: String
)
