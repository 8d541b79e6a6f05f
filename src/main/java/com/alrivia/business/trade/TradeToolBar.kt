/*
 * Builds a horizontally scrolling row of tab items from the name array, one TradeToolBarItemLL per
 * entry, stored in mItemViewList in the same order. The constructors read the paddings and text
 * sizes and then call init; initToolBarModel swaps in new names and cbas ids and rebuilds the row.
 * Each item's tag holds its index. A tap reports that index to the listener and then restyles
 * every item so only the tapped one looks selected. changeSelectedIndex and
 * pageQueueFocusPageChange select by index without notifying the listener.
 */
package com.alrivia.business.trade

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.evtanix.android.view.ParamSettingToolBar
import unnamed.AppLanguageManager
import unnamed.DimensionHolder
import unnamed.StyleableAttrIds

/**
 * 交易类二级tab栏
 */
public class TradeToolBar : HorizontalScrollView, OnTabNameChangeInterface {

    private val mItemViewList: MutableList<TradeToolBarItemLL> = ArrayList()

    private val PADDING: Int
    private val PADDING_BIG: Int

    var name = arrayOf("")
    var cbas = arrayOf("")
    var textSize: Int = 0
    var textLargeSize: Int = 0;

    var listener: ParamSettingToolBar.SelectionListener? = null;

    /**
     * 简版初始化toolbar的方法
     *
     * @param contents 名字
     * @param cbasIds cbas id
     */
    fun initToolBarModel(contents: Array<String>, cbasIds: Array<String>) {
        this.name = contents
        this.cbas = cbasIds
        init();
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        PADDING = DimensionHolder.dimenToInt(R.dimen.dp_16)
        PADDING_BIG = DimensionHolder.dimenToInt(R.dimen.dp_20);
        parseAttributes(context, attrs);
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        PADDING = DimensionHolder.dimenToInt(R.dimen.dp_16)
        PADDING_BIG = DimensionHolder.dimenToInt(R.dimen.dp_20)
        parseAttributes(context, attrs);
        init()
    }

    /**
     * 点击事件
     *
     * @param view View
     */
    private fun onClickTextView(view: View) {
        // The tag is the index set in init. Every item is updated, so only the item whose index
        // matches is styled as selected.
        val tag = view.tag.toString().toInt()
        for ((index, item) in mItemViewList.withIndex()) {
            item.setSelect(index == tag)
        }
    }

    private fun parseAttributes(context: Context?, attrs: AttributeSet?) {
        val a =
            context!!.obtainStyledAttributes(
                attrs, StyleableAttrIds.ToolBar
            )

        // both sizes are read from the same attribute index
        val textLargeSize = TypedValue();
        // When the attribute is absent, each size keeps its default of 0.
        if (a.getValue(
                8,
                textLargeSize
            )
        ) {
            this.textLargeSize = DimensionHolder.complexToPixels(textLargeSize).toInt();
        }

        val textSize = TypedValue();
        if (a.getValue(
                8,
                textSize
            )
        ) {
            this.textSize = DimensionHolder.complexToPixels(textSize).toInt();
        }
        a.recycle();
    }

    public fun addStateChangeListener(listener: ParamSettingToolBar.SelectionListener?) {
        this.listener = listener
    }

    public fun changeSelectedIndex(index: Int) {
        // An index at or past the end of the list is ignored. Only the visual selection changes,
        // and the listener is not called.
        if (mItemViewList.size > index) {
            mItemViewList.get(index)?.let { onClickTextView(it) };
        }
    }

    /**
     * Matches against the untranslated names, not the translated text shown on screen, and returns
     * -1 when nothing matches.
     */
    public fun indexOfName(str: String?): Int {
        for (i in name.indices) {
            if (TextUtils.equals(name[i], str)) {
                return i
            }
        }
        return -1;
    }

    /**
     * 创建各tab项的视图并设置布局
     */
    public fun init() {
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        // Clearing both the child views and mItemViewList keeps list indices in step with the
        // rebuilt items when init runs again.
        removeAllViews()
        val roots = LinearLayout(context)
        addView(roots)

        mItemViewList.clear()
        for (i in name.indices) {
            val text = inflate(
                context,
                com.ellevik.stockscreener.R.layout.lh_trand_toolbar_text,
                null
            ) as TradeToolBarItemLL
            text.setSelectTextSize(textLargeSize.toFloat(), textSize.toFloat());
            text.setSelectColor(
                R.color.lh_color_title_rank1,
                R.color.lh_color_title_rank2
            )
            val paramsText =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // Example in dp: with three items, the margins are 16,0,20,0 then 0,0,20,0 then
            // 0,0,16,0. With a single item, the last-item branch replaces the first, leaving only
            // a right margin of 16.
            if (i == 0) {
                paramsText.setMargins(PADDING, 0, PADDING_BIG, 0)
            } else {
                paramsText.setMargins(0, 0, PADDING_BIG, 0)
            }
            if (i == name.size - 1) {
                paramsText.setMargins(0, 0, PADDING, 0)
            }
            roots.addView(text, paramsText)
            var translate = AppLanguageManager.translate(name[i]);
            text.setText(translate)
            text.tag = i
            // The listener gets the index first, and the selection is restyled afterwards.
            text.setOnClickListener { view ->
                listener?.onSelectedIndexChange(view.tag.toString().toInt())
                onClickTextView(view)
            }
            mItemViewList.add(text)
        }
    }

    public fun changeTheme() {

    }

    override fun onTabNameChange(index: Int, newName: String) {
        // Only indices below the last one are renamed, so the final tab keeps its text, and empty
        // names are skipped. The name array is left unchanged, so indexOfName still matches the
        // old name.
        if (index < mItemViewList.size - 1 && !TextUtils.isEmpty(newName)) {
            val text = mItemViewList[index];
            text.setText(AppLanguageManager.translate(newName));
        }
    }

    /**
     * preID and curID are unused; only position decides which item is selected.
     */
    public fun pageQueueFocusPageChange(preID: Int, curID: Int, position:Int) {
        if (mItemViewList.size > position) {
            mItemViewList.get(position)?.let { onClickTextView(it) };
        }
    }

}
