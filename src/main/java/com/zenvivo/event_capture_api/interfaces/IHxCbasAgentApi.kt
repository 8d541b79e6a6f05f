/*
 * Declares the contract for sending events, initializing with a config and setting a user id for a
 * given type; KEY is a constant name string.
 */
package com.zenvivo.event_capture_api.interfaces

import androidx.annotation.Keep
import unnamed.EventScene
import unnamed.InitConfig
import unnamed.ServiceParam

@Keep
interface IHxCbasAgentApi {

    companion object {
        const val KEY = "iHxCbasAgent"
    }

    fun doDawnEvent(model: EventScene)

    fun doEvent(model: ServiceParam)

    fun init(config: InitConfig): Int

    fun setUserId(type: Int, uid: String)
}
