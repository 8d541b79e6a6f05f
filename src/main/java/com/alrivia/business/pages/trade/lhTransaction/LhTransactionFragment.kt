/*
 * A Fragment that hosts an order-entry screen, combining an account header, quote-curve and
 * ask/bid child fragments, a chicang child fragment and an embedded TradeView form whose listener
 * drives the submit button. onViewCreated fixes the call order: initView finds views and wires the
 * TradeView, button, scroll view and animations; initClick builds the ISubmitOrderView; then the
 * ViewModel is fetched, the chicang fragment attached, observers registered in initData, and
 * finally dealParams pushes fragment arguments into the ViewModel and TradeView. The selected
 * stock flows through liveStockInfo, whose observer caches it in mStock, rebuilds the trade
 * presenter through the shared TradeContext and swaps the child fragments. A submit goes through
 * submitOrder2Server to a lazily built submit presenter, which calls back into the
 * ISubmitOrderView to show a confirm popup whose confirm button submits again with the returned
 * flag.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alrivia.business.guide.PopManager
import com.alrivia.business.pages.trade.ViewUtil
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.trade.result.ChooseCallback
import com.alrivia.business.trade.DialogUtils
import com.alrivia.business.trade.curve.TradeSearchFragment
import com.alrivia.business.trade.curve.crypto.AskBidFragment
import com.alrivia.business.trade.curve.crypto.CryptoCurveFragment
import com.alrivia.business.trade.curve.crypto.TipFragment
import com.alrivia.business.trade.curve.stock.StockCurveFragment
import com.alrivia.business.trade.curve.widgt.TitleQuoteWidget
import com.alrivia.business.trade.model.QuantityType
import com.alrivia.business.trade.model.TradeScenes
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.business.trade.ola.idea.Usd
import com.alrivia.business.trade.presenter.ISubmitOrderPresenter
import com.alrivia.business.trade.presenter.TradeContext
import com.alrivia.business.trade.ui.TradeView
import com.alrivia.business.trade.view.ISubmitOrderView
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.alrivia.trading_account.manager.TradePermissionCheckManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action

import java.math.BigDecimal

import org.json.JSONObject

import unnamed.BackAction
import unnamed.CompetitionCache
import unnamed.DialogFactory2
import unnamed.EnvironmentUtil
import unnamed.HexinToast
import unnamed.JsonUtil
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.AccountManager
import unnamed.ToastUtils2
import unnamed.TradeAccountCache
import unnamed.WatchListApi

/**
 * 轻马交易界面
 */

@SupportPage(
    cbasId = "",
    frameId = 11929,
    stackLevel = 34
)
/**
 * Open so it can be subclassed; it inflates its layout through the Fragment(layoutId) constructor,
 * so every view lookup happens in onViewCreated and later.
 */
