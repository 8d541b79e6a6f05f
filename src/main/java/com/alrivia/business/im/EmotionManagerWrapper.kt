package com.alrivia.business.im

import com.welvevik.train.emotion.EmotionManager
import kotlin.jvm.JvmStatic
import unnamed.BackgroundExecutor

object EmotionManagerWrapper {
    private var initialized = false

    @JvmStatic
    fun init() {
        // The flag is set only after background init finishes, so earlier calls schedule init
        // again.
        if (initialized) return
        BackgroundExecutor.execute {
            EmotionManager.init()
            initialized = true
        }

    }


}
