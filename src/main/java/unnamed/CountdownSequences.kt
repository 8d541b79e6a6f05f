package unnamed

/**
 * 创建按顺序遍历指定节点子代的可迭代对象。
 *
 * @return 按顺序遍历子代的 [Iterable] 实例。
 */
fun TreeNode.countdownOf(): Iterable<TreeNode> = object : Iterable<TreeNode> {
    override fun iterator() = CountdownIterator(this@countdownOf)
}
