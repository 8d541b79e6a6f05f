package unnamed

internal class SimpleScene(
    sceneType: Int,
) : CommandParam(sceneType) {
    /**
     * The command type is fixed at 1, and a result is always required.
     */
    override val commandType: Int
        get() = 1

    override fun isResultRequired(): Boolean {
        return true
    }

}
