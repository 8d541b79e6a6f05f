package com.welvevik.train.media.elk

/**
 * 音视频播放器日志上传类型
 *
 * 播放前准备阶段异常
 * @property SOURCE_ERROR 播放地址错误
 * @property DOWNLOAD_ERROR 下载出错
 * 播放中异常
 * @property PLAYER_STATE_ERROR 播放器在准备状态以及在播放中出现错误
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AudioPlayerElkType {
    /**
     * The annotation has SOURCE retention, so it only marks which strings are expected for
     * elkType. Nothing checks them at runtime.
     */
    companion object {
        const val SOURCE_ERROR = "error_source"
        const val DOWNLOAD_ERROR = "error_download"
        const val PLAYER_STATE_ERROR = "error_state"
    }
}