open class LhTransactionFragment(
) : Fragment(R.layout.page_fragment_lighthorse_transaction) {
    /**
     * Logger used for most diagnostics here; a few scroll messages go straight to android.util.Log
     * instead.
     */
    private val mLogger = Logger18.ofAndroid()
    /**
     * Callback object built in initClick and handed to the submit presenter; submitOrder2Server
     * dereferences it with !!, so initClick must run before any submit.
     */
    private var mSubmitOrderView: ISubmitOrderView? = null
    private var mViewAccountInfo: RelativeLayout? = null
    private var mTvAccount: TextView? = null
    private var mAccountContainerView: LinearLayout? = null
    private var mNstContentView: NestedScrollView? = null
    private var mHqContainer: FragmentContainerView? = null
    private var mCryptHintContainerView: FragmentContainerView? = null
    /**
     * True only when the EXTRA_ORDER_INFO argument carries a MODIFY scene; it selects
     * TradeScenes.MODIFY over FULL for both presenters and the confirm popup.
     */
    private var mIsModify = false
    private var mAskBidContainer: FragmentContainerView? = null

    /**
     * Starts as the globally current account and is replaced in dealParams when KEY_USER_ACCOUNT
     * is passed; its concrete type decides which cast renderAccountType and getAccountStr take.
     */
    private var mUserAccount: BaseUserAccount = AccountManager.instance.currentAccount
    /**
     * Last stock seen by the liveStockInfo observer, used to skip repeats and to decide which
     * child fragments to show; switchHqArea may rewrite its market in place.
     */
    private var mStock: EQBasicStockInfo? = null //liveStockInfo的缓存
    /**
     * Kept so the order info can be re-applied to the TradeView each time a new trade presenter is
     * built for a changed stock.
     */
    private var mParamsOrderInfo: LhTransactionOrderInfo? = null
    private var mTitleQuoteView: TitleQuoteWidget? = null
    /**
     * Shared factory for the trade and submit presenters; its resources are released in onDestroy.
     */
    private val mTradeContext = TradeContext()

    @JvmField
    var mTradeView: TradeView? = null
    private var mSubmitOrderPresenter: ISubmitOrderPresenter? = null
    private var mSubmitOrderBtn: Button? = null
    /**
     * Button state is cached in mSubmitEnabled and mSubmitText so initSubmitOrderBtn can restore
     * it when the view is recreated while the fragment instance lives on.
     */
    private var mSubmitEnabled = false
    private var mSubmitText: String? = null
    /**
     * Obtained with ViewModelProvider(this), so it survives view recreation and is scoped to this
     * fragment rather than its view.
     */
    private var mViewModel: LhTransactionViewModel? = null
    private var mTvAccountNumber: TextView? = null
    /**
     * Starts as WRAP_CONTENT and is overwritten with the measured height after the first layout,
     * so a later view inherits that height right away.
     */
    private var chicangContainerHeight: Int = LinearLayout.LayoutParams.WRAP_CONTENT

    /**
     * Four animations, loaded in initAnimation, that swap the account container and the title
     * quote bar as the scroll view crosses the split view.
     */
    private var moveUpDisapper: Animation? = null

    private var moveUpAppear: Animation? = null

    private var moveDownDisapper: Animation? = null

    private var moveDownAppear: Animation? = null

    private var mChicangContainer: FragmentContainerView? = null

    /**
     * Fills the account name and number lines in one of three ways: simulator environment, demo
     * account or real account; only the real path hides the watermark view.
     */
    private fun renderAccountType(view: View) {
        mTvAccount = view.findViewById(R.id.tv_account)
        mTvAccountNumber = view.findViewById(R.id.tv_account_number)
        val waterView = view.findViewById<View>(R.id.waterview)
        var accountInfo: String? = ""
        // Simulator branch: the account is cast to PaperTradeAccount and its competition name is
        // looked up; an unknown competition or blank name falls back to the simulator_title
        // string.
        if (EnvironmentUtil.isSimulatorEnv()) {
            waterView?.setVisibility(View.VISIBLE)
            val acount = mUserAccount as PaperTradeAccount
            val competitionModel = acount.competitionModel
            val competitionAccountInfo =
                CompetitionCache.findCompetitionById("" + competitionModel!!.competitionId)
            accountInfo = if (competitionAccountInfo != null) {
                val name = competitionAccountInfo.getShowName()
                if (name != null) name else ""
            } else {
                ""
            }
            if (TextUtils.isEmpty(accountInfo)) {
                accountInfo = getResources().getString(R.string.simulator_title)
            }
            mTvAccount?.setText(accountInfo)
            mTvAccountNumber?.setText(acount.userId)
            return
        }

        mLogger.d(TAG, "show trade account info: $mUserAccount")

        // Demo branch: the name line shows the competition name, and the number line shows the
        // user id only if the competition was found, otherwise the still-empty accountInfo.
        if (mUserAccount.isDemo) {
            waterView.setVisibility(View.VISIBLE)
            val acount = mUserAccount as PaperTradeAccount
            val competitionModel = acount.competitionModel
            val compAccount =
                CompetitionCache.findCompetitionById("" + competitionModel!!.competitionId)

            mTvAccount?.setText(compAccount?.getShowName() ?: "")
            mTvAccountNumber?.setText(if (compAccount == null) accountInfo else acount.userId)
        } else {
            waterView.setVisibility(View.GONE)
            // Real branch: for a crypto stock both the margin label and the masked account come
            // from the crypto-specific getters, otherwise from the general ones.
            val isMarginAccount = if (isCrypt())
                (mUserAccount as RealTradeAccount).getCryptoMarginLabel(context)
            else
                (mUserAccount as RealTradeAccount).getMarginTypeLabel(context)
            val maskAccount = if (isCrypt())
                (mUserAccount as RealTradeAccount).maskedCryptoAccount
            else
                mUserAccount.maskedAccount
            mTvAccount?.setText(isMarginAccount)
            mTvAccountNumber?.setText(maskAccount)
        }
    }

    /**
     * Wraps renderAccountType so a failure such as a cast that does not match the account type is
     * logged instead of aborting view setup or the stock observer.
     */
    private fun renderAccountTypeSafely(view: View) {
        try {
            renderAccountType(view)
        } catch (e: Exception) {
            mLogger.e(TAG, "renderAccountType failed", e)
        }
    }

    /**
     * initTradeView runs before initSubmitOrderBtn, so the TradeView listener may fire while
     * mSubmitOrderBtn is still null; the listener only uses it null-safely and the cached
     * mSubmitEnabled and mSubmitText fill the gap.
     */
    private fun initView(view: View) {
        mHqContainer = view.findViewById(R.id.fl_hq_container)
        mAskBidContainer = view.findViewById(R.id.fl_askbid_container)
        mCryptHintContainerView = view.findViewById(R.id.fl_crypto_tip)
        mTitleQuoteView = view.findViewById(R.id.ly_title_quote_container)
        mAccountContainerView = view.findViewById(R.id.ly_account_container)
        initChicangContainer(view)
        renderAccountTypeSafely(view)
        initTradeView()
        initSubmitOrderBtn(view)
        initScrollView(view)
    }

    /**
     * 持仓容器先使用WRAP_CONTENT，布局完成后按根布局高度减去账户信息栏高度重新计算并记录
     */
    private fun initChicangContainer(view: View) {
        // First apply the cached height, which is WRAP_CONTENT on a first creation and the
        // measured value afterwards.
        val root = view.findViewById<View>(R.id.transaction_root)
        mViewAccountInfo = view.findViewById(R.id.rl_accountinfo_container)
        mChicangContainer = view.findViewById(R.id.fl_chicang_container)
        if (mChicangContainer != null) {
            val chicangLayoutParams: ViewGroup.LayoutParams? =
                mChicangContainer!!.layoutParams
            if (chicangLayoutParams != null) {
                chicangLayoutParams.height = chicangContainerHeight
            }
            mChicangContainer!!.setLayoutParams(chicangLayoutParams)
        }
        // post defers the measurement until after layout, when the root and account bar heights
        // are known.
        mViewAccountInfo?.post {
            val chicangContainer = mChicangContainer
            if (chicangContainer != null) {
                val params = chicangContainer.layoutParams
                // For example a 1800 px root and a 200 px account bar give a 1600 px chicang
                // container, and that value is also stored for the next view.
                val chicangHeight = root.height - mViewAccountInfo!!.height
                chicangContainerHeight = chicangHeight
                params.height = chicangHeight
                chicangContainer.layoutParams = params
            }
        }
    }

    /**
     * Wires the back and settings buttons and creates the ISubmitOrderView that the submit
     * presenter reports to.
     */
    private fun initClick(view: View) {
        val iv_back = view.findViewById<View>(com.alrivia.business.R.id.iv_back)
        // Reports a modify_cancel click with the current target's stock code, or an empty string,
        // before sending a BackAction.
        iv_back.setOnClickListener(View.OnClickListener {
            val args =  mTradeView?.getTradeConfigInfoProvider()?.getTradeTarget()?.mStockCode
            TradeCbasUtils.uploadCbasOfClick("modify_cancel",mapOf("stock" to  (args ?: "")))
            MiddlewareProxy.executorAction(BackAction(1))
        })

        view.findViewById<ImageView>(R.id.iv_right_setting).setOnClickListener(View.OnClickListener {
            // launchWhenResumed delays showing the settings dialog until the fragment is resumed,
            // so it is not shown during a state transition.
            lifecycleScope.launchWhenResumed {
                val frgManager: FragmentManager =
                    childFragmentManager
                val dialog = LhTransactionSettingDialogFragment.newInstance()
                dialog.show(frgManager, "transactionSettingDialog")
                TradeCbasUtils.uploadCbasOfSimpleClick("main_tradesetting")
            }
        })

        mSubmitOrderView = object : ISubmitOrderView {
            override fun onGetOrderConfirmInfo(
                tradeSide: TradeSide,
                message: JSONObject,
                flag: String?
            ) {

            }

            // The confirm popup is shown only while the fragment still has a context.
            override fun showSubmitOrderConfirmDialog(
                tradeSide: TradeSide,
                message: JSONObject,
                flag: String?
            ) {
                context?.let {
                    showConfirmDialog(it,message,flag)
                }
            }

            override fun showSubmitOrderErrorDialog(tradeSide: TradeSide, message: String) {
                showOrderErrDialog(message)
            }

            override fun showSubmitOrderToastInfo(message: String) {
                ToastUtils2.showToast(message)
                mLogger.d(TAG, "showSubmitOrderToastInfo " + message)
            }

            override fun hideSoftKeyboard() {
                val tradeView = mTradeView
                tradeView?.hideTradeSoftKeyboard()
            }

            override val hostContext: Context?
                get() = this@LhTransactionFragment.context
            // Ignored unless both messages are non-empty; the toast is limited to events for the
            // account shown here, matched by nickName, while the input is cleared either way.
            override fun onGetHtbh(userAccount: BaseUserAccount?, message: String?, toastMessage: String?) {
                if (message.isNullOrEmpty() || toastMessage.isNullOrEmpty()) {
                    return
                }
                if (userAccount?.nickName == mUserAccount.nickName) {
                    //当前账号的事件 才工作
                    HexinToast.showText(toastMessage)
                }
                mTradeView?.clearInput()

            }

        }
    }

    /**
     * Re-run on every settings change and stock change: it sets the two containers' visibility
     * from the display settings and replaces their child fragments to match the stock type.
     */
    private fun switchHqArea() {
        try {
            val setting = LhTransactionSettingManager.getTradeSettingInfo()
            // Each container is shown only when its setting is on and a stock is selected; with no
            // stock both are hidden and no fragments are attached.
            mAskBidContainer?.visibility = if (
                setting.displayBidAsk && mStock != null
            ) View.VISIBLE else View.GONE
            mHqContainer?.visibility = if (
                setting.displayChat && mStock != null
            ) View.VISIBLE else View.GONE
            val curStock = mStock
            if (curStock != null) {
                // A non-crypto stock that the current trade account does not report as a UDC stock
                // takes the stock path with the tip hidden; any other stock is tagged with market
                // UDC and takes the crypto path with the tip shown.
                if (!curStock.isCrypto &&
                    TradeAccountCache.getCurrentAccount()?.isUdcStock(curStock.mStockCode) != true
                ) {
                    mCryptHintContainerView?.let {
                        it.visibility = View.GONE
                    }
                    attachHqContainer(curStock, false)
                    attachAskBid(curStock, false)
                } else {
                    // This changes the cached stock object itself, so later reads of mStock see
                    // the UDC market.
                    curStock.mMarket = "UDC"
                    mCryptHintContainerView?.let {
                        it.visibility = View.VISIBLE
                    }
                    (getMTipFragment())?.liveTradeInputInfo = mTradeView?.getLiveUserTradeInfo()
                    attachHqContainer(curStock, true)
                    attachAskBid(curStock, true)
                }
            }
        } catch (e: Exception) {
            mLogger.e("switchHqArea", "切换组件发生异常", e)
        }

    }

    /**
     * Does nothing when the chart is turned off, leaving the container hidden by switchHqArea.
     */
    private fun attachHqContainer(stock: EQBasicStockInfo, isCrypto: Boolean) {

        if(!LhTransactionSettingManager.getTradeSettingInfo().displayChat){
            return
        }

        // commitNowAllowingStateLoss runs the replace synchronously and does not throw after state
        // has been saved, so the new curve fragment is in place before it is given the live price.
        if (isCrypto) {
            val curveFragment = CryptoCurveFragment.newInstance(stock)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_hq_container, curveFragment)
                .commitNowAllowingStateLoss()
            curveFragment.setLivePrice(mTradeView?.getPriceLiveData())
        } else {
            val curveFragment = StockCurveFragment.newInstance(stock)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_hq_container, curveFragment)
                .commitNowAllowingStateLoss()
            curveFragment.setLivePrice(mTradeView?.getPriceLiveData())
        }
    }

    /**
     * Mirrors attachHqContainer for the ask/bid container, gated by the displayBidAsk setting
     * instead of displayChat.
     */
    private fun attachAskBid(stock: EQBasicStockInfo, isCrypto: Boolean) {

        if(!LhTransactionSettingManager.getTradeSettingInfo().displayBidAsk){
            return
        }

        if (isCrypto) {
            val askBidFragment = AskBidFragment.newInstance(stock)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_askbid_container, askBidFragment)
                .commitNowAllowingStateLoss()
        } else {

            // Fully qualified because the crypto AskBidFragment is the one imported under that
            // simple name.
            val askBidFragment = com.alrivia.business.trade.curve.stock.AskBidFragment.newInstance(stock)
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_askbid_container, askBidFragment)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Returns null when no TipFragment is in the tip container, or when the lookup throws, for
     * example because childFragmentManager is read while the fragment is not attached.
     */
    private fun getMTipFragment():TipFragment? {
        return  kotlin.runCatching {  childFragmentManager.findFragmentById(R.id.fl_crypto_tip) as? TipFragment }.getOrDefault(null)
    }

    private fun initData(owner: LifecycleOwner, view: View) {
        // Observed with the view's lifecycle owner, so setting changes re-run switchHqArea while
        // the view is started.
        LhTransactionSettingManager.getTradeSettingInfoLiveData().observe(owner, object :
            androidx.lifecycle.Observer<LhTransactionSettingInfo?> {
            override fun onChanged(t: LhTransactionSettingInfo?) {
                switchHqArea()
            }
        })

        // Main stock pipeline: each new stock re-renders the account, swaps child fragments,
        // builds a new trade presenter and reconnects the ViewModel's price streams to the
        // TradeView.
        mViewModel?.liveStockInfo?.observeSticky(owner, object : Observer<EQBasicStockInfo?> {
            override fun onChanged(stock: EQBasicStockInfo?) {
                mSubmitOrderView?.hideSoftKeyboard()

                // A stock equal to the cached one by isSameStockInfo is ignored, so re-emitting
                // the same stock does not rebuild the presenter or reset child fragments.
                if (mStock != null && mStock!!.isSameStockInfo(stock)) {
                    return
                }
                // mStock is updated before switchHqArea and renderAccountTypeSafely run, because
                // both read the cached stock or the ViewModel.
                mStock = stock //缓存stock
                renderAccountTypeSafely(view)
                switchHqArea()
                // The scene passed in depends on mIsModify, which dealParams sets before the first
                // stock is delivered to this started observer.
                mTradeView?.let {
                    it.setTradeTargetPresent(
                        mTradeContext
                            .buildTradePresenter(
                                stock,
                                it,
                                if (mIsModify) TradeScenes.MODIFY else TradeScenes.FULL,
                                mUserAccount,
                                owner
                            )
                    )
                }
                // Re-applied after the presenter change so a modify order keeps its values on the
                // new presenter.
                mParamsOrderInfo?.let {
                    mTradeView?.setTradeInfo(it)
                }
                // The ViewModel's ask/bid and chosen-price streams are cast to the LiveData types
                // the TradeView expects; mViewModel is non-null here because this observer is only
                // registered through it.
                mTradeView?.setAskBidPriceLiveData(mViewModel!!.liveAskBid as LiveData<AskBid>)
                mTradeView?.setUserClickedPriceLiveData(mViewModel!!.liveChoosePrice as LiveData<BigDecimal>)

                if (stock != null) {
                    mTitleQuoteView?.setStock(stock)
                }

            }
        })

        // The ViewModel's boolean side flag is passed straight to TradeView.setTradeSide.
        mViewModel?.liveIsBuy?.observe(owner) { isBuyOrSelll ->
            mTradeView?.setTradeSide(isBuyOrSelll)
        }


        // Any emitted close quantity switches the form to closing a position and fills the share
        // quantity.
        mViewModel?.liveCloseNum?.observe(owner, Observer { num ->
            mTradeView?.setIsClosePosition(true)
            mTradeView?.setQuantity(num, QuantityType.QUANTITY)
        })

        // Lets the ViewModel hide or show the curve container independently of the display
        // setting.
        mViewModel?.liveShowCurve?.observe(owner) { isShow ->
            mHqContainer?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        }

        // Any emission scrolls the content back to the top; the emitted value itself is not used.
        mViewModel?.liveScroll?.observe(owner) { isScroll ->
            mNstContentView?.smoothScrollTo(0, 0)
        }

        // Search is never opened in the MODIFY scene, so a modify order cannot switch to another
        // stock.
        mViewModel?.liveShowSearch?.observe(owner) { show ->
            mLogger.d(
                "liveShowSearch",
                "tradeScenes: " + mTradeView!!.getTradeConfigInfoProvider().getTradeScenes()
            )
            if (mTradeView!!.getTradeConfigInfoProvider().getTradeScenes() == TradeScenes.MODIFY) {
                return@observe
            }
            if (show) {
                showSearchFrg()
            }
        }
        // Price changes only update the title quote bar; the log line prints both values in plain
        // notation.
        mViewModel?.livePriceChange?.observe(owner) { change ->
            mLogger.d(
                TAG,
                "priceChange " + change.change?.toPlainString() + " " + change.price.toPlainString()
            )
            mTitleQuoteView?.setPriceChange(change)
        }
    }

    /**
     * Tracks scroll direction to toggle between the account container and the title quote bar, and
     * hides the soft keyboard on any scroll.
     */
    private fun initScrollView(view: View)
    {
        val scrollView = view.findViewById<NestedScrollView>(R.id.nts_scroll_view)
        mNstContentView = scrollView
        mNstContentView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, x, scrollY, _, oldScrollY ->
                Log.d(TAG, "scrollY:$scrollY:oldScrollY:$oldScrollY")

                // Hiding the keyboard on every scroll event keeps it from covering the form while
                // the user scrolls.
                mTradeView?.hideTradeSoftKeyboard()

                //滚动过程
                mViewModel?.let {
                    // The toggle only works once a stock is selected, since the split view it
                    // watches belongs to the stock content.
                    if (it.liveStockInfo != null && it.liveStockInfo.value != null) {
                        val liveAnimationSpiltView = mViewModel?.animationSpiltView
                        val realSpiltView = liveAnimationSpiltView?.value

                        // Scrolling down the content: once the split view has left the visible
                        // area the title quote slides in; the visibility check stops the animation
                        // from restarting on every scroll event.
                        if (scrollY > oldScrollY) {
                            Log.d(TAG, "scrollY > oldScrollY")
                            if (ViewUtil.isWholeViewInvisible(
                                    realSpiltView,
                                    mNstContentView!!
                                )
                            ) {

                                if (mTitleQuoteView?.visibility != View.VISIBLE) {
                                    Log.d("LhTransactionFragment", "spiltView viewAppear")
                                    spiltViewAppear()
                                }

                            }

                        } else {

                            // Scrolling back: once the split view is fully visible again the
                            // account container returns and the title quote slides out, again
                            // guarded so it runs only once.
                            if (ViewUtil.isWholeViewVisible(realSpiltView)) {

                                if (mTitleQuoteView?.visibility != View.GONE) {
                                    Log.d("LhTransactionFragment", "spiltView disAppear")
                                    spiltViewDisappear()
                                }

                            }

                        }
                    }

                }

            })

        // Animations are loaded here so they exist before the first scroll event can call
        // spiltViewAppear or spiltViewDisappear.
        initAnimation()
    }

    /**
     * Each listener changes visibility at a set moment: appearing views are made visible at
     * animation start and disappearing views are set GONE at animation end, so neither pops in or
     * out early.
     */
    private fun initAnimation() {
        moveUpDisapper = AnimationUtils.loadAnimation(context, R.anim.move_up_disappear)
        moveUpDisapper?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // The account container stays visible during its exit animation and is set GONE only
            // once the animation has finished.
            override fun onAnimationEnd(animation: Animation) {
                if (mAccountContainerView != null) {
                    mAccountContainerView!!.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The title quote must be VISIBLE before it animates in, so the change happens in
        // onAnimationStart.
        moveUpAppear = AnimationUtils.loadAnimation(context, R.anim.move_up_appear)
        moveUpAppear?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
                if (mTitleQuoteView != null) {
                    mTitleQuoteView!!.setVisibility(View.VISIBLE)
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })

        // Reverse of moveUpAppear: the title quote is hidden only after it has slid out.
        moveDownDisapper = AnimationUtils.loadAnimation(context, R.anim.move_down_disappear)
        moveDownDisapper?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (mTitleQuoteView != null) {
                    mTitleQuoteView!!.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }


        })

        // Reverse of moveUpDisapper: the account container is made visible as it starts sliding
        // back in.
        moveDownAppear = AnimationUtils.loadAnimation(context, R.anim.move_down_appear)
        moveDownAppear?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {
                if (mAccountContainerView != null) {
                    mAccountContainerView!!.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(p0: Animation?) {
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })

    }

    /**
     * Restores the cached enabled state and label, so a recreated view shows what the TradeView
     * last reported.
     */
    private fun initSubmitOrderBtn(view: View) {
        mSubmitOrderBtn = view.findViewById(R.id.trade_submit_order)
        mSubmitOrderBtn?.isEnabled = mSubmitEnabled
        mSubmitText?.let {
            mSubmitOrderBtn?.text = it
        }
        mSubmitOrderBtn?.setOnClickListener(View.OnClickListener { submitOrder2Server() })
    }

    /**
     * Needs the child form fragment at fragment_trade_form to already have its view, because the
     * fragment and its view are dereferenced without null checks.
     */
    private fun initTradeView() {
        val mTradeFragment: Fragment? = childFragmentManager
            .findFragmentById(R.id.fragment_trade_form)
        mTradeView =  mTradeFragment!!.requireView().findViewById<TradeView?>(R.id.trd_trade_view)

        // The TradeView reports readiness, label and side changes through this listener, and each
        // change also refreshes the tip fragment's input info.
        mTradeView?.tradeListener = object : TradeView.ITradeListener {
            override fun onReadySubmitOrder2Server(isReady: Boolean) {
                mSubmitOrderBtn?.isEnabled = isReady
                // A button that is not ready is dimmed to 70 % opacity as well as disabled.
                mSubmitOrderBtn?.alpha = if (isReady) 1.0f else 0.7f
                mSubmitEnabled = isReady
                (getMTipFragment())?.liveTradeInputInfo = mTradeView?.getLiveUserTradeInfo()
                mTradeView?.notifySoftEvent()
            }

            override fun onUpdateSubmitOrderButtonContent(text: String) {
                mSubmitOrderBtn?.text = text
                mSubmitText = text
                (getMTipFragment())?.liveTradeInputInfo = mTradeView?.getLiveUserTradeInfo()
            }

            // The button background follows the side: the buy drawable for BUY and the sell
            // drawable for SELL.
            override fun onSwitchTradeSide(side: TradeSide) {
               mSubmitOrderBtn?.let {
                   it.setBackground(
                       resources
                           .getDrawable(
                               when(side){
                               TradeSide.BUY -> R.drawable.trade_submit_order_buy
                               TradeSide.SELL ->  R.drawable.trade_submit_order_sell
                               }
                           )
                   )

               }

                (getMTipFragment())?.liveTradeInputInfo = mTradeView?.getLiveUserTradeInfo()
            }

            // Lets the TradeView start a submit itself through the same path as the button.
            override fun submitOrderNow() {
                submitOrder2Server()
            }
        }
        // For market-order position closing, the TradeView asks for confirmation: the positive
        // button runs confirmAction and any other button runs cancelAction.
        mTradeView?.marketOrderClosingPositionConfirmListener = object :
            TradeView.IMarketOrderClosingPositionConfirmListener {
            override fun onShowConfirm(confirmAction: Runnable?, cancelAction: Runnable?) {
                context?.let {
                    DialogUtils.showMarketConfirmDialog(
                        it
                    ) { dialogInterface: DialogInterface, i: Int ->
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            confirmAction?.run()
                        } else {
                            cancelAction?.run()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the selected stock to the watch list first, on every attempt and before validation,
     * then validates the form and submits through the submit presenter.
     */
    private fun submitOrder2Server() {
        if (mStock != null) {
            val watchListApi: WatchListApi =
                ServiceLocator.getService(WatchListApi::class.java)
            watchListApi.addStock2WatchList(
                mStock!!.mStockCode, mStock!!.mStockName,
                mStock!!.mMarket
            )
        }
        if (mTradeView == null) {
            return
        }
        // The TradeView's own presenter validates the inputs; a failed check only logs and stops
        // here.
        val isParamValidate: Boolean = mTradeView!!.submitOrderPresenter.onParamValidateCheckBeforSubmit()

        if (!isParamValidate) {
            mLogger.i("submitOrder", "param validate failed.")
            return
        }
        // Built once on the first valid submit and then reused, so it keeps the scene and account
        // that applied at that moment.
        if (mSubmitOrderPresenter == null) {
            mSubmitOrderPresenter = mTradeContext.buildTradeSubmitOrderPresenter(
                mSubmitOrderView!!,
                if (mIsModify) TradeScenes.MODIFY else TradeScenes.FULL,
                mUserAccount
            )
        }
        // The first submit passes "verify" as its flag, which leads the presenter back to
        // showSubmitOrderConfirmDialog; the popup's confirm then submits again with the flag it
        // received.
        mSubmitOrderPresenter?.submitOrder(
            mTradeView!!.getTradeConfigInfoProvider(),
            "verify"
        )
    }

    /**
     * Opens the stock search sheet; choosing an item closes the search flag and pushes a new stock
     * into liveStockInfo, which triggers the stock observer.
     */
    private fun showSearchFrg() {
        val searchFragment = TradeSearchFragment(object : ChooseCallback {
            override fun onItemChoose(entity: SearchEntity) {
                mViewModel?.liveShowSearch?.setValue(false)

                val item = entity;
                // The display name needs a context and uses context!!, so the choice must arrive
                // while the fragment is attached.
                mViewModel?.liveStockInfo
                    ?.setValue(EQBasicStockInfo(item.stock.getDisplayName(context!!), item.stock.code, item.stock.marketId));

            }
        })
        searchFragment.show(childFragmentManager, null)
    }

    /**
     * The order matters: views and click handlers exist before the ViewModel, observers are
     * registered before dealParams writes values, so the started observers receive them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLogger.d(TAG, "onViewCreated")
        initView(view)
        initClick(view)
        mViewModel = ViewModelProvider(this).get(LhTransactionViewModel::class.java)
        initChicang()
        initData(viewLifecycleOwner, view)
        dealParams()
    }

    /**
     * Exposes the nickName of the account currently used here, the same key the chicang fragment
     * is created with.
     */
    fun getUniqueTradeAccount(): String {
        return mUserAccount.nickName
    }

    /**
     * Reads the optional launch arguments in turn; any exception escaping a step stops the
     * remaining steps and is logged together with the arguments as JSON.
     */
    private fun dealParams() {
        if (arguments == null) {
            return
        }
        try {
            val account: BaseUserAccount? =
                arguments?.getSerializable("KEY_USER_ACCOUNT") as BaseUserAccount?
            if (account != null) {
                // A passed account also becomes the global current account, so other code using
                // AccountManager sees the same account.
                mUserAccount = account
                AccountManager.instance.setCurrentAccount(
                    mUserAccount
                )
            } else {
                mUserAccount = AccountManager.instance.currentAccount
                mLogger.e(
                    "tradeAccount",
                    "改单页面，没传入帐号信息")
            }
            mLogger.d("TRADE_parseRuntimeParam", "userAccount:" + account)

            //股票数据
            val stock =
                arguments?.getSerializable(EXTRA_STOCK_INFO) as EQBasicStockInfo?

            if (stock != null){

                // A stock that the current trade account reports as UDC is tagged with market UDC
                // before it reaches the ViewModel.
                val ta = TradeAccountCache.getCurrentAccount()
                if (ta != null && ta.isUdcStock(stock.mStockCode)) {
                    stock.mMarket = "UDC"
                }
            }

            if (stock != null) {
                mViewModel?.liveStockInfo?.setValue(stock)
            }
            mLogger.i("TRADE_parseRuntimeParam", "stockInfo:$stock")

            //是否是买入
            val isBuy = arguments?.getBoolean("KEY_BUY_SELL_SIDE", true) as Boolean
            // The side flag defaults to buy when KEY_BUY_SELL_SIDE is missing.
            mLogger.i("TRADE_parseRuntimeParam", "isBuy:$isBuy")

            mTradeView?.setTradeSide(transTradeSide(isBuy))


            //持仓数量
            val num = arguments?.getSerializable(EXTRA_ORDER_NUM) as BigDecimal?
            if (num != null) {
                // A passed order quantity is applied with the TradeView's default quantity type.
                mLogger.d("TRADE_parseRuntimeParam", "num:$num")
                mTradeView?.setQuantity(num)
            }

            //持仓价格
            val orderPrice = arguments?.getSerializable(EXTRA_ORDER_PRICE) as BigDecimal?
            if (orderPrice != null) {
                mLogger.i("TRADE_parseRuntimeParam", "price:$orderPrice")
                mTradeView?.setPrice(orderPrice)
            }

            //输入金额
            val paramsPriceOb = arguments?.getParcelable<Usd>(EXTRA_LIMIT_PRICE)
            // An amount passed under EXTRA_LIMIT_PRICE is applied as a MONEY quantity, not as a
            // price.
            if (paramsPriceOb != null) {
                mTradeView?.setQuantity(paramsPriceOb.asDecimal(),QuantityType.MONEY);
            }
            mLogger.d("TRADE_parseRuntimeParam", "paramsPriceOb:$paramsPriceOb")

            //是否是修改订单
            val paramsOrderInfo = arguments?.getParcelable<LhTransactionOrderInfo>(EXTRA_ORDER_INFO)
            // Any order info puts the TradeView in MODIFY, but mIsModify and the chicang
            // container's visibility follow the scene stored in the order info itself.
            if (paramsOrderInfo != null) {
                mTradeView?.setTradeScenes(TradeScenes.MODIFY)
                mParamsOrderInfo = paramsOrderInfo
                mTradeView?.setTradeInfo(paramsOrderInfo)
                mIsModify = TradeScenes.MODIFY == paramsOrderInfo.tradeScenes
                mChicangContainer?.visibility = if (mIsModify) View.GONE else View.VISIBLE
            }
            mLogger.i("TRADE_parseRuntimeParam", "paramsOrderInfo:$paramsOrderInfo")

            //是否平仓
            val isPingcang = arguments?.getBoolean(KEY_IS_PINGCANG)
            // A close request fills the quantity only when a stock has already been set and
            // KEY_STOCK_NUM holds a number; its own try block logs errors without stopping the
            // rest.
            if (isPingcang == true) {
                val code = mViewModel?.liveStockInfo?.value?.mStockCode
                val chiCangnum = arguments?.getSerializable("KEY_STOCK_NUM") as BigDecimal?
                try {
                    if (code != null) {
                        if (chiCangnum != null) {
                            mTradeView?.setIsClosePosition(true)
                            mTradeView?.setQuantity(chiCangnum,QuantityType.QUANTITY);
                        }
                    }
                } catch (t: Throwable) {
                    mLogger.e("TRADE_parseRuntimeParam", "处理平仓数量出错", t)
                }
            }
            mLogger.d("TRADE_parseRuntimeParam", "isPingcang:$isPingcang")
        } catch (e: Exception) {
            // Logs the full argument bundle as JSON so a bad argument can be traced.
            mLogger.w("LhTransactionFragment", "parseRuntiemException " + JsonUtil.toJson(arguments), e)
        }
    }

    /**
     * Maps the boolean argument to TradeSide: true gives BUY, false gives SELL.
     */
    private fun transTradeSide(isBuy: Boolean) = if (isBuy) TradeSide.BUY else TradeSide.SELL

    /**
     * TradeContext resources live as long as the fragment, not the view, so they are released in
     * onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTradeContext.clearResource()
    }

    /**
     * The permission checker is reset every time the fragment stops, so its checks start over when
     * the user returns.
     */
    override fun onStop() {
        super.onStop()
        TradePermissionCheckManager.resetChecker()
    }

    /**
     * Reports the confirm-dialog show event for every call, then builds the bottom popup only if a
     * stock is selected; with no stock nothing is shown.
     */
    private fun showConfirmDialog(
        context: Context, message: JSONObject,flag: String?
    ) {

        val value = mViewModel?.liveStockInfo?.value
        val stockCode = value?.mStockCode

        TradeCbasUtils.uploadCommonCbas(
            "FullOrderConfirm_orderCfm",
            Action.SHOW,
            mapOf("stock" to (stockCode ?: ""))
        )

        if(value != null) {
            val onBtnClickListener: LhTransactionOrderConfirmBottomPopup.OnBtnClickListener =
                object : LhTransactionOrderConfirmBottomPopup.OnBtnClickListener {
                override fun onCancelClick() { // 取消按钮点击回调
                    TradeCbasUtils.uploadCbasOfClick(
                        "FullOrderConfirm_cancel",
                        mapOf("stock" to value.mStockCode)
                    )
                }

                override fun onClosTrade() { // 关闭弹窗回调
                    TradeCbasUtils.uploadCbasOfClick(
                        "FullOrderConfirm_cancel",
                        mapOf("stock" to value.mStockCode)
                    )
                }

                // Confirm reports the click, then submits again with the flag passed to
                // showConfirmDialog, not the confirmFlag argument of this callback.
                override fun onConfirmClick(
                    hasOneDay: Boolean,
                    confirmFlag: String?
                ) { // 确认按钮点击回调
                    TradeCbasUtils.uploadCbasOfClick(
                        "FullOrderConfirm_confirm",
                        mapOf("stock" to value.mStockCode)
                    )

                    val tradeView = mTradeView
                    if (tradeView != null) {
                    mSubmitOrderPresenter?.submitOrder(
                            tradeView.getTradeConfigInfoProvider(),
                        flag
                    )
                    }
                }
            }
            // The popup is attached to this fragment's root view; any exception while building it
            // is logged and no dialog appears.
            try {
                PopManager.bottomPopBuilder(context)
                    .isViewMode(true)
                    .parentView(getView() as ViewGroup).also { builder ->

                        val userTradeInfo = mTradeView!!.getLiveUserTradeInfo()
                        val accountName = (mTvAccount?.text ?: "" + (mTvAccountNumber?.text ?: "")) as String
                        // The label shown in the popup combines the visible account text with the
                        // account identifier from getAccountStr.
                        val fullAccountName =  getAccountStr(accountName)
                        val sourceStr = flag ?: ""

                        // Bundles the account label, the server message, the flag or an empty
                        // string, the demo state, the trade config provider and the modify state
                        // for the popup.
                        val orderConfirmInfo = OrderConfirmInfo(
                            fullAccountName,
                            message,
                            sourceStr,
                            mUserAccount.isDemo,
                            mTradeContext.tradeConfigInfoProvider,
                            mIsModify
                        )
                       builder.asCustom(
                            LhTransactionOrderConfirmBottomPopup(
                                this,
                                userTradeInfo,
                                orderConfirmInfo,
                                value,
                                if (mIsModify) TradeScenes.MODIFY else TradeScenes.FULL,
                                onBtnClickListener
                            )
                        ).show()
                    }
            } catch (e: Exception) {
                mLogger.w(TAG, "showConfirmDialog exception", e)
            }
        }
    }

    /**
     * Joins the label and an identifier with one space: a real account adds its masked account,
     * for example "Margin ****1234", using the crypto variant for crypto stocks, and any other
     * account adds its userId.
     */
    private fun getAccountStr(accountName: String): String {
        val am = AccountManager.instance

        return if (am.currentAccount is RealTradeAccount) {
            val account = am.realAccount
            String.format(
                "%s %s",
                accountName,
                if (isCrypt()) account.maskedCryptoAccount else account.maskedAccount
            )
        } else {
            String.format("%s %s", accountName, am.currentAccount.userId)
        }
    }

    /**
     * False whenever no stock is selected, so the non-crypto labels and accounts are used by
     * default.
     */
    private fun isCrypt(): Boolean {
        val value = mViewModel?.liveStockInfo?.value
       return value?.isCrypto == true
    }

    /**
     * Shows a cancelable prompt with an Error title and an OK button; the layout must contain
     * ok_btn, which is dereferenced with !! and dismisses the dialog.
     */
    private fun showOrderErrDialog(message: String) {
        val errDialog =
            DialogFactory2.createPromptDialog(context, TEXT_BUTTON_ERROR, message, TEXT_BUTTON_OK)
        errDialog.setCancelable(true)
        val okButton: View? = errDialog.findViewById(com.alrivia.business.R.id.ok_btn)
        okButton!!.setOnClickListener(View.OnClickListener { errDialog.dismiss() })
        errDialog.show()
    }

    /**
     * Argument keys shared with callers that open this screen, plus fixed log and dialog texts.
     */
    companion object {
        //交易界面转发公共参数
        const val EXTRA_STOCK_INFO: String = "extra:stockInfo"
        const val EXTRA_ORDER_NUM: String = "extra:orderNum"
        const val EXTRA_ORDER_PRICE: String = "extra:orderPrice"
        const val EXTRA_LIMIT_PRICE: String = "extra:limitPrice"
        const val EXTRA_IS_MODIFY: String = "extra:isModify"
        const val EXTRA_ORDER_INFO: String = "extra:orderInfo"

        //轻马交易界面KEY值转发
        const val KEY_IS_PINGCANG: String = "KEY_IS_PINGCANG"//是否是平仓
        const val KEY_FROM_LH_TRANSACTION: String = "KEY_FROM_LH_TRANSACTION"

        private const val TAG: String = "LhTransactionFragment"
        private const val TEXT_BUTTON_ERROR: String = "Error"
        private const val TEXT_BUTTON_OK: String = "OK"

    }

    /**
     * Reuses a chicang fragment already in the container, for example one restored by the fragment
     * manager, so recreation does not add a second one; otherwise attaches a new one keyed by the
     * account nickName.
     */
    private fun initChicang(): LhTransactionChicangFragment {
        val existingFragment =
            childFragmentManager.findFragmentById(R.id.fl_chicang_container) as? LhTransactionChicangFragment
        if (existingFragment != null) {
            return existingFragment
        }

        val frg = LhTransactionChicangFragment.newInstance(mUserAccount.nickName)
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_chicang_container, frg)
            .commitNowAllowingStateLoss()
        return frg
    }

    /**
     * Both animations start together: the account container slides up and out while the title
     * quote slides up into view.
     */
    private fun spiltViewAppear() {
        if (mAccountContainerView != null) {
            mAccountContainerView!!.startAnimation(moveUpDisapper)
        }
        if (mTitleQuoteView != null) {
            mTitleQuoteView!!.startAnimation(moveUpAppear)
        }
    }

    /**
     * Reverse of spiltViewAppear: the title quote slides down and out while the account container
     * slides back in.
     */
    private fun spiltViewDisappear() {
        if (mTitleQuoteView != null) {
            mTitleQuoteView!!.startAnimation(moveDownDisapper)
        }

        if (mAccountContainerView != null) {
            mAccountContainerView!!.startAnimation(moveDownAppear)
        }
    }

}
