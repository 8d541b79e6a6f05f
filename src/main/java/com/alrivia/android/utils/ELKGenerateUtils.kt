/*
 * Builds a throttled reporter for ELK warnings. Each ElkInfo passed to the returned callback goes
 * into an Observable. throttleLast keeps only the latest item in each window of the given
 * milliseconds. That item is logged and sent on the main thread.
 */
package com.alrivia.android.utils

import com.landevex.elk.ElkInfo
import com.landevex.elk.newelk.ELKUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import unnamed.Logger18

/**
 * 用户可能连续触发异常错误调用接口，传输到elk时候，延迟throttleLast触发
 */
object ELKGenerateUtils {

    fun generateThrottleClick(duration: Long): ElkCallback? {
        var throttleElkCb: ElkEmitterCallback? = null
        // The create block runs when subscribe is called below, so throttleElkCb is already set by
        // the time it is returned.
        val ob = Observable.create<ElkInfo> {
            throttleElkCb = ElkEmitterCallback(it)
        }.throttleLast(duration, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        ob.subscribe({ info ->
            //打印本地debug测试
            Logger18.ofAndroid().d("ELKGenerate", "elkEntity:$info")
            //上传elk
            ELKUtils.sendWarningElk(info.code, info.message, info.businessType)
        })
        return throttleElkCb
    }

    interface ElkCallback {
        fun report(elKInfo: ElkInfo)
    }

    internal class ElkEmitterCallback(private val emitter: ObservableEmitter<ElkInfo>) : ElkCallback {
        override fun report(elKInfo: ElkInfo) {
            emitter.onNext(elKInfo)
        }
    }

}
