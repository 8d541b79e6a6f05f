/*
 * Shows an outlined card with the account's month-to-date or last-month profit and loss, and how
 * its return compares with SPY. setUserAccount and updateAssetAnalysisView drive it: an account
 * that fails the deposit check gets the no-deposit text, and any other account gets a fetch from
 * TradeAssetAnalysisRepo on an IO thread, with the result rendered on the main thread. While
 * attached, the view is registered with LhYingkuiCalculateManager, and each capital change for the
 * current nickName re-renders it using the manager's live figure for today's P/L. The
 * reloadAssetAnalysisData flag and the stored disposable together decide when a fetch may start
 * and when a cancelled one restarts.
 */
package com.alrivia.business.trade.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.business.trade.inquire.TradeDepositManager
import com.alrivia.business.trade.model.TradeAssetAnalysisBean
import com.alrivia.business.trade.repo.TradeAssetAnalysisRepo
import com.alrivia.business.trade.utils.TradeUtils
import com.landevex.entities.BaseUserAccount
import com.landevex.skinwidget.base.SkinTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.ellevik.stockscreener.R
import com.alrivia.business.trade.R as TradeR
import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.MoneyFormatter
import unnamed.ThreadUtils
import unnamed.TradeAccountServiceProxy

class TradeAssetAnalysisView(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs), LhYingkuiCalculateManager.CapitalDataChangeCallback {

    companion object {
        private const val TAG = "TradeAssetAnalysis"
    }


    private var assetAnalysisMoney: SkinTextView
    private var assetAnalysisDescription: SkinTextView
    private var assetAnalysisRefreshLayout: LinearLayout
    private var assetAnalysisNoDepositDescription: SkinTextView
    private var assetAnalysisLabel: SkinTextView

    /**
     * Account whose data is shown; its nickName is the key that setUserAccount and
     * capitalDataChanged compare against.
     */
    private var userAccount: BaseUserAccount? = null
    /**
     * Last successfully loaded data, or null before the first success for the current account;
     * null makes the render methods return early and lets a failed load show the retry state.
     */
    private var assetAnalysisBean: TradeAssetAnalysisBean? = null
    private val logger = Logger18.ofDefault()
    /**
     * Handle of the running or last fetch, disposed when the account changes or when the view
     * detaches mid-load.
     */
    private var assetAnalysisDisposable: Disposable? = null
    /**
     * Gates loadAssetAnalysisData. Only a new account, the retry action or a load cancelled on
     * detach sets it back to true.
     */
    private var reloadAssetAnalysisData = true

    init {

        val rootView = LayoutInflater.from(context).inflate(R.layout.trade_asset_analysis_view, this, true)
        assetAnalysisMoney = rootView.findViewById(R.id.asset_analysis_money)
        assetAnalysisDescription = rootView.findViewById(R.id.asset_analysis_description)
        assetAnalysisRefreshLayout = rootView.findViewById(R.id.asset_analysis_refresh_layout)
        assetAnalysisNoDepositDescription = rootView.findViewById(R.id.asset_analysis_no_deposit_description)
        assetAnalysisLabel = rootView.findViewById(R.id.asset_analysis_label)

        // The !! means a null context throws here. The card gets 10dp padding on every side and an
        // 86dp minimum height.
        val parentHorMargin = DensityUtils.dpToPx(10.0f, context!!).toInt();
        setPadding(parentHorMargin, parentHorMargin, parentHorMargin, parentHorMargin)
        setMinimumHeight(DensityUtils.dpToPx(86.0f, context).toInt());

        val cornerRadius = DensityUtils.dpToPx(4.0f, context)
        val strokeWidth = DensityUtils.dpToPx(1.0f, context).toInt()
        val strokeColor = TradeR.color.hx_color_divider_level2
        // Outlined background with 4dp corners and a 1dp stroke in the level-2 divider color
        // resource.
        rootView.background = DrawableUtils.buildHollowDrawableCompat(context, cornerRadius, strokeWidth, strokeColor)

        rootView.findViewById<SkinTextView>(R.id.asset_analysis_refresh_label)?.let {
            it.text = "${context.getString(TradeR.string.alrivia_load_failed)}, "
        }
        rootView.findViewById<SkinTextView>(R.id.asset_analysis_refresh_action)?.setOnClickListener {
            // Forced back on because a failed load leaves the flag false, which would otherwise
            // make this tap do nothing.
            reloadAssetAnalysisData = true
            loadAssetAnalysisData()
        }
        rootView.findViewById<SkinTextView>(R.id.asset_analysis_action)?.setOnClickListener {
            startAssetAnalysisPage()
        }
    }

