/*
 * Decides whether to show the earnings-release dialog for one stock, and sends the earnings
 * notification switch to the server. openEarningsDialogIfNeed drops empty codes or markets, stocks
 * for which MiddlewareProxy.isSelfStock is false, and the test environment, then fetches recent
 * earnings. Only the first returned bean is checked, against a per code-market marker in MMKV and
 * a five-day window, before EarningsReleaseLookDialog is shown and the marker saved. The single
 * EarningsModel serves both the lookup and the switch update; failures of either request are only
 * logged and reported through ELKUtils.
 */
package com.alrivia.business.dialog.earnings

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log

import com.alrivia.business.dialog.earnings.bean.EarningBean
import com.alrivia.business.dialog.earnings.model.EarningsModel
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import unnamed.EnvironmentUtil
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.MmkvManager

/**
  @package name:  com.alrivia.business.dialog.earnings
 */
object EarningsReleaseSupportService {

    private const val TAG = "EarningsReleaseSupportService"
    private val model = EarningsModel()

    private fun getRecentEarnings(code: String, market: String) {
        model.getRecentEarnings(code, market)?.subscribe(object : RxSubscribe<List<EarningBean>>(false){
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                val msg = "getRecentEarnings: ${Log.getStackTraceString(e)}"
                LogUtil2.error(TAG, msg)
                ELKUtils.sendErrorElk(4000, msg, ELKEnum.ELKBusinessType.EARNINGS)
            }

            override fun next(t: List<EarningBean>) {
                val activity = MiddlewareProxy.getCurrentActivity()
                // Only t[0] is used later; an empty list ends without a dialog.
                if (t.isEmpty()){
                    return
                }

                if (isOpen(code, market, t[0])) {
                    return
                }

                if (activity == null || !isIn5Day(t[0])){
                    return
                }

                // The marker is saved right after show, so this same bean does not bring the
                // dialog back for this code and market, even if the user dismisses it at once.
                EarningsReleaseLookDialog(activity, code, market, t[0]).show()
                saveEarningsFlag(code, market, t[0])
            }
        })
    }

    private fun isIn5Day(earningBean: EarningBean): Boolean {
        // A declareDate shaped yyyy-MM-dd becomes the eight digits yyyyMMdd; a value that does not
        // parse is logged and replaced by 0.
        val time = earningBean.declareDate.replace("-", "")

        val declareTime = try {
            time.toLong()
        } catch (e: NumberFormatException){
            LogUtil2.info(TAG, e.message)
            0L
        }

        val days = MarketDateUtils.daysUntilToday(declareTime)

        // Passes whenever MarketDateUtils.daysUntilToday reports 5 or fewer days.
        return  days <= 5
    }

    fun isOpen(code: String, market: String, earningBean: EarningBean): Boolean {
        // The key is the code and market joined by a dash, the same key saveEarningsFlag writes; a
        // missing or empty value means not yet shown.
        val json = MmkvManager.getInstance().defaultMmkv.getString(
            "$code-$market", ""
        )
        if (TextUtils.isEmpty(json)) {
            return false
        }

        // Matches only when the stored text equals earningBean.toString() exactly, so a bean whose
        // string form differs at all counts as new.
        return TextUtils.equals(json, earningBean.toString())
    }

    fun openEarningsDialogIfNeed(code: String, market: String){
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(market)){
            return
        }

        if (!MiddlewareProxy.isSelfStock(code, market)){
            return
        }

        if (EnvironmentUtil.isTestEnvironment()){
            return
        }

        getRecentEarnings(code, market)
    }

    fun saveEarningsFlag(code: String, market: String, earningBean: EarningBean){
        MmkvManager.getInstance().defaultMmkv.putString(
            "$code-$market", earningBean.toString()
        )
    }

    @SuppressLint("CheckResult")
    fun subscribeEarningsRelease(isSubscribe: Boolean) {
        // The switch is sent as "Y" or "N" under fixed keys; a successful response is ignored.
        val state = if (isSubscribe){
            "Y"
        }else {
            "N"
        }

        model.updateMessageBoxConfig("watchlist-notification", "earning-notification", "SWITCH", state)?.subscribe(object : RxSubscribe<Any>(false){
            override fun error(e: ExceptionWrapper) {
                super.error(e)
                val msg = "subscribeEarningsRelease: ${Log.getStackTraceString(e)}"
                LogUtil2.error(TAG, msg)
                ELKUtils.sendErrorElk(4000, msg, ELKEnum.ELKBusinessType.EARNINGS)
            }

            override fun next(t: Any) {

            }
        })
    }
}
