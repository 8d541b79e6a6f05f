package unnamed

/**
 * Message param carrying a text message.
 *
 */
class ContentMessage(val message: String, sceneType: Int) : CommandParam(sceneType) {
    /**
     * Always 4 for every ContentMessage, whatever the sceneType.
     */
    override fun getSceneType() = 4
}
