/*
 * Decides whether the rating dialog may open. openGradeDialogWithCheck returns early if the
 * sign-in page is showing, or if now (US Eastern) is within 30 minutes after today's trading open.
 * It also returns early if this user's has-rated flag is set, if less than five days have passed
 * since the stored last time, or if an ad dialog is showing. Otherwise it competes for the RATING
 * business slot. Inside that block it stores a SimpleOwner, observes the grade-dialog-change bus
 * event and opens the dialog via GmsPushProcessor. That event triggers release, which destroys the
 * owner and unsubscribes.
 */
package com.alrivia.business.dialog.grade

import android.util.Range
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alrivia.business.account.MainPageCheckLogin
import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.competition.SimpleOwner
import com.alrivia.business.dialog.grade.generated.anno.EventsDefineAsGradeEvents
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.ServiceTimeUtils

/**
 * 校验当前是否可进行评分弹框触发
 */
internal object GradeDialogLegalityChecker {
    const val TAG = "GradeDialogLegalityChecker"

    const val USER_HAS_GRADE = "UserHasGrade"
    const val USER_GRADE_LAST_TIME = "UserGradeLastTime"

    /**
     * Returns true only on a trading day when now falls inside [open, open+30min]. For example,
     * todayOpenTime "093000" gives 09:30:00–10:00:00, so 09:45 Eastern is true and 10:01 is false.
     * A parse failure is logged and counts as false.
     */
    private fun isWithinOpenTimeHalfAnHour(): Boolean {
        if (!TradingDaySingle.getInstance().isTradingDayToday) {
            return false
        }
        val todayOpenTime = TradingDaySingle.getInstance().todayOpenTime
        try {
            val openTime = LocalTime.parse(todayOpenTime, DateTimeFormatter.ofPattern("HHmmss"))
            val r = Range.create(openTime, openTime.plusMinutes(30))
            return r.contains(LocalTime.now(ZoneId.of("US/Eastern")))
        } catch (e: Exception) {
            logger().e(TAG, "openTime: $todayOpenTime", e)
        }
        return false
    }

    /**
     * Holds the owner from the latest compete block; release destroys it unless it is already
     * destroyed.
     */
    private var sSimpleOwner: SimpleOwner? = null

    private fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    /**
     * A single shared instance, so removeObserver in release matches the one registered. Any
     * emitted value triggers release.
     */
    private val OBSERVER = Observer<Boolean> {
        release()
    }

    private fun release() {
        sSimpleOwner?.takeUnless { it.isDestroyed }?.destroy()
        BusAnno.get().by(EventsDefineAsGradeEvents::class.java)
            .onGradeDialogChange().removeObserver(OBSERVER)
    }

    /**
     * 清理本地缓存
     */
    fun clearCache() {
        // Clears every key in the MMKV instance named by TAG, for all users.
        MmkvManager.getInstance().getMmkv(TAG).clear()
    }

    /**
     * 校验用户是否评分了、是否可以弹窗，满足条件主动弹窗，不满足条件则不弹窗
     *
     * @param message 打开方式，服务端下发的推送消息
     */
    @JvmOverloads
    fun openGradeDialogWithCheck(message: OperatePush? = null) {
        if (MainPageCheckLogin.isSignInPageShowing()) {
            return
        }
        //1.(美东时间)交易日当天，开市后半小时之内
        if (isWithinOpenTimeHalfAnHour()) {
            return
        }
        //2.用户已评分则不再弹
        val key2 = "$USER_HAS_GRADE-${MiddlewareProxy.getUserId()}"
        // The key is per user, such as UserHasGrade-userId. A missing flag defaults to false, so
        // the check continues.
        val userHasGrade = MmkvManager.getInstance().getMmkv(TAG).getBoolean(key2, false)
        if (userHasGrade) {
            return
        }
        //3.弹窗展示的间隔需≥5天
        val key = "$USER_GRADE_LAST_TIME-${MiddlewareProxy.getUserId()}"
        val latestGradeTime = MmkvManager.getInstance().getMmkv(TAG)
            .getLong(key, 0L)
        val now = ServiceTimeUtils.getCurrentTimeMillis()
        // 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms. With the default of 0 for a missing key, now −
        // 0 exceeds this, so a user with no stored time passes.
        val fiveDays = 5 * 24 * 60 * 60 * 1000L
        if (now - latestGradeTime < fiveDays) {
            return
        }
        //4.广告弹窗展示中时不弹
        if (AppGradeAttach.adDialogShowing()) {
            return
        }
        try {
            // Drops the previous owner and observer before competing again, so OBSERVER is not
            // left registered twice.
            if (sSimpleOwner != null) release()
            // The cast throws if the current activity is null or not a FragmentActivity; the catch
            // below logs it and no dialog opens.
            val currentActivity = AppGradeAttach.currentActivity as FragmentActivity
            Competitor
                .with(currentActivity)
                .business(GeneralBusiness.RATING.asBusiness())
                .compete {
                    sSimpleOwner = SimpleOwner.of(it)
                    BusAnno.get().by(EventsDefineAsGradeEvents::class.java)
                        .onGradeDialogChange().observeForever(OBSERVER)
                    //5.符合上述条件后，展示评分弹窗
                    GmsPushProcessor.openGradeDialog(message)
                    // The compete block returns the owner it just stored.
                    sSimpleOwner!!
                }
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }
}
