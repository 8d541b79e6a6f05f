/*
 * Shows a stack of recommendation cards in a ViewPager2 and, once all are answered, plays a
 * completion Lottie animation and collapses itself. setRecommendCards builds the adapter. Its like
 * and unlike callbacks advance the pager through moveToNextCard, save the card's status through
 * TradeRecommendCardManager and report a click. After the last card, a 1000 ms delayed task calls
 * collapseCard, which marks the cards as shown and animates the view's height down to 0. That
 * delayed task is kept in dismissRunnable so onDetachedFromWindow can cancel it.
 */
package com.alrivia.trading_account.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.trading_account.manager.TradeRecommendCardManager
import com.alrivia.trading_account.model.TradeRecommendCard
import com.alrivia.trading_account.model.TradeRecommendStatus
import com.alrivia.wtlogin.account.RealTradeAccount
import com.airbnb.lottie.LottieAnimationView
import com.landevex.entities.BaseUserAccount
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.HandlerUtils
import unnamed.ResourceIds4
import unnamed.Logger18
import unnamed.ViewIdConstants

/**
 * 推荐卡片视图
 *
 * @property tradeAccount BaseUserAccount?
 */
class TradeRecommendCardView(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs) {

    private val defaultOptions = Logger18.ofDefault()
    /**
     * Both lookups are lazy, so they run on first use, after init has inflated the layout into
     * this view.
     */
    private val cardViewPager by lazy { findViewById<ViewPager2>(ViewIdConstants.recommend_card_view_pager) }
    private val completeLottie by lazy { findViewById<LottieAnimationView>(ViewIdConstants.recommend_card_complete) }

    // 延迟收起卡片的任务，离开窗口时移除
    private var dismissRunnable: Runnable? = null

    /**
     * Set by setRecommendCards and read by collapseCard, so a collapse before any cards are set
     * passes null to the manager.
     */
    var tradeAccount: BaseUserAccount? = null

    init {
        LayoutInflater.from(context).inflate(ResourceIds4.trade_recommend_card_view, this, true)
    }

    /**
     * Copies each animated value into the layout height. At 0 or below the view becomes GONE. If
     * layoutParams is null, the height is not written, but a layout is still requested.
     */
    private fun updateCardHeight(animator: ValueAnimator) {
        (animator.animatedValue as? Int)?.let {
            layoutParams?.height = it
            if (it <= 0) {
                visibility = View.GONE
            }
            requestLayout()
        }
    }

    private fun onCompleteDelayed() {
        collapseCard()
    }

    fun collapseCard() {
        // The shown flag is saved before the animation starts, so it is recorded even if the view
        // goes away mid-collapse.
        TradeRecommendCardManager.markFunFactsShown(tradeAccount)
        // The collapse always starts from a fixed 164dp, not from the view's current measured
        // height, and runs for 600 ms with accelerating speed.
        ValueAnimator.ofInt(
            DensityUtils.dpToPx(164f, context).toInt(), 0
        ).apply {
            duration = 600
            interpolator = AccelerateInterpolator()
            addUpdateListener { updateCardHeight(it) }
        }.start()
    }

    /**
     * 移动到下一个卡片
     *
     * @param recommendCards 当前所有卡片
     * @param currentCard 当前卡片
     */
    fun moveToNextCard(recommendCards: List<TradeRecommendCard>, currentCard: TradeRecommendCard) {
        val currentIndex = recommendCards.indexOf(currentCard)
        // indexOf matches by equals and gives -1 for a card not in the list, which ends the call
        // with no change.
        if (currentIndex < 0 || currentIndex >= recommendCards.size) return

        val nextIndex = currentIndex + 1
        defaultOptions.d("RecommendCard", "currentIndex = $currentIndex, nextIndex = $nextIndex")

        // Example: with 3 cards, answering index 2 gives nextIndex 3, which equals the size, so
        // the completion path runs; answering index 0 moves the pager to page 1.
        if (nextIndex == recommendCards.size) {
            completeLottie.visibility = View.VISIBLE
            completeLottie.playAnimation()
            cardViewPager.visibility = View.GONE

            val runnable = Runnable { onCompleteDelayed() }
            // Stored before scheduling so that detaching within the 1000 ms removes the pending
            // collapse.
            dismissRunnable = runnable
            HandlerUtils.delay(runnable, 1000L)
        } else {
            cardViewPager.setCurrentItem(nextIndex)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissRunnable?.let { HandlerUtils.remove(it) }
    }

    fun setRecommendCards(recommendCards: List<TradeRecommendCard>, tradeAccount: BaseUserAccount?) {
        val adapter = RecommendCardAdapter(
            context,
            recommendCards,
            onDismissCallback = {
                collapseCard()
            },
            onLikeCallback = { card ->
                card?.let {
                    // The pager advances before the status is written, and the index lookup uses
                    // the card itself.
                    moveToNextCard(recommendCards, it)
                    it.status = TradeRecommendStatus.LIKE
                    // An account that is not a RealTradeAccount is passed as null.
                    TradeRecommendCardManager.markRecommendStatus(tradeAccount as? RealTradeAccount, it)
                    CbasReporter4.getInstance().trackClick("mob_trade_funfacts_up")
                }
            },
            onUnlikeCallback = { card ->
                card?.let {
                    moveToNextCard(recommendCards, it)
                    it.status = TradeRecommendStatus.UNLIKE
                    TradeRecommendCardManager.markRecommendStatus(tradeAccount as? RealTradeAccount, it)
                    CbasReporter4.getInstance().trackClick("mob_trade_funfacts_down")
                }
            }
        )

        cardViewPager.apply {
            offscreenPageLimit = 4
            // Swiping is off, so pages change only through the like and unlike callbacks; the
            // offscreen limit of 4 matches the count given to CardStackTransformer.
            isUserInputEnabled = false
            setPageTransformer(CardStackTransformer(4))
            this.adapter = adapter
        }

        // The callbacks above use the tradeAccount parameter directly; this field serves only
        // collapseCard.
        this.tradeAccount = tradeAccount
        CbasReporter4.getInstance().trackShow("mob_trade_funfacts_cardsdisplay")
        CbasReporter4.getInstance().uploadEvent(
            "mob_trade_funfacts_cardsdisplay",
            Action.STAY, null
        )
    }

    companion object
}
