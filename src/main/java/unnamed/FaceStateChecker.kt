/*
 * Turns a stream of per-frame face states into a pass signal that returns 1001 once and 1000 for
 * every other frame. An ok frame marks a face as seen and records its time, and a later ready
 * frame marks the action done. The next ok frame passes only if it comes at least resultTime after
 * the previous ok frame; otherwise it clears the action and the cycle repeats.
 */
package unnamed

import com.evtanix.facestate.FS_SDKFace

abstract class FaceStateChecker : FaceDetectorBase() {

//1.table检测到脸，然后认为已经调准备动作 ，此刻记录时间
//2.后续一直检测出ok的结果

    var faceDetected = false
    var actionDone = false
    var firstSeenTime = -1L

    // 1000: keep detecting, 1001: check passed
    override fun resolveCode(faceResult: FS_SDKFace?, imageTime: Long): Int {
        // A null state becomes -1 and is then judged by the subclass checks like any other code.
        val code = getState(faceResult) ?: -1
        val logger = FaceBioLogger.instance
        logger.logInfo("current state = ${code}  timex = ${imageTime}")
        if (isStateReady(code) && faceDetected) {
            actionDone = true
            return 1000
        }

        if (isStateOk(code)) {
            faceDetected = true
            if (firstSeenTime > 0 && actionDone) {
                actionDone = false
                // Example: ok at 100, ready at 150 and ok at 700 with resultTime 500 gives 600 and
                // passes, while an ok at 400 gives 300 and needs another ready first.
                if (imageTime - firstSeenTime >= resultTime) {
                    faceDetected = false
                    firstSeenTime = -1
                    logger.logInfo("check success")
                    return 1001
                }
            }
            // Every ok frame that does not pass moves the reference time forward to this frame.
            firstSeenTime = imageTime
        }

        return 1000
    }

    abstract fun getState(faceResult: FS_SDKFace?): Int?
    abstract fun isStateReady(state: Int): Boolean
    abstract fun isStateOk(state: Int): Boolean
}
