package unnamed

internal class SimpleScene(
    sceneType: Int,
) : CommandParam(sceneType) {
    /**
     * The command type is fixed at 1, and it is always handled ahead of the queue.
     */
    override fun getSceneType(): Int
        = 1

    override fun isHighPriority(): Boolean {
        return true
    }

}
