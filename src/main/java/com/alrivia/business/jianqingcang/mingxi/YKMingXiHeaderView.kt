/*
 * A header view that shows the current price and change of one holding, an eye icon that hides or
 * reveals money figures, and a link to the K-line page. Assigning mYKStockInfo renders it. Crypto
 * holdings get prices from CryptoTradePriceRepo through a LiveData that is observed only between
 * onForeground and onBackground. Other holdings read cached quotes from LhHangqingDataManager and
 * can start a SingleStockHangqingClient, whose results arrive in receive. The eye's state is kept
 * in mEyeIv's tag and decides whether updateTvDataWithColor shows real values or the hide string.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alrivia.business.R
import com.alrivia.business.common.managers.LhHangqingDataManager
import com.alrivia.business.common.tcpclients.SingleStockHangqingClient
import com.alrivia.business.jianqingcang.YKStockInfo
import com.alrivia.business.trade.repo.CryptoTradePriceRepo
import com.alrivia.idea.PriceChange
import com.evtanix.android.component.hangqing.DigitalTextView
import com.evtanix.android.view.ThemeDrawableTextView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.DecimalFormatUtils
import unnamed.DimensionHolder
import unnamed.LogUtil2
import unnamed.NumberParseUtils
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2

open class YKMingXiHeaderView : SkinLinearLayout, View.OnClickListener,
    SingleStockHangqingClient.DataReceive {
    private val mTvPriceNow: SkinTextView by lazy { findViewById(com.ellevik.stockscreener.R.id.tv_lastest_price) }
    private val mTvPriceTitle: SkinTextView by lazy { findViewById(com.ellevik.stockscreener.R.id.tdtv_opt_tip) }

    val mEyeIv: ImageView by lazy { findViewById(com.ellevik.stockscreener.R.id.eye_image) }
    val mStockFeeValueTv: DigitalTextView by lazy { findViewById(com.ellevik.stockscreener.R.id.tv_detail_transaction_fee_value) }

    private val mGotoKlinePageTdTv: ThemeDrawableTextView by lazy { findViewById(com.ellevik.stockscreener.R.id.tdtv_goto_klinepage) }

    var mListener: OnCapitalChangeListener? = null
    /**
     * Every assignment, including null, re-runs initViewByStockInfo; null only logs and returns.
     */
    var mYKStockInfo: YKStockInfo? = null
        set(stockInfo) {
            field = stockInfo
            initViewByStockInfo(field)
        }

    var data: MutableMap<Int, Any> = HashMap()
    val hideJinEStr: String by lazy {
        resources.getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine)
    }
    var isNeedShowKlineUnit = true
    /**
     * Last numeric price shown; starts at 0.0 and is overwritten by the cache read, the LiveData
     * observer and receive.
     */
    var hangqingPrice = 0.0
    private val priceChangeLiveData = MutableLiveData<PriceChange>()
    private val priceRepo = CryptoTradePriceRepo()
    /**
     * Reads the Boolean that setEyeTheme stores in the tag, so setEyeTheme must have run first;
     * onFinishInflate does this with true.
     */
    val showCapital: Boolean
        get() = mEyeIv.tag as Boolean

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    open fun initTheme() {
        mGotoKlinePageTdTv.drawableUpdate()
        mEyeIv.setPadding(
            DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_6),
            0,
            DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.dp_6),
            0
        )
    }

    open fun initViewByStockInfo(stockInfo: YKStockInfo?) {
        LogUtil2.debug("THM_JQC_HEADER", stockInfo.toString())
        if (stockInfo == null) return
        // A fresh map is filled on each call, and only entries that are non-null and not flagged
        // by mHasBadData are added, so updateView may receive an empty map.
        val data: MutableMap<Int, Any> = HashMap()
        val fudongyingkui = stockInfo.mFuDongYingKui
        if (fudongyingkui != null && !stockInfo.mHasBadData) data[1101] =
            fudongyingkui
        val fudongyingkuibi = stockInfo.mFuDongYingKuiBi
        if (fudongyingkuibi != null && !stockInfo.mHasBadData) data[1102] =
            fudongyingkuibi
        // Crypto prices come later from the LiveData observer, so only the title is set here.
        if (stockInfo.isCrypto) {
            mTvPriceTitle.text = context.resources.getString(com.ellevik.stockscreener.R.string.lastest_price_tip)
        } else {
            val chengben = LhHangqingDataManager.getInstance()
                .getZhangdieByCode(stockInfo.mStockCode)
            updateTvDataWithColor(chengben, mTvPriceNow as TextView)
            // The lambda creates a SingleStockHangqingClient with this view as its receiver, so
            // any quote it fetches is handled by receive.
            val lastPrice = LhHangqingDataManager.getInstance().getYkShowPrice(
                stockInfo.mStockCode
            ) {
                val client = SingleStockHangqingClient(this)
                client.request(stockInfo.mStockCode, stockInfo.mMarket)
            }
            hangqingPrice = NumberParseUtils.parseDoubleOrZero(
                LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(
                    stockInfo.mStockCode
                )
            )
            mTvPriceNow.text = lastPrice
            mTvPriceTitle.text =
                LhHangqingDataManager.getInstance().getShowTitle(stockInfo.mStockCode)
        }
        updateView(data)
    }

    open fun onCapitalShowModelChange() {}

    open fun updateKlineUnit(stockInfo: YKStockInfo?) {}

    /**
     * Empty hooks for subclasses; updateView gets the keyed values built in initViewByStockInfo.
     */
    open fun updateView(map: Map<Int, Any>) {}
    open fun handlePrice() {}
    public override fun onFinishInflate() {
        super.onFinishInflate()
        mGotoKlinePageTdTv.setOnClickListener(this)
        mEyeIv.setOnClickListener(this)
        setEyeTheme(true)
    }

    open fun initDefaultView() {}

    open fun onForeground() {
        // observeForever has no lifecycle owner, so onBackground must remove the observer or it
        // stays registered.
        priceChangeLiveData.observeForever(observer)
        if (mYKStockInfo?.isCrypto == true) {
            priceRepo.startObservePriceChange(mYKStockInfo!!, priceChangeLiveData)
        }
    }

    open fun onBackground() {
        if (mYKStockInfo?.isCrypto == true) {
            priceRepo.stopObservePriceChange()
        }
        priceChangeLiveData.removeObserver(observer)
    }

    /**
     * Colours the price by its change, respecting the eye state, then writes the price and rate
     * joined by one space.
     */
    private val observer: Observer<PriceChange?> =
        Observer<PriceChange?> { t ->
            t?.let {
                updateTvDataWithColor(it.getChange().toPlainString(), mTvPriceNow as TextView)
                hangqingPrice = it.price.toDouble()
                mTvPriceNow.text = it.price.toPlainString() + " " + it.getRate().toPlainString()
            }
        }

    override fun onClick(v: View?) {
        if (v == mGotoKlinePageTdTv) {
            gotoKlinePage(mYKStockInfo, "")
        } else if (v == mEyeIv) {
            // Flips the tag first so that showCapital already holds the new value when the hook
            // and listener read it.
            setEyeTheme(!showCapital)
            onCapitalShowModelChange()
            //点击眼睛之后，刷新当前界面的资金数据
            mListener?.onCapitalChange(showCapital)
        }
    }

    fun setEyeTheme(iseye: Boolean) {
        mEyeIv.tag = iseye
        val res = if (iseye) com.ellevik.stockscreener.R.drawable.trade_icon_eyeon else com.ellevik.stockscreener.R.drawable.trade_icon_eyeoff
        mEyeIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, res))
    }

    fun setIsNeedShowKlineUnit(isNeedShowKlineUnit: Boolean) {
        this.isNeedShowKlineUnit = isNeedShowKlineUnit
    }

    override fun receive(map: MutableMap<Int, Array<String>>?) {
        // Crypto holdings take their prices from the LiveData path, so feed updates are ignored
        // for them.
        if (mYKStockInfo?.isCrypto == true) {
            return
        }
        if (map == null) {
            return
        }
        // Key 10 supplies the price and key 34818 the change text; both must be present and
        // non-null.
        if (map.containsKey(10) && map.get(10) != null && map.containsKey(
                34818
            ) && map.get(34818) != null
        ) {
            //判断上涨还是下跌
            var color = StockColorHelper.getNeutralColor()
            val delta =
                checkNotNull(map.get(34818)) { "" }[0]
            // The percent sign is stripped before the test: "1.25%" becomes 1.25 and gets the rise
            // colour, "-0.5%" gets the default change colour, and "0.00%" or a non-numeric value
            // stays neutral. The 0.00001 margin keeps tiny rounding noise neutral.
            if (StringUtils4.isNumeric(delta.replace("%", ""))) {
                val detal = delta.replace("%", "").toDouble()
                if (detal > 0.00001) {
                    color = StockColorHelper.getRiseColorForTheme()
                } else if (detal < -0.00001) {
                    color = StockColorHelper.getDefaultChangeColor()
                }
            }
            val mColor = color
            // The colour is worked out here, and the price parse and view writes are handed to
            // ThreadUtils2.post.
            ThreadUtils2.post {
                hangqingPrice = NumberParseUtils.parseDoubleOrZero(
                    checkNotNull(map.get(10)) { "" }[0]
                )
                // The text is the formatted price, three spaces, and the raw change string, such
                // as "12.30   1.25%".
                mTvPriceNow.text =
                    DecimalFormatUtils.formatPrice(hangqingPrice) + "   " + checkNotNull(
                        map.get(34818)
                    ) { "" }[0]
                mTvPriceNow.setTextColor(mColor)
            }
        }
    }

    @JvmOverloads
    fun updateTvDataWithColor(data: String, tv: TextView, clickAble: Boolean = false) {
        // With the eye off, every value passed in is replaced by hideJinEStr in a fixed gray,
        // whatever its sign.
        if (showCapital) {
            updateTvWithColorAlwaysShow(data, tv)
        } else {
            tv.text = hideJinEStr
            tv.setTextColor(
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.gray_323232
                )
            )
        }
    }

    /** Told when the eye icon shows or hides the capital figures. */
    interface OnCapitalChangeListener {
        fun onCapitalChange(isCapitalVisible: Boolean)
    }
}
