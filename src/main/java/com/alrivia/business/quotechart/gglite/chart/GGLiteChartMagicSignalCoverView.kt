/*
 * Overlays a chart with one of three things for the magic signal product: a banner container for
 * users without the permission, a bullish or bearish detail panel for users who have it, or a
 * lazily inflated permission-refresher placeholder when the permission is unknown. Callers drive
 * it through showMagicSignalReletedView, which resolves the permission and hands off to
 * handleShowMagicView. That method hides everything, checks per-user daily and weekly caps for
 * auto-triggered shows, then shows the detail or the banner and bumps the counters kept in
 * SharedPrefs. lastSignal suppresses repeated identical signals, and each close button resets it
 * to null. Once a page is known, initObserver keeps the overlay in step with permission changes
 * through refreshView.
 */
package com.alrivia.business.quotechart.gglite.chart

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.alrivia.android.utils.ELKGenerateUtils
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.product.Product
import com.alrivia.business.product.permission.Permission
import com.alrivia.business.quote.monitor.repo.MagicSignal
import com.alrivia.business.quotechart.entities.SignalType
import com.alrivia.business.quotechart.gglite.period.KlinePeriod
import com.alrivia.business.user.Users
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.ElkInfo
import com.landevex.elk.newelk.ELKUtils
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.Logger18
import unnamed.DetailPage
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.LiveDataUtils
import unnamed.LogUtil
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.SharedPrefs
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager

/**
 * Desc: 神奇信号浮层，包含神奇信号横幅和详情
 */
class GGLiteChartMagicSignalCoverView : BaseLinearComponentContainer, View.OnClickListener {
    /**
     * Compared with == against each incoming signal in handleShowMagicView, which skips the update
     * when they are equal. refreshView reads its value to pick the detail panel. It starts as a
     * DOWN signal stamped with the construction time, and the close buttons set it to null so that
     * a following non-null signal is not skipped.
     */
    var lastSignal: MagicSignal? = MagicSignal(
        SignalType.DOWN,
        System.currentTimeMillis(),
        KlinePeriod.CRYPTO_DAY_1
    )

    /**
     * Set once, in onForeground. While it is non-null, onForeground does nothing, so initObserver
     * runs at most once for each time this field is null.
     */
    var mPage: DetailPage? = null

    /**
     * Detail panels and their texts. initView swaps their backgrounds and strings according to the
     * up-colour mode.
     */
    private var rlMagicSignalBullishDetail: SkinRelativeLayout? = null
    private var rlMagicSignalBearishDetail: SkinRelativeLayout? = null
    private var tvBullHint: SkinTextView? = null
    private var tvBearHint: SkinTextView? = null
    private var tvBullDesc: SkinTextView? = null
    private var tvBearDesc: SkinTextView? = null

    /**
     * Container holding the banner; it is visible when the user lacks the permission.
     */
    private var flMagicSignalContainer: FrameLayout? = null
    private var rlMagicSignalBanner: SkinRelativeLayout? = null
    private var ivBullishCloase: ImageView? = null
    private var ivBearishCloase: SkinImageView? = null

    /**
     * Null until the first showPermissionRefresherView call inflates the ViewStub; later calls
     * reuse it.
     */
    private var permissionRefresherView: View? = null
    private var ivBannerClose: SkinImageView? = null

    /**
     * Chart type of the banner most recently shown. dealWithBannerClick uses it to pick the click
     * event id.
     */
    var lastBannerIsCandle = false
    /**
     * Set only when a banner is shown by an auto trigger. While it is true, the hide paths leave
     * the banner container visible; only the banner close button clears it.
     */
    var bannerAutoShow = false  //banner是否为自动触发展示

    /**
     * Created in initView with 1000 as its throttle argument; the warning reports that go through
     * it are throttled. It stays null if initView has not run, and the ?. calls then skip the
     * report.
     */
    var throttleElkCb: ELKGenerateUtils.ElkCallback? = null

    /**
     * 权限类型
     */
    val permissionType = MutableLiveData<Product>()

