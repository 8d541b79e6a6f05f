package unnamed

/**
 * 可切换的树节点项
 * @property enabled 是否启用
 */
abstract class SwitchableItem2 : TreeNode4() {
    /**
     * Items start enabled and must be switched off explicitly.
     */
    var enabled: Boolean = true
}
