/*
 * Shows one fund manager's profile above a paged list of their funds, and leaves all loading to
 * FundManagerDetailPresent. parseRuntimeParam reads the manager ID from the router entity and
 * starts both requests. The presenter later calls updateFundManagerView with the profile and fills
 * the FundAdapter with fund rows. A scroll listener on the list asks the presenter for the next
 * page, and checks the presenter's isRequesting flag so loads do not overlap. onMeasure passes the
 * header height to the nested scroll view and sizes the list from the page height.
 */
package com.alrivia.business.funmanager

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.sdk.commondatas.entities.ETFManagerDetailRouterEntity
import com.alrivia.sdk.commondatas.entities.FundManagerItem
import com.bumptech.glide.Glide
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.component.listview.ListNestedScrollView
import com.evtanix.android.component.listview.SlidingRecyclerView
import com.evtanix.android.component.zx.DigestTextView
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import unnamed.CbasTracker
import unnamed.DigestStateChangeListener
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager
import unnamed.TitleStruct

class FundManagerDetailPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : BaseLinearComponentContainer(context, attrs) {

    /**
     * Tracking tags are joined by concatenation, e.g. CBAS_TAG plus CBAS_MORE gives
     * quote.etf.profile.intro.more, which is sent when the introduction expands.
     */
    companion object {
        const val CBAS_TAG = "quote.etf.profile"
        const val CBAS_FUND_DETAILS = ".fund.details"
        const val CBAS_MORE = ".intro.more"
    }

    private val funManagerNum by lazy { findViewById<TextView>(R.id.funManagerNum) }
    private val funManagerName by lazy { findViewById<TextView>(R.id.funManagerName) }
    private val funManagerReturn by lazy { findViewById<TextView>(R.id.funManagerReturn) }
    private val introduction by lazy { findViewById<DigestTextView>(R.id.introduction) }
    private val introductionText by lazy { findViewById<TextView>(R.id.introductionText) }
    private val fundList by lazy { findViewById<SlidingRecyclerView>(R.id.fundList) }
    private val scrollView by lazy { findViewById<ListNestedScrollView>(com.alrivia.business.R.id.scrollView) }
    private val topLayout by lazy { findViewById<LinearLayout>(R.id.topLayout) }
    private val introductionLL by lazy { findViewById<LinearLayout>(R.id.introductionLL) }
    private val introductionArrow by lazy { findViewById<ImageView>(R.id.introductionArrow) }
    private val funManagerImg by lazy { findViewById<ImageView>(R.id.funManagerImg) }

    private var mAdapter: FundAdapter? = null
    private var mPresent: FundManagerDetailPresent? = null
    private var titleBar: FundManagerDetailTitleBar? = null
    /**
     * Kept so the scroll listener can read visible positions; it is assigned inside the apply
     * block when the list gets its manager.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set by parseRuntimeParam and read by getTitleStruct; it stays null until a parameter of
     * value type 1 arrives.
     */
    private var stockInfo: EQBasicStockInfo? = null

