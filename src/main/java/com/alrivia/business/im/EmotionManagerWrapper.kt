package com.alrivia.business.im

import com.welvevik.train.emotion.EmotionManager
import kotlin.jvm.JvmStatic
import unnamed.BackgroundExecutor

object EmotionManagerWrapper {
    @Volatile
    private var initialized = false

    @JvmStatic
    @Synchronized
    fun init() {
        // The flag is set when background init is scheduled, so later calls do not schedule init
        // again.
        if (initialized) return
        initialized = true
        BackgroundExecutor.execute {
            EmotionManager.init()
        }

    }


}
