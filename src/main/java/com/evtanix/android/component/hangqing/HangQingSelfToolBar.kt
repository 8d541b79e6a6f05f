/*
 * Builds a horizontally scrolling strip of tab items, one per entry in name, with at most one item
 * shown as selected. The constructors read text sizes from styled attributes, then init inflates
 * the items into a single LinearLayout child. initToolBarModel swaps in new labels and tracking
 * ids and rebuilds the strip. A tap goes through onItemClick, which logs the matching cbas id,
 * moves the selection and reports the index to listener, while pageQueueFocusPageChange moves the
 * selection without notifying anyone.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import com.alrivia.business.R
import com.alrivia.business.trade.TradeToolBarItemLL
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.android.view.ParamSettingToolBar
import com.evtanix.middleware.MiddlewareProxy

import unnamed.AppLanguageManager
import unnamed.StyleableAttrIds
import unnamed.MmkvManager
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import unnamed.DimensionHolder

open class HangQingSelfToolBar : HorizontalScrollView {
    /**
     * Kept in the same order as name, so one position indexes both; init clears and refills it.
     */
    var mItemViewList: MutableList<TradeToolBarItemLL> = ArrayList()
    /**
     * 字体大小
     */
    var textSize = 0

    /**
     * 选中后的字体大小
     */
    var textLargeSize = 0

    /**
     * 首位的padding
     */
    private val PADDING = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_16)
    /**
     * padding
     */
    private val PADDING_BIG = DimensionHolder.DimenUtil.dimenToInt(R.dimen.dp_24)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(context, attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        parseAttributes(context, attrs)
        init()
    }

    var name = arrayOf("")

    var cbas = arrayOf("")


    /**
     * 解析自定义属性
     */
    private fun parseAttributes(context: Context?, attrs: AttributeSet?) {
        val typedAttrs = context!!.obtainStyledAttributes(
            attrs,
            StyleableAttrIds.ToolBar
        )
        //获取文本尺寸
        var value = TypedValue()
        // Indexes 8 and 7 are positions in the ToolBar styleable array; getValue returns false
        // when the attribute is unset, which leaves the size at 0.
        val textSizeSet = typedAttrs.getValue(8, value)
        //由于textsize属性可能会设置成dp或者sp,所以需要转换成px
        if (textSizeSet) {
            textSize =
                DimensionHolder.DimenUtil.complexToPixels(value).toInt()
        }

        //获取选中文本尺寸
        value = TypedValue()
        val textLargeSizeSet =
            typedAttrs.getValue(7, value)
        //由于textsize属性可能会设置成dp或者sp,所以需要转换成px
        if (textLargeSizeSet) {
            textLargeSize =
                DimensionHolder.DimenUtil.complexToPixels(value).toInt()
        }
        typedAttrs.recycle()
    }

    open fun addStateChangeListener(listener: ParamSettingToolBar.SelectionListener?) {
        this.listener = listener
    }

    var listener: ParamSettingToolBar.SelectionListener? = null
    /**
     * Returns the position of the first equal label, so duplicate labels resolve to the earlier
     * one, or -1 when nothing matches.
     */
    fun indexOfName(name: String?): Int {
        var index = 0
        val length = this.name.size
        while (index < length) {
            if (TextUtils.equals(this.name.get(index), name)) {
                return index
            }
            index++
        }
        return -1
    }

    open fun init() {
        setHorizontalScrollBarEnabled(false)
        setHorizontalFadingEdgeEnabled(false)
        // Drops the previous strip so repeated calls from initToolBarModel don't stack layouts;
        // the new items start with no selection.
        removeAllViews()
        val llParent = LinearLayout(context)
        addView(llParent)
        mItemViewList.clear()
        var itemTextView: TradeToolBarItemLL
        for (i in name.indices) {
            itemTextView =
                View.inflate(
                    context,
                    com.ellevik.stockscreener.R.layout.lh_trand_toolbar_text,
                    null
                ) as TradeToolBarItemLL
            itemTextView.setSelectTextSize(textLargeSize.toFloat(), textSize.toFloat())
            itemTextView.setSelectColor(R.color.lh_new_me_name, R.color.lh_color_595959)
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // For three items this gives margins of (PADDING left, PADDING_BIG right), then (0,
            // PADDING_BIG), then (0, PADDING), because the last item's setting replaces the
            // earlier one.
            if (i == 0) {
                lp.setMargins(PADDING, 0, PADDING_BIG, 0)
            } else {
                lp.setMargins(0, 0, PADDING_BIG, 0)
            }
            if (i == name.size - 1) {
                lp.setMargins(0, 0, PADDING, 0)
            }
            llParent.addView(itemTextView, lp)
            val text = AppLanguageManager.translate(name.get(i))
            itemTextView.setText(text)
            // The tag carries the position, which onClickTextView and onItemClick parse back with
            // toString().toInt().
            itemTextView.tag = i
            itemTextView.setOnClickListener { v -> onItemClick(v, i) }
            mItemViewList.add(itemTextView)
        }
    }

    open fun changeTheme() {
    }

    /**
     * onItemClick reads cbasIds at the tapped position, so it needs an entry for each entry of
     * contents.
     */
    open fun initToolBarModel(contents: Array<String>, cbasIds: Array<String>) {
        this.name = contents
        this.cbas = cbasIds
        init()
    }

    /**
     * 设置选中的子View
     *
     * @param targetView
     */
    fun onClickTextView(targetView: View) {
        // Selects the item at the tag's position and deselects all the others; a tag outside the
        // list's range clears every item.
        val index = targetView.tag.toString().toInt()
        var i = 0
        val size = mItemViewList.size
        while (i < size) {
            mItemViewList.get(i).setSelect(i == index)
            i++
        }
    }


    open fun onItemClick(it: View, position: Int) {
        // Tracking fires on every tap, including the logged-out redirect.
        CbasTracker.trackSimple(cbas.get(position))
        // 未登录时点击第二项不切换选中，改为执行页面跳转
        if(position == 1 && !GalvoTroManager.getInstance().isLogin) {
            // Selection and listener stay unchanged here, so the strip keeps its current item.
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
        } else {
            onClickTextView(it)
            if(position == 1) {
                MmkvManager.getInstance().defaultMmkv.putBoolean("portfolio_new_tag", false)
            }
            listener?.onSelectedIndexChange(it.tag.toString().toInt())
        }
    }

    open fun pageQueueFocusPageChange(oldPage: Int, oldIndex: Int, i: Int) {
        // Only the new index i is used, and an index beyond the item list is ignored.
        if (mItemViewList.size > i) onClickTextView(this@HangQingSelfToolBar.mItemViewList.get(i))
    }
}
