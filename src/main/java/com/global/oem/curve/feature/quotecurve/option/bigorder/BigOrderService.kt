/*
 * On application creation, registers a BigOrderMarkProvider as the calculator for both the kline
 * mark and the timeshare mark, then sets a 10000 ms timeout through ConfigHolder2.
 */
package com.global.oem.curve.feature.quotecurve.option.bigorder

import android.app.Application
import com.evtanix.router.annotation.RouterService
import unnamed.BigOrderMarkProvider
import unnamed.ConfigHolder2
import unnamed.LifecycleCallbacks2
import unnamed.MarkCalculatorRegistry

@RouterService
class BigOrderService : LifecycleCallbacks2 {


    override fun onApplicationCreate(application: Application) {
        super.onApplicationCreate(application)
        //标记计算器,注册下自定义标记的计算器
        MarkCalculatorRegistry.registerMarkCalculator(BigOrderMarkProvider.klineMark, BigOrderMarkProvider())
        // The timeshare mark gets its own provider instance, separate from the kline one.
        MarkCalculatorRegistry.registerMarkCalculator(BigOrderMarkProvider.timeshareMark, BigOrderMarkProvider())

        ConfigHolder2.configure { timeoutMs = 10000L }
    }
}