    override fun capitalDataChanged(str: String?) {
        // Changes for other accounts are ignored; a matching nickName re-renders on the main
        // thread, since the render touches views.
        if (str != userAccount?.nickName) {
            return
        }
        ThreadUtils.runOnMainThread {
            updateDepositView()
        }
    }

    /**
     * Left empty because today's P/L is read from the manager each time updateDepositViewImpl
     * runs.
     */
    override fun plTodayChanged(str: String?, d: Double) {
    }

    private fun loadAssetAnalysisData() {
        if (!reloadAssetAnalysisData) {
            return
        }

        // Cleared before subscribing, so calls made while this request runs stop at the gate;
        // after a failure it stays false until a retry, a new account or a mid-load detach.
        reloadAssetAnalysisData = false
        // The flag passed to the repo is false only when userName equals this fixed value; with no
        // account it is true.
        val isPayingAccount = "90026" != userAccount?.userName
        assetAnalysisDisposable = TradeAssetAnalysisRepo.getAssetAnalysisData(isPayingAccount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this@TradeAssetAnalysisView.assetAnalysisBean = it
                showDepositView()
            }, {
                // A failure keeps earlier data on screen; the retry state appears only when
                // nothing has loaded yet for this account.
                if (this@TradeAssetAnalysisView.assetAnalysisBean == null) {
                    showRefreshView()
                }

                logger.d(TAG, "load asset analysis data failed.", it)
            })
    }

    private fun showDepositView() {
        // Switches to the data layout only once data exists, so before the first load the current
        // layout stays as it is.
        if (assetAnalysisBean == null) {
            return
        }

        assetAnalysisMoney.visibility = View.VISIBLE
        assetAnalysisDescription.visibility = View.VISIBLE
        assetAnalysisRefreshLayout.visibility = View.GONE
        assetAnalysisNoDepositDescription.visibility = View.GONE
        updateDepositView()
    }

    private fun showNoDepositView() {
        assetAnalysisMoney.visibility = View.GONE
        assetAnalysisDescription.visibility = View.GONE
        assetAnalysisRefreshLayout.visibility = View.GONE
        assetAnalysisNoDepositDescription.visibility = View.VISIBLE
    }

    private fun showRefreshView() {
        assetAnalysisMoney.visibility = View.GONE
        assetAnalysisDescription.visibility = View.GONE
        assetAnalysisRefreshLayout.visibility = View.VISIBLE
        assetAnalysisNoDepositDescription.visibility = View.GONE
    }

    private fun startAssetAnalysisPage() {
        // Does nothing when no account is set.
        userAccount?.let {
            TradeAccountServiceProxy.startAssetAnalysisPage(it)
        }
    }

    private fun updateDepositView() {
        if (assetAnalysisBean == null) {
            return
        }
        // Any Throwable raised while computing or formatting is logged rather than thrown, and the
        // previously shown text stays.
        try {
            updateDepositViewImpl()
        } catch (t: Throwable) {
            logger.i(TAG, "updateDepositView failed", t)
        }
    }

    private fun updateDepositViewImpl() {
        val assetAnalysis = assetAnalysisBean ?: return
        val plToday = LhYingkuiCalculateManager.getInstance().totalPlToday
        val plTodayPercent = LhYingkuiCalculateManager.getInstance().getPlTodayPercent(plToday)
        var plMonth = assetAnalysis.profit
        var plMonthRate = assetAnalysis.profitRate
        val obSpyRate = assetAnalysis.spyRate

        // For the current month the label reads month-to-date; otherwise the stored last-month
        // figures are shown unchanged.
        if (assetAnalysis.isCurrentMonth) {
            assetAnalysisLabel.text = context.getString(TradeR.string.alrivia_mtd_pl)
            if (assetAnalysis.isToday) {
                // Swaps the stored day's profit for the live figure: profit 500, dailyProfit 50
                // and plToday 80 give 530.
                plMonth = plMonth - assetAnalysis.dailyProfit + plToday
                // Compounds today onto the return up to the prior day: 0.02 and 0.01 give 1.02 ×
                // 1.01 − 1 = 0.0302.
                plMonthRate = (1.0 + assetAnalysis.lastDailyTotalProfitRate) * (1 + plTodayPercent) - 1;
                logger.d(TAG, "isToday: assetAnalysis = $assetAnalysis")
            }
        } else {
            assetAnalysisLabel.text = context.getString(TradeR.string.alrivia_lastmonth_pl)
        }

        // Excess return over SPY: 0.0302 against a SPY rate of 0.015 gives 0.0152.
        val offset = plMonthRate - obSpyRate
        logger.d(TAG, "plMonth = $plMonth, plMonthRate = $plMonthRate, offset = $offset")

        val plMonthColor = TradeUtils.getUpDownColor(plMonth)
        val plMonthStr = "$" + MoneyFormatter.formatMoney(plMonth)
        val plMonthRateStr = MoneyFormatter.formatPercent(plMonthRate)
        assetAnalysisMoney.setTextColor(plMonthColor)
        assetAnalysisMoney.text = "$plMonthStr($plMonthRateStr)"

        val offsetStr = MoneyFormatter.formatPercent(offset)
        val indexStr =
            if (offset < 0.0) {
                context.getString(TradeR.string.alrivia_underperformed_index, "SPY", " ")
            } else {
                context.getString(TradeR.string.alrivia_Outperformed_index, "SPY", " ")
            }
        val description = indexStr + "${offsetStr} (SPY ${MoneyFormatter.formatPercent(obSpyRate)})"
        val builder = SpannableString(description)
        // Colors only the offset number, which begins right after indexStr, by the sign of the
        // offset.
        builder.setSpan(
            ForegroundColorSpan(TradeUtils.getUpDownColor(offset)),
            indexStr.length,
            indexStr.length + offsetStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // the SPY rate starts right after "(SPY" and ends before ")"
        val rateStart = description.indexOf("(") + 4
        val rateEnd = description.indexOf(")")
        // Colors the SPY rate by its own sign, independently of the offset color.
        builder.setSpan(
            ForegroundColorSpan(TradeUtils.getUpDownColor(obSpyRate)),
            rateStart,
            rateEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        assetAnalysisDescription.setText(builder)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first means repeated attaches leave this view registered only once.
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
        LhYingkuiCalculateManager.getInstance().addCapitalDataChangedCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
        // Only a fetch that has not finished is disposed and re-armed; a completed load keeps the
        // flag false, so re-attaching does not fetch again.
        assetAnalysisDisposable ?. let {
            if (!it.isDisposed) {
                it.dispose()
                reloadAssetAnalysisData = true
            }
        }
    }

    fun setUserAccount(userAccount: BaseUserAccount?) {
        // The same nickName, including null to null, keeps the current data and clears the flag,
        // so the next updateAssetAnalysisView does not fetch again.
        if (this.userAccount?.nickName == userAccount?.nickName) {
            reloadAssetAnalysisData = false
            return
        } else {
            this.userAccount = userAccount
            // Drops any pending result for the old account, and its data, before rendering for the
            // new one.
            assetAnalysisDisposable?.dispose()
            assetAnalysisBean = null
            reloadAssetAnalysisData = true
            updateAssetAnalysisView()
        }
    }

    fun updateAssetAnalysisView() {
        // An account failing the deposit check gets the no-deposit text and no fetch; otherwise
        // the data layout is shown if data exists, and a fetch starts when the flag allows.
        if (TradeDepositManager.checkIsDeposit(userAccount)) {
            showDepositView()
            loadAssetAnalysisData()
        } else {
            showNoDepositView()
        }
    }
}