    override fun onFinishInflate() {
        mAdapter = FundAdapter(context)
        // The adapter must exist before the presenter, which holds it and pushes fund data into
        // it.
        mPresent = FundManagerDetailPresent(this, mAdapter!!)
        fundList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@FundManagerDetailPage.context, LinearLayoutManager.VERTICAL, false).apply {
                this@FundManagerDetailPage.layoutManager = this
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@FundManagerDetailPage.layoutManager!!.run {
                        val visibleCount = childCount
                        val totalCount = itemCount
                        val firstVisibleItemPosition = findFirstVisibleItemPosition()
                        // Loads the next page when the last visible child reaches the item count
                        // and no request is pending. Example: 5 children shown from position 15 of
                        // 20 items gives 20 >= 20, so it fires.
                        if (!mPresent!!.isRequesting && visibleCount + firstVisibleItemPosition >= totalCount) {
                            // Skips the case where the list fits from the top, e.g. 3 items shown
                            // from position 0, so a short first page does not trigger paging.
                            if (firstVisibleItemPosition > 1) {
                                mPresent!!.requestFundEntityMore()
                            }
                        }
                    }
                }
            })
        }
        // Links the nested scroll view to the fund list so their scrolling works together.
        scrollView.slidingRecyclerView = fundList
    }

    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setLeftVisible(true)
        titleStruct.setRightVisible(true)
        // A new title bar is inflated without a parent on each call; only the newest instance is
        // released in onComponentContainerRemove.
        titleBar = LayoutInflater.from(context).inflate(R.layout.fun_namager_detail_page_title_bar, null) as FundManagerDetailTitleBar
        // Built from the stockInfo stored by parseRuntimeParam, so if the title is requested
        // first, the constructor is given null.
        titleBar?.setStockInfo(EQBasicStockInfo(stockInfo))
        titleStruct.setMiddleView(titleBar)
        return titleStruct
    }

    override fun parseRuntimeParam(eqParam: EQParam?) {
        // Only value type 1 is handled, and its value is cast to ETFManagerDetailRouterEntity; any
        // other parameter leaves the page unloaded.
        if (eqParam != null && eqParam.valueType == 1) {
            val routerData = eqParam.value as ETFManagerDetailRouterEntity
            // The ID must be set first because both requests read it; a null or empty ID keeps the
            // previous one.
            mPresent?.setFundManagerID(routerData.managerId)
            mPresent?.requestFundEntity(1)
            mPresent?.requestFundManager()
            stockInfo = routerData.stockInfo
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Passes the measured header height to the scroll view on every measure pass.
        scrollView.topViewHeight = topLayout.measuredHeight
        // The list height is the page height minus dp_20 and titlebar_height, e.g. 1800 px minus
        // 60 and 150 gives 1590 px.
        fundList.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            measuredHeight - resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_20)
                    - resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.titlebar_height))
    }

    /**
     * Releases the title bar and the presenter's model when the page leaves its container.
     */
    override fun onComponentContainerRemove() {
        titleBar?.onRemove()
        mPresent?.onRemove()
    }

    /**
     * Called by the presenter with the loaded profile; a null item changes nothing.
     */
    fun updateFundManagerView(fundManagerItem: FundManagerItem?) {
        if (fundManagerItem == null) return
        with(fundManagerItem) {
            funManagerName.text = name
            // 更新基金经理收益
            StockColorHelper.getInstance().setChangeText(funManagerReturn, ytdAvgReturn, true, true, true)

            // An empty or null resume hides both the introduction label and its block.
            if (!TextUtils.isEmpty(resume)) {
                introduction.text = resume
                introductionText.visibility = View.VISIBLE
                introductionLL.visibility = View.VISIBLE
            } else {
                introductionText.visibility = View.GONE
                introductionLL.visibility = View.GONE
            }

            // The arrow and tap-to-toggle are set up only when the laid-out text differs from the
            // full resume. If no layout exists yet, the layout text is null, so the arrow is
            // shown.
            if (introductionLL.visibility == View.VISIBLE) {
                val text = introduction.text
                val text1 = introduction.layout?.text

                if (!TextUtils.equals(text, text1)) {
                    introductionArrow.visibility = View.VISIBLE
                    introductionArrow.setImageResource(R.drawable.down_arrow_blue)
                    // 更新基金经理介绍页面折叠与展开的监听器
                    introduction.setOnClickListener {
                        if (introduction.isExpand) {
                            introduction.collapse()
                        } else {
                            introduction.expand()
                        }
                    }
                    // Keeps the arrow direction in step with the expanded state, and tracks each
                    // expansion.
                    introduction.addStateChangeListener(object : DigestStateChangeListener {
                        override fun onCollapse() {
                            introductionArrow.visibility = View.VISIBLE
                            introductionArrow.setImageResource(R.drawable.down_arrow_blue)
                        }

                        override fun onExpand() {
                            introductionArrow.visibility = View.VISIBLE
                            introductionArrow.setImageResource(R.drawable.up_arrow_blue)
                            CbasTracker.trackStock(1, "$CBAS_TAG$CBAS_MORE", null, false)
                        }
                    })
                }
            }

            // The count is appended directly to the label string with no separator.
            funManagerNum.text = resources.getString(R.string.fun_manager_num) + fundCount

            // 更新基金经理头像
            Glide.with(context).load(avatat)
                .placeholder(ThemeResourceManager.getThemedDrawable(context, R.drawable.user_avatar_default))
                .error(ThemeResourceManager.getThemedDrawable(context, R.drawable.user_avatar_default))
                .centerCrop().into(funManagerImg)
        }
    }
}