    var userId = MutableLiveData<String>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * 获取当天key
     */
    private val dayKey: String
        get() = getFormatStr("yyyy-MM-dd")


    /**
     * 获取当前周Key
     */
    private val weekKey: String
        get() {
            // Fallback used when the start date fails to parse.
            var weekKey = "1"
            try {
                //以1970-01-04(周日)为起点计算周数
                val startDate = SimpleDateFormat("yyyy-MM-dd").parse("1970-01-04")
                val currentDate = Date(System.currentTimeMillis())
                // Day count from that Sunday to now; it is turned into a week number below.
                val day = MarketDateUtils.calendarDaysBetween(startDate, currentDate)
                if (LogUtil2.isDebugEnabled()) {
                    LogUtil.debug(TAG, "getWeekKey betweenDay:$day")
                }
                // Integer division groups days into 7-day blocks starting at the Sunday anchor.
                // Days 0–6 give week 1, day 7 gives week 2, and day 20 gives 20/7+1 = 3.
                val weekInt = day / 7 + 1
                LogUtil.debug(TAG, "getWeekKey weekInt:$weekInt")
                weekKey = weekInt.toString()
            } catch (ignored: ParseException) {
            }
            return weekKey
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // initView must run before initListener, because the listeners attach to the views it
        // looks up.
        initView()
        initListener()
        //权限未知时展示权限刷新控件
        val userId = GalvoTroManager.getInstance().userId
        val permissionStore = Permissions.storeOf(userId)
        val magicSignalPermission = permissionStore?.get(Product.of(Product.Type.MAGIC_SIGNAL))
        // Only an unknown permission shows the refresher at this point. Granted or denied states
        // are left to refreshView and showMagicSignalReletedView.
        if (magicSignalPermission != null && magicSignalPermission.isUnknown) {
            showPermissionRefresherView()
        }
    }

    /**
     * 监听当前页面可见
     */
    override fun onForeground() {
        super.onForeground()
        // The null guard keeps the observer from being registered again on later foreground
        // events.
        if (mPage == null) { //为null，才处理逻辑
            val topPage = MiddlewareProxy.getCurrentPage()
            // If there is no current page or permissions are not initialized yet, mPage stays null
            // and the check is retried on the next onForeground.
            if (null != topPage && Permissions.isInitialized()) {
                mPage = topPage
                initObserver()
            }
        }
    }

