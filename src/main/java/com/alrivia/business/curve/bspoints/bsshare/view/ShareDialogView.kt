/*
 * Builds a buy/sell share card in a skinnable layout and hands user actions to a
 * ShareDialogPresenter, which it creates with itself as the view. onFinishInflate caches the child
 * views. The interface methods then fill the card: initView sets the text, and initCurveViewKline
 * or initCurveViewFenshi puts a chart container into curve_view. typeChange later re-types that
 * chart. Share, change-mode and close clicks go back to the presenter; close also hides the
 * DialogPlus that setDialogPlus supplies.
 */
package com.alrivia.business.curve.bspoints.bsshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alrivia.business.curve.AbstractBSShareCurveContainer
import com.alrivia.business.curve.bspoints.bsshare.model.DialogModel
import com.alrivia.business.curve.bspoints.bsshare.presenter.IDialogPresenter
import com.alrivia.business.curve.bspoints.bsshare.presenter.ShareDialogPresenter
import com.galvotro.alrivia.GalvoTroManager
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinRelativeLayout

import unnamed.CbasTracker
import unnamed.StockColorHelper
import unnamed.DialogPlus
import unnamed.DimensionHolder

class ShareDialogView(context: Context, attrs: AttributeSet) : SkinRelativeLayout(context, attrs), IShareDialogInterface, View.OnClickListener {
    /**
     * Set only through setDialogPlus; dismissDialog or isDialogShowing before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDialogPlus: DialogPlus
    private lateinit var mTopImage: ImageView
    private lateinit var mShareButton: TextView
    private lateinit var mLlCaptureView: LinearLayout
    private lateinit var mIncreaseValueView: TextView
    private lateinit var mCurveSurfaceView: LinearLayout
    private lateinit var mUserNameView: TextView
    private lateinit var mTvDuokong: TextView
    private lateinit var mIvIcon: ImageView
    private lateinit var mTvPriceAndTime: TextView
    private lateinit var mLlStock: LinearLayout
    /**
     * Copied from the model in initView and read only by onShareClick to pick the tracking event.
     */
    private var isFenshi: Boolean = false

