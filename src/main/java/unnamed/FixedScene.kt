package unnamed

/**
 * The first command of a processor: handled by controller 0, ahead of the queue.
 */
class FixedScene(sceneType: Int) : CommandParam(sceneType) {
    override fun isHighPriority() = true
    /**
     * The flag stays 0 whatever sceneType the constructor receives.
     */
    override fun getSceneType() = 0
}
