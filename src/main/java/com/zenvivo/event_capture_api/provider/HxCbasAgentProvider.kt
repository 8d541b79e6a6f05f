/*
 * Finds the first IHxCbasAgentApi implementation with ServiceLoader when this object is first
 * accessed, and forwards each call to it. If no implementation is found, every call does nothing,
 * and init returns 0.
 */
package com.zenvivo.event_capture_api.provider

import androidx.annotation.Keep
import com.zenvivo.event_capture_api.interfaces.IHxCbasAgentApi
import java.util.ServiceLoader
import unnamed.EventScene
import unnamed.InitConfig
import unnamed.ServiceParam

/**
 * Registry proxy for [IHxCbasAgentApi].
 */
@Keep
object HxCbasAgentProvider {
    private var myService: IHxCbasAgentApi?

    init {
        val serviceLoader =
            ServiceLoader.load(IHxCbasAgentApi::class.java, IHxCbasAgentApi::class.java.classLoader)
        // Stays null when no provider is registered; the null checks below rely on this.
        myService = serviceLoader.firstOrNull()
    }

    /**
     * Forwards calls to the loaded service, if any.
     */
    fun doEvent(model: ServiceParam) {
        myService?.doEvent(model)
    }

    fun doEvent(model: EventScene) {
        // The EventScene overload is routed to doDawnEvent, not doEvent.
        myService?.doDawnEvent(model)
    }

    fun init(config: InitConfig): Int {
        myService?.let {
            return it.init(config)
        }
        return 0
    }

    fun setUserId(type: Int, uid: String) {
        myService?.setUserId(type, uid)
    }
}
