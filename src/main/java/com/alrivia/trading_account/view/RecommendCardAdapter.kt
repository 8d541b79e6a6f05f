/*
 * Adapts a list of TradeRecommendCard items to RecommendCardHolder views. The dismiss callback is
 * handed to each holder once, when the holder is created. The list and the like and unlike
 * callbacks are passed again on every bind, so a holder always reports against the card it
 * currently shows.
 */
package com.alrivia.trading_account.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trading_account.model.TradeRecommendCard
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.ResourceIds4

class RecommendCardAdapter(
    private var context: Context,
    private var recommendCards : List<TradeRecommendCard>,
    private var onDismissCallback: (() -> Unit)?,
    private var onLikeCallback: ((TradeRecommendCard?) -> Unit)?,
    private var onUnlikeCallback: ((TradeRecommendCard?) -> Unit)?
    ) : RecyclerView.Adapter<ViewHolder>(){
    /**
     * Built once and set as the background of every inflated card: a 10dp corner radius in
     * hx_color_grey_03.
     */
    private val cardBackground: Drawable = DrawableUtils.buildDrawableCompat(
        context, DensityUtils4.dpToPx(10f, context), ColorResources.hx_color_grey_03
    )
    override fun getItemCount(): Int {
        return recommendCards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? RecommendCardHolder)?.bind(position, recommendCards, onLikeCallback, onUnlikeCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(ResourceIds4.trade_recommend_card_item, parent, false)
        // Replaces whatever size the layout declares so that each card fills its parent, which a
        // ViewPager2 host requires of its pages.
        itemView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        itemView.background = cardBackground
        return RecommendCardHolder(itemView, onDismissCallback)
    }

}