    private var mPresenter: IDialogPresenter = ShareDialogPresenter(this)

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // This id comes from a different R class than the other lookups, so the layout must
        // contain a view with that id.
        mTopImage = findViewById(com.alrivia.business.ad.R.id.iv_top)
        mLlCaptureView = findViewById(R.id.ll_capture)
        mIncreaseValueView = findViewById(R.id.tv_increase_value)
        mShareButton = findViewById(R.id.bt_share)
        mCurveSurfaceView = findViewById(R.id.curve_view)
        mUserNameView = findViewById(R.id.tv_username)
        mTvDuokong = findViewById(R.id.tv_icon_duokong)
        mIvIcon = findViewById(R.id.icon_buy_or_sell)
        mTvPriceAndTime = findViewById(R.id.tv_order_price_and_time)
        mLlStock = findViewById(R.id.ll_order_info)

    }

    /**
     * Any earlier chart is removed first, so repeated calls keep exactly one child in curve_view.
     * The cast throws ClassCastException if the layout root is not an
     * AbstractBSShareCurveContainer.
     */
    override fun initCurveViewKline(type: Int, baseStockInfo: EQBasicStockInfo) {
        mCurveSurfaceView.removeAllViews()
        var view: View = View.inflate(context, R.layout.bs_share_kline_layout, null)
        (view as AbstractBSShareCurveContainer).setmMainStock(baseStockInfo)
        // The raw type is mapped through the presenter before the chart sees it.
        view.setShareType(mPresenter.getDialogType(type))
        mCurveSurfaceView.addView(view)
        // K-line cards have no order row, so it is hidden.
        mLlStock.visibility = View.GONE
    }

    override fun initCurveViewFenshi(type: Int, dialogModel: DialogModel) {
        // Throws NullPointerException when stockInfo is null, before the old chart is cleared.
        val stock = dialogModel.stockInfo!!
        mCurveSurfaceView.removeAllViews()
        var view: View = View.inflate(context, R.layout.bs_share_fenshi_layout, null)
        (view as AbstractBSShareCurveContainer).setmMainStock(stock)
        view.setShareType(mPresenter.getDialogType(type))
        mCurveSurfaceView.addView(view)

        // The time-share card shows the order row with a buy or sell icon and the order text.
        mLlStock.visibility = View.VISIBLE
        mIvIcon.setImageResource(if (dialogModel.isBuy) R.drawable.icon_lh_share_buy else R.drawable.icon_lh_share_sell)
        mTvPriceAndTime.text = dialogModel.orderInfo
    }

    override fun initView(dialogModel: DialogModel) {
        findViewById<TextView>(R.id.tv_type_title).text = (dialogModel.operateType)
        mUserNameView.text = GalvoTroManager.getInstance().account
        mIncreaseValueView.text = dialogModel.profit
        setIncreaseValueColor()
        // A missing stock gives "--".
        val stockName = dialogModel.stockInfo?.mStockName ?: "--"
        findViewById<TextView>(R.id.tv_stock_name).text = if (dialogModel.isFenshi)
            // Only in time-share mode, names over 24 characters keep their first 21 plus "...": a
            // 30-character name becomes 24 characters.
            if (stockName.length > 24) stockName.subSequence(0, 21)
                    .toString() + "..." else stockName
        else stockName
        mShareButton.setOnClickListener(this)
        // The safe call lets the layout omit the change-mode button; the other two lookups must
        // succeed.
        findViewById<View>(R.id.tv_change_mode)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_next_time).setOnClickListener(this)
        isFenshi = dialogModel.isFenshi
        mTvDuokong.setText(if (dialogModel.isBuy) R.string.title_long else R.string.title_short)
        adapterUI()
    }

    private fun adapterUI() {
        val stockLayout = findViewById<RelativeLayout>(R.id.rl_stock)
        val layoutParams = stockLayout.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_20)
        layoutParams.setMargins(0, DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_8), 0, 0)
        mTopImage.layoutParams.height = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_100)
    }

    /**
     * Without a login, the profit shows the default string and the chart type stays as it is.
     */
    override fun typeChange(type: Int, dialogModel: DialogModel) {
        if (!mPresenter.isAccountLogin()) {
            initNoLoginTrade()
            return;
        }
        mTvDuokong.setText(if (dialogModel.isBuy) R.string.title_long else R.string.title_short)
        // Unlike the init methods, the type goes to the chart without getDialogType mapping.
        changeCurveViewType(type)

    }

    private fun changeCurveViewType(type: Int) {
        // Does nothing when no chart has been added yet or the child is of another type.
        if (mCurveSurfaceView.childCount > 0 && mCurveSurfaceView.getChildAt(0) is AbstractBSShareCurveContainer) {
            (mCurveSurfaceView.getChildAt(0) as AbstractBSShareCurveContainer).setShareType(type)
        }
    }

    private fun initNoLoginTrade() {
        // The text is recolored at once, because setIncreaseValueColor reads the text it finds in
        // the view.
        mIncreaseValueView.text = resources.getText(R.string.default_str)
        setIncreaseValueColor()
    }

    override fun dismissDialog() {
        mDialogPlus.hide()
    }

    override fun isDialogShowing(): Boolean {
        return mDialogPlus.isAttached
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_change_mode -> mPresenter.onTypeChange()
            R.id.bt_share -> onShareClick()
            R.id.tv_next_time -> onCloseClick()
        }
    }

    /**
     * The dialog is hidden before the presenter is told about the close.
     */
    private fun onCloseClick() {
        dismissDialog()
        mPresenter.onCloseClick()

    }

    private fun onShareClick() {
        // The event name depends on isFenshi, not on whether the order is a buy.
        when (isFenshi) {
            true -> CbasTracker.trackSimple("wonderfulbuy.share")
            else -> CbasTracker.trackSimple("wonderfulsell.share")
        }
        // The capture layout is handed over so the presenter can share its contents.
        mPresenter.onShareClick(context, mLlCaptureView)
    }

    fun setDialogModel(dialogModel: DialogModel) {
        mPresenter.setModel(dialogModel)
    }

    // 盈利
    private fun setIncreaseValueColor() {
        // Only text that parses as a negative number gets the change color. "-3.5" gets it, while
        // "12%" gives null and "-0" parses to -0.0, which is not below zero; both get the rise
        // color.
        val increaseValue = mIncreaseValueView.text.toString().toFloatOrNull()
        if (increaseValue != null && increaseValue < 0) {
            mIncreaseValueView.setTextColor(StockColorHelper.getDefaultChangeColor())
        } else {
            mIncreaseValueView.setTextColor(StockColorHelper.getRiseColorForTheme())
        }
    }

    /**
     * Must run before any close click or showing check.
     */
    fun setDialogPlus(dialogPlus: DialogPlus) {
        mDialogPlus = dialogPlus
    }


}
