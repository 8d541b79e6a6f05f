/*
 * Coordinates the IM guide prompts: the entrance, personal-info and notification guides, each
 * created lazily on first use. A lock and its condition order the notification guide after the
 * entrance guide. guideOfNotification waits on a pool thread until dismiss sets
 * guideOfEntranceDismissed, then hands the notification guide to GlobalHandler. Requests sent by
 * NotificationGuide are tagged with this object, so close cancels them.
 */
package com.welvevik.train.im.dialog

import android.content.Context
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.im.data.PersonalInfoRequirement
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.web.IMBaseCompactWebView
import com.welvevik.util.HexinThreadPool
import java.io.Closeable
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.JvmStatic

object IMGuideHelper : Closeable {
    private val entranceGuide by lazy { EntranceGuide() }
    private val notificationGuide by lazy { NotificationGuide() }
    private val personalInfoGuide by lazy { PersonalInfoGuide() }
    private val lock by lazy { ReentrantLock() }
    private val condition by lazy { lock.newCondition() }

    /**初始化web相关类*/
    init {
        IMBaseCompactWebView.insureClassLoaded()
    }

    /**是否正在编辑个人信息*/
    var infoEditing: Boolean = false
        private set

    /**引导是否已消失，主要用于控制[guideOfNotification]的执行是等待[guideOfEntrance]执行完，还是不等*/
    private var guideOfEntranceDismissed: Boolean = false

    @JvmStatic
    fun checkPersonalInfo() {
        personalInfoGuide.check()
    }

    @JvmStatic
    fun dismiss() {
        lock.withLock {
            infoEditing = false
            guideOfEntranceDismissed = true
            // signalAll() wakes every thread parked in guideOfNotification; the flag is set first
            // so each woken loop sees it and exits.
            condition.signalAll()
        }
    }

    @JvmStatic
    fun enableNotifications(context: Context) {
        // Enabling also stamps the close-notice time, so notice stays silent for the next 7 days.
        notificationGuide.enableNotifications(context)
        notificationGuide.updateCloseNoticeTime()
    }

    /**
     * 引导编辑个人信息
     * 如果允许编辑相关信息，就开启编辑状态
     */
    @JvmStatic
    fun guideOfEditInfo(): Boolean {
        // infoEditing becomes true only when the personal-info guide returns false, and that same
        // value goes back to the caller.
        val nonGuide = personalInfoGuide.guide()
        infoEditing = !nonGuide
        return nonGuide
    }

    @JvmStatic
    fun guideOfEntrance() {
        if (AppUtilProvider.getClientType() != "CLIENT_THS") {
            //非CLIENT_THS客户端没有引导流程，直接调用dismiss完成引导流程即可
            dismiss()
            return
        }
        // Resetting the flag under the lock makes any guideOfNotification call from here on wait
        // for a dismiss. The flag also starts false, so calls made before the first dismiss wait
        // as well.
        lock.withLock {
            guideOfEntranceDismissed = false
        }
        // A true result ends the entrance flow at once; otherwise the flag stays false until
        // dismiss is called elsewhere.
        if (entranceGuide.guide()) {
            dismiss()
        }
    }

    /**引导启用通知*/
    @JvmStatic
    fun guideOfNotification() {
        HexinThreadPool.getThreadPool().execute {
            lock.withLock {
                // The flag is checked again after each wakeup, so a spurious wakeup cannot start
                // the notification guide early.
                while (!guideOfEntranceDismissed) {
                    condition.await()
                }
                // The guide is handed to GlobalHandler instead of running on the pool thread, and
                // the lock is released when this block exits.
                GlobalHandler.post {
                    notificationGuide.guide()
                }
            }
        }
    }

    @JvmStatic
    fun updateCloseNoticeTime() {
        notificationGuide.updateCloseNoticeTime()
    }

    @JvmStatic
    fun updatePersonalInfo(info: PersonalInfoRequirement?) {
        personalInfoGuide.updateRequirement(info)
    }

    override fun close() {
        // Cancels every request tagged with this object, including the switch requests sent by
        // NotificationGuide.
        STOkHttpTools.cancelByTag(this)
    }

    fun noticeOfNotification(action: (Boolean) -> Unit) {
        notificationGuide.notice(action)
    }

}
