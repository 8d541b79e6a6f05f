/*
 * Registers, at startup, a permanent observer on a new TimeKeepingUtil that opens the grade dialog
 * through its legality check whenever the guide flag turns true; the initializer marks itself done
 * and returns itself before that observer exists.
 */
package com.alrivia.android.init

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.startup.Initializer
import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker
import com.alrivia.business.scoreguide.TimeKeepingUtil
import java.util.Collections
import unnamed.AppStartup

class TimeKeepingInitializer : Initializer<Any> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return Collections.emptyList()
    }

    override fun create(context: Context): Any {

        // 在主线程执行观察者注册
        Handler(Looper.getMainLooper()).post {
            observeShowGuide()
        }
        AppStartup.markInitialized(this)
        return this
    }

    /**
     * 观察引导显示状态，为 true 时弹出评分弹窗
     */
    private fun observeShowGuide() {
        val timeKeepingUtil = TimeKeepingUtil()
        timeKeepingUtil.liveShowGuide.observeForever {
            // Comparing with true also ignores null values.
            if (it == true) {
                GradeDialogLegalityChecker.openGradeDialogWithCheck()
            }
        }
    }
}
