/*
 * Wraps a face state engine behind one lock, so initialisation, release and detection never
 * overlap. initEngine must succeed before detectFace does any work; otherwise detectFace logs an
 * error and returns an unfilled FS_SDKFace. A failed init reports code 995 through the config's
 * listener and leaves the detector uninitialised. The pitch, yaw and face size limits are fixed
 * fields passed on every process call.
 */
package unnamed

import com.evtanix.facestate.FS_SDKEngine
import com.evtanix.facestate.FS_SDKFace

class FaceStateDetector {

    private lateinit var fsEngine: FS_SDKEngine
    /**
     * This zero-length array serves only as the monitor object for the synchronized blocks.
     */
    private val lock = ByteArray(0)
    private var initialized: Boolean = false
    private var pitchLimit: Float = 15f
    private var yawLimit: Float = 15f

    private var minFaceSize: Int = 50

    private var maxFaceSize: Int = 55

    /**
     * 人脸状态检测SDK调用
     */
    fun detectFace(
        imageData: ByteArray, width: Int, height: Int, isCheckStatus: Boolean
    ): FS_SDKFace {
        // process fills this object in place, and it is returned even when no detection ran.
        val face = FS_SDKFace()
        synchronized(lock) {
            if (!initialized) {
                FaceBioLogger.instance.logError("face state not init")
            } else {
                fsEngine.process(
                    imageData,
                    width,
                    height,
                    2050,
                    pitchLimit,
                    yawLimit,
                    minFaceSize,
                    maxFaceSize,
                    face,
                    if (isCheckStatus) 1 else 0
                )
            }
        }
        return face
    }

    fun initEngine(config: CheckConfig) {
        synchronized(lock) {
            // A new engine replaces any earlier one on every call; a live one is released first.
            if (initialized) {
                fsEngine.release()
                initialized = false
            }
            fsEngine = FS_SDKEngine()
            val fsError = fsEngine.init(config.getPath())
            if (fsError.code == 0) {
                FaceBioLogger.instance.logInfo("Face SDK Initial Success")
                // Set only when the returned code is 0; a failure leaves it false.
                initialized = true
            } else {
                val resultCallback = config.getListener()
                resultCallback.onResult(
                    ResultModel(
                        995,
                        "人脸状态检测SDK初始化失败",
                        0L
                    )
                )
                FaceBioLogger.instance.logError("facestate model Init failed")
            }
        }
    }

    fun uninitEngine() {
        synchronized(lock) {
            // fsEngine is lateinit, so this call needs initEngine to have run at least once.
            val fsErr = fsEngine.release()
            initialized = false
            FaceBioLogger.instance.logInfo("FS_SDK_UninitialFaceEngine = ${fsErr.code}")
        }
    }
}
