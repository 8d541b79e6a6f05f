/*
 * Reports event ids to an IUmsAgent from ServiceLocator3, dropping them when no agent is
 * registered.
 */
package com.welvevik.services

import android.content.Context
import unnamed.ServiceLocator3

object UmsAgentProvide {
    private val service = ServiceLocator3.getService(IUmsAgent::class.java, "IUmsAgent")

    @JvmStatic
    fun onEvent(context: Context?, id: String) = service?.onEvent(context, id)

}
