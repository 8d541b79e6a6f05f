/*
 * Tracks a mouth sequence across frames: a state-0 frame arms it, and a following run of state-1
 * frames longer than resultTime yields 1001 and resets it. Every other frame yields 1000.
 */
package unnamed

import com.evtanix.facestate.FS_SDKFace

/**
 * 嘴巴张开检测封装
 */
class MouthOpenDetector: FaceDetectorBase() {

    private var mouthOpened: Boolean = false
    private var mouthOpenStartTime: Long = -1

    override fun getInitialState(): Int {
        return 3
    }

    override fun resolveCode(faceResult: FS_SDKFace?, imageTime: Long): Int {
        val realState = faceResult?.y1
        FaceBioLogger.logInfo("嘴巴状态 = $realState")
        // For example, 0 arms it, a 1 at t=100 records the start, and a 1 at t=100+resultTime+1
        // passes.
        if (realState == 1 && mouthOpened) {
            if (mouthOpenStartTime > 0) {
                if ((imageTime - mouthOpenStartTime) > resultTime) {
                    mouthOpenStartTime = -1L
                    mouthOpened = false
                    FaceBioLogger.logInfo("嘴巴检测成功")
                    return 1001
                }
                return 1000
            }
            mouthOpenStartTime = imageTime
        }
        if (realState == 0) {
            mouthOpened = true
            mouthOpenStartTime = -1L
        }
        return 1000
    }

}
