/*
 * Runs a chain of face detectors on its own HandlerThread. configure builds the chain and must run
 * before start, since mChecker and listener are lateinit. start resets the chain and opens the
 * stopped gate. submitFrame then posts timestamped frames to the worker, which feeds each one to
 * the chain head until detect reports completion and closes the gate again.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class FaceCheckManager {

    private val checkThread = HandlerThread("checkFace")
    /**
     * Read on the caller thread and written by the worker, hence volatile; it starts true, so
     * frames are dropped until start is called.
     */
    @Volatile
    private var stopped = true
    /**
     * One instance is handed to every checker and owns engine init and release.
     */
    private var paramStore = FaceStateDetector()
    private lateinit var mChecker : FaceDetectorBase
    private lateinit var listener : ModelCallback
    private val handlerChild : Handler

    init {
        checkThread.start()
        handlerChild = Handler(checkThread.looper, MessageCallback())
    }

    inner class MessageCallback: Handler.Callback{
        override fun handleMessage(msg: Message): Boolean {
            val frame = msg.obj
            if (frame is ImageFrame){
                val finish = mChecker.detect(frame.imageData, frame.width, frame.height, frame.timeX, listener)
                // Once detect returns true, the gate closes and frames still queued are discarded,
                // so none reach the finished chain.
                stopped = finish
                if (finish){
                    handlerChild.removeMessages(MSG_DETECT)
                }
            }
            return false
        }

    }

    private fun createChecker(type: Int): FaceDetectorBase?{
        return when(type){
            1 -> FaceStateChecker2()
            2 -> FaceStateDetector2()
            3 -> MouthOpenDetector()
            4 -> FaceStateChecker3()
            5 -> ExpressionChecker()
            else -> null
        }
    }


    fun submitFrame(imageData: ByteArray, width: Int, height: Int){
        if (listener != null && !stopped){
            val msg = handlerChild.obtainMessage()
            val frame = ImageFrame(imageData, width, height, System.currentTimeMillis())
            msg.what = MSG_DETECT
            msg.obj = frame
            FaceBioLogger.logInfo("send to sdk ${frame.timeX}")
            handlerChild.sendMessage(msg)
        }
    }

    companion object{
        private const val MSG_DETECT = 1
    }

    fun configure(config: CheckConfig){
        paramStore.initEngine(config)
        this.listener = config.getListener()
        val models = config.getModels()
        // The chain is built back to front so each checker can link to the next one: for models A,
        // B, C, C is made first, then B.setNext(C) and A.setNext(B), leaving A as head.
        val inds = models.indices.reversed()
        // 倒序创建检测器并串联成链，链头为第一个配置项
        var firstChecker : FaceDetectorBase? = null
        inds.forEach {
            val model = models[it]
            val checker: FaceDetectorBase? = createChecker(model.type)
            checker?.setCheckIntervalMillis(config.getIntervalMillis())
            checker?.setFaceChecker(paramStore)
            checker?.setTimeoutMillis(config.getTimeoutMillis())
            // Detection window in ms is frames over frame count, e.g. 15 of 30 gives 500; the 1.0
            // avoids integer division.
            val timeMills = (model.frames * 1.0/config.getFrameCount()* 1000).toLong()
            checker?.resultTime = timeMills
            if (firstChecker != null && checker != null){
                checker.setNext(firstChecker!!)
            }
            firstChecker = checker
        }
        // Throws if models is empty or the first model's type is not 1 to 5.
        mChecker = firstChecker!!
    }

    fun release() {
        checkThread.quitSafely()
        paramStore.uninitEngine()
    }

    fun start(){
        // The chain is reset before the gate opens, so the first accepted frame meets a fresh
        // chain.
        mChecker.reset()
        stopped = false
    }
}
