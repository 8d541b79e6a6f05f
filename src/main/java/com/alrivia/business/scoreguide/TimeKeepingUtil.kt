/*
 * Tracks how long the shared liveEnabled flag stays true, summed over separate on/off periods, and
 * posts true to liveShowGuide once the total passes TIME_THREAD seconds. When the flag turns true,
 * a self-reposting main-thread Handler task writes the seconds of the current period into
 * mLiveTmpTime once a second. When the flag turns false, the task stops and that period is added
 * to mUseTimeSecond. A change of user id resets the times. Because these are MediatorLiveData
 * sources, they are only observed while liveShowGuide itself has an active observer.
 */
package com.alrivia.business.scoreguide

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.user.Users
import java.time.Duration
import java.time.LocalDateTime
import unnamed.Logger18

/**
 * 累计使用时长超过5分钟时通知展示评分引导
 */
class TimeKeepingUtil {

    // 是否需要展示弹窗条件
    private val mLiveShowGuide: MediatorLiveData<Boolean> = MediatorLiveData()
    private val mLiveTmpTime: MediatorLiveData<Long> = MediatorLiveData()

    //开始时间
    private var mStartTime: LocalDateTime = LocalDateTime.now()

    //结束时间
    private var mEndTime: LocalDateTime = LocalDateTime.now()

    //记时长间隔
    private var mRunnable: Runnable? = null

    //handler
    private var mHandler = Handler(Looper.getMainLooper())

    //统计时间秒数
    private var mUseTimeSecond = 0L

    private val logger = Logger18.ofDefault()

    companion object {
        private const val TIME_THREAD = 5 * 60L//秒
        const val TAG = "PX_SCORE"
        // This flag lives in the companion object, so one value drives every instance. Each
        // instance adds it as its own source.
        private val mLiveEnabled = MediatorLiveData<Boolean>()
        val liveEnabled get() = mLiveEnabled
    }

    val liveShowGuide: LiveData<Boolean> get() = mLiveShowGuide

    init {
        mLiveShowGuide.addSource(Users.getLiveUserId()) {
            // 切换用户 重置计时
            mUseTimeSecond = 0L
            mStartTime = LocalDateTime.now()
            mEndTime = LocalDateTime.now()
        }
        mLiveShowGuide.addSource(mLiveEnabled) {
            if (it == true) {
                logger.d(TAG, "开始计时")
                mStartTime = LocalDateTime.now()
                if (mRunnable == null) {
                    // The task is created once and reused. It reposts itself, so it keeps ticking
                    // until removed from the handler.
                    mRunnable = Runnable {
                        mEndTime = LocalDateTime.now()
                        // setValue is used directly because this task runs on the main looper.
                        mLiveTmpTime.setValue(Duration.between(mStartTime, mEndTime).getSeconds())
                        // 每秒轮询一次
                        mHandler.postDelayed(mRunnable!!, 1000)
                    }
                } else {
                    // Pending ticks are removed before posting again, so a repeated true does not
                    // leave two loops running.
                    mHandler.removeCallbacksAndMessages(null)
                }
                mHandler.postDelayed(mRunnable!!, 1000)
            } else {
                mHandler.removeCallbacksAndMessages(null)

                mEndTime = LocalDateTime.now()
                val seconds: Long = Duration.between(mStartTime, mEndTime).getSeconds()
                mUseTimeSecond += seconds
                logger.d(TAG, "结束计时" + mUseTimeSecond + " + " + it)
            }
        }
        mLiveShowGuide.addSource(mLiveTmpTime) {
            // For example, 200 seconds from earlier periods plus 101 in the current one gives 301,
            // which is over 300 and shows the guide.
            val currentTime = mUseTimeSecond + it
            if (currentTime > TIME_THREAD) {
                mLiveShowGuide.postValue(true)
                // Stops the tick loop, so mLiveTmpTime gets no further updates until the flag
                // turns true again.
                mHandler.removeCallbacksAndMessages(null)
            }
        }
    }
}
