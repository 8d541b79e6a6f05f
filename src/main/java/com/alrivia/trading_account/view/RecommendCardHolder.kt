/*
 * Binds one recommendation card to its description, its position counter and its like, unlike and
 * more buttons. The click listeners are registered once in init and read currentCard and the
 * callback fields only at click time, so each bind retargets them without new listeners. Like and
 * unlike selection is kept on the buttons themselves and reported through the callbacks. The more
 * button opens TradeRecommendActionDialog, whose close-all action reaches the adapter's dismiss
 * callback.
 */
package com.alrivia.trading_account.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.trading_account.model.TradeRecommendCard
import com.landevex.moduleapi.ApiManager
import unnamed.CbasReporter4
import unnamed.ViewIdConstants

// 收藏按钮和不喜欢按钮，show in selected颜色
class RecommendCardHolder(itemView: View,
                          private var onDismissCallback: (() -> Unit)?) : RecyclerView.ViewHolder(itemView) {
    private val descriptionView: TextView = itemView.findViewById(ViewIdConstants.recommend_card_description)
    private val moreButton: View = itemView.findViewById(ViewIdConstants.recommend_card_more)
    private val unlikeButton: View = itemView.findViewById(ViewIdConstants.recommend_card_unlike)
    private val likeButton: View = itemView.findViewById(ViewIdConstants.recommend_card_like)
    private val countLabel: TextView = itemView.findViewById(ViewIdConstants.recommend_card_count_label)

    // 用来保存点赞的操作对象（card）
    private var currentCard: TradeRecommendCard? = null
    private var likeCallback: ((TradeRecommendCard?) -> Unit)? = null
    private var unlikeCallback: ((TradeRecommendCard?) -> Unit)? = null

    companion object {
        private fun onUnlikeClick(holder: RecommendCardHolder, it: View) {
            // Like and unlike are mutually exclusive. Bind clears both flags.
            holder.likeButton.isSelected = false
            holder.unlikeButton.isSelected = true
            holder.unlikeCallback?.invoke(holder.currentCard)
        }

        private fun onMoreClick(holder: RecommendCardHolder, it: View) {
            // The click is tracked even when no current fragment exists to host the dialog.
            holder.showActionDialog()
            CbasReporter4.getInstance().trackClick("mob_trade_funfacts_moreFunction")
        }

        private fun onLikeClick(holder: RecommendCardHolder, it: View) {
            holder.likeButton.isSelected = true
            holder.unlikeButton.isSelected = false
            holder.likeCallback?.invoke(holder.currentCard)
        }
    }

    init {
        moreButton.setOnClickListener { onMoreClick(this, it) }
        unlikeButton.setOnClickListener { onUnlikeClick(this, it) }
        likeButton.setOnClickListener { onLikeClick(this, it) }
    }

    @SuppressLint("SetTextI18n")
    fun bind(
        position: Int,
        recommendCards: List<TradeRecommendCard>,
        likeCallback: ((TradeRecommendCard?) -> Unit)?,
        unlikeCallback: ((TradeRecommendCard?) -> Unit)?
    ) {
        // An out-of-range position binds an empty TradeRecommendCard, so the callbacks still
        // receive a non-null card.
        this.currentCard = recommendCards.getOrNull(position) ?: TradeRecommendCard()
        this.unlikeCallback = unlikeCallback
        this.likeCallback = likeCallback
        // Resets the selection so that a recycled holder does not show the previous card's choice.
        likeButton.isSelected = false
        unlikeButton.isSelected = false

        // The counter is one-based: position 0 of five cards reads 1/5.
        countLabel.text = "${position + 1}/${recommendCards.size}"
        descriptionView.text = currentCard?.recommend
    }

    private fun showActionDialog() {
        // Nothing is shown when the app reports no current fragment. Otherwise the dialog is
        // attached to that fragment's child manager.
        ApiManager.getAppApi().currentFragment?.apply {
            TradeRecommendActionDialog({onDismissCallback?.invoke()}).show(childFragmentManager, "RecommendAction")
        }
    }

}
