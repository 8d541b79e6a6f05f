/*
 * Records a scene action with its oid, action and log map. At construction it captures the time
 * and takes the session id and device id from the processor registered for sceneType.
 */
package unnamed

import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider
import com.zenvivo.event_capture_api.event.Action

class SceneActionEvent(sceneType :Int,
                       var oid: String,
                       var action: Action, var logMap:Map<String,Any>, var addPrefix:Boolean) :
    CommandParam(sceneType) {

    /**
     * The event's time, taken when it is made.
     */
    val timestamp: Long = currentTime()

    val sessionId: String = ProcessorRegistry.getProcessor(sceneType).getSessionId()

   val deviceId:String = AppInfoProvider.getInstance().getSystemUDID(ProcessorRegistry.getProcessor(sceneType).mCbasConfig.application)

    init {
        Logger8.logDebug("record oid = %s, action = %s", oid, action)
    }

    /**
     * Returns 3 whatever sceneType was passed to the constructor.
     */
    override fun getSceneType(): Int {
        return 3
    }
    
}
