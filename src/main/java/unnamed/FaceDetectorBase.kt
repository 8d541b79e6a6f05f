/*
 * Runs a chain of face-check stages over video frames: each stage checks frames at an interval,
 * sends warnings through the callback, and once its state reaches 1001 it forwards later frames to
 * the next stage and shares one ResultModel with it. Up to three frames are stored in that model,
 * keyed 1, 2 and 3. Subclasses supply the initial state and map each check to a code. Codes below
 * 1000 end detection, and timeoutMillis limits the total time across stages. Call reset before
 * reusing a chain.
 */
package unnamed

import com.evtanix.facestate.FS_SDKFace

abstract class FaceDetectorBase {
    private var state: Int = 0 // 人脸照基准状态
    private var needInit = true
    private var checkIntervalMillis: Long = 2000L
    private var result: ResultModel = ResultModel(1000, "", 0L)
    private var startTime: Long = 0
    private var next: FaceDetectorBase? = null
    var resultTime: Long = 0
    private var faceChecker: FaceStateDetector? = null
    private var timeoutMillis: Long = 30 * 1000 // 识别大头照超时时间(30s超时)
    var errorCode: Int = -1
    /**
     * 识别人脸状态
     *
     * @param frameData   帧数据
     * @param width       帧宽度
     * @param height      帧高度
     * @param imageTime   视频帧相对开始位置的时间 单位：ms
     * @param modelCallback 识别回调（如果识别出来跳过此对象的回调后一次回调next对象的回调或者最终回调）
     */
    fun detect(
        frameData: ByteArray, width: Int, height: Int, imageTime: Long,
        modelCallback: ModelCallback
    ): Boolean {
        // State 1001 means this stage passed. The last stage in the chain reports success only if
        // a type 1 frame was stored, and reports 998 otherwise.
        if (state == 1001) {
            return next?.detect(frameData, width, height, imageTime, modelCallback)
                ?: run {
                    if (result.getImage(1) != null) {
                        result.code = 1001
                        result.msg = "识别成功"
                    } else {
                        result.code = 998
                        result.msg = "识别失败,无大头照"
                    }
                    modelCallback.onResult(result)
                    true
                }
        }
        // The first frame starts the clock, reports the subclass's initial state and is kept as
        // the type 2 image.
        if (needInit) {
            startTime = imageTime
            modelCallback.onReady(getInitialState())
            addFrame(2, frameData, width, height)
            needInit = false
        }
        // startTime is not moved after a check, so once the interval has passed, every later frame
        // is checked.
        val curTime = imageTime - startTime
        if (curTime >= checkIntervalMillis) {
            val markTime = System.currentTimeMillis()
            // True while fewer than three images are stored.
            val hasFullFace = result.getImageCount() < 3
            val faceState = faceChecker?.detectFace(frameData, width, height, hasFullFace)
            FaceBioLogger.instance.logInfo("SDK_CHECK_FACE --> TIME: ${System.currentTimeMillis() - markTime}  isCheckAll: $hasFullFace")
            val checkCount = faceState?.x3
            // x3 picks the branch: exactly 1 runs the full check, below 1 warns with 998 and above
            // 1 warns with 999.
            when {
                checkCount == 1 -> {
                    // Warnings go in this order: y4 == 1 gives 990, otherwise y3 == 0 gives 989,
                    // otherwise 1000.
                    faceState!!.y4.takeIf {it == 1 }?.let { //返回人脸是否被遮挡 0:没有遮挡 1:被遮挡
                        modelCallback.onWarning(ResultModel(990, "人脸被遮挡", result.time))
                    } ?: run {
                        if (faceState.y3 == 0) {
                            modelCallback.onWarning(ResultModel(989, "人脸为假脸", result.time))
                        }else{
                            modelCallback.onWarning(ResultModel(1000, "人脸识别中", result.time))
                        }
                    }
                    // Images 1 and 3 are kept only when all six fields tested in isFaceStateOk
                    // match.
                    if (isFaceStateOk(faceState)) {
                        addFrame(1, frameData, width, height)
                        addFrame(3, frameData, width, height)
                    }
                    state = resolveCode(faceState, imageTime)
                    FaceBioLogger.instance.logInfo("CHECK_TEST --> CHECK FACE STATE: ${System.currentTimeMillis() - markTime}")
                    // On passing, this stage's elapsed time is added and the same result object is
                    // handed to next, so the next stage's timeout counts time already spent.
                    if (state == 1001) {
                        result.time += curTime
                        next?.result = result
                    }
                }
                checkCount!! < 1 -> modelCallback.onWarning(buildResult(998, result.time))
                checkCount > 1 -> modelCallback.onWarning(buildResult(999, result.time))
            }
            // The timeout adds earlier stages' time to this stage's: with the 30000 ms default,
            // result.time 12000 and curTime 18001 give 997.
            if (state < 1001 && curTime + result.time > timeoutMillis) {
                state = 997
            }
            // Codes under 1000 end detection. buildResult names only 997, 998 and 999, and any
            // other code is reported as -1.
            if (state < 1000) {
                modelCallback.onResult(buildResult(state, result.time + curTime))
                return true
            }
        }
        return false
    }

    /**
     * Calls are ignored once three images are stored, so the earliest frames are kept.
     */
    fun addFrame(type: Int, frame: ByteArray, width: Int, height: Int) {
        if (result.getImageCount() < 3) {
            result.putImage(type, frame, width, height)
        }
    }

    protected abstract fun getInitialState(): Int

    /**
     * 解析人脸状态码
     *
     * @param faceResult 人脸状态
     * @return 结果码
     */
    protected abstract fun resolveCode(faceResult: FS_SDKFace?, imageTime: Long): Int

    /**
     * A 999 result always carries time 0. The other codes carry the given time.
     */
    fun buildResult(state: Int, time: Long): ResultModel {
        var result: ResultModel
        result = when(state) {
            997 -> {
                ResultModel(state, "检测超时", time)
            }
            998 -> {
                ResultModel(state, "当前无人脸", time)
            }
            999 -> {
                ResultModel(state, "检测到多张人脸", 0)
            }
            else -> {
                ResultModel(-1, "未知错误", time)
            }
        }
        return result
    }

    fun isFaceStateOk(checkState: FS_SDKFace?): Boolean {
        return checkState != null && checkState.x1 == 1 && checkState.y1 == 0 && checkState.x2 == 0 && checkState.y2 == 0 && checkState.x4 == 1 && checkState.y4 == 0
    }


    /**
     * 重置状态和参数
     */
    fun reset() {
        // 1000 is not below 1000, so detection goes on until resolveCode or the timeout lowers the
        // state.
        state = 1000
        needInit = true
        result.reset()
        // The reset cascades down the chain through each stage's next.
        next?.reset()
    }

    fun setNext(next: FaceDetectorBase?) {
        this.next = next
    }

    fun setFaceChecker(faceChecker: FaceStateDetector?) {
        this.faceChecker = faceChecker
    }

    fun setTimeoutMillis(timeoutMillis: Long) {
        this.timeoutMillis = timeoutMillis
    }

    fun setCheckIntervalMillis(checkIntervalMillis: Long) {
        this.checkIntervalMillis = checkIntervalMillis
    }

}
