package com.alrivia.business.aiscreener.utils

import androidx.annotation.Keep

import org.json.JSONObject

/**
 * Holds the timestamps of each loading stage; the getters turn them into stage durations.
 */
@Keep
class CostTimeBean {

    //点击量化按钮，进入打底页面时间——两个分支
    var startTime: Long = 0L

    //开始通知展示拉伸动画的时间——点击事件接收到的打底页时间
    var notifyPullAnimationStartTime: Long = 0L

    //拉伸动画的时间——展示加载页
    var showLoadingTime: Long = 0L

    //加载url的时间——接受到可以加载url回调
    var loadUrlTime: Long = 0L

    //出现错误的时间 -1：表示无错误
    var receivedErrorTime: Long = -1L

    //webView 开始加载url的时间
    var pageStartTime: Long = 0L

    //webView 页面可交互的时间 -- 加载成功
    var pageFinishedTime: Long = 0L

    //拉伸动画的时间——webView加载出错或者加载成功结束的时间
    var pullAnimationEndTime: Long = 0L

    //隐藏打底页的时间
    var showWebViewTime: Long = 0L

    //停止加载，再次启动的时间
    var halfLeaveTime: Long = 0L

    /**
     * 各阶段耗时对应KEY
     * t0 startTime -> notifyPullAnimationStartTime
     * t1 notifyPullAnimationStartTime -> showLoadingTime
     * t2 showLoadingTime -> loadUrlTime
     * t3 loadUrlTime -> pageStartTime
     * t4_error / t4_success pageStartTime -> receivedErrorTime / pageFinishedTime
     * t5_error / t5_success receivedErrorTime / pageFinishedTime -> pullAnimationEndTime
     * t6 pullAnimationEndTime -> showWebViewTime
     * total startTime -> showWebViewTime
     */
    val timeRecord: JSONObject
        get() {
            // Each read builds a new object from the current field values.
            val resultJson = JSONObject()
            // A timestamp still at 0 gives a raw timestamp or its negation rather than a duration.
            resultJson.put("t0", notifyPullAnimationStartTime - startTime)
            resultJson.put("t1", showLoadingTime - notifyPullAnimationStartTime)
            resultJson.put("t2", loadUrlTime - showLoadingTime)
            resultJson.put("t3", pageStartTime - loadUrlTime)
            // Only a positive error time counts as an error, so both the default -1 and 0 take the
            // success branch.
            if (receivedErrorTime > 0) {
                resultJson.put("t4_error", receivedErrorTime - pageStartTime)
                resultJson.put("t5_error", pullAnimationEndTime - receivedErrorTime)
            } else {
                resultJson.put("t4_success", pageFinishedTime - pageStartTime)
                resultJson.put("t5_success", pullAnimationEndTime - pageFinishedTime)
            }
            resultJson.put("t6", showWebViewTime - pullAnimationEndTime)
            resultJson.put("total", showWebViewTime - startTime)
            return resultJson
        }


    /**
     * total startTime -> halfLeaveTime
     */
    val halfLeaveTimeRecord: JSONObject
        get() {
            // Example: startTime 1000 and halfLeaveTime 1800 give total 800.
            val resultJson = JSONObject()
            resultJson.put("total", halfLeaveTime - startTime)
            return resultJson
        }
}
