/*
 * Title-bar layout with search, message-center and assistant icons, where clicks are routed by
 * view id to stock search, a middleware frame jump to the message center, or the voice assistant
 * dialog for the current stock. The assistant icon follows role-avatar updates only while the view
 * is attached: it loads the URL with Glide, or falls back to a bundled drawable when the URL is
 * null. setStockInfo stores the stock and builds a guide bubble popup, which getStockSignResult,
 * dismissKuahuoo and removeKuahuoo later close. kuahooEnabled decides whether a positive sign
 * result records a period and timestamp and schedules the bubble's dismissal.
 */
package com.evtanix.android.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.bumptech.glide.Glide
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.Action3
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.MmkvManager
import unnamed.ServiceTimeUtils
import unnamed.ThreadUtils2

class ViewSearch : SkinLinearLayout, View.OnClickListener {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var searchIcon: ImageView? = null;

    private var messageCenterIcon: ImageView? = null

    private var kuahooIcon: ImageView? = null

    /**
     * Replaced on every setStockInfo call and set to null by removeKuahuoo.
     */
    var mGuidePop: PopupWindow? = null

    private var stockInfo: EQBasicStockInfo? = null

    /**
     * Cleared by dismissKuahuoo and set again by setStockInfo; it gates getStockSignResult.
     */
    private var kuahooEnabled = true

    private var subscription: RxSubscribe<*>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so avatar updates stop reaching the view
        // while it is off screen.
        LogoWrapperConfigManager.addRoleAvatarObserver(this::updateRoleAvatar)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogoWrapperConfigManager.removeRoleAvatarObserver(this::updateRoleAvatar)
    }

    fun updateRoleAvatar(url: String?) {
        // Does nothing until onFinishInflate has found the icon.
        kuahooIcon?.run {
            url?.also {
                Glide.with(context)
                    .load(url)
                    .into(this)
            } ?: setImageResource(R.drawable.home_robot_icon)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        searchIcon = findViewById<ImageView>(R.id.new_title_search)
        messageCenterIcon = findViewById<ImageView>(R.id.message_center)
        kuahooIcon = findViewById<ImageView>(R.id.kuahoo_img)
        // The assistant icon starts hidden (GONE).
        kuahooIcon?.visibility = View.GONE
        messageCenterIcon?.setOnClickListener(this)
        searchIcon?.setOnClickListener(this)
        kuahooIcon?.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through with no action.
        when (v?.id) {
            R.id.new_title_search -> {
                // The search event, with type 0, is reported before the search screen opens.
                EventReporterBuilder.create()
                    .setEventId("lhsg_mob_pipQuotes_common_search").setType(0).report()
                StockSearches.goStockSearchFragment()
            }
            R.id.message_center ->
                openMessageCenter()
            R.id.kuahoo_img -> {
                showVoiceAssistant()
            }
        }
    }

    private fun openMessageCenter() {
        val params = LHUrlEntity()
        params.setData(
            resources.getString(R.string.msg_center_title),
            UrlManager.getInstance().getUrl("message_center"),
            true,
            UrlManager.getInstance().getLevel("message_center"),
            "message_center",
            false,
            true
        )

        val eqGotoParam = EQGotoParam(19, params)

        val gotoFrameAction: Action3 = GotoFrameAction(
            1,
            11921
        )
        gotoFrameAction.setParam(eqGotoParam)

        // The LHUrlEntity travels inside the goto param of the frame action that MiddlewareProxy
        // executes.
        MiddlewareProxy.executorAction(gotoFrameAction)
    }

    private fun showVoiceAssistant() {
        // stockInfo is null if setStockInfo has not been called yet.
        VoiceAssistantDialogFragment.fromStock()
            .setStockInfo(stockInfo)
            .show()
    }

    fun setStockInfo(info: EQBasicStockInfo?) {
        stockInfo = info
        // A null info passes null as the format argument for both strings.
        val title = String.format(
            context.resources.getString(R.string.stock_kuahoo),
            info?.mStockCode
        )
        val msg = String.format(
            context.resources.getString(R.string.kuaho_stock_content),
            info?.mStockCode
        )
        mGuidePop = HexinUtils.getAiBubbleGuidePop(context, title, msg)
        // Neither focusable nor outside-touchable, so the bubble is not closed by outside taps and
        // stays until one of the dismiss calls below.
        mGuidePop?.isFocusable = false
        mGuidePop?.isOutsideTouchable = false
        kuahooEnabled = true
    }

    fun getStockSignResult(result: Boolean) {
        // Example: a true result while enabled stores kuahoo_period 7 and the server-time
        // timestamp, then dismisses the bubble after 5 × 1000 = 5000 ms.
        if (result && kuahooEnabled) {
            MmkvManager.getInstance().getDefaultMmkv().putInt("kuahoo_period", 7)
            MmkvManager.getInstance().getDefaultMmkv()
                .putLong("kuahoo_timestamp", ServiceTimeUtils.getCurrentTimeMillis())
            ThreadUtils2.postDelayed({
                // mGuidePop is read when the delay ends, so a popup that was cleared meanwhile is
                // skipped and a replaced popup is the one dismissed.
                mGuidePop?.dismiss()
            }, 5 * 1000L)
        }
    }

    fun removeKuahuoo() {
        // Unlike dismissKuahuoo, this drops the popup reference and leaves kuahooEnabled
        // unchanged.
        subscription?.disPose()
        mGuidePop?.dismiss()
        mGuidePop = null
    }

    fun setHideVoiceAssistant(hiddenVoice: Int) {

    }

    fun dismissKuahuoo() {
        // Blocks later positive sign results from recording state until setStockInfo re-enables
        // them; the popup object is kept.
        kuahooEnabled = false
        mGuidePop?.dismiss()
    }

    fun setCbasobjPrefix(param: String?) {

    }

}