    /**
     * 请求父布局不拦截触摸事件
     * @param e
     * @return
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Called on every intercept pass, so scrolling parents do not take gestures from the
        // overlay. The event is still delegated to super.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }

    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    fun initView() {
        rlMagicSignalBullishDetail = findViewById(R.id.rlMagicSignalBullishDetail)
        rlMagicSignalBearishDetail = findViewById(R.id.rlMagicSignalBearishDetail)
        tvBullHint = findViewById(R.id.tvBullHint)
        tvBearHint = findViewById(R.id.tvBearHint)
        tvBullDesc = findViewById(R.id.tvBullDesc)
        tvBearDesc = findViewById(R.id.tvBearDesc)

        flMagicSignalContainer = findViewById(R.id.flMagicSignalContainer)
        rlMagicSignalBanner = findViewById(R.id.rlMagicSignalBanner)
        ivBannerClose = findViewById(R.id.ivBannerClose)
        ivBullishCloase = findViewById(R.id.ivBullishCloase)
        ivBearishCloase = findViewById(R.id.ivBearishCloase)

        // In green-up mode the bullish panel gets the bullish background. Otherwise the two
        // backgrounds are swapped and red-up strings are used, so the colours follow the user's
        // up/down colour setting.
        if (StockColorHelper.getInstance().isGreenUpMode) {
            rlMagicSignalBullishDetail?.setBackgroundResource(R.drawable.bg_gg_lite_chart_magic_signal_detail_bullish)
            rlMagicSignalBearishDetail?.setBackgroundResource(R.drawable.bg_gg_lite_chart_magic_signal_detail_bearish)
            tvBullHint?.setText(R.string.sqdb_sigbal_bullish_hint_green_up)
            tvBearHint?.setText(R.string.sqdb_sigbal_bearish_hint_green_up)
            tvBullDesc?.setText(R.string.sqdb_signal_detail_bullish_green_up)
            tvBearDesc?.setText(R.string.sqdb_signal_detail_bearish_green_up)
        } else {
            rlMagicSignalBullishDetail?.setBackgroundResource(R.drawable.bg_gg_lite_chart_magic_signal_detail_bearish)
            rlMagicSignalBearishDetail?.setBackgroundResource(R.drawable.bg_gg_lite_chart_magic_signal_detail_bullish)
            tvBullHint?.setText(R.string.sqdb_sigbal_bullish_hint_red_up)
            tvBearHint?.setText(R.string.sqdb_sigbal_bearish_hint_red_up)
            tvBullDesc?.setText(R.string.sqdb_signal_detail_bullish_red_up)
            tvBearDesc?.setText(R.string.sqdb_signal_detail_bearish_red_up)
        }

        throttleElkCb = ELKGenerateUtils.generateThrottleClick(1000)
    }

    private fun initListener() {
        // All four clickable views go to onClick, which dispatches on the view id.
        rlMagicSignalBanner?.setOnClickListener(this)
        ivBannerClose?.setOnClickListener(this)
        ivBullishCloase?.setOnClickListener(this)
        ivBearishCloase?.setOnClickListener(this)
    }

    /**
     * 神奇信号权限发生变化后，刷新浮层的展示
     */
    private fun refreshView() {
        // Returns when the banner and both panels are all hidden, so a permission change never
        // pops up content that is not already on screen. showPermissionRefresherView hides all
        // three, so a refresh right after it leaves them hidden until the next
        // showMagicSignalReletedView call.
        if (rlMagicSignalBullishDetail?.visibility == GONE && flMagicSignalContainer?.visibility == GONE && rlMagicSignalBearishDetail?.visibility == GONE
        ) {
            return
        }
        val elkType = ELKEnum.ELKBusinessType.HQ
        ELKUtils.sendWarningElk(48001, "showMagicSignalReletedView refresh", elkType)
        val magicSignalPermission =
            Permissions.permissionOf(Product.of(Product.Type.MAGIC_SIGNAL))
        // An unknown permission replaces the overlay with the refresher and skips the
        // granted/denied layout below.
        if (magicSignalPermission.isUnknown) {
            ELKUtils.sendWarningElk(48001, "showMagicSignalReletedView refresh magicSignalPermission unknown", elkType)
            showPermissionRefresherView()
            return
        }
        // Granted: the banner is hidden and the panel matching lastSignal is shown. If lastSignal
        // is null, neither UP nor DOWN matches and both panels stay hidden.
        if (magicSignalPermission.isGranted) {
            flMagicSignalContainer?.visibility = GONE
            rlMagicSignalBullishDetail?.setVisibility(if (lastSignal?.value == SignalType.UP) VISIBLE else GONE)
            rlMagicSignalBearishDetail?.setVisibility(if (lastSignal?.value == SignalType.DOWN) VISIBLE else GONE)
        } else {
            // Denied: the banner is shown whatever the last signal was.
            flMagicSignalContainer?.visibility = VISIBLE
            rlMagicSignalBearishDetail?.visibility = GONE
            rlMagicSignalBullishDetail?.visibility = GONE
        }
    }

