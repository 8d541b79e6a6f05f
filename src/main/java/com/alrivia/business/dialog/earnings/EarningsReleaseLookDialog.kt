/*
 * Shows a dialog announcing one stock's earnings release, fully built during construction from the
 * code, market and EarningBean it is given. The body text comes from the bean's endDate and
 * reportType, with a localized month name and an argument order that depends on the app language.
 * The look button dismisses the dialog, opens the earnings web page for this code, market, year
 * and report type, and turns the earnings notification switch on. The close button dismisses it
 * and, only if MMKV has no record of an earlier close, chains to EarningsReleaseSubscribeDialog.
 */
package com.alrivia.business.dialog.earnings

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.dialog.earnings.bean.EarningBean
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy

import unnamed.AdjustableDialog
import unnamed.AppLanguageManager
import unnamed.GotoFrameAction
import unnamed.MmkvManager

/**
  @package name:  com.alrivia.business.dialog.earnings
 */
@SuppressLint("SetTextI18n")
class EarningsReleaseLookDialog(
    context: Context,
    val code: String,
    val market: String,
    private val earningBean: EarningBean
) : AdjustableDialog(context, R.style.JiaoYiDialog) {

    /**
     * Assigned in initDialog, which init runs, so it is set before any caller can show the dialog.
     */
    lateinit var root: View

    /**
     * Looked up from root before initText writes the tip into it.
     */
    lateinit var content: TextView

    private fun getMonthStr(month: CharSequence) : String{
        // Maps a two-digit month such as "03" to its localized name; anything else, e.g. "3" or
        // "13", falls to -1 and is returned unchanged as text.
        val resId: Int = when (month) {
            "01" -> com.ellevik.stockscreener.R.string.january
            "02" -> com.ellevik.stockscreener.R.string.february
            "03" -> com.ellevik.stockscreener.R.string.march
            "04" -> com.ellevik.stockscreener.R.string.april
            "05" -> com.ellevik.stockscreener.R.string.may
            "06" -> com.ellevik.stockscreener.R.string.june
            "07" -> com.ellevik.stockscreener.R.string.july
            "08" -> com.ellevik.stockscreener.R.string.august
            "09" -> com.ellevik.stockscreener.R.string.september
            "10" -> com.ellevik.stockscreener.R.string.october
            "11" -> com.ellevik.stockscreener.R.string.november
            "12" -> com.ellevik.stockscreener.R.string.december
            else -> -1
        }

        if (resId < 0){
            return month.toString()
        }

        return MiddlewareProxy.getCurrentActivity().getString(resId)
    }

    private fun getTipString(dateStr: String, pattern: String): String {
        // Expects exactly the yyyy-MM-dd shape; any other length gives an empty body rather than a
        // partial date.
        if (dateStr.length != 10) {
            return ""
        }

        // Fixed offsets skip the separators: year is 0..3, month 5..6 and day 8..9, and the
        // separator characters themselves are not checked.
        val year = dateStr.subSequence(0, 4)
        val month = dateStr.subSequence(5, 7)
        val day = dateStr.subSequence(8, 10)

        // The same pattern receives year, month, day for Chinese and month, day, year otherwise,
        // so each language's string resource has to expect its own order.
        return if (AppLanguageManager.isChinese()) {
            String.format(pattern, year, getMonthStr(month), day)
        }
        else {

            String.format(pattern, getMonthStr(month), day, year)
        }
    }

    private fun initDialog() {
        root = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.earnings_release_look_dialog, null, false)
        root.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
            // 是否是第一次弹出关注Dialog
            if(MmkvManager.getInstance().defaultMmkv.getBoolean(
                    EARNINGS_OPEN_SUBSCRIBE_DIALOG,
                    false
                )){
                return@setOnClickListener
            }
            // The flag is written before the next dialog is shown, so the subscribe prompt follows
            // only the first recorded close, as long as the default MMKV store keeps the key.
            MmkvManager.getInstance().defaultMmkv.putBoolean(
                EARNINGS_OPEN_SUBSCRIBE_DIALOG,
                true
            )
            // Without a current activity nothing is shown, but the flag above is already set.
            MiddlewareProxy.getCurrentActivity()?.let { EarningsReleaseSubscribeDialog(it).show() }
        }
        content = root.findViewById(R.id.tv_content)
        root.findViewById<View>(com.ellevik.stockscreener.R.id.tv_look).setOnClickListener {
            dismiss()
            var link = UrlManager.getInstance().getUrl("earnings_release_web")
            // The template from UrlManager is filled in the order code, market, year, reportType,
            // so its placeholders have to follow that order.
            link = String.format(link, code, market, earningBean.year, earningBean.reportType)
            val data = LHUrlEntity()
            data.setData(null, link, false, 1, "earnings_release_page", false, false)
            GotoFrameAction(1, 11921)
                .apply {
                    gotoParam = EQGotoParam(19, data)
                    isForceCreateNewPage = true
                    isReplaceOld = true
                    isAddToStackDirect = true
                }.run {
                    MiddlewareProxy.executorAction(this)
                }

            // Opening the release page also switches earnings notifications on, the same request
            // as confirming in the subscribe dialog.
            EarningsReleaseSupportService.subscribeEarningsRelease(true)
        }

        initText()

        setContentView(root)
    }

    private fun initText() {
        // Only a reportType equal to "FY" selects the year tip; every other value uses the quarter
        // tip.
        if (TextUtils.equals(earningBean.reportType, "FY")) { // 年报
             content.text = getTipString(earningBean.endDate, MiddlewareProxy.getCurrentActivity().getString(com.ellevik.stockscreener.R.string.earnings_release_year_tip))
        }
        else {
            content.text = getTipString(earningBean.endDate, MiddlewareProxy.getCurrentActivity().getString(com.ellevik.stockscreener.R.string.earnings_release_quarter_tip))
        }
    }

    /**
     * Runs at construction, after the constructor properties are set, because initDialog and
     * initText read code, market and earningBean.
     */
    init {
        initDialog()
    }

    companion object {
        const val EARNINGS_OPEN_SUBSCRIBE_DIALOG = "earnings_open_subscribe_dialog"
    }
}
