/*
 * Passes event-capture and log calls from the EventLogger interface to the event reporter and the
 * ELK log manager. eventCaptureParam turns an integer action id into an Action through a fixed
 * table before uploading. sendLog wraps its arguments in an ELK business entity and queues it.
 * Each method writes a debug line first.
 */
package com.alrivia.business.global.service

import com.evtanix.router.annotation.RouterService
import com.landevex.elk.ELKLogManager
import com.landevex.elk.newelk.entity.ELKBaseEntity
import com.landevex.elk.newelk.entity.ELKBusinessEntity
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.EventLogger
import unnamed.Logger18

@RouterService
class GlobalAppServiceImpl : EventLogger {
    private val mLogger = Logger18.ofDefault()


    companion object {
        private const val TAG = "AppService"
    }

    /**
     * An id with no entry in actionMap, such as 12 or -1, is uploaded as Action.CLICK. The builder
     * lambda returns logMap cast to a nullable map, so a null logMap passes through as null.
     */
    override fun eventCaptureParam(eventId: String, actionId: Int, logMap: Map<String, Any?>?) {
        mLogger.d(TAG, "eventCaptureRecord $eventId $actionId")
        CbasReporter4.getInstance().uploadEventWithBuilder(
                eventId, actionMap[actionId] ?: Action.CLICK
        ) { logMap as Map<String, Any>? }
    }

    /**
     * This is declared below the method that reads it, but as a property it is initialized at
     * construction, before any call can happen.
     */
    private val actionMap: Map<Int, Action> = mapOf(
            0 to Action.CLICK,//点击事件
            1 to Action.SLIDE,//滑动事件
            2 to Action.SHOW,//显示事件
            3 to Action.HOVER,//悬浮事件
            4 to Action.STAY,//停留事件
            5 to Action.DIS,
            6 to Action.PULL,//拉动事件
            7 to Action.DCLICK,//双击事件
            8 to Action.START,//开始事件
            9 to Action.PRESS,
    )

    /**
     * code and tag go to the entity constructor, and the level, message and ext go to its setters
     * before it is queued.
     */
    override fun sendLog(code: Int, logLevel: String, tag: String, msg: String, ext: String?) {
        mLogger.d(TAG, "sendLog code:$code logLevel:$logLevel tag:$tag msg: $msg ext:$ext")
        val logEntity: ELKBaseEntity = ELKBusinessEntity(code, tag)
        logEntity.logType(logLevel)
        logEntity.message(msg)
        logEntity.ext(ext)
        ELKLogManager.addELKLog(logEntity)
    }


}
