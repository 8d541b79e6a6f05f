/*
 * Wraps the creation of business log entries. Each send method builds an ELKBusinessEntity from a
 * trace ID and a business type, fills in the message, the extra text and the optional extra
 * object, and passes the entity to ELKLogManager.addELKLog. The senders differ in which log level
 * they set, if any, and in whether the category arrives as an enum or as free text. getProcessName
 * is separate: it looks up the current process's name through the system activity service.
 */
package com.landevex.elk.newelk

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKLogManager
import com.landevex.elk.NormalExtObj
import com.landevex.elk.newelk.entity.ELKBusinessEntity

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import unnamed.AppContext

object ELKUtils {

    @JvmStatic
    @JvmOverloads
    fun sendElk(
        traceId: Int,
        message: String?,
        businessType: String?,
        logType: ELKEnum.ELKLogType? = ELKEnum.ELKLogType.I,
        ext: String? = null,
        normalExtObj: NormalExtObj? = null
    ) {
        val entity = ELKBusinessEntity(traceId, ELKEnum.ELKBusinessType.UNDEFINED)
        entity.logType(logType)
        entity.message(message)
            .businessType(businessType)
            .ext(ext)
        entity.extObj = normalExtObj
        ELKLogManager.addELKLog(entity)
    }

    @JvmStatic
    @JvmOverloads
    fun sendDebugElk(
        traceId: Int,
        message: String?,
        url: String? = null,
        debugBusinessType: ELKEnum.ELKBusinessType?,
        normalExtObj: NormalExtObj? = null
    ) {
        val w = ELKBusinessEntity(traceId, debugBusinessType?:ELKEnum.ELKBusinessType.UNDEFINED)
        w.message(message).ext(url)
        w.extObj = normalExtObj
        ELKLogManager.addELKLog(w)
    }

    /**
     * This method and the warning and error senders below share one shape and differ only in the
     * level they set; a null businessType falls back to UNDEFINED.
     */
    @JvmStatic
    @JvmOverloads
    fun sendInfoElk(
        traceId: Int, message: String?,
        businessType: ELKEnum.ELKBusinessType?,
        ext: String? = null, normalExtObj: NormalExtObj? = null
    ) {
        val i = ELKBusinessEntity(traceId, businessType?:ELKEnum.ELKBusinessType.UNDEFINED)
        i.logType(ELKEnum.ELKLogType.I)
        i.message(message).ext(ext)
        i.extObj = normalExtObj
        ELKLogManager.addELKLog(i)
    }

    @JvmStatic
    @JvmOverloads
    fun sendWarningElk(
        traceId: Int, message: String?,
        businessType: ELKEnum.ELKBusinessType?,
        ext: String? = null, normalExtObj: NormalExtObj? = null
    ) {
        val w = ELKBusinessEntity(traceId, businessType?:ELKEnum.ELKBusinessType.UNDEFINED)
        w.logType(ELKEnum.ELKLogType.W)
        w.message(message).ext(ext)
        w.extObj = normalExtObj
        ELKLogManager.addELKLog(w)
    }

    @JvmStatic
    @JvmOverloads
    fun sendErrorElk(
        traceId: Int, message: String?,
        businessType: ELKEnum.ELKBusinessType?,
        ext: String? = null, normalExtObj: NormalExtObj? = null
    ) {
        val e = ELKBusinessEntity(traceId, businessType?:ELKEnum.ELKBusinessType.UNDEFINED)
        e.logType(ELKEnum.ELKLogType.E)
        e.message(message).ext(ext)
        e.extObj = normalExtObj
        ELKLogManager.addELKLog(e)
    }

    /**
     * Returns an empty string when there is no application context, when the system returns no
     * process list, or when no entry has this process's ID. Otherwise it returns the name of the
     * matching entry.
     */
    fun getProcessName(): String {
        val pid = Process.myPid()
        val mContext =
            AppContext.getContext()
                ?: return ""
        val mActivityManager =
            mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in mActivityManager
            .runningAppProcesses
            ?: return "") {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return ""
    }


}
