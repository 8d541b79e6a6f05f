/*
 * Implements BackStackNavigator so that back navigation is forwarded to the middleware as
 * BackAction(1). The other stack members do no work: they either return fixed empty values or do
 * nothing. The lazily created live data is exposed, but this class posts no value to it.
 */
package com.evtanix.apiImpl

import androidx.lifecycle.MutableLiveData

import com.global.oem.servicecomponent.fragment_navigation.container.NavigationHostFragment
import com.global.oem.servicecomponent.fragment_navigation.request.operation.JumpOperation
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService

import java.util.LinkedHashMap

import unnamed.BackAction
import unnamed.BackStackNavigator

@RouterService
class InternationalStackServiceImpl : BackStackNavigator {


    fun getDefaultStackName(): String {
        return ""
    }

    fun popTo(path: String, inclusive: Boolean, animate: Boolean) {
    }

    fun startOrResumeStack(
        jumpOperation: JumpOperation, hostFragment: NavigationHostFragment
    ) {
    }

    /**
     * Created on first access, so each call to getStackLiveData returns the same instance.
     */
    private val mStackLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun getStackLiveData(): MutableLiveData<String> {
        return mStackLiveData
    }

    fun getStackMap(): Map<String, List<Any>> {
        return LinkedHashMap()
    }

    fun changeStack(stackName: String) {
    }

    override fun popBackStack() {
        MiddlewareProxy.executorAction(BackAction(1))
    }

}
