/*
 * Event scene of type 3; eventName and params are lateinit and must be assigned before they are
 * read.
 */
package unnamed

class EventScene protected constructor() : CommandParam(0) {
    lateinit var eventName: String
    lateinit var params: Map<String, Any>

    override fun getSceneType(): Int {
        return 3
    }
}