    /**
     * 展示权限刷新控件，点击刷新按钮后通知刷新权限信息
     */
    private fun showPermissionRefresherView() {
        // 未登录时不展示
        if (!GalvoTroManager.getInstance().isLogin) return

        // After the stub is inflated it is replaced in the hierarchy and this lookup returns null.
        // The permissionRefresherView null check ensures inflate is attempted only while the stub
        // still exists.
        val viewStub: ViewStub? = findViewById(R.id.subscription_refresher_stub)
        if (permissionRefresherView == null) {
            permissionRefresherView = viewStub?.inflate()

            val theme = ThemeResourceManager.getThemedDrawable(
                HexinApplication.getApp(),
                R.drawable.cover_kline_tech
            )
            permissionRefresherView?.setBackgroundResource(theme)

            // Tapping refresh tells the current user's permission store that its source changed.
            // The live data watched in initObserver then delivers the reloaded permission.
            permissionRefresherView?.findViewById<View>(R.id.permission_refresher_btn)?.setOnClickListener {
                val userId = GalvoTroManager.getInstance().userId
                val permissionStore = Permissions.storeOf(userId)
                permissionStore?.notifySourceChanged()
            }
        }
        permissionRefresherView?.visibility = VISIBLE

        // Hides the other content so the refresher is the only thing on the overlay.
        flMagicSignalContainer?.visibility = GONE
        rlMagicSignalBearishDetail?.visibility = GONE
        rlMagicSignalBullishDetail?.visibility = GONE
    }

    /**
     *
     * 神奇信号横幅的点击事件，跳转到订单页
     */
    fun dealWithBannerClick() {
        // The order page URL is looked up from UrlManager under the key order_sqdb_url.
        val entity = LHUrlEntity()
        entity.setData(
            "",
            UrlManager.getInstance().getUrl("order_sqdb_url"),
            false,
            0,
            "order_sqdb_url",
            false,
            false
        )
        // Opens the order page as a new page that replaces the old one and is added straight to
        // the stack.
        val gotoFrameAction = GotoFrameAction(1, 11921)
        gotoFrameAction.setForceCreateNewPage(true)
        gotoFrameAction.setReplaceOld(true)
        gotoFrameAction.setAddToStackDirect(true)
        gotoFrameAction.setGotoParam(EQGotoParam(19, entity))
        MiddlewareProxy.executorAction(gotoFrameAction)
        // The banner is hidden after navigating, but bannerAutoShow and lastSignal are left
        // unchanged.
        flMagicSignalContainer?.visibility = GONE
        // The event id depends on the chart type of the last banner shown, not on the chart
        // currently displayed.
        EventReporterBuilder.create()
            .setActionType(0)
            .setEventId(
                if (lastBannerIsCandle) {
                    "lhsa_mob_liQuotes_candle_MSban.click"
                } else {
                    "lhsa_mob_liQuotes_lineChart_MSban.click"
                }
            )
            .send()

        Logger18.ofAndroid().d(TAG, "dealWithBannerClick")
    }

    /**
     * 显示kLineChart的神奇信号相关view
     * @param isShow 是否展示，包括展示看涨看跌,遮罩等
     * @param show 神奇信号（看涨/看跌）
     * @param isFixTag 是否自动触发
     * @param isCandle 是否为K线图
     */
    fun showMagicSignalReletedView(
        isShow: Boolean,
        show: MagicSignal?,
        isFixTag: Boolean,
        isCandle: Boolean
    ) {
        val hasMagicSignalPermission: Boolean
        val isNotContextInitialized = !Permissions.isInitialized()
        // When permissions are not initialized, the user is treated as having the permission. The
        // detail path is then taken, and its daily cap applies to auto triggers.
        if (isNotContextInitialized) {
            throttleElkCb?.report(
                ElkInfo(
                    48001,
                    "showMagicSignalReletedView permission isNotContextInitialized",
                    ELKEnum.ELKBusinessType.HQ
                )
            )
            hasMagicSignalPermission = true

        } else {
            val magicSignalPermission: Permission =
                Permissions.permissionOf(Product.of(Product.Type.MAGIC_SIGNAL))
            // An unknown permission is only reported; its isGranted value still decides which path
            // is taken.
            if (magicSignalPermission.isUnknown) {
                throttleElkCb?.report(
                    ElkInfo(
                        48001,
                        "showMagicSignalReletedView magicSignalPermission unknown",
                        ELKEnum.ELKBusinessType.HQ
                    )
                )
            }
            hasMagicSignalPermission = magicSignalPermission.isGranted

        }
        LogUtil.debug(
            TAG,
            "show:" + isShow + ",autoTrigger:" + isFixTag + ",hasPermission:" + hasMagicSignalPermission
        )
        handleShowMagicView(hasMagicSignalPermission, isShow, show, isFixTag, isCandle)
    }

