/*
 * Scene parameter whose getSceneType returns 2, whatever sceneType is passed to the constructor.
 */
package unnamed

class ContentScene(sceneType: Int) : CommandParam(sceneType) {
    override fun getSceneType(): Int {
        return 2
    }
}
