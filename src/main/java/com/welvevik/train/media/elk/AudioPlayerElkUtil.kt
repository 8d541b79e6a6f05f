package com.welvevik.train.media.elk

import com.welvevik.train.utils.net.report.ELKManager

//路由key值
const val BT_AUDIO_PLAYER = "audioPlayer"

/**************************** elk日志上传 **************************/

/**
 * 发生异常报错elk
 * @param elkType 类型
 * @param errorCode 错误码
 * @param errorMsg 错误信息
 */
fun sendAudioPlayerElkLog(@AudioPlayerElkType elkType: String, errorCode: String? = null, errorMsg: String?) {
    // A null errorCode or errorMsg is still put into the map, as an entry with a null value.
    ELKManager.pushJsonElkLog("ERROR", BT_AUDIO_PLAYER,
        mapOf("elkType" to elkType,
            "errorCode" to errorCode,
            "errorMsg" to errorMsg))
}