    /**
     * 显示详情
     * @param hasPermission
     * @param isShow
     * @param show
     * @param autoTrigger
     * @param isCandle
     */
    private fun handleShowMagicView(
        hasPermission: Boolean,
        isShow: Boolean,
        show: MagicSignal?,
        autoTrigger: Boolean,
        isCandle: Boolean
    ) {
        // When hiding, both detail panels are hidden, and the banner is too unless it was
        // auto-shown. lastSignal is still set to show at the end.
        if (!isShow) {
            rlMagicSignalBullishDetail?.setVisibility(View.GONE)
            rlMagicSignalBearishDetail?.setVisibility(View.GONE)
            if (!bannerAutoShow) {
                flMagicSignalContainer?.setVisibility(View.GONE)
            }
        } else {
            //相同的signal不需要更新ui
            if (lastSignal == show) return
            // Everything is cleared before the decision, so a blocked auto trigger leaves nothing
            // new on screen.
            hideAllMagicView()
            // Only auto-triggered shows are capped; manual requests skip checkWhetherCanShow.
            // Example: with the permission and a detail count of 1 today, the check fails and this
            // returns before lastSignal is updated, so the same signal is evaluated again next
            // time.
            if (autoTrigger && !checkWhetherCanShow(hasPermission)) {
                return
            }
            if (hasPermission) {
                handleDetailShow(show, autoTrigger, isCandle)
            } else {
                handleBannerShow(autoTrigger, isCandle, hasPermission)
            }
        }
        // Reached only when no early return happened, so blocked or duplicate requests leave the
        // previous signal recorded.
        lastSignal = show
    }


    /**
     * 处理隐藏神奇信号内容快
     */
    private fun hideAllMagicView() {
        // Keeps an auto-shown banner on screen. Only its close button takes it down.
        if (!bannerAutoShow) {
            flMagicSignalContainer?.visibility = GONE
        }
        rlMagicSignalBullishDetail?.setVisibility(View.GONE)
        rlMagicSignalBearishDetail?.setVisibility(View.GONE)
    }


    /**
     * 展示神奇信号详情
     */
    private fun handleDetailShow(
        magicSignal: MagicSignal?,
        autoTrigger: Boolean,
        isCandle: Boolean
    ) {
        // The null check makes the !! below hold.
        if (rlMagicSignalBullishDetail != null) {
            // The event and the counter run only for UP. Visibility is set for any value, so a
            // null or DOWN signal hides the bullish panel.
            if (magicSignal?.value == SignalType.UP) {
                EventReporterBuilder.create()
                    .setActionType(2)
                    .setEventId(
                        if (isCandle) {
                            "lhsa_mob_liQuotes_candle_bullBan"
                        } else {
                            "lhsa_mob_liQuotes_lineChart_bullBan"
                        }
                    )
                    .send()
                if (autoTrigger) {
                    // Bull and bear panels share one daily key, so the daily detail cap covers
                    // both directions together.
                    addMagicSignalCount(KEY_DETAIL_DAY_COUNT + dayKey)
                }
            }
            rlMagicSignalBullishDetail!!.visibility =
                if (magicSignal?.value == SignalType.UP) VISIBLE else GONE
        }

        if (rlMagicSignalBearishDetail != null) {
            if (magicSignal?.value == SignalType.DOWN) {
                EventReporterBuilder.create()
                    .setActionType(2)
                    .setEventId(
                        if (isCandle) {
                            "lhsa_mob_liQuotes_candle_bearBan"
                        } else {
                            "lhsa_mob_liQuotes_lineChart_bearBan"
                        }
                    )
                    .send()
                if (autoTrigger) {
                    addMagicSignalCount(KEY_DETAIL_DAY_COUNT + dayKey)
                }
            }
            rlMagicSignalBearishDetail!!.visibility =
                if (magicSignal?.value == SignalType.DOWN) VISIBLE else GONE
        }
    }


