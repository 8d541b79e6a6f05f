/*
 * Counts how long the face result keeps x2 and y2 equal to 0 and x1 equal to 1 across frames,
 * using imageTime. It returns 1000 while the hold is in progress and 1001 once it has lasted
 * resultTime, then resets.
 */
package unnamed

import com.evtanix.facestate.FS_SDKFace

class FaceStateChecker3 : FaceDetectorBase() {
    private var lastFaceTime:Long = -1;
    override fun getInitialState(): Int {
        return 4
    }

    override fun resolveCode(faceResult: FS_SDKFace?,imageTime: Long): Int {
        val yaw = faceResult?.x2;
        val pitch = faceResult?.y2;
        val roll = faceResult?.x1;
        // A null result or any mismatch clears lastFaceTime, so the hold restarts at the next
        // matching frame.
        if(yaw==null || yaw!=0 || pitch==null || pitch!=0 || roll==null || roll!=1){
            FaceBioLogger.instance.logInfo("未注视。。。$yaw$pitch$roll");
            lastFaceTime = -1;
        }else{
            if(lastFaceTime < 0){
                FaceBioLogger.instance.logInfo("开始注视。。。")
                lastFaceTime = imageTime;
                return 1000
            }else if(imageTime - lastFaceTime >= resultTime){
                lastFaceTime = -1;
                return 1001
            }
        }
        return 1000;
    }

}
