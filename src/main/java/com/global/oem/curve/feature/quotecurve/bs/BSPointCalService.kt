/*
 * Hooks into application lifecycle callbacks as a router service. In onApplicationCreate it
 * registers the buy/sell point calculator with the mark calculator registry and then sets the
 * chart config timeout. Every other callback only delegates to its super implementation.
 */
package com.global.oem.curve.feature.quotecurve.bs

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.MainThread
import com.evtanix.router.annotation.RouterService
import unnamed.LifecycleCallbacks2
import unnamed.BsPointCalculator
import unnamed.ConfigHolder2
import unnamed.MarkCalculatorRegistry

@RouterService
class BSPointCalService : LifecycleCallbacks2 {

    @MainThread
    override fun onApplicationAttachBaseContext(application: Application, context: Context?) {
        super.onApplicationAttachBaseContext(application, context)
    }

    /**
     * Registers the calculator under the bsPointMarkType key at each application start, then sets
     * the chart timeout to 10000 ms, which is 10 seconds.
     */
    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)
        // Each call of onApplicationCreate builds a new BsPointCalculator instance and registers
        // it under the same key.
        MarkCalculatorRegistry.registerMarkCalculator(BsPointCalculator.bsPointMarkType, BsPointCalculator())
        // The configure block is a lambda that sets timeoutMs on the config it receives. It runs
        // after the registration above in the same callback.
        ConfigHolder2.configure {
            timeoutMs = 10000
        }
    }

    /**
     * This callback, like the low-memory and terminate ones, adds nothing beyond super. Any
     * resource or configuration handling would belong here.
     */
    @MainThread
    override fun onApplicationConfigurationChanged(application: Application, configuration: Configuration) {
        super.onApplicationConfigurationChanged(application, configuration)
    }

    @MainThread
    override fun onApplicationLowMemory(application: Application) {
        super.onApplicationLowMemory(application)
    }

    @MainThread
    override fun onApplicationTerminate(application: Application) {
        super.onApplicationTerminate(application)
    }

}
