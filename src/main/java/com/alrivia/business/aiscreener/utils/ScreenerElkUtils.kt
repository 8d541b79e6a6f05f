/*
 * Turns screener timing records and failure messages into informational ELK business log entries.
 * The public methods each pick a business id and an optional JSON extension. The private sendElk
 * builds the entity and hands it to ELKLogManager.
 */
package com.alrivia.business.aiscreener.utils

import com.landevex.elk.ELKEnum
import com.landevex.elk.ELKLogManager
import com.landevex.elk.newelk.entity.ELKBusinessEntity

import org.json.JSONObject

import unnamed.Logger

/**
 * 埋点 工具
 */
object ScreenerElkUtils {

    fun sendElk(message: String, bean: CostTimeBean?) {
        sendElk("AIScreenerFullTimeRecord", message, bean?.timeRecord)
    }

    fun sendElkLoadingStateButLeave(message: String, bean: CostTimeBean?) {
        sendElk("AIScreenerLoadingButLeave", message, bean?.halfLeaveTimeRecord)
    }

    //加载Url失败时上报，不带耗时记录
    fun sendLoadingFailedElk(errorMessage: String) {
        sendElk("AIScreenerLoadingButLeave", "loading Url Failed! Failed message = $errorMessage", null)
    }

    /**
     * A null ext, from a null bean or from the failure report, leaves the entity's ext unset; the
     * first constructor argument is always 0.
     */
    private fun sendElk(
        businessId: String,
        message: String,
        ext: JSONObject?
    ) {
        Logger.getLogger().d("ScreenerElkUtils", "ext = $ext")
        val bean = ELKBusinessEntity(
            0,
            businessId
        )
        bean.logType(ELKEnum.ELKLogType.I)
        bean.message(message)
        if (ext != null) {
            bean.ext(ext.toString())
        }
        ELKLogManager.addELKLog(bean)
    }

}