    /**
     * 展示banner
     */
    private fun handleBannerShow(
        autoTrigger: Boolean,
        isCandle: Boolean,
        hasPermission: Boolean
    ) {
        throttleElkCb?.report(
            ElkInfo(
                48001,
                "showMagicSignalReletedView handleBannerShow hasPermission = $hasPermission",
                ELKEnum.ELKBusinessType.HQ
            )
        )

        // The banner is shown whether or not the trigger was automatic; only the counting below
        // depends on that.
        flMagicSignalContainer?.setVisibility(View.VISIBLE)


        EventReporterBuilder.create()
            .setActionType(2)
            .setEventId(
                if (isCandle) "lhsa_mob_liQuotes_candle_MSban"
                else "lhsa_mob_liQuotes_lineChart_MSban"
            )
            .send()

        lastBannerIsCandle = isCandle
        // Only auto-triggered banners increment the day and week counters and set bannerAutoShow.
        // Manual shows do not use up the caps.
        if (autoTrigger) {
            bannerAutoShow = true
            addMagicSignalCount(KEY_BANNER_DAY_COUNT + dayKey)
            addMagicSignalCount(KEY_BANNER_WEEK_COUNT + weekKey)
        }
    }


    /**
     * 根据权限和天/周维度获取是否能展示神奇信号
     */
    private fun checkWhetherCanShow(hasMagicSignalPermission: Boolean): Boolean {
        //按用户区分存储的key前缀
        val userId = MiddlewareProxy.getUserId()
        // Counters are stored per user under userId + "_" + counter key + day or week key, so each
        // user, day and week starts from the default of 0.
        val prefix = userId + "_"

        //有权限时，查看每日详情展示是否达到1次限制
        val detailDayKey = KEY_DETAIL_DAY_COUNT + dayKey
        val detailDayCount =
            SharedPrefs.getInt("sp_key_gg_lite_magic_signal", prefix + detailDayKey, 0)
        LogUtil.debug(TAG, "checkWhetherCanShow detailDayCount:$detailDayCount")
        // The detail cap applies only with the permission. A stored count of 1 reaches
        // DETAIL_DAY_LIMIT (1) and blocks further auto shows that day.
        if (hasMagicSignalPermission && detailDayCount >= DETAIL_DAY_LIMIT) {
            return false
        }

        //无权限时，查看每日横幅展示是否达到2次限制
        val bannerDayKey = KEY_BANNER_DAY_COUNT + dayKey
        val bannerDayCount = SharedPrefs.getInt(
            "sp_key_gg_lite_magic_signal", prefix + bannerDayKey, 0
        )
        LogUtil.debug(TAG, "checkWhetherCanShow bannerDayCount:$bannerDayCount")
        // Without the permission, two auto banners today (count 2 ≥ 2) block the rest of the day.
        if (!hasMagicSignalPermission && bannerDayCount >= BANNER_DAY_LIMIT) {
            return false
        }

        //无权限时，查看每周横幅展示是否达到3次限制
        val bannerWeekKey = KEY_BANNER_WEEK_COUNT + weekKey
        val bannerWeekCount = SharedPrefs.getInt(
            "sp_key_gg_lite_magic_signal", prefix + bannerWeekKey, 0
        )
        LogUtil.debug(TAG, "checkWhetherCanShow bannerWeekCount:$bannerWeekCount")
        // The weekly cap still applies after the daily one resets. Example: 2 banners on one day
        // and 1 the next gives a week count of 3, which blocks auto banners until weekKey changes.
        if (!hasMagicSignalPermission && bannerWeekCount >= BANNER_WEEK_LIMIT) {
            return false
        }
        LogUtil.debug(TAG, "checkWhetherCanShow true:")
        return true
    }

