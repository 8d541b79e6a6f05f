package com.zenvivo.hxcbas.api

import androidx.annotation.Keep
import com.google.auto.service.AutoService
import com.zenvivo.event_capture_api.interfaces.IHxCbasAgentApi
import unnamed.CbasManager
import unnamed.EventScene
import unnamed.InitConfig
import unnamed.ProcessorRegistry
import unnamed.SceneActionEvent
import unnamed.ServiceParam

/**
 * Implementation of [IHxCbasAgentApi] responsible for bridging the public interface to internal components.
 */
@Keep
@AutoService(value = [IHxCbasAgentApi::class])
class HxCbasAgentApiImpl : IHxCbasAgentApi {

    override fun doDawnEvent(model: EventScene) {
        throw NullPointerException()
    }

    /**
     * Update the user identifier for the specified scene.
     */
    override fun setUserId(type: Int, uid: String) {
        // A type of -1 means no scene, so the user id is not stored and no processor is looked up.
        if (type != -1) {
            ProcessorRegistry.getProcessor(type).cache.userId = uid
        }
    }

    /**
     * Dispatch an [ServiceParam] to the scene-specific processor.
     */
    override fun doEvent(model: ServiceParam) {
        // Events whose scene type is -1 are dropped without any report.
        if (model.sceneType != -1) {
            val processor = ProcessorRegistry.getProcessor(model.sceneType)
            // The scene type used to pick the processor is the same one placed in the event.
            processor.dispatchModel(
                SceneActionEvent(
                    sceneType = model.sceneType,
                    oid = model.oid,
                    action = model.action,
                    logMap = model.logMap,
                    addPrefix = model.addPrefix
                )
            )
        }
    }

    /**
     * Initialize CBAS components using the provided [config].
     */
    override fun init(config: InitConfig): Int {
        // Whatever code the manager returns is passed straight back to the caller.
        return CbasManager.init(config)
    }

}
