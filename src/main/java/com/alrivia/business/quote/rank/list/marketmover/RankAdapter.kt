/*
 * Adapts a list of ranking rows to a two-dimensional table whose header row holds a period
 * selector plus one sortable or locked title per TitleBean. Column 0 is always the stock's code,
 * name and logo, and column n shows titles[n-1], so every lookup subtracts one. setStocks replaces
 * the rows and redraws the table. A header click or setPeriod clears the rows first and then
 * reports to HeaderClickListener. Content views are inflated per column type, and the binding code
 * must match the layout that column was given.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.alrivia.business.quote.rank.config.TitleBean
import com.alrivia.business.quote.rank.repo.request.Direct
import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.business.quote.ranking.R
import com.zenvivo.android.b2c.libandroid.HXTableAdapter
import com.zenvivo.android.b2c.libandroid.util.TableUtil

import unnamed.ColorTheme
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.StockLogoLoader

class RankAdapter(
    val titles: List<TitleBean>,
    context: Context,
    val listener: HeaderClickListener,
    val onProductItemClickListener: ProductItemClickListener,
    val onItemClickListener: ItemClickListener
) :
    HXTableAdapter(context) {

    companion object {
        const val TAG = "RankAdapter"
    }

    /**
     * Header sort icon that currently shows a direction, kept so the next header click can turn it
     * back to the neutral arrow.
     */
    private var lastSortView: ImageView? = null
    private val rankList = mutableListOf<RankItem>()
    private val logger = Logger18.ofDefault()
    /**
     * Created once by getMoreView; later calls return null instead of a second arrow.
     */
    private var arrow: MoreView? = null
    private var tvPeriod: TextView? = null


    interface ItemClickListener {
        fun onItemClick(item: RankItem, position: Int)
    }

    interface ProductItemClickListener {
        fun onProductItemClick(titleBean: TitleBean, item: RankItem, position: Int)
    }

    interface HeaderClickListener {
        fun onHeaderClick(titleBean: TitleBean)

        fun onPeriodClick()
    }

    internal var isEtf = false


    /**
     * A null direction or any other value falls back to the unsorted icon.
     */
    private fun getSortImg(bean: TitleBean): Int {
        return when (bean.direct) {
            Direct.ASCEND -> R.drawable.rank_sort_asc
            Direct.DESCEND -> R.drawable.rank_sort_desc
            else -> R.drawable.rank_sort_none
        }
    }

    // Rows whose code or market is the "--" placeholder are not clickable stocks
    private fun getStock(position: Int): RankItem? {
        // An out-of-range row throws inside the try block and yields null, so a click on a stale
        // view does nothing.
        try {
            val rankItem = rankList[position]
            return if (rankItem.code== "--"||rankItem.market== "--") {
                null
            } else rankItem
        } catch (e: Exception) {
            logger.e(TAG, "getStock failed", e)
            return null
        }
    }

    /**
     * String resource id for the period label, kept so a header view created later still shows the
     * chosen period.
     */
    private var text = R.string.alrivia_stockmover_today

    /**
     * Empties the table while a new sort or period is pending, so rows from the old ordering are
     * not shown until setStocks arrives.
     */
    private fun reset() {
        rankList.clear()
        notifyDataSetChanged()
    }


    override fun getColumnCount(): Int {
        // One extra column for the stock-info cell; with 4 titles there are 5 columns, and column
        // 3 reads titles[2].
        return titles.size + 1
    }

    override fun getDataCount(): Int {
        return rankList.size
    }

    override fun getMoreView(context: Context): View? {
        val width = TableUtil.dp2px(5, context)
        if (arrow != null) {
            return null
        }
        arrow = MoreView.of(context, width, width, TableUtil.dp2px(3, context))
        return arrow
    }

    override fun getFirstVisibleColumnNum(): Int {
        return 3
    }

    override fun onBindContentColumnView(view: ViewGroup?, convertView: View?, column: Int, row: Int) {
        val rankItem = rankList[row]
        if (column == 0) {
            convertView?.setOnClickListener {
                val item: RankItem? = getStock(row)
                if (item != null) {
                    onItemClickListener.onItemClick(item, row)
                }
            }
            convertView?.findViewById<TextView>(R.id.tv_code)?.setText(rankItem.code)
            convertView?.findViewById<TextView>(R.id.tv_name)?.setText(rankItem.name)
            convertView?.findViewById<ImageView>(R.id.iv_stock_icon)?.let {
                StockLogoLoader.loadStockLogo(mContext,it,rankItem.code,rankItem.market)
            }

        } else {
            // Offset by one because column 0 has no TitleBean.
            val titleBean = titles[column - 1]
            // Locked columns bind no value; their cell click goes to the product listener with
            // that column's TitleBean.
            if (titleBean.isLock()) {
                logger.d(TAG, "没有权限:" + titles[column - 1].columnId)
                convertView?.setOnClickListener {
                    val stock=getStock(row)
                    if (stock!=null){
                        onProductItemClickListener.onProductItemClick(titleBean,stock , row)
                    }
                }
            } else {
                convertView?.setOnClickListener {
                    val item: RankItem? = getStock(row)
                    if (item != null) {
                        onItemClickListener.onItemClick(item, row)
                    }
                }
                // Values are looked up by columnId; a missing key or an empty string both show
                // "--".
                val value: String? = rankItem.map[titles[column - 1].columnId]
                val tvView = convertView?.findViewById<TextView>(R.id.tv_value)
                if (TextUtils.isEmpty(value)) {
                    tvView?.setText("--")
                } else {
                    tvView?.setText(value)
                }
                // The colour follows the sign of changePc, not the cell's own value, e.g. changePc
                // 1.2 colours every red-green column in that row with upColor; 0 gives the neutral
                // colour.
                if (titleBean.needRedGreen()) {
                    val colorTheme = ServiceLocator.getService(ColorTheme::class.java)
                    if (rankItem.changePc > 0) {
                        tvView?.setTextColor(colorTheme.upColor)
                    } else if (rankItem.changePc < 0) {
                        tvView?.setTextColor(colorTheme.downColor)
                    } else {
                        tvView?.setTextColor(colorTheme.platColorDefault)
                    }
                }
            }
        }
    }


    /**
     * Locked columns get the product layout, which the bind step never searches for tv_value;
     * other non-zero columns get the single-text layout.
     */
    override fun onCreateContentColumnView(view: ViewGroup?, column: Int): View {
        val convertView: View
        if (column == 0) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_stock_info, view, false)
        } else {
            if (titles[column - 1].isLock()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_product, view, false)
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_single_text, view, false)
            }
        }
        return convertView
    }

    override fun onCreateOptionView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.rank_list_optionview, null, false)
    }


    override fun onCreateTitleColumnView(view: ViewGroup?, column: Int): View {
        val convertView: View
        if (column == 0) {
            // The period header opens the period picker through the listener and caches tvPeriod
            // so setPeriod can update it in place.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_header_period, view, false)
            convertView.setOnClickListener {
                listener.onPeriodClick()
            }
            tvPeriod = convertView.findViewById(R.id.tv_period)
            tvPeriod?.setText(text)
        } else {
            val titleBean = titles[column - 1]
            val titleText = mContext.getString(titleBean.titleStrId)
            if (titleBean.isNoSort()) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_title_product, view, false)
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.rank_item_title, view, false)
            }
            convertView.findViewById<TextView>(R.id.tv_title).text = titleText
            // Unsortable titles return here with no click handler and never become lastSortView.
            if (titleBean.isNoSort()) {
                return convertView
            }
            val imageView = convertView.findViewById<ImageView>(R.id.iv_sort)
            imageView?.setImageResource(getSortImg(titleBean))
            // Only a header that already has a direction is remembered; if several do, the last
            // one created wins.
            if (titleBean.direct != null) {
                lastSortView = imageView
            }
            convertView.setOnClickListener(View.OnClickListener {
                // Order matters: the bean advances its sort state and the rows are cleared before
                // the icons swap and the listener is told.
                titleBean.nextSort()
                reset()
                if (lastSortView != null) {
                    lastSortView!!.setImageResource(R.drawable.rank_sort_none)
                }
                // Without a sort icon the click returns here, after the sort state changed and the
                // rows were cleared, and the listener is not called.
                val sortView = convertView.findViewById<ImageView>(R.id.iv_sort) ?: return@OnClickListener
                sortView.setImageResource(getSortImg(titleBean))
                lastSortView = sortView
                listener.onHeaderClick(titleBean)
            })
            logger.d(TAG, titleText)
        }
        return convertView
    }

    fun setArrowShow(isShow: Boolean) {
        arrow?.show(isShow)
    }

    /**
     * Updates both the visible label and the stored id, then clears rows until new data is set.
     */
    fun setPeriod(periodItem: PeriodItem) {
        tvPeriod?.setText(periodItem.text)
        text = periodItem.text
        reset()
    }

    fun setStocks(list: List<RankItem>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not alter the table.
        this.rankList.clear()
        this.rankList.addAll(list)
        notifyDataSetChanged()
    }
}
