package unnamed

/**
 * A scene parameter that is always supported, with scene flag 0.
 */
class FixedScene(sceneType: Int) : CommandParam(sceneType) {
    override fun isSupported() = true
    /**
     * The flag stays 0 whatever sceneType the constructor receives.
     */
    override fun getSceneFlag() = 0
}
