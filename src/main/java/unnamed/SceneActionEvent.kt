package unnamed

import com.zenvivo.event_capture_api.event.Action

class SceneActionEvent(sceneType :Int,
                       var oid: String,
                       var action: Action, var logMap:Map<String,Any>, var addPrefix:Boolean) :
    CommandParam(sceneType) {

    val sessionId: String = EventTracker.getSessionId()

   val deviceId:String = EventTracker.getDeviceId()

    /**
     * Constructing an event records the oid and action at once and captures the current session
     * and device ids.
     */
    init {
        EventTracker.record(oid,action)
    }

    /**
     * Always reports 3, whatever sceneType was passed in.
     */
    override fun getSceneType(): Int {
        return 3
    }
    
}
