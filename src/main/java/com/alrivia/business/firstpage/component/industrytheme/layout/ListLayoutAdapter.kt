/*
 * A RecyclerView adapter that shows a list of themes. Each row holds the theme's name and its
 * percentage change and, when one is present, a single stock's code, change and logo. setData
 * replaces the backing list and redraws every row. setPageType stores a string that is built into
 * the event ids sent on clicks. Text and row background colours come from StockColorHelper, which
 * picks them from the formatted change string through two palettes. A row click reports two events
 * and opens the concept index detail. A click on the stock area reports two events and runs a
 * GotoFrameAction.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.managers.ConceptIndexManager
import com.alrivia.idea.Stock
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.fontviews.ThsSkinTextView
import com.landevex.skinshapewidget.layout.ShapeLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import java.text.DecimalFormat
import unnamed.CbasReporter4
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.StockLogoLoader

internal class ListLayoutAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ListLayoutAdapter.ViewHolder>() {

    private val mData = mutableListOf<ThemeBean>()
    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach mData. It then asks the RecyclerView to rebind every visible row.
     */
    fun setData(list: List<ThemeBean>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()

    }

    fun setPageType(pageType: String?) {
        mPageType = pageType
    }

    /**
     * Until setPageType is called this is null, and the string templates in the click handlers
     * then write it as "null".
     */
    private var mPageType: String? = null

    companion object {
        /**
         * The percent suffix multiplies the value by 100. The first subpattern handles zero and
         * positive values and the second handles negative ones. For example, 0.0123 becomes
         * "+1.23%", -0.005 becomes "-0.50%" and 0 becomes "+0.00%".
         */
        private val PERCENT_FORMAT: DecimalFormat = DecimalFormat("+#0.00%;-#0.00%")
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both palettes only return fixed resource ids, so creating them on each bind carries no
        // state between rows.
        val changeColorMap = ChangeTextGreenRed()
        val bgColorMap = ItemBgGreenRed()

        val itemData = mData[position]

        // The last item drops its padding
        if (position == mData.size - 1) {
            holder.itemView.setPadding(0, 0, 0, 0);
        }


        // If there is no quote or findRate yields null, the text becomes "--". That same string is
        // still passed to the colour lookups below.
        val themeChangeStr =
            itemData.themeQuote.quoteIfPresent?.findRate()?.let { PERCENT_FORMAT.format(it) } ?: "--"


        holder.themeName.text = itemData.themeQuote.stock.name.resolve(mContext)
        holder.themeChange.text = themeChangeStr

        // The palette returns a resource id, which is turned into the current skin's colour before
        // it is set on the text.
        StockColorHelper.getInstance().getColorForPalette(themeChangeStr, changeColorMap)
            .let { SkinResourceHelper.getSkinColor(mContext, it) }
            .let { holder.themeChange.setTextColor(it) }
        // The background receives the raw resource id for both the normal and the pressed state,
        // so pressing the row keeps the same tint. If shapeDrawableBuilder is null, the background
        // is left as it was.
        StockColorHelper.getInstance().getColorForPalette(themeChangeStr, bgColorMap)
            .let { colorRes ->
                holder.listLayoutItem.shapeDrawableBuilder?.apply {
                    setSolidColorResId(colorRes)
                    setPressedColorResId(colorRes)
                    applyBackground()
                }
            }


        // When stockQuote is null, the stock code, change and icon views are cleared, so a recycled
        // holder does not keep the previous item's stock.
        itemData.stockQuote?.apply {
            holder.stockCode.text = stock.code
            val stockChangeStr =
                quoteIfPresent?.findRate()?.let { PERCENT_FORMAT.format(it) } ?: "--"
            StockColorHelper.getInstance().getColorForPalette(stockChangeStr, changeColorMap)
                .let { SkinResourceHelper.getSkinColor(mContext, it) }
                .let { holder.stockChange.setTextColor(it) }
            holder.stockChange.text = stockChangeStr
            StockLogoLoader.loadStockLogo(
                mContext,
                holder.stockIcon,
                stock.code,
                stock.marketId
            )
        } ?: run {
            holder.stockCode.text = ""
            holder.stockChange.text = ""
            holder.stockIcon.setImageDrawable(null)
        }

        // The listener is set again on each bind so that it captures the itemData of the current
        // position rather than the holder's earlier item.
        holder.listLayoutItem.setOnClickListener {
            itemData.themeQuote.stock.run {
                goThemeDetailPage(this, mContext)
            }

        }
        // When the item has no stockQuote, tapping the stock area does nothing.
        holder.stockLayout.setOnClickListener {
            itemData.stockQuote?.stock?.run {
                goStockDetailPage(this)
            }

        }

    }

    /**
     * Sends the same event id and stock code to two reporters, then navigates. The navigation
     * param wraps the stock's display name, code and market id.
     */
    private fun goStockDetailPage(stock: Stock){
        EventReporterBuilder.getInstance()
            .setEventId("lhsg_mob_quotes_${mPageType}_stockLabel")
            .setEventType(0)
            .addParam("stock", stock.code)
            .report()

        CbasReporter4.getInstance().uploadEventWithBuilder(
            "lhsg_mob_quotes_${mPageType}_stockLabel",
            Action.CLICK,
            object :
                CbasReporter4.ParamBuilder {
                override fun build(): Map<String, Any>? {
                    return mapOf(
                        "stock" to stock.code
                    )
                }

            })

        GotoFrameAction(
            1,
            2378
        ).apply {
            val basicInfo = EQBasicStockInfo(
                stock.getDisplayName(mContext),
                stock.code,
                stock.marketId
            )
            val param = EQGotoParam(1, basicInfo)
            param.setUsedForAll()
            addToStackDirect = true
            isReplaceOld = true
            setParam(param)
            // The action runs only after its flags and param are set, because the apply block
            // configures it first.
            MiddlewareProxy.executorAction(this)
        }
    }

    /**
     * The event id suffix removes every "s" from the page type. For example, "themes" gives
     * "lhsg_mob_quotes_themes_theme". Display names use mContext, while the target name is
     * resolved with the context argument.
     */
    private fun goThemeDetailPage(stock: Stock,context: Context){
        EventReporterBuilder.getInstance()
            .setEventId("lhsg_mob_quotes_${mPageType}_${mPageType?.replace("s","")}")
            .setEventType(0)
            .addParam("tab", stock.getDisplayName(mContext))
            .report()
        CbasReporter4.getInstance().uploadEventWithBuilder(
            "lhsg_mob_quotes_${mPageType}_${mPageType?.replace("s","")}",
            Action.CLICK,
            object :
                CbasReporter4.ParamBuilder {
                override fun build(): Map<String, Any>? {
                    return mapOf(
                        "tab" to stock.getDisplayName(mContext)
                    )
                }

            })

        ConceptIndexManager.gotoConceptIndexDetail(
            "",
            stock.code,
            stock.marketId,
            stock.name.resolve(context)
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row view itself. parent is
        // passed only so its layout params apply.
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.comonent_quote_industrytheme_list_item, parent, false)
        )
    }

    /**
     * Maps the palette's three slots to the business module's price up, even and down text
     * colours.
     */
    class ChangeTextGreenRed : StockColorHelper.ColorPalette {
        override fun green(): Int {
            return com.alrivia.business.R.color.hx_color_price_up
        }

        override fun platColor(): Int {
            return com.alrivia.business.R.color.hx_color_price_even
        }

        override fun red(): Int {
            return com.alrivia.business.R.color.hx_color_price_down
        }

    }

    /**
     * Maps the palette's three slots to this module's row background tints.
     */
    class ItemBgGreenRed : StockColorHelper.ColorPalette {
        override fun green(): Int {
            return R.color.industry_theme_list_bg_green
        }

        override fun platColor(): Int {
            return R.color.industry_theme_list_bg_default
        }

        override fun red(): Int {
            return R.color.industry_theme_list_bg_red
        }

    }

    /**
     * Each view is looked up with findViewById once, on first access, and then cached for the
     * holder's lifetime.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listLayoutItem by lazy { itemView.findViewById<ShapeLinearLayout>(R.id.listLayoutItem) }

        val themeName by lazy { itemView.findViewById<SkinTextView>(R.id.theme_name) }
        val themeChange by lazy { itemView.findViewById<ThsSkinTextView>(R.id.theme_change) }
        val stockIcon by lazy { itemView.findViewById<ImageView>(R.id.stock_icon) }
        val stockCode by lazy { itemView.findViewById<SkinTextView>(com.alrivia.business.R.id.stock_code) }
        val stockChange by lazy { itemView.findViewById<ThsSkinTextView>(R.id.stock_change) }
        val stockLayout by lazy { itemView.findViewById<ShapeLinearLayout>(R.id.stockLayout) }


    }
}
