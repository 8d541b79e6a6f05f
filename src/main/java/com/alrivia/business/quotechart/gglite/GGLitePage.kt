/*
 * Hosts a stock quote page that fetches a regular snapshot and a pre/post snapshot through two
 * clients. Each response is cached and fanned out to registered listeners on the main thread.
 * Listeners that join later get the cached values replayed. Going to the foreground observes the
 * session and sends both requests for the current stockInfo, and going to the background undoes
 * that, so parseRuntimeParam must set the stock before the foreground call for the requests to
 * target it. The scroll offset is summed from RecyclerView deltas and pushed to the interface and
 * the split view.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.aime.repo.PromptGroupsCreation
import com.alrivia.business.brilliantoperate.BrilliantOperationManager
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.dialog.earnings.EarningsReleaseSupportService
import com.alrivia.business.firstpage.component.WebComponent
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.quotechart.gglite.client.GGLiteDynamicPrePostSnapshotClient
import com.alrivia.business.quotechart.gglite.client.GGLiteSnapshotClient
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.information.GGLiteInfoRecycleView
import com.alrivia.business.quotechart.gglite.utils.GGLitePageLifeDispatch
import com.alrivia.business.scoreguide.F10CountUtil
import com.evtanix.android.component.common.BaseRelativeComponentContainer
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.dto.SessionStatusWrap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import unnamed.ConfigManager
import unnamed.LocaleNormalizer
import unnamed.Logger18
import unnamed.StockFactory
import unnamed.ThreadUtils

class GGLitePage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseRelativeComponentContainer(context, attrs) {
    private val logger = Logger18.ofDefault()

    var ggLitePageInterface: GGLitePageInterface? = null

    var stockInfo: EQBasicStockInfo? = null

    /**
     * The client callback is moved to the main thread, so the cache write and the dispatch happen
     * there in that order, and addStockSnapShootDataListener reads the same cache.
     */
    private val snapshotClient =
        GGLiteSnapshotClient { v ->
            ThreadUtils.runOnMainThread {
                snapshotCache = v
                dispatchSnapshot(v)
            }
        }

    private val prePostSnapshotClient =
        GGLiteDynamicPrePostSnapshotClient { v ->
            ThreadUtils.runOnMainThread {
                prePostSnapshotCache = v
                dispatchPrePostSnapshot(v)
            }
        }

    /**
     * Stays null until the first response arrives. addStockSnapShootDataListener replays it to new
     * listeners.
     */
    var snapshotCache: LiteSnapshotEntity? = null

    var prePostSnapshotCache: LiteSnapshotEntity? = null

    /**
     * Running sum of dy from onScrolled. It is reset to 0 when the list settles at its top, which
     * clears any drift. For example, scrolling 30 down and then 30 up gives 0.
     */
    var curScrollY = 0
    /**
     * Limits the F10 count to one increment per stock. parseRuntimeParam clears it when a new
     * stock arrives.
     */
    private var checked = false

    var requestManager: QuoteComponentRequestManagerInterface? = null

    /**
     * Only the "us_hq" session reporting auth success resends both requests. Other sessions and
     * failed auth are ignored.
     */
    private val statusObserver = Observer<SessionStatusWrap> { gmsSession ->
        if ("us_hq" == gmsSession.sessionId && gmsSession.sessionStatus.isAuthSucc) {
            snapshotClient.sendRequest()
            prePostSnapshotClient.sendRequest()
        }
    }

    /**
     * Only the first WebComponent among the attached children gets its top, the scroll sum and the
     * list height. Any exception is logged and swallowed.
     */
    private fun checkHeight(recyclerView: RecyclerView) {
        try {
            for (index in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(index);
                if(child is WebComponent){
                    child.checkHeight(child.top, curScrollY.toFloat(), recyclerView.height);
                    return;
                }
            }
        } catch (e: Exception) {
            logger.w("sendEventToWeb", e)
        }
    }


    /**
     * Each listener the interface supplies goes through addStockSnapShootDataListener, so
     * duplicates are skipped and cached data is replayed.
     */
    fun pageInit(ggLitePageInterface: GGLitePageInterface) {
        this.ggLitePageInterface = ggLitePageInterface
        ggLitePageInterface.getStockSnapShootDataListener().forEach(this::addStockSnapShootDataListener)
    }

    var lastTime = System.nanoTime()

    /**
     * Copy-on-write lets the dispatch loops iterate while listeners are added or removed. Each
     * loop sees the list as it was when the loop started.
     */
    var stockSnapShootDataListeners =
        CopyOnWriteArrayList<StockSnapShootDataListener>()

    private fun dispatchPrePostSnapshot(v: LiteSnapshotEntity) {
        for (dataListener in stockSnapShootDataListeners) {
            dataListener.onPrePostSnapshotReceive(v)
        }
    }

    private fun dispatchSnapshot(v: LiteSnapshotEntity) {
        for (dataListener in stockSnapShootDataListeners) {
            dataListener.onSnapshotReceive(v)
        }
    }

    fun removeStockSnapShootDataListener(dataListener: StockSnapShootDataListener) {
        stockSnapShootDataListeners.remove(dataListener)
    }

    /**
     * Both replays are posted rather than run inline, with the pre/post replay queued before the
     * regular one. The listener joins the list right away. A listener already present gets no
     * replay.
     */
    fun addStockSnapShootDataListener(dataListener: StockSnapShootDataListener) {
        if (!stockSnapShootDataListeners.contains(dataListener)) {
            prePostSnapshotCache?.let {
                ThreadUtils.postToMainThread {
                    dataListener.onPrePostSnapshotReceive(it)
                }
            }
            snapshotCache?.let {
                ThreadUtils.postToMainThread {
                    dataListener.onSnapshotReceive(it)
                }
            }
            stockSnapShootDataListeners.add(dataListener)
        }
    }

    /**
     * Order matters: background dispatch first, then the request manager entry keyed by
     * toString(), then config release. After that both requests stop and the session observer is
     * removed, so no late auth resend reaches the clients.
     */
    override fun onComponentContainerBackground() {
        GGLitePageLifeDispatch.dispatchOnBackground(this)
        requestManager?.removeClient(this.toString())
        ConfigManager.getInstance().release()

        snapshotClient.removeRequest()
        prePostSnapshotClient.removeRequest()
        HXGMSSessionManager.getInstance().removeObserver(statusObserver)
    }

    /**
     * The observer is registered before the requests go out, so a later auth success triggers a
     * resend. When stockInfo is null, the clients get null code and market, and the earnings check
     * gets empty strings.
     */
    override fun onComponentContainerForeground() {
        HXGMSSessionManager.getInstance().observeGmsStatusChange(statusObserver)
        ggLitePageInterface?.onScrollChange(curScrollY)
        GGLitePageLifeDispatch.dispatchOnForeground(this)
        snapshotClient.setStockInfo(stockInfo?.mStockCode, stockInfo?.mMarket)
        snapshotClient.sendRequest()

        prePostSnapshotClient.setStockInfo(stockInfo?.mStockCode, stockInfo?.mMarket)
        prePostSnapshotClient.sendRequest()
        EarningsReleaseSupportService.openEarningsDialogIfNeed(
            stockInfo?.mStockCode ?: "",
            stockInfo?.mMarket ?: ""
        )
        //推送当前股票的 AI 提示词分组
        val activity = Contexts.asActivity(context)
        // Prompt groups are posted only when the context resolves to a FragmentActivity. In any
        // other case nothing is sent.
        if (activity is FragmentActivity) {
            val quoteBasicInfo = StockFactory.fromStockInfo(stockInfo)
            val aiContext = AiMeContext.builder()
                .module("StockLite")
                .build()
            val promptGroupsCreation = PromptGroupsCreation.builder()
                .language(LocaleNormalizer.normalizeLocale(context.resources.configuration.locale))
                .stock(quoteBasicInfo)
                .context(aiContext)
                .build()
            AiMeViewModel.of(activity).post(promptGroupsCreation)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = findViewById<GGLiteInfoRecycleView>(R.id.recyclerView)
        val split = findViewById<GGLiteSplitView>(R.id.split)
        // Scroll handling keeps curScrollY, the split view and the interface in step with the
        // list.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (recyclerView is GGLiteInfoRecycleView) {
                    recyclerView.onScrollState(newState)
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) is false only at the top, so the accumulated sum is
                    // forced to 0 there.
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 处于 recyclerView 顶部
                        curScrollY = 0
                        split.onScreenScrolled(curScrollY)
                    }
                }
                // The height check runs on every settle, whether or not the list is at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkHeight(recyclerView);
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                curScrollY += dy
                ggLitePageInterface?.onScrollChange(curScrollY)
                split.onScreenScrolled(curScrollY)
                stockInfo?.let {
                    // With dy 12 on the first move, the count is incremented and checked is set. A
                    // later dy of 15 adds nothing. A dy of 5 neither counts nor sets checked.
                    if (abs(dy) >= 10 && !checked) {
                        F10CountUtil.plusF10Count(it.mStockCode)
                    }
                    if (abs(dy) >= 10) {
                        checked = true
                    }
                }
            }
        })
        GGLitePageLifeDispatch.registerStockSnapShootDataListener(this, this)
    }

    /**
     * Removal handlers are dispatched before the listeners are cleared, so they can still run
     * against a full list.
     */
    override fun onRemove() {
        super.onRemove()
        GGLitePageLifeDispatch.dispatchOnRemove(this)
        stockSnapShootDataListeners.clear()
    }

    override fun parseRuntimeParam(para: EQParam?) {
        GGLitePageLifeDispatch.dispatchParseRuntimeParam(this, para)
        // Only valueType 1 carries stock info. The cast throws if the value is not an
        // EQBasicStockInfo. A new stock re-arms the F10 count.
        if (para != null && para.valueType == 1) {
            stockInfo = para.value as EQBasicStockInfo
            checked = false
            BrilliantOperationManager.getInstance().checkNeedShowShareDialog(context, stockInfo)
        }
    }

    /**
     * In the shown paths, both callbacks run on the main thread, either through runOnMainThread or
     * through a posted replay.
     */
    interface StockSnapShootDataListener {
        fun onPrePostSnapshotReceive(v: LiteSnapshotEntity)
        fun onSnapshotReceive(v: LiteSnapshotEntity)
    }

    /**
     * Supplies the initial listeners in pageInit and receives every change to the accumulated
     * scroll offset, including a resend on foreground.
     */
    interface GGLitePageInterface {
        fun getStockSnapShootDataListener(): List<StockSnapShootDataListener>

        fun onScrollChange(scrollY: Int)
    }

}