    /**
     * Uses the same permission rule as showMagicSignalReletedView, including treating
     * uninitialized permissions as granted, so callers can check the caps before asking for an
     * auto show.
     */
    fun isCanAutoShow(): Boolean {
        if (!Permissions.isInitialized()) {
            return checkWhetherCanShow(true)
        }
        val magicSignalPermission: Permission =
            Permissions.permissionOf(Product.of(Product.Type.MAGIC_SIGNAL))
        return checkWhetherCanShow(magicSignalPermission.isGranted)
    }

    /**
     * 存储横幅和详情展示次数
     */
    private fun addMagicSignalCount(userKey: String) {
        val prefix = MiddlewareProxy.getUserId() + "_"
        // Read-increment-write on the per-user key; a missing key starts at 0, so the first show
        // stores 1.
        val count = SharedPrefs.getInt("sp_key_gg_lite_magic_signal", prefix + userKey, 0) + 1
        SharedPrefs.putInt("sp_key_gg_lite_magic_signal", prefix + userKey, count)
    }

    override fun onClick(view: View?) {
        // Each close button sets lastSignal to null, so the same signal can be shown again
        // afterwards.
        when (view?.id) {
            R.id.rlMagicSignalBanner -> {
                Logger18.ofAndroid().d(TAG, "rlMagicSignalBanner onclick")
                dealWithBannerClick()
            }
            R.id.ivBannerClose -> {
                flMagicSignalContainer?.setVisibility(View.GONE)
                // Clearing this lets hideAllMagicView and the hide path take the banner down again
                // later.
                bannerAutoShow = false
                lastSignal = null
            }
            R.id.ivBullishCloase -> {
                rlMagicSignalBullishDetail?.setVisibility(View.GONE)
                lastSignal = null
            }
            R.id.ivBearishCloase -> {
                rlMagicSignalBearishDetail?.setVisibility(View.GONE)
                lastSignal = null
            }
        }
    }

    fun initObserver() {
        // Nothing is registered unless mPage and its fragment are both present.
        mPage?.let {
            it.fragment?.let { lifeOwner ->
                //如果神奇信号权限为不确定，直接展示权限刷新按钮
                val permissionLiveData = LiveDataUtils.switchMapAsync(Users.getLiveUserId()) { uid ->
                    Permissions.storeOf(uid)?.getLive(Product.of(Product.Type.MAGIC_SIGNAL))
                }

                // Observed with the fragment as lifecycle owner. switchMapAsync follows changes of
                // the live user id, so a user switch re-targets the permission store.
                permissionLiveData.observe(lifeOwner) { permission ->
                    if (permission.isUnknown) {
                        showPermissionRefresherView()
                    } else {
                        LogUtil.debug(
                            TAG,
                            "permission changed:" + permission.isGranted
                        )
                        // The refresher is hidden before refreshView decides what else to show.
                        permissionRefresherView?.visibility = GONE
                        refreshView()
                    }
                }
            }
        }
    }

    /**
     * Formats the current time with the default locale; dayKey uses this with yyyy-MM-dd, so the
     * key changes at local midnight.
     */
    fun getFormatStr(pattern: String?): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }


    companion object {
        /**
         * Caps are compared with >=, so each value is the number of auto shows allowed per user
         * per period.
         */
        private const val TAG = "GGLiteChartMagicSignalCoverView:"

        //每日显示神奇信号查看详情限制
        private const val DETAIL_DAY_LIMIT = 1

        //存储每日查看详情次数的key
        private const val KEY_DETAIL_DAY_COUNT = "keyDetailDayCount"

        //每日显示神奇信号横幅的限制
        private const val BANNER_DAY_LIMIT = 2

        //存储每日横幅显示次数的key
        private const val KEY_BANNER_DAY_COUNT = "keyBannerDayCount"

        //每周显示神奇信号横幅的限制
        private const val BANNER_WEEK_LIMIT = 3

        //存储每周横幅显示次数的key
        private const val KEY_BANNER_WEEK_COUNT = "keyBannerWeekCount"
    }
}
